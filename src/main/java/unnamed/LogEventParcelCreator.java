/*
 * Rebuilds a zze object from a SafeParcel-encoded Parcel. Each field is read according to its
 * header id, fields it does not know are skipped, and the collected values go to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.clearcut.zzr;
import com.google.android.gms.phenotype.ExperimentTokens;

public final class LogEventParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends.
        // The loop reads up to that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzr zzrValue = null;
        byte[] bytes = null;
        int[] ints = null;
        String[] strings = null;
        int[] ints2 = null;
        byte[][] byteArrays = null;
        ExperimentTokens[] experimentTokensArr = null;
        // Stays true when field 8 is missing from the parcel. Every other field defaults to null.
        boolean flag = true;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which SafeParcel uses for the
            // field id. The full header is still passed on, so each reader can find the field's
            // size.
            switch ((char) readInt) {
                case 2:
                    zzrValue = SafeParcelReader.createParcelable(parcel, readInt, zzr.CREATOR);
                    break;
                case 3:
                    bytes = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case 4:
                    ints = SafeParcelReader.createIntArray(parcel, readInt);
                    break;
                case 5:
                    strings = SafeParcelReader.createStringArray(parcel, readInt);
                    break;
                case 6:
                    ints2 = SafeParcelReader.createIntArray(parcel, readInt);
                    break;
                case 7:
                    byteArrays = SafeParcelReader.createByteArrayArray(parcel, readInt);
                    break;
                case 8:
                    flag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                // This case handles field id 9.
                case '\t':
                    experimentTokensArr = SafeParcelReader.createTypedArray(parcel, readInt, ExperimentTokens.CREATOR);
                    break;
                default:
                    // Fields with unknown ids are skipped by their size, so a parcel with extra
                    // fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if reading did not end exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor arguments follow field ids 2 to 8, with the boolean from field 8 placed
        // before the array from field 9.
        return new com.google.android.gms.clearcut.zze(zzrValue, bytes, ints, strings, ints2, byteArrays, flag, experimentTokensArr);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new com.google.android.gms.clearcut.zze[size];
    }
}
