/*
 * Decodes kotlinx.serialization values by tag, keeping a stack of element names, so subclasses
 * implement one decodeX(tag) per primitive plus createNestedDecoder. Methods that take a
 * descriptor and index decode directly from that element's name. The no-index methods pop the tag
 * that m or S pushed before handing control to a serializer. tagPopped records whether that pop
 * happened, so m and S remove the tag themselves only when the serializer did not.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class TagStackDecoder implements Decoder, ElementDecoder {
    /**
     * Set by popTag and cleared at the end of m and S; it must be false before each pushed tag is
     * read, or that tag would stay on the stack.
     */
    public boolean tagPopped;
    public final ArrayList<String> tags = new ArrayList<>();

    /**
     * Removes and returns the newest tag, the one pushed last.
     */
    public final Object popTag() {
        ArrayList<String> tags = this.tags;
        Object o = tags.remove(ArrayUtils.lastIndex(tags));
        this.tagPopped = true;
        return o;
    }

    @Override
    public abstract <T> T c(SerializerAdapter<? extends T> deserializer);

    /**
     * Overridable, so subclasses can name elements differently; tagFor uses whatever it returns as
     * the tag.
     */
    public String elementName(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        return descriptor.e(i);
    }

    @Override
    public final short E() {
        return decodeShort(popTag());
    }

    @Override
    public final float F() {
        return decodeFloat(popTag());
    }

    @Override
    public final double H() {
        return decodeDouble(popTag());
    }

    @Override
    public final boolean I() {
        return decodeBoolean(popTag());
    }

    /**
     * Builds a path for messages: no tags gives "$", and tags a and b give "$.a.b". The -1 limit
     * joins every tag without truncation.
     */
    public final String currentPath() {
        ArrayList<String> tags = this.tags;
        if (tags.isEmpty()) {
            return "$";
        }
        return kotlin.collections.CollectionsKt.joinToString(tags, ".", "$.", "", -1, "...", null);
    }

    @Override
    public final char O() {
        return decodeChar(popTag());
    }

    @Override
    public final double R(ElementDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeDouble(tagFor(descriptor, i));
    }

    @Override
    public final short V(ElementDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeShort(tagFor(descriptor, i));
    }

    @Override
    public final String Z() {
        return decodeString(popTag());
    }

    @Override
    public final int d(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        return decodeEnumIndex(popTag(), serialDescriptor);
    }

    /**
     * Receives the tag of the element being entered and its child descriptor, as g supplies them.
     */
    public abstract Decoder createNestedDecoder(Object tag, SerialDescriptor serialDescriptor);

    @Override
    public final boolean e0(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        return decodeBoolean(tagFor(serialDescriptor, i));
    }

    @Override
    public final Decoder g(ElementDescriptor descriptor, int i) {
        descriptor.getClass();
        return createNestedDecoder(tagFor(descriptor, i), descriptor.childDescriptor(i));
    }

    @Override
    public final long i(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        return decodeLong(tagFor(serialDescriptor, i));
    }

    @Override
    public final byte j0() {
        return decodeByte(popTag());
    }

    @Override
    public final char k(ElementDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeChar(tagFor(descriptor, i));
    }

    @Override
    public final float l(ElementDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeFloat(tagFor(descriptor, i));
    }

    /**
     * Pushes the element's tag, then decodes only when the deserializer's descriptor b() or f0()
     * holds; otherwise it returns null. Whether or not a primitive read consumed the tag, the tag
     * is off the stack on return and tagPopped is reset, so the next element starts clean.
     */
    @Override
    public final <T> T m(SerialDescriptor descriptor, int i, SerializerAdapter<? extends T> deserializer, T previous) {
        descriptor.getClass();
        deserializer.getClass();
        String tag = tagFor(descriptor, i);
        this.tags.add(tag);
        Object o = !deserializer.getDescriptor().b() && !f0() ? null : c(deserializer);
        if (!this.tagPopped) {
            popTag();
        }
        this.tagPopped = false;
        return (T) o;
    }

    /**
     * Same push, decode and cleanup as m, but always calls c, with no null shortcut.
     */
    @Override
    public final <T> T S(SerialDescriptor descriptor, int i, SerializerAdapter<? extends T> deserializer, T previous) {
        descriptor.getClass();
        deserializer.getClass();
        String tag = tagFor(descriptor, i);
        this.tags.add(tag);
        deserializer.getClass();
        Object o = c(deserializer);
        if (!this.tagPopped) {
            popTag();
        }
        this.tagPopped = false;
        return (T) o;
    }

    /**
     * The tag is the bare element name from elementName, not joined with the parent's tag; nesting
     * shows only through the stack that currentPath joins.
     */
    public final String tagFor(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        String tag = elementName(descriptor, i);
        tag.getClass();
        String last = kotlin.collections.CollectionsKt.lastOrNull(tags);
        return tag;
    }

    @Override
    public final byte o(ElementDescriptor descriptor, int i) {
        descriptor.getClass();
        return decodeByte(tagFor(descriptor, i));
    }

    @Override
    public final int p() {
        return decodeInt(popTag());
    }

    @Override
    public final int q(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        return decodeInt(tagFor(serialDescriptor, i));
    }

    /**
     * Each decodeX receives either a popped tag or an element name, and reads that value from the
     * subclass's source.
     */
    public abstract boolean decodeBoolean(Object tag);

    public abstract byte decodeByte(Object tag);

    public abstract char decodeChar(Object tag);

    public abstract double decodeDouble(Object tag);

    public abstract int decodeEnumIndex(Object tag, SerialDescriptor serialDescriptor);

    public abstract float decodeFloat(Object tag);

    public abstract int decodeInt(Object tag);

    public abstract long decodeLong(Object tag);

    public abstract short decodeShort(Object tag);

    public abstract String decodeString(Object tag);

    @Override
    public final long u() {
        return decodeLong(popTag());
    }

    @Override
    public final String v(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        return decodeString(tagFor(serialDescriptor, i));
    }
}
