/* Stand-in for the protocol-buffer runtime's parse error (malformed or truncated bytes). */
package e.a.c;

import java.io.IOException;

public class k_2 extends IOException {
    private o unfinishedMessage;

    public k_2(String message) {
        super(message);
    }

    /** Records the message that was being read when parsing failed. */
    public k_2 a(o message) {
        this.unfinishedMessage = message;
        return this;
    }

    /** The message that was being read when parsing failed, or null. */
    public o a() {
        return unfinishedMessage;
    }
}
