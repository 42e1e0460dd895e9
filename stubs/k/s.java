/* Stand-in for the HTTP client's header list: wraps okhttp3.Headers. */
package k;

import okhttp3.Headers;

public final class s {
    private final Headers headers;

    public s(Headers headers) {
        this.headers = headers;
    }

    /** The last value of that header, or null. */
    public String a(String name) {
        return headers.get(name);
    }

    @Override
    public String toString() {
        return headers.toString();
    }
}
