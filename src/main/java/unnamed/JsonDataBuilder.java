/*
 * Keeps two per-class lookups for JSON encoding: serializers_ for object encoders and
 * keySerializers_ for value writers. Each insertion here removes the class from the other map, so
 * a class sits in at most one of them. String, Boolean and Date start with value writers.
 * registerSerializer moves a class to an object encoder and returns this for chaining.
 */
package unnamed;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonDataBuilder implements EncoderRegistry<JsonDataBuilder> {
    public static final ThrowingEncoder2 baseSerializer = new ThrowingEncoder2();
    public static final StringValueWriter stringSerializer = new StringValueWriter();
    public static final BooleanValueWriter booleanSerializer = new BooleanValueWriter();
    public static final UtcDateSerializer dateSerializer = new UtcDateSerializer();
    public final HashMap serializers_ = new HashMap<>();
    public final HashMap keySerializers_ = new HashMap<>();
    public final ThrowingEncoder2 baseSerializer_ = JsonDataBuilder.baseSerializer;
    public boolean ignoreNullValues = false;

    public static final class UtcDateSerializer implements EntryWriter {
        /**
         * Locale.US keeps the digits ASCII, and the UTC zone set below makes the literal 'Z'
         * suffix correct; this one formatter is shared by all instances.
         */
        public static final SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object obj, Object obj2) throws IOException {
            ((JsonValueWriter) obj2).add(utcFormat.format((Date) obj));
        }
    }

    public JsonDataBuilder() {
        keySerializers_.put(String.class, stringSerializer);
        serializers_.remove(String.class);
        keySerializers_.put(Boolean.class, booleanSerializer);
        serializers_.remove(Boolean.class);
        keySerializers_.put(Date.class, dateSerializer);
        serializers_.remove(Date.class);
    }

    public final EncoderRegistry registerSerializer(Class cls, ObjectEncoder objectEncoder) {
        this.serializers_.put(cls, objectEncoder);
        this.keySerializers_.remove(cls);
        return this;
    }
}
