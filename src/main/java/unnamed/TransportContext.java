/*
 * Describes where a transport sends data: a backend name, optional extra bytes, and a Priority. It
 * builds copies that differ only in priority and renders a readable string form.
 */
package unnamed;

import android.util.Base64;

import com.google.android.datatransport.Priority;

public abstract class TransportContext {
    /**
     * Returns a builder already set to Priority.DEFAULT, so callers need only set the backend name
     * and extras.
     */
    public static TransportContextData.Builder builder() {
        TransportContextData.Builder contextBuilder = new TransportContextData.Builder();
        Priority priority = Priority.DEFAULT;
        if (priority != null) {
            contextBuilder.priority = priority;
            return contextBuilder;
        }
        CommonHelpers2.throwNullPointer("Null priority");
        return null;
    }

    public abstract String getBackendName();

    public abstract byte[] getExtras();

    public abstract Priority getPriority();

    /**
     * Copies the backend name and extras into a new builder and replaces only the priority. A null
     * priority goes to throwNullPointer instead of being stored.
     */
    public final TransportContextData withPriority(Priority priority) {
        TransportContextData.Builder contextBuilder = builder();
        contextBuilder.setBackendName(getBackendName());
        if (priority == null) {
            CommonHelpers2.throwNullPointer("Null priority");
            return null;
        }
        contextBuilder.priority = priority;
        contextBuilder.extras = getExtras();
        return contextBuilder.build();
    }

    @Override // java.lang.Object
    public final String toString() {
        String backendName = getBackendName();
        Priority priority = getPriority();
        // Flag 2 is Base64.NO_WRAP, so the extras print without line breaks, and null extras print
        // as nothing. For example: TransportContext(name, DEFAULT, ).
        String encodeToString = getExtras() == null ? "" : Base64.encodeToString(getExtras(), 2);
        StringBuilder sb = new StringBuilder("TransportContext(");
        sb.append(backendName);
        sb.append(", ");
        sb.append(priority);
        sb.append(", ");
        return MiscAdapter.appendTwo(sb, encodeToString, ")");
    }

    public abstract static class Builder {
    }
}
