/*
 * A Map.Entry view over an entry whose values are LazyFieldHolder2 objects. The key is passed
 * through, and setValue stores a ProtoMessageWriter into the existing holder instead of replacing
 * it.
 */
package unnamed;

import java.util.Map;

public final class LazyFieldEntry implements Map.Entry {
    public final Map.Entry entry;

    public LazyFieldEntry(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public final Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        if (((LazyFieldHolder2) this.entry.getValue()) == null) {
            return null;
        }
        throw null;
    }

    @Override
    public final Object setValue(Object obj) {
        // Only ProtoMessageWriter values are accepted; anything else goes to
        // Failures.throwIllegalArgument.
        if (obj instanceof ProtoMessageWriter) {
            LazyFieldHolder2 holder = (LazyFieldHolder2) this.entry.getValue();
            ProtoMessageWriter message = (ProtoMessageWriter) obj;
            ProtoMessageWriter previous = holder.value;
            holder.cached = null;
            holder.value = message;
            // Returns the message the holder held before, which may be null; the holder object
            // itself stays in the wrapped entry, and its cached field is reset to null.
            return previous;
        }
        Failures.throwIllegalArgument("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        return null;
    }
}
