/* Stand-in for the JSON mapper's parse error, thrown when text is not the JSON asked for. */
package e.a.b;

public class r extends RuntimeException {
    public r(Throwable cause) {
        super(cause);
    }
}
