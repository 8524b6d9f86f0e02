/*
 * Rebuilds MethodInvocation objects from a Parcel in SafeParcel format. It reads the object header
 * to find where the object ends, then reads tagged fields until that position and passes them to
 * the constructor. Fields may arrive in any order, unknown ids are skipped, and a field that is
 * absent keeps its default value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MethodInvocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long field5Long = 0;
        String field6String = null;
        String field7String = null;
        long field4Long = 0;
        int field8Int = 0;
        int field2Int = 0;
        int field3Int = 0;
        // Field 9 defaults to -1, while every other field defaults to 0 or null.
        int field9Int = -1;
        int field1Int = 0;

        // Each header int carries the field id in its low 16 bits, which the cast to char takes
        // out. The full header is passed on so that the reader knows the size of the field.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    field1Int = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    field2Int = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    field3Int = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    field4Long = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    field5Long = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    field6String = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    field7String = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\b':
                    field8Int = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case '\t':
                    field9Int = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Skipping unknown ids lets a parcel that carries extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }

        // Throws if reading did not stop exactly at end, so a malformed parcel fails instead of
        // producing an object.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new MethodInvocation(field1Int, field2Int, field3Int, field4Long, field5Long, field6String, field7String, field8Int, field9Int);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory that Parcelable.Creator requires; it returns an array of length i with
        // every slot null.
        return new MethodInvocation[i];
    }
}
