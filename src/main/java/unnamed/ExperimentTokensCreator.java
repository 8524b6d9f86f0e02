/*
 * Rebuilds ExperimentTokens from a SafeParcel-encoded Parcel. It reads the object header to find
 * where the object ends, then reads field headers up to that point. Each of field ids 2 to 9 goes
 * into its own slot, and any other id is skipped. Fields missing from the parcel stay null.
 * newArray supplies the typed array that the Parcelable framework requests.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.phenotype.ExperimentTokens;

public final class ExperimentTokensCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object's data.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        byte[] bytes = null;
        byte[][] firstTokens = null;
        byte[][] secondTokens = null;
        byte[][] thirdTokens = null;
        byte[][] fourthTokens = null;
        int[] intTokens = null;
        byte[][] fifthTokens = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits, the field id; the whole header is still
            // passed to the readers, which take the field's length from it.
            switch ((char) readInt) {
                case 2:
                    name = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    bytes = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case 4:
                    firstTokens = SafeParcelReader.createByteArrayArray(parcel, readInt);
                    break;
                case 5:
                    secondTokens = SafeParcelReader.createByteArrayArray(parcel, readInt);
                    break;
                case 6:
                    thirdTokens = SafeParcelReader.createByteArrayArray(parcel, readInt);
                    break;
                case 7:
                    fourthTokens = SafeParcelReader.createByteArrayArray(parcel, readInt);
                    break;
                case 8:
                    intTokens = SafeParcelReader.createIntArray(parcel, readInt);
                    break;
                case 9:
                    fifthTokens = SafeParcelReader.createByteArrayArray(parcel, readInt);
                    break;
                default:
                    // Unknown ids are stepped over, so an object with extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ExperimentTokens(name, bytes, firstTokens, secondTokens, thirdTokens, fourthTokens, intTokens, fifthTokens);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExperimentTokens[size];
    }
}
