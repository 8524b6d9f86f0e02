package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.vision.zzs;

/**
 * A Creator for {@link zzs}.
 */
public final class ZzsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcelRead) {
        int boundary = SafeParcelReader.validateObjectHeader(parcelRead);
        int layoutId = 0;
        int source = 0;
        int width = 0;
        int height = 0;
        long duration = 0L;
        while (parcelRead.dataPosition() < boundary) {
            int field = parcelRead.readInt();
            switch ((char) field) {
              case '\u0002':
                layoutId = SafeParcelReader.readInt(parcelRead, field);
                break;
              case '\u0003':
                source = SafeParcelReader.readInt(parcelRead, field);
                break;
              case '\u0004':
                width = SafeParcelReader.readInt(parcelRead, field);
                break;
              case '\u0005':
                duration = SafeParcelReader.readLong(parcelRead, field);
                break;
              case '\u0006':
                height = SafeParcelReader.readInt(parcelRead, field);
                break;
              default:
                SafeParcelReader.skipUnknownField(parcelRead, field);
            }
        }
        SafeParcelReader.ensureAtEnd(parcelRead, boundary);
        zzs result = new zzs(0);
        result.c = layoutId;
        result.d = source;
        result.e = width;
        result.f = duration;
        result.g = height;
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzs[size];
    }
}
