/* Stand-in for the protocol-buffer runtime's parse error (malformed or truncated bytes). */
package e.a.c;

import java.io.IOException;

public class k_2 extends IOException {
    public k_2(String message) {
        super(message);
    }

    /** Takes the message that was being read when parsing failed; nothing here reads it back. */
    public k_2 a(o message) {
        return this;
    }
}
