/* Stand-in for the HTTP client's response body: wraps okhttp3.ResponseBody. */
package k;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class c0 {
    final ResponseBody body;

    public c0(ResponseBody body) {
        this.body = body;
    }

    /** A body holding these bytes. */
    public static c0 a(MediaType contentType, byte[] content) {
        return new c0(ResponseBody.create(content, contentType));
    }

    /** The whole body as text; a body can be read once. */
    public String i() throws IOException {
        return body.string();
    }

    /** The content type, or null. */
    public MediaType g() {
        return body.contentType();
    }
}
