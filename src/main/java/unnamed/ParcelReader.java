/*
 * Rebuilds a Parcel from a Base64 string and reads values from it in sequence, so calls must
 * follow the order in which the values were written.
 */
package unnamed;

import android.os.Parcel;
import android.util.Base64;

import kotlin.ULong;

public final class ParcelReader {

    public final Parcel parcel;

    public ParcelReader(String serialized) {
        Parcel obtain = Parcel.obtain();
        this.parcel = obtain;
        byte[] decode = Base64.decode(serialized, 0);
        obtain.unmarshall(decode, 0, decode.length);
        // Rewinds to the start, because after unmarshall the read position sits at the end of the
        // data.
        obtain.setDataPosition(0);
    }

    public final long readRoundedLong() {
        int stable = ColorValue.STABLE;
        long readLong = this.parcel.readLong();
        long low = readLong & 63;
        // If the low six bits are 16 or more, they are raised by one; e.g. 80 (low 16) becomes 81,
        // while 5 (low 5) comes back unchanged.
        long result = low >= 16 ? (readLong & ~63L) | (low + 1) : readLong;
        ULong.Companion companion = ULong.Companion;
        return result;
    }

    public final long readMeasure() {
        long unitType;
        byte readByte = this.parcel.readByte();
        if (readByte == 1) {
            unitType = 4294967296L;
        } else {
            unitType = readByte == 2 ? 8589934592L : 0L;
        }
        // Any byte other than 1 or 2 gives UNSPECIFIED without reading a float, so the writer must
        // omit the float in that case.
        if (ModeSet.isEqual(unitType, 0L)) {
            return TextUnitValue.UNSPECIFIED;
        }
        return OffsetConverter.toUnit(this.parcel.readFloat(), unitType);
    }
}
