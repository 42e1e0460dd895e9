/* Stand-in for the protocol-buffer runtime's parser: reads one message of type M from a coded input stream. */
package e.a.c;

public interface q<M> {
    M a(e_2 input, g_2 extensionRegistry) throws k_2;
}
