/* Stand-in for the logger's format settings: the log tag, made through the Builder
   (PrettyFormatStrategy.newBuilder()). Thread info and caller frames are not shown, whatever the
   builder is told. */
package com.orhanobut.logger;

public final class PrettyFormatStrategy {
    final String tag;

    private PrettyFormatStrategy(Builder builder) {
        this.tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The library's builder defaults to "PRETTY_LOGGER" instead.
         */
        private String tag = "LOGGER";

        private Builder() {
        }

        /** Whether each message names the thread that logged it (not shown here). */
        public Builder showThreadInfo(boolean show) {
            return this;
        }

        /** How many caller frames follow each message (none shown here). */
        public Builder methodCount(int count) {
            return this;
        }

        /** The log tag. */
        public Builder tag(String logTag) {
            this.tag = logTag;
            return this;
        }

        public PrettyFormatStrategy build() {
            return new PrettyFormatStrategy(this);
        }
    }
}
