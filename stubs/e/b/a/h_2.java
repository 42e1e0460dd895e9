/* Stand-in for the logger's format settings: the log tag, made through the builder b (h_2.a()).
   Thread info and caller frames are not shown, whatever the builder is told. */
package e.b.a;

public final class h_2 {
    final String tag;

    private h_2(b builder) {
        this.tag = builder.tag;
    }

    public static b a() {
        return new b();
    }

    public static final class b {
        private String tag = "LOGGER";

        private b() {
        }

        /** Whether each message names the thread that logged it (not shown here). */
        public b a(boolean show) {
            return this;
        }

        /** How many caller frames follow each message (none shown here). */
        public b a(int count) {
            return this;
        }

        /** The log tag. */
        public b a(String logTag) {
            this.tag = logTag;
            return this;
        }

        public h_2 a() {
            return new h_2(this);
        }
    }
}
