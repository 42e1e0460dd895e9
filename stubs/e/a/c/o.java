/* Stand-in for the protocol-buffer runtime's message-or-builder marker, shared by messages and their builders. */
package e.a.c;

public interface o {
}
