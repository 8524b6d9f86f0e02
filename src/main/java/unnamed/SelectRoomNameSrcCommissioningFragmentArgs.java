/*
 * Navigation arguments for a fragment, holding one required roomTypeTag string in a map.
 * fromBundle builds the object from a Bundle, and equals, hashCode and toString all read the tag
 * through getRoomTypeTag.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class SelectRoomNameSrcCommissioningFragmentArgs implements androidx.navigation.NavArgs {

  public static SelectRoomNameSrcCommissioningFragmentArgs fromBundle(Bundle b) {
    SelectRoomNameSrcCommissioningFragmentArgs args = new SelectRoomNameSrcCommissioningFragmentArgs();
    // A missing key and a null value are each reported through ErrorReporter.reportInvalidArgument
    // and make fromBundle return null instead of an instance.
    if (ErrorReporter.hasArgument(b, "roomTypeTag", SelectRoomNameSrcCommissioningFragmentArgs.class)) {
      String roomTypeTag = b.getString("roomTypeTag");
      if (roomTypeTag == null) {
        ErrorReporter.reportInvalidArgument("Argument \"roomTypeTag\" is marked as non-null but was passed a null value.");
        return null;
      }
      args.values.put("roomTypeTag", roomTypeTag);
    } else {
      ErrorReporter.reportInvalidArgument("Required argument \"roomTypeTag\" is missing and does not have an android:defaultValue");
      return null;
    }
    return args;
  }


  @SuppressWarnings("unchecked")
  public String getRoomTypeTag() {
    return (String) values.get("roomTypeTag");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SelectRoomNameSrcCommissioningFragmentArgs that = (SelectRoomNameSrcCommissioningFragmentArgs) object;
    // Key presence is compared first, so an instance lacking roomTypeTag differs from one holding
    // it even if both read back null.
    if (values.containsKey("roomTypeTag") != that.values.containsKey("roomTypeTag")) {
      return false;
    }
    if (getRoomTypeTag() != null ? !getRoomTypeTag().equals(that.getRoomTypeTag()) : that.getRoomTypeTag() != null) {
      return false;
    }
      return true;
    }

  @Override
  public int hashCode() {
    int result = 1;
    // Mirrors equals: a null tag gives 31 in total, and a tag with hash h gives 31 + h.
    result = 31 * result + (getRoomTypeTag() != null ? getRoomTypeTag().hashCode() : 0);
      return result;
    }

  @Override
  public String toString() {
    return "SelectRoomNameSrcCommissioningFragmentArgs{"
        + "roomTypeTag=" + getRoomTypeTag()
        + "}";
  }

  public final HashMap values = new HashMap();
}
