/*
 * Rebuilds a ComplianceOptions object from a parcel in the SafeParcel layout. It reads an object
 * header to find where the object ends, then loops over tagged fields, keeping three ints and one
 * boolean by field id and skipping any other id. A field that never appears keeps its starting
 * value: 0 for the ints, true for the flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ComplianceOptionsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel src) {
    int end= SafeParcelReader.validateObjectHeader(src);
    int firstInt=0;
    int secondInt=0;
    int thirdInt=0;
    boolean flag=true;
    while(src.dataPosition() < end) {
      final int header = src.readInt();
      // The cast to char keeps only the low 16 bits of the header, which is where the field id
      // sits; a header of 0x00040003 therefore selects case 3.
      switch((char)header){
        case 1:
          firstInt=SafeParcelReader.readInt(src, header);
          break;
        case 2:
          secondInt=SafeParcelReader.readInt(src, header);
          break;
        case 3:
          thirdInt=SafeParcelReader.readInt(src, header);
          break;
        case 4:
          flag=SafeParcelReader.readBoolean(src, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(src, header);
      }
    }
    SafeParcelReader.ensureAtEnd(src, end);
    // The flag comes first in the constructor, ahead of the ints for fields 1 to 3.
    return new ComplianceOptions(flag,firstInt,secondInt,thirdInt);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ComplianceOptions[size];
  }
}
