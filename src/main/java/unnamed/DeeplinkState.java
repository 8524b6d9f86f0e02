/*
 * Models whether a deeplink is waiting to be handled: either a pending one that carries its data
 * string, or the no-deeplink value.
 */
package unnamed;

public interface DeeplinkState {
    final class DeeplinkPending implements DeeplinkState {
        public final String data;

        public DeeplinkPending(String data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DeeplinkPending)) return false;

            DeeplinkPending that = (DeeplinkPending) o;

            // Equality and hash depend only on data, so two pending states with equal strings are
            // interchangeable; a null data throws NullPointerException here and in hashCode.
            return data.equals(that.data);
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }

        @Override
        public String toString() {
            return ErrorReporter.concat("DeeplinkPending(data=", data, ")");
        }
    }

    final class NoDeeplinkPending implements DeeplinkState {
        /**
         * Shared instance. equals accepts any NoDeeplinkPending, so separately built ones still
         * compare equal.
         */
        public static final NoDeeplinkPending INSTANCE = new NoDeeplinkPending();

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NoDeeplinkPending)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash is consistent with equals, since every instance is equal to every
            // other.
            return -700962768;
        }

        @Override
        public String toString() {
            return "NoDeeplinkPending";
        }
    }
}
