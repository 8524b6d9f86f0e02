/*
 * Stores extension field values in a FrozenCheckedMap keyed by descriptor. setField checks each
 * value's runtime class against the case picked by its switch before storing the value, and it
 * records when a nested message is stored. clone rebuilds a new builder by sending every entry,
 * first from the array part and then from the overflow part, back through setField. equals and
 * hashCode look only at the map. DEFAULT_INSTANCE comes from the int constructor, which freezes
 * its map at once.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzbb;
import com.google.android.gms.internal.clearcut.zzfl;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;

public final class GeneratedMessageBuilder<FieldDescriptorType extends ExtensionDescriptor<FieldDescriptorType>> {
    public static final GeneratedMessageBuilder DEFAULT_INSTANCE = new GeneratedMessageBuilder<>(0);
    /**
     * Set by setField as soon as a LiteRegistryHolder value is stored. clone copies it over.
     */
    public boolean hasNestedMessages = false;
    public final FrozenCheckedMap fields;
    /**
     * Only the int constructor sets this, right after freezing the map.
     */
    public boolean isImmutable;

    public GeneratedMessageBuilder() {
        fields = new FrozenCheckedMap(16);
    }

    /**
     * The int argument is not read. The empty map is frozen immediately, which makes this form fit
     * for the shared DEFAULT_INSTANCE.
     */
    public GeneratedMessageBuilder(int i) {
        fields = new FrozenCheckedMap(0);
        if (isImmutable) {
            return;
        }
        fields.makeImmutable();
        isImmutable = true;
    }

    public static boolean isEntryInitialized(Map.Entry entry) {
        ((ExtensionDescriptor) entry.getKey()).getLiteJavaType();
        throw null;
    }

    public final boolean isInitialized() {
        BackingMap map = this.fields;
        if (map.entryList.size() > 0) {
            isEntryInitialized(map.getArrayEntry(0));
            throw null;
        }
        Iterator it = map.getOverflowEntries().iterator();
        if (it.hasNext()) {
            isEntryInitialized((Map.Entry) it.next());
            throw null;
        }
        return true;
    }

    /**
     * A null descriptor or null value fails at getClass before any type check runs.
     */
    public final void setField(FieldDescriptorType descriptor, Object object) {
        descriptor.getClass();
        Charset charset = ProtoInternal.CHARSET;
        object.getClass();
        boolean z = false;
        switch (((zzfl) null).a()) {
            case INT:
                z = object instanceof Integer;
                break;
            case LONG:
                z = object instanceof Long;
                break;
            case FLOAT:
                z = object instanceof Float;
                break;
            case DOUBLE:
                z = object instanceof Double;
                break;
            case BOOLEAN:
                z = object instanceof Boolean;
                break;
            case STRING:
                z = object instanceof String;
                break;
            case BYTE_STRING:
                // A byte-string field accepts either a zzbb or a raw byte[].
                z = object instanceof zzbb || (object instanceof byte[]);
                break;
            case ENUM:
                // An enum field accepts either the numeric value as an Integer or an EnumLite.
                z = object instanceof Integer || (object instanceof EnumLite);
                break;
            case MESSAGE:
                // A message field accepts two holder types. Only a LiteRegistryHolder also sets
                // hasNestedMessages below.
                z = object instanceof ClearcutOptionsProvider || (object instanceof LiteRegistryHolder);
                break;
            default:
                break;
        }
        // A value whose class does not match its case is reported through
        // ErrorReporter.illegalArgument with this message. The default case leaves z false, so any
        // type outside the listed cases is reported too.
        if (!z) {
            ErrorReporter.illegalArgument("Wrong object type used with protocol message reflection.");
        }
        if (object instanceof LiteRegistryHolder) {
            this.hasNestedMessages = true;
        }
        // The value is stored only after the check, keyed by the descriptor itself.
        this.fields.put(descriptor, object);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The copy uses the no-argument constructor, so it is mutable even when the source is the
        // frozen default.
        GeneratedMessageBuilder copy = new GeneratedMessageBuilder<>();
        int i = 0;
        BackingMap map;
        while (true) {
            map = this.fields;
            // Walks the array part by index first; the overflow entries follow in the loop below.
            if (i >= map.entryList.size()) {
                break;
            }
            Map.Entry entry = map.getArrayEntry(i);
            copy.setField((ExtensionDescriptor) entry.getKey(), entry.getValue());
            i++;
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) map.getOverflowEntries()) {
            copy.setField((ExtensionDescriptor) entry.getKey(), entry.getValue());
        }
        // Assigned explicitly so the copy's flag equals the source's flag, not only what setField
        // derived from the copied values.
        copy.hasNestedMessages = this.hasNestedMessages;
        return copy;
    }

    public final void verifyField(Map.Entry<FieldDescriptorType, Object> entry) {
        ExtensionDescriptor descriptor = entry.getKey();
        if (!(entry.getValue() instanceof LiteRegistryHolder)) {
            descriptor.getClass();
            descriptor.getLiteJavaType();
            throw null;
        }
        int defaultValue = LiteRegistryHolder.DEFAULT_VALUE;
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneratedMessageBuilder)) {
            return false;
        }
        // Equality depends on the stored fields alone; hasNestedMessages and isImmutable are
        // ignored.
        return this.fields.equals(((GeneratedMessageBuilder) obj).fields);
    }

    @Override
    public final int hashCode() {
        // Derived from the same map as equals, so equal builders hash alike.
        return this.fields.hashCode();
    }
}
