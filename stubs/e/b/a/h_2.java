/* Stand-in for the logger's format settings: thread info on/off, how many caller frames to show,
   and the log tag; made through the builder b (h_2.a()). */
package e.b.a;

public final class h_2 {
    final boolean showThreadInfo;
    final int methodCount;
    final String tag;

    private h_2(b builder) {
        this.showThreadInfo = builder.showThreadInfo;
        this.methodCount = builder.methodCount;
        this.tag = builder.tag;
    }

    public static b a() {
        return new b();
    }

    public static final class b {
        private boolean showThreadInfo = true;
        private int methodCount = 2;
        private String tag = "LOGGER";

        private b() {
        }

        /** Whether each message names the thread that logged it. */
        public b a(boolean show) {
            this.showThreadInfo = show;
            return this;
        }

        /** How many caller frames follow each message. */
        public b a(int count) {
            this.methodCount = count;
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
