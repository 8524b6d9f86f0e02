package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.clearcut.zzr;
import com.google.android.gms.phenotype.ExperimentTokens;

public final class LogEventParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.v(parcel);
        zzr zzrValue = null;
        byte[] bytes = null;
        int[] ints = null;
        String[] strings = null;
        int[] ints2 = null;
        byte[][] byteArrays = null;
        ExperimentTokens[] experimentTokensArr = null;
        // Stays true when field 8 is absent.
        boolean flag = true;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header int as the field id.
            switch ((char) readInt) {
                case 2:
                    zzrValue = SafeParcelReader.e(parcel, readInt, zzr.CREATOR);
                    break;
                case 3:
                    bytes = SafeParcelReader.b(readInt, parcel);
                    break;
                case 4:
                    ints = SafeParcelReader.d(readInt, parcel);
                    break;
                case 5:
                    strings = SafeParcelReader.g(readInt, parcel);
                    break;
                case 6:
                    ints2 = SafeParcelReader.d(readInt, parcel);
                    break;
                case 7:
                    byteArrays = SafeParcelReader.c(readInt, parcel);
                    break;
                case 8:
                    flag = SafeParcelReader.l(readInt, parcel);
                    break;
                // '\t' is field id 9.
                case '\t':
                    experimentTokensArr = SafeParcelReader.i(parcel, readInt, ExperimentTokens.CREATOR);
                    break;
                default:
                    SafeParcelReader.u(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.k(end, parcel);
        return new com.google.android.gms.clearcut.zze(zzrValue, bytes, ints, strings, ints2, byteArrays, flag, experimentTokensArr);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Elements of the new array start as null.
        return new com.google.android.gms.clearcut.zze[size];
    }
}
