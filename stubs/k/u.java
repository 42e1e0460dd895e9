/* Stand-in for the HTTP client's interceptor: sees each request and the response it gets. */
package k;

import java.io.IOException;

import okhttp3.Connection;

public interface u {

    b0 a(a chain) throws IOException;

    /** The interceptor chain. */
    interface a {
        /** The request at this point of the chain. */
        z h();

        /** Sends the request on down the chain and returns its response. */
        b0 a(z request) throws IOException;

        /** The connection carrying the request; null for an application interceptor. */
        Connection a();
    }
}
