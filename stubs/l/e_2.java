/* Stand-in for the I/O library's byte buffer: wraps an okio.Buffer. */
package l;

import okio.Buffer;

public class e_2 {
    private final Buffer buffer = new Buffer();

    /** Reads everything buffered as UTF-8 text. */
    public String v() {
        return buffer.readUtf8();
    }

    /** The okio buffer underneath, for writers in the HTTP client. */
    public Buffer okio() {
        return buffer;
    }
}
