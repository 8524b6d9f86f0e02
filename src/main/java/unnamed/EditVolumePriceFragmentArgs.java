/*
 * Holds the four navigation arguments of the volume-price editing screen in a string-keyed map.
 * fromBundle validates and copies them from a Bundle in a fixed order: selectedId, startedFrom,
 * screenType, tariffId. It stops at the first missing or null value by reporting it and yielding
 * null. The typed getters read back from the same map, and equals, hashCode and toString are built
 * on those getters.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenType;

import java.io.Serializable;
import java.util.HashMap;

public final class EditVolumePriceFragmentArgs implements NavArgs {
   /**
    * Keys are the argument names; the values are an Integer, a started-from object, a screen-type
    * object and a String that may be null.
    */
   public final HashMap arguments = new HashMap<>();

   public static EditVolumePriceFragmentArgs fromBundle(Bundle bundle) {
      EditVolumePriceFragmentArgs args = new EditVolumePriceFragmentArgs();
      // selectedId must be present; it is read as an int, so the map holds an Integer for it
      // whenever args are returned.
      if (ErrorReporter.hasArgument(bundle, "selectedId", EditVolumePriceFragmentArgs.class)) {
         Integer selectedId = bundle.getInt("selectedId");
         HashMap arguments = args.arguments;
         arguments.put("selectedId", selectedId);
         if (bundle.containsKey("startedFrom")) {
            // The type check runs before the read, so a type that is neither Parcelable nor
            // Serializable goes to throwUnsupported.
            if (!Parcelable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class)
                  && !Serializable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class)) {
               CommonHelpers2.throwUnsupported(EditVolumePriceScreenStartedFrom.class.getName()
                     .concat(" must implement Parcelable or Serializable or must be an Enum."));
               // This null is reached only if throwUnsupported returns.
               return null;
            }
            // A key that is present with a null value is a separate failure from an absent key;
            // both paths report and return null.
            EditVolumePriceScreenStartedFrom startedFrom = (EditVolumePriceScreenStartedFrom) bundle.get("startedFrom");
            if (startedFrom != null) {
               arguments.put("startedFrom", startedFrom);
               if (bundle.containsKey("screenType")) {
                  if (!Parcelable.class.isAssignableFrom(EditVolumePriceScreenType.class)
                        && !Serializable.class.isAssignableFrom(EditVolumePriceScreenType.class)) {
                     CommonHelpers2.throwUnsupported(EditVolumePriceScreenType.class.getName()
                           .concat(" must implement Parcelable or Serializable or must be an Enum."));
                     return null;
                  }
                  EditVolumePriceScreenType screenType = (EditVolumePriceScreenType) bundle.get("screenType");
                  if (screenType != null) {
                     arguments.put("screenType", screenType);
                     if (bundle.containsKey("tariffId")) {
                        // tariffId is not null-checked, so a present key holding a null string is
                        // stored as null and accepted.
                        arguments.put("tariffId", bundle.getString("tariffId"));
                        return args;
                     }
                     // A missing tariffId is reported even when every earlier argument was valid;
                     // no partly filled instance is returned.
                     ErrorReporter.report("Required argument \"tariffId\" is missing and does not have an android:defaultValue");
                     return null;
                  }
                  ErrorReporter.report("Argument \"screenType\" is marked as non-null but was passed a null value.");
                  return null;
               }
               ErrorReporter.report("Required argument \"screenType\" is missing and does not have an android:defaultValue");
               return null;
            }
            ErrorReporter.report("Argument \"startedFrom\" is marked as non-null but was passed a null value.");
            return null;
         }
         ErrorReporter.report("Required argument \"startedFrom\" is missing and does not have an android:defaultValue");
         return null;
      }
      ErrorReporter.report("Required argument \"selectedId\" is missing and does not have an android:defaultValue");
      return null;
   }

   public final EditVolumePriceScreenType getScreenType() {
      return (EditVolumePriceScreenType)this.arguments.get("screenType");
   }

   /**
    * Unboxing assumes selectedId is in the map, as fromBundle guarantees; an instance with an
    * empty map would throw NullPointerException here.
    */
   public final int getSelectedId() {
      return (Integer)this.arguments.get("selectedId");
   }

   public final EditVolumePriceScreenStartedFrom getStartedFrom() {
      return (EditVolumePriceScreenStartedFrom)this.arguments.get("startedFrom");
   }

   public final String getTariffId() {
      return (String)this.arguments.get("tariffId");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null) {
         Class otherClass = other.getClass();
         if (EditVolumePriceFragmentArgs.class == otherClass) {
            EditVolumePriceFragmentArgs that = (EditVolumePriceFragmentArgs) other;
            HashMap thatArguments = that.arguments;
            HashMap ownArguments = this.arguments;
            // Each argument is compared first by key presence and then by value, so a missing key
            // and a key mapped to null are not equal.
            if (ownArguments.containsKey("selectedId") != thatArguments.containsKey("selectedId")) {
               return false;
            }
            // selectedId is compared as a primitive int.
            if (getSelectedId() != that.getSelectedId()) {
               return false;
            }
            if (ownArguments.containsKey("startedFrom") != thatArguments.containsKey("startedFrom")) {
               return false;
            }
            if (getStartedFrom() != null ? !getStartedFrom().equals(that.getStartedFrom()) : that.getStartedFrom() != null) {
               return false;
            }
            if (ownArguments.containsKey("screenType") != thatArguments.containsKey("screenType")) {
               return false;
            }
            if (getScreenType() != null ? !getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
               return false;
            }
            if (ownArguments.containsKey("tariffId") != thatArguments.containsKey("tariffId")) {
               return false;
            }
            if (getTariffId() != null ? !getTariffId().equals(that.getTariffId()) : that.getTariffId() != null) {
               return false;
            }
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Combines the getters with a 31 multiplier, treating null as 0; e.g. selectedId 1 with all
      // others null gives ((32 * 31) * 31) * 31 = 953312.
      return (((getSelectedId() + 31) * 31 + (getStartedFrom() != null ? getStartedFrom().hashCode() : 0)) * 31
            + (getScreenType() != null ? getScreenType().hashCode() : 0)) * 31
            + (getTariffId() != null ? getTariffId().hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The prefix is a fixed literal and does not come from the class name.
      builder.append("TariffEditVolumePriceFragmentArgs{");
      builder.append("selectedId=");
      builder.append(this.getSelectedId());
      builder.append(", startedFrom=");
      builder.append(this.getStartedFrom());
      builder.append(", screenType=");
      builder.append(this.getScreenType());
      builder.append(", tariffId=");
      builder.append(this.getTariffId());
      builder.append("}");
      return builder.toString();
   }
}
