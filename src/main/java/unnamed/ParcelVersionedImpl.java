/*
 * Reads and writes values on an Android Parcel, grouped into numbered fields inside a frame
 * running from start to end. Writing a field with n first writes a header holding a size
 * placeholder and the field id, and closeField later seeks back to fill in the field's length in
 * bytes counted from the header start. Reading with h walks these headers, jumping from one header
 * to the next by the stored length until the requested field id is reached. createSubParcel opens
 * a nested frame at the current data position, with the prefix extended by two spaces.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class ParcelVersionedImpl extends VersionedParcel {
    public final Parcel parcel;
    public final int end;
    public final String prefix;
    /**
     * Maps each field id to the data position of its header, so closeField can seek back to patch
     * the size.
     */
    public final SparseIntArray offsets;
    public final int start;

    /**
     * Id in the header most recently read by h; -1 before any read.
     */
    public int fieldNumber;
    /**
     * Field being written whose size is still a placeholder; -1 means no field is open.
     */
    public int currentFieldId;
    /**
     * Data position of the next header h will read.
     */
    public int position;

    @Override
    public final ParcelVersionedImpl createSubParcel() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int frameEnd = this.position;
        // If no header has been read yet, the sub-frame runs to this frame's end; otherwise it
        // ends at position, the start of the next unread header.
        if (this.position == this.start) {
            frameEnd = this.end;
        }

        String prefix = this.prefix;
        StringBuilder builder = new StringBuilder();
        // The sub-parcel shares this Parcel and the inherited a, b and c values.
        ParcelVersionedImpl subParcel = new ParcelVersionedImpl(parcel, dataPosition, frameEnd, StringBuilderUtil.appendTwo(builder, prefix, "  "), this.a, this.b, this.c);
        return subParcel;
    }

    @Override
    public final boolean readBoolean() {
        // Pairs with writeBoolean's 1 or 0; any nonzero int reads as true.
        return this.parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        Parcel parcel = this.parcel;
        byte[] bytes = null;
        int length = parcel.readInt();
        // A length of -1, which writeByteArray writes for null, yields null; a length of 0 yields
        // an empty array.
        if (length >= 0) {
            bytes = new byte[length];
            parcel.readByteArray(bytes);
        }

        return bytes;
    }

    @Override
    public final CharSequence readCharSequence() {
        Parcelable.Creator creator = TextUtils.CHAR_SEQUENCE_CREATOR;
        return (CharSequence)creator.createFromParcel(this.parcel);
    }

    // Moves forward through the field headers until the given field is reached.
    @Override
    public final boolean h(int fieldId) {
        int position = this.position;
        int currentField;
        // Each pass reads a size and id at position and advances position by that size, e.g. a
        // header at 100 with size 24 puts the next header at 124. On a match the parcel sits just
        // after the field's header, where its value begins; fieldNumber starts at -1, so the first
        // pass reads the first header.
        for(currentField = this.fieldNumber; position < this.end; currentField = this.fieldNumber) {
            if (currentField == fieldId) {
                return true;
            }

            if (String.valueOf(currentField).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }

            int fieldStart = this.position;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(fieldStart);
            int fieldSize = parcel.readInt();
            this.fieldNumber = parcel.readInt();
            this.position += fieldSize;
            position = this.position;
        }

        return currentField == fieldId;
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        Parcel parcel = this.parcel;
        Class type = ParcelVersionedImpl.class;
        // Resolves the Parcelable's class with this class's class loader.
        ClassLoader classLoader = type.getClassLoader();
        return parcel.readParcelable(classLoader);
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    // Starts a new output field; its size is written once the field is closed.
    @Override
    public final void n(int fieldId) {
        // Each n call completes the previous field first; the last field's size stays 0 until
        // closeField is called again.
        this.closeField();
        this.currentFieldId = fieldId;
        int dataPosition = this.parcel.dataPosition();
        this.offsets.put(fieldId, dataPosition);
        // The 0 is a placeholder that closeField overwrites; with the id it forms the two-int
        // header that h reads.
        this.writeInt(0);
        this.writeInt(fieldId);
    }

    @Override
    public final void writeBoolean(boolean val) {
        this.parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] b) {
        Parcel parcel = this.parcel;
        if (b != null) {
            parcel.writeInt(b.length);
            parcel.writeByteArray(b);
        } else {
            parcel.writeInt(-1);
        }

    }

    @Override
    public final void writeCharSequence(CharSequence val) {
        TextUtils.writeToParcel(val, this.parcel, 0);
    }

    @Override
    public final void writeInt(int val) {
        this.parcel.writeInt(val);
    }

    @Override
    public final void writeParcelable(Parcelable p) {
        this.parcel.writeParcelable(p, 0);
    }

    @Override
    public final void writeString(String val) {
        this.parcel.writeString(val);
    }

    public ParcelVersionedImpl(Parcel parcel, int frameStart, int frameEnd, String prefix, ArrayMap<String, Method> readMethodsCache, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> parcelizers) {
        super(readMethodsCache, writeMethods, parcelizers);
        this.offsets = new SparseIntArray();
        // Both counters start at -1, so closeField does nothing before the first n, and h reads a
        // header before comparing.
        this.currentFieldId = -1;
        this.fieldNumber = -1;
        this.parcel = parcel;
        this.start = frameStart;
        this.end = frameEnd;
        this.position = frameStart;
        this.prefix = prefix;
    }

    public final void closeField() {
        int fieldId = this.currentFieldId;
        if (fieldId >= 0) {
            int currentPosStart = this.offsets.get(fieldId);
            Parcel parcel = this.parcel;
            int parcelPosition = parcel.dataPosition();
            parcel.setDataPosition(currentPosStart);
            // The size covers the header and the data, e.g. a header at 100 with the current
            // position at 140 gives 40.
            parcel.writeInt(parcelPosition - currentPosStart);
            // Restores the position so later writes continue after the field's data.
            parcel.setDataPosition(parcelPosition);
        }

    }

    public ParcelVersionedImpl(Parcel parcel) {
        // A top-level frame covers the parcel from its current position to its data size, with an
        // empty prefix and new caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }
}
