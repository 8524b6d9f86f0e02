/*
 * Holds schema helpers that are found by reflection when the class loads. They are the
 * GeneratedMessage class and two UnknownFieldSetSchema instances, one built with false and one
 * with true. Each is left null when its class can't be loaded or built. mergeFromTo reads the
 * extension fields of one message and, when there are any, checks the first one against the target
 * message's mutable extensions.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ProtobufSchemas {

    public static final Class<?> generatedMessageClass;
    public static final com.google.android.gms.internal.clearcut.h extensionSchema;
    public static final FieldAccessor<?, ?> unknownFieldSchemaLite;
    public static final FieldAccessor<?, ?> unknownFieldSchemaFull;

    static {
        Class<?> messageClass = null;
        try {
            messageClass = Class.forName("com.google.protobuf.GeneratedMessage");
        } catch (Throwable e) {
            // class not available, leave it null
        }
        generatedMessageClass = messageClass;
        unknownFieldSchemaLite = createUnknownFieldSchema(false);
        unknownFieldSchemaFull = createUnknownFieldSchema(true);
        extensionSchema = new com.google.android.gms.internal.clearcut.h();
    }

    /**
     * Null-safe equality: two nulls count as equal, and a null first argument never calls equals.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static FieldAccessor<?, ?> createUnknownFieldSchema(boolean useLite) {
        Class<?> clazz = null;
        try {
            clazz = Class.forName("com.google.protobuf.UnknownFieldSetSchema");
        } catch (Throwable e) {
            // class not available, leave it null
        }
        // A missing class and a failing constructor both end in null, so callers can't tell the
        // two apart.
        if (clazz != null) {
            try {
                return (FieldAccessor<?, ?>) clazz.getConstructor(boolean.class).newInstance(useLite);
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    public static <T, FT extends ExtensionDescriptor<FT>> void mergeFromTo(SchemaSource<FT> extensionSchema,
                                                                           T messageTo,
                                                                           T messageFrom) {
        FrozenCheckedMap<FT> from = extensionSchema.getExtensions(messageFrom);
        // The target's mutable extensions are fetched only when the source has fields, so an empty
        // source leaves the target untouched.
        if (!from.fields.isEmpty()) {
            GeneratedMessageBuilder<FT> to = extensionSchema.getMutableExtensions(messageTo);
            // merging any field always ends in a NullPointerException
            if (from.fields.entries.size() > 0) {
                to.verifyField(from.fields.entryAt(0));
                throw null;
            }
            // Array-held entries are checked before the overflow entries.
            Iterator iterator = from.fields.overflowEntries().iterator();
            if (iterator.hasNext()) {
                to.verifyField((Map.Entry) iterator.next());
                throw null;
            }
        }
    }
}
