/*
 * Decodes and encodes values as JSON text using one shared configuration and serializers module.
 * decodeFromString parses the whole string with a single decoder and fails unless the reader is at
 * the end afterwards, so trailing text is rejected. encodeToString borrows a char buffer from the
 * shared TaskQueue2 pool, allocating 128 chars when the pool is empty. It writes through a
 * streaming encoder and recycles the writer in finally. Default is the concrete subclass, and
 * defaultInstance builds it from a default config and DefaultStates.EMPTY_STATE.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.internal.WriteMode;

public abstract class JsonFormat2 {
    public static final Default defaultInstance = new Default(new JsonConfig(false, false, false, ClassDiscriminatorMode.POLYMORPHIC), DefaultStates.EMPTY_STATE);
    public final JsonConfig config;
    public final PlatformBridge serializersModule;
    public final ConcurrentRegistry2 cache;

    public JsonFormat2(JsonConfig config, PlatformBridge serializersModule) {
        this.config = config;
        this.serializersModule = serializersModule;
        this.cache = new ConcurrentRegistry2();
    }

    public final <T> T decodeFromString(SerializerAdapter<? extends T> serializerAdapter, String string) {
        JsonTextReader v4jCharArray = new JsonTextReader(string);
        JsonStringDecoder tjreeJsonDecoder = new JsonStringDecoder(this, WriteMode.OBJ, v4jCharArray, serializerAdapter.getDescriptor(), null);
        T result = (T) tjreeJsonDecoder.decodeValue(serializerAdapter);
        byte currentChar = v4jCharArray.peekToken();
        // token 10 marks the end of the input
        if (currentChar != 10) {
            // The message quotes the character just before the reader's position; if failDefault
            // returns, throw null still ends the decode with an exception.
            JsonTextReader.failDefault(v4jCharArray, "Expected EOF after parsing, but had " + v4jCharArray.source.charAt(v4jCharArray.position - 1) + " instead", 0, null, 6);
            throw null;
        }
        return result;
    }

    public final String encodeToString(KSerializer kSerializer, Object obj) {
        JsonStringWriter jsonStringWriter = new JsonStringWriter();
        char[] array = null;
        final TaskQueue2 taskQueue = TaskQueue2.INSTANCE;
        // The pool is shared by every encode, so it is locked while a buffer is popped;
        // subtracting the popped length keeps size equal to the total length of the buffers still
        // queued.
        synchronized (taskQueue) {
            ArrayDeque arrayDeque = taskQueue.queue;
            char[] poppedArray = arrayDeque.isEmpty() ? null : (char[]) arrayDeque.removeLast();
            if (poppedArray != null) {
                taskQueue.size = taskQueue.size - poppedArray.length;
                array = poppedArray;
            } else {
                array = null;
            }
        }
        if (array == null) {
            array = new char[128];
        }
        jsonStringWriter.buffer = array;
        try {
            WriteMode mode = WriteMode.OBJ;
            // One slot per WriteMode entry, handed to the encoder empty.
            JsonValueEncoder[] encoders = new JsonValueEncoder[WriteMode.getEntries().size()];
            new StreamingJsonEncoder(new JsonOutputComposer(jsonStringWriter), this, mode, encoders).encodeSerializableValue(kSerializer, obj);
            return jsonStringWriter.toString();
        } finally {
            // recycle runs whether encoding succeeds or throws.
            jsonStringWriter.recycle();
        }
    }

    public static final class Default extends JsonFormat2 {
        public Default(JsonConfig config, PlatformBridge serializersModule) {
            super(config, serializersModule);
        }
    }
}
