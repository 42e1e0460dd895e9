/* Stand-in for Remote Config's settings (fetch timeout and minimum fetch interval), made through the builder b; the stand-in's fetch uses neither. */
package com.google.firebase.remoteconfig;

public final class m_2 {
    private m_2() {
    }

    public static final class b {
        /** Sets how long a fetch may take, in seconds. */
        public b a(long seconds) {
            return this;
        }

        /** Sets the shortest time between two fetches, in seconds. */
        public b b(long seconds) {
            return this;
        }

        public m_2 a() {
            return new m_2();
        }
    }
}
