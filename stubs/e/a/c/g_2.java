/* Stand-in for the protocol-buffer runtime's extension registry; the project's messages declare no extensions, so only the empty one exists. */
package e.a.c;

public final class g_2 {
    private static final g_2 EMPTY = new g_2();

    private g_2() {
    }

    public static g_2 a() {
        return EMPTY;
    }
}
