/* Stand-in for the REST client's callback: hears, on the main thread, how a call ended. */
package m;

public interface f_2<T> {

    /** The call failed: no answer, or an answer that could not be read. */
    void a(d_2<T> call, Throwable error);

    /** An answer came back, successful (2xx, body set) or not (error body set). */
    void a(d_2<T> call, t<T> response);
}
