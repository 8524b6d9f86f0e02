package unnamed;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

/**
 * The concrete transport context: a backend name, optional extras and a priority. Instances come
 * from TransportContext.builder(); two contexts are equal when all three values are equal.
 */
public final class TransportContextData extends TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContextData(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TransportContextData)) {
            return false;
        }
        TransportContextData that = (TransportContextData) other;
        return backendName.equals(that.backendName)
                && Arrays.equals(extras, that.extras)
                && priority.equals(that.priority);
    }

    @Override
    public int hashCode() {
        return ((((backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(extras)) * 1000003) ^ priority.hashCode();
    }

    /**
     * Callers set the fields directly or through setBackendName; backend name and priority are
     * required by build(), extras may stay null.
     */
    public static final class Builder extends TransportContext.Builder {
        public String backendName;
        public byte[] extras;
        public Priority priority;

        public Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        public TransportContextData build() {
            String missing = "";
            if (backendName == null) {
                missing = missing + " backendName";
            }
            if (priority == null) {
                missing = missing + " priority";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new TransportContextData(backendName, extras, priority);
        }
    }
}
