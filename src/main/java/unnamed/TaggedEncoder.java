/*
 * Serves several unrelated roles through one untyped storage field, and each method casts that
 * field to the type it needs. The roles are a tag-stack encoder for kotlinx.serialization, a
 * delegating Scheduler, a keyframe list, a bounded object pool, a concurrent cache, a set of
 * visited reflection types, a per-index measurement cache and a read-write lock. The int
 * constructor picks the storage by kind; the other constructors take it from the caller. A method
 * whose expected storage type differs from what was constructed fails with ClassCastException, so
 * each subclass must use only the methods matching its storage.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import io.reactivex.Scheduler;

public abstract class TaggedEncoder implements KeyframeSource, Scheduler, Encoder, Encoder2 {

    /**
     * Chooses the storage created by the int constructor and the toString format; kind 3 prints
     * the storage as a list of values.
     */
    public int kind;

    public TaggedEncoder(Object storage, int kind) {
        this.kind = kind;
        this.storage = storage;
    }

    /**
     * Kinds 7, 13, 4, 8 and 10 create an int-keyed map, a ConcurrentHashMap, an ArrayDeque with
     * initial capacity 20, an ArrayList and a HashSet. Any other kind gets a
     * ReentrantReadWriteLock.
     */
    public TaggedEncoder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                IntObjectMap emptyMap = IntObjectMaps.empty;
                this.storage = new IntObjectMap();
                return;
            case 13:
                this.storage = new ConcurrentHashMap();
                return;
            case 4:
                this.storage = new ArrayDeque(20);
                return;
            case 8:
                this.storage = new ArrayList();
                return;
            case 10:
                this.storage = new HashSet();
                return;
            default:
                this.storage = new ReentrantReadWriteLock();

        }
    }

    /**
     * Kind 12 stores the given string itself as storage.
     */
    public TaggedEncoder(String str) {
        this(12, false);
        this.storage = str;
    }

    /**
     * Leaves storage null; the caller must assign it before using any method that reads it.
     */
    public TaggedEncoder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Declared after the constructors but, having no initializer, it keeps whatever they assign.
     */
    public Object storage;

    public abstract boolean isLoggable(Level level);

    public abstract void log(BaseLogHandler aSPLogHandler);

    /**
     * Reports a failure raised while logging to Android's error log; the handler argument is not
     * used.
     */
    public void logInternalError(RuntimeException runtimeException, BaseLogHandler aSPLogHandler) {
        Log.e("AbstractAndroidBackend", "Internal logging error", runtimeException);
    }

    public abstract Encoder beginNested(Object obj, SerialDescriptor serialDescriptor);

    public abstract Indexed createFactory(int start, long j, int low, int high);

    public abstract void endTag(SerialDescriptor serialDescriptor);

    /**
     * A top-level structure has no tag, so the stack is popped only when non-empty, removing this
     * structure's own tag before endTag runs.
     */
    @Override
    public void endStructure(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        if (!((ArrayList) this.storage).isEmpty()) {
            popTagOrThrow();
        }
        endTag(serialDescriptor);
    }

    @Override
    public abstract void W(ValueSerializer2 serializer, Object obj);

    /**
     * Each value encoder consumes the most recent tag pushed for its element; encoding a value
     * with an empty stack throws.
     */
    @Override
    public void encodeBoolean(boolean z) {
        putBoolean(popTagOrThrow(), z);
    }

    public abstract void putBoolean(Object obj, boolean z);

    @Override
    public void encodeByte(byte b) {
        putByte(popTagOrThrow(), b);
    }

    public abstract void putByte(Object obj, byte b);

    @Override
    public void encodeChar(char c) {
        putChar(popTagOrThrow(), c);
    }

    public abstract void putChar(Object obj, char c);

    @Override
    public void encodeDouble(double d) {
        putDouble(popTagOrThrow(), d);
    }

    public abstract void putDouble(Object obj, double d);

    @Override
    public void encodeFloat(float f) {
        putFloat(popTagOrThrow(), f);
    }

    public abstract void putFloat(Object obj, float f);

    @Override
    public void encodeInt(int i) {
        // putInt and putLong take the value first and the tag second, unlike the other put
        // methods.
        putInt(i, popTagOrThrow());
    }

    public abstract void putInt(int i, Object obj);

    @Override
    public void encodeLong(long j) {
        putLong(j, popTagOrThrow());
    }

    public abstract void putLong(long j, Object obj);

    @Override
    public void encodeEnum(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        putTag(popTagOrThrow(), serialDescriptor, i);
    }

    /**
     * The size argument is ignored; collections are opened like any other structure.
     */
    @Override
    public Encoder2 beginCollection(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        return beginStructure(serialDescriptor);
    }

    /**
     * Primitive elements use the element name as their tag directly, without pushing onto or
     * popping from the stack.
     */
    @Override
    public void encodeBooleanElement(SerialDescriptor serialDescriptor, int i, boolean z) {
        serialDescriptor.getClass();
        String text = popTag(serialDescriptor, i);
        putBoolean(text, z);
    }

    @Override
    public void encodeByteElement(IndexedDescriptor aSDescriptor, int i, byte b) {
        aSDescriptor.getClass();
        String text = popTag(aSDescriptor, i);
        putByte(text, b);
    }

    @Override
    public void encodeCharElement(IndexedDescriptor aSDescriptor, int i, char c) {
        aSDescriptor.getClass();
        String text = popTag(aSDescriptor, i);
        putChar(text, c);
    }

    @Override
    public void encodeDoubleElement(IndexedDescriptor aSDescriptor, int i, double d) {
        aSDescriptor.getClass();
        String text = popTag(aSDescriptor, i);
        putDouble(text, d);
    }

    @Override
    public void encodeFloatElement(IndexedDescriptor aSDescriptor, int i, float f) {
        aSDescriptor.getClass();
        String text = popTag(aSDescriptor, i);
        putFloat(text, f);
    }

    @Override
    public Encoder encodeInlineElement(IndexedDescriptor aSDescriptor, int i) {
        aSDescriptor.getClass();
        return beginNested(popTag(aSDescriptor, i), aSDescriptor.getElementDescriptor(i));
    }

    @Override
    public void encodeIntElement(int i, int i2, SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        String text = popTag(serialDescriptor, i);
        putInt(i2, text);
    }

    @Override
    public void encodeLongElement(SerialDescriptor serialDescriptor, int i, long j) {
        serialDescriptor.getClass();
        String text = popTag(serialDescriptor, i);
        putLong(j, text);
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, ValueSerializer2 serializer, Object obj) {
        serialDescriptor.getClass();
        serializer.getClass();
        // The name is then pushed onto the stack, so the encoding reached through W or N can pop
        // it as its tag.
        String text = popTag(serialDescriptor, i);
        ((ArrayList<String>) this.storage).add(text);
        // A null value goes to N unless the serializer's descriptor answers true from b(), in
        // which case W receives the null.
        if (obj == null && !serializer.getDescriptor().b()) {
            N();
            return;
        }
        W(serializer, obj);
    }

    @Override
    public void encodeSerializableElement(SerialDescriptor serialDescriptor, int i, ValueSerializer2 serializer, Object obj) {
        serialDescriptor.getClass();
        serializer.getClass();
        String text = popTag(serialDescriptor, i);
        ((ArrayList<String>) this.storage).add(text);
        // Same outcome as the nullable variant: when b() is true the value always goes to W;
        // otherwise null goes to N and anything else to W.
        if (serializer.getDescriptor().b()) {
            W(serializer, obj);
            return;
        }
        if (obj == null) {
            N();
            return;
        }
        W(serializer, obj);
    }

    @Override
    public void encodeShortElement(IndexedDescriptor aSDescriptor, int i, short s) {
        aSDescriptor.getClass();
        String text = popTag(aSDescriptor, i);
        putShort(text, s);
    }

    public abstract void putShort(Object obj, short s);

    @Override
    public void encodeShort(short s) {
        putShort(popTagOrThrow(), s);
    }

    @Override
    public void encodeString(String str) {
        str.getClass();
        putString(popTagOrThrow(), str);
    }

    public abstract void putString(Object obj, String str);

    /**
     * decodeValue, flush and encodeValue forward to storage, which must then hold a Scheduler
     * supplied through the two-argument constructor.
     */
    @Override
    public Object decodeValue(ValueTuple interfaceValueTuple) {
        interfaceValueTuple.getClass();
        return ((Scheduler) storage).decodeValue(interfaceValueTuple);
    }

    @Override
    public void encodeStringElement(SerialDescriptor serialDescriptor, int i, String str) {
        serialDescriptor.getClass();
        str.getClass();
        String text = popTag(serialDescriptor, i);
        putString(text, str);
    }

    @Override
    public void flush() {
        ((Scheduler) storage).flush();
    }

    @Override
    public void encodeValue(ValueTuple interfaceValueTuple) {
        interfaceValueTuple.getClass();
        ((Scheduler) storage).encodeValue(interfaceValueTuple);
    }

    /**
     * Removes and returns the last element, so tags come off in reverse push order; after pushing
     * "a" then "b", the first call returns "b".
     */
    public Object popTagOrThrow() {
        ArrayList<Object> collection = ((ArrayList<Object>) this.storage);
        if (collection.isEmpty()) {
            throw new SerializationException("No tag in stack for requested element");
        }
        return collection.remove(ListUtils3.lastIndex(collection));
    }

    /**
     * Returns the element name from elementName and leaves the stack unchanged; a null name throws
     * at the getClass check.
     */
    public String popTag(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        String z = elementName(serialDescriptor, i);
        z.getClass();
        String lastTag = (String) kotlin.collections.CollectionsKt.lastOrNull((ArrayList<String>) this.storage);
        return z;
    }

    public abstract String elementName(SerialDescriptor serialDescriptor, int i);

    public abstract void putTag(Object obj, SerialDescriptor serialDescriptor, int i);

    /**
     * Releases the write lock of the stored ReentrantReadWriteLock; the calling thread must hold
     * it, or the lock throws IllegalMonitorStateException.
     */
    public void unlockWrite() {
        ((ReadWriteLock) (ReentrantReadWriteLock) this.storage).writeLock().unlock();
    }

    /**
     * Keeps at most 20 pooled objects; once 20 are held, further objects are dropped.
     */
    public void recycle(Poolable poolable) {

        ArrayDeque<Poolable> pool = (ArrayDeque<Poolable>) this.storage;
        if (pool.size() < 20) {
            pool.offer(poolable);
        }
    }

    @Override
    public String toString() {
        // For kind 3, an empty list prints as an empty string and a list of 1 and 2 prints as
        // "values=[1, 2]". Other kinds use Object's default format.
        switch (kind) {
            case 3:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.storage;
                if (!list.isEmpty()) {
                    String joinToString = Arrays.toString(list.toArray());
                    sb.append("values=");
                    sb.append(joinToString);
                }

                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * A keyframe list counts as static when it is empty or when its only keyframe reports itself
     * static; two or more keyframes are never static.
     */
    @Override
    public boolean isStatic() {
        List keyframes = (List) this.storage;
        return keyframes.isEmpty() || keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStaticKeyframe();
    }

    /**
     * Returns the stored list itself, so changes made through it affect isStatic.
     */
    @Override
    public List getKeyframes() {
        return (List<Keyframe>) this.storage;
    }

    /**
     * Looks up a value by key and creates one with createValue on a miss. putIfAbsent settles
     * races: when two threads miss together, the later one discards its created value and returns
     * the stored one.
     */
    public Object getOrCreateCached(ClientKey lookupKey, PlatformBridge serviceClass) {
        ConcurrentHashMap cache = (ConcurrentHashMap) this.storage;
        Object cached = cache.get(lookupKey);

        if (cached == null) {
            Object created = createValue();
            cached = cache.putIfAbsent(lookupKey, created);
            if (cached == null) {
                cached = created;
                int length = serviceClass.getSize();
                CacheRemovalHook removalHook = null;
                // Only a newly stored entry notifies the scoped values found in the metadata
                for (int index = 0; index < length; index++) {
                    // Only metadata entries whose key equals scopeKey and whose value is a
                    // CachedValue are released; the hook is created once, at the first such value.
                    if (LogKeys.scopeKey.equals(serviceClass.getKey(index))) {
                        Object value = serviceClass.getValue(index);
                        if (value instanceof CachedValue) {
                            if (removalHook == null) {
                                removalHook = new CacheRemovalHook(this, lookupKey);
                            }
                            ((CachedValue) value).release();
                        }
                    }
                }
            }
        }
        return cached;
    }

    public abstract Object createValue();

    /**
     * Walks reflection types, skipping nulls and any type already in the set. A type reached
     * again, for instance when a visit method calls visitTypes, is therefore not visited twice.
     */
    public void visitTypes(Type... typeArr) {
        HashSet hashSet = (HashSet) this.storage;
        for (Type type : typeArr) {
            if (type != null && hashSet.add(type)) {
                try {
                    if (type instanceof TypeVariable) {
                        visitTypeVariable((TypeVariable) type);
                    } else if (type instanceof WildcardType) {
                        visitWildcard((WildcardType) type);
                    } else if (type instanceof ParameterizedType) {
                        visitParameterized((ParameterizedType) type);
                    } else if (type instanceof Class) {
                        visitClass((Class) type);
                    } else if (type instanceof GenericArrayType) {
                        visitGenericArray((GenericArrayType) type);
                    } else {
                        // Only the five standard Type kinds are handled; any other implementation
                        // raises an AssertionError.
                        throw new AssertionError("Unknown type: " + type);
                    }
                } catch (Throwable th) {
                    // A failed visit removes the type again so a later call can retry it, and the
                    // throwable is rethrown unchanged.
                    hashSet.remove(type);
                    throw th;
                }
            }
        }
    }

    public void visitGenericArray(GenericArrayType genericArrayType) {
    }

    public abstract void visitParameterized(ParameterizedType parameterizedType);

    public abstract void visitTypeVariable(TypeVariable typeVariable);

    public abstract void visitWildcard(WildcardType wildcardType);

    public abstract void visitClass(Class cls);

    /**
     * Returns the measured results for item index i. On the first request it measures every
     * measurable of that item with constraints j and stores the list. Later requests for the same
     * index return the stored list without remeasuring, even when j differs.
     */
    public List loadCachedList(LazyItemMeasurer lazy, int i, long j) {

        IntObjectMap intObjectMap = (IntObjectMap) this.storage;
        List list = (List) intObjectMap.get(i);
        if (list != null) {
            return list;
        }
        List<ConstraintMeasurable> measurables = lazy.measureItem(i);
        int size = measurables.size();
        ArrayList arrayList = new ArrayList(size);
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(measurables.get(i2).measure(j));
        }
        intObjectMap.set(i, arrayList);
        return arrayList;
    }
}
