/*
 * Describes one navigation action to the edit-volume-price screen. The constructor validates and
 * stores four arguments, getArguments turns them into a Bundle for the navigation library, and
 * equals, hashCode and toString use the same stored values plus the fixed action id. All reads go
 * through the shared arguments map, so the getters, the Bundle builder and the comparisons always
 * see the same data. The constructor fills every key, so each containsKey check later in the class
 * holds for any instance it builds.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Pairs a fixed action id with the edit-volume-price arguments. Values are kept in a map under
 * fixed keys and copied into a Bundle on each getArguments call.
 */
public final class ActionGlobalEditVolumePrice implements NavDirections {
   /**
    * Raw map keyed by argument name; selectedId is stored as a boxed Integer and the other three
    * as their own types, so each getter casts back on read.
    */
   public final HashMap arguments;

   /**
    * Requires non-null startedFrom and screenType; tariffId may be null and is stored as null,
    * which later reaches the Bundle as a null string.
    */
   public ActionGlobalEditVolumePrice(int selectedId, EditVolumePriceScreenStartedFrom startedFrom, EditVolumePriceScreenType screenType, String tariffId) {
      this.arguments = new HashMap();
      this.arguments.put("selectedId", selectedId);
      if (startedFrom == null) {
         Failures.throwIllegalArgument("Argument \"startedFrom\" is marked as non-null but was passed a null value.");
         // If the reporting call returns, throw null raises a NullPointerException, so the
         // constructor never completes with a missing value.
         throw null;
      } else {
         this.arguments.put("startedFrom", startedFrom);
         if (screenType == null) {
            Failures.throwIllegalArgument("Argument \"screenType\" is marked as non-null but was passed a null value.");
            throw null;
         } else {
            this.arguments.put("screenType", screenType);
            this.arguments.put("tariffId", tariffId);
         }
      }
   }

   public final EditVolumePriceScreenType getScreenType() {
      return (EditVolumePriceScreenType)this.arguments.get("screenType");
   }

   @Override
   public final Bundle getArguments() {
      // A new Bundle is built on each call, so a caller can change it without touching this
      // object's map.
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("selectedId")) {
         int selectedId = (Integer)this.arguments.get("selectedId");
         __result.putInt("selectedId", selectedId);
      }

      if (this.arguments.containsKey("startedFrom")) {
         EditVolumePriceScreenStartedFrom startedFrom = (EditVolumePriceScreenStartedFrom)this.arguments.get("startedFrom");
         // The choice depends on the declared class, not the value: a Parcelable type goes through
         // putParcelable, and anything else must be Serializable.
         if (Parcelable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class) || startedFrom == null) {
            __result.putParcelable("startedFrom", (Parcelable)Parcelable.class.cast(startedFrom));
         } else {
            if (!Serializable.class.isAssignableFrom(EditVolumePriceScreenStartedFrom.class)) {
               // Enums are Serializable, so enum types reach putSerializable. A type that is
               // neither Parcelable nor Serializable makes getArguments return null after the report.
               Failures.unsupportedOperation(EditVolumePriceScreenStartedFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               return null;
            }

            __result.putSerializable("startedFrom", (Serializable)Serializable.class.cast(startedFrom));
         }
      }

      if (this.arguments.containsKey("screenType")) {
         EditVolumePriceScreenType screenType = (EditVolumePriceScreenType)this.arguments.get("screenType");
         // Same choice as for startedFrom: a Parcelable type uses putParcelable; otherwise the
         // type must be Serializable, or the method reports and returns null.
         if (Parcelable.class.isAssignableFrom(EditVolumePriceScreenType.class) || screenType == null) {
            __result.putParcelable("screenType", (Parcelable)Parcelable.class.cast(screenType));
         } else {
            if (!Serializable.class.isAssignableFrom(EditVolumePriceScreenType.class)) {
               Failures.unsupportedOperation(EditVolumePriceScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               return null;
            }

            __result.putSerializable("screenType", (Serializable)Serializable.class.cast(screenType));
         }
      }

      if (this.arguments.containsKey("tariffId")) {
         String tariffId = (String)this.arguments.get("tariffId");
         __result.putString("tariffId", tariffId);
      }

      return __result;
   }

   @Override
   public final int getActionId() {
      // Resource id of the global edit-volume-price action; it is also folded into hashCode and
      // printed by toString.
      return R.id.action_global_edit_volume_price;
   }

   public final int getSelectedId() {
      // Unboxes the stored Integer; the constructor always stores one, so an instance built here
      // never lacks this key.
      return (Integer)this.arguments.get("selectedId");
   }

   public final EditVolumePriceScreenStartedFrom getStartedFrom() {
      return (EditVolumePriceScreenStartedFrom)this.arguments.get("startedFrom");
   }

   public final String getTariffId() {
      return (String)this.arguments.get("tariffId");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         ActionGlobalEditVolumePrice that = (ActionGlobalEditVolumePrice)object;
         // Key presence is compared before the values, so two instances differ if one lacks a key
         // the other has, even when both lookups would return null.
         if (this.arguments.containsKey("selectedId") != that.arguments.containsKey("selectedId")) {
            return false;
         } else if (this.getSelectedId() != that.getSelectedId()) {
            return false;
         } else if (this.arguments.containsKey("startedFrom") != that.arguments.containsKey("startedFrom")) {
            return false;
         } else {
            // Null-aware comparison: two nulls are equal, a null and a non-null are not, and
            // otherwise equals on startedFrom decides.
            if (this.getStartedFrom() != null) {
               if (!this.getStartedFrom().equals(that.getStartedFrom())) {
                  return false;
               }
            } else if (that.getStartedFrom() != null) {
               return false;
            }

            if (this.arguments.containsKey("screenType") != that.arguments.containsKey("screenType")) {
               return false;
            } else {
               if (this.getScreenType() != null) {
                  if (!this.getScreenType().equals(that.getScreenType())) {
                     return false;
                  }
               } else if (that.getScreenType() != null) {
                  return false;
               }

               if (this.arguments.containsKey("tariffId") != that.arguments.containsKey("tariffId")) {
                  return false;
               } else {
                  if (this.getTariffId() != null) {
                     if (!this.getTariffId().equals(that.getTariffId())) {
                        return false;
                     }
                  } else if (that.getTariffId() != null) {
                     return false;
                  }

                  return true;
               }
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier fold; for example selectedId 5 gives 31 * 1 + 5 = 36 before the
      // next field is folded in, and each null field adds 0.
      int result = 1;
      result = 31 * result + this.getSelectedId();
      result = 31 * result + (this.getStartedFrom() != null ? this.getStartedFrom().hashCode() : 0);
      result = 31 * result + (this.getScreenType() != null ? this.getScreenType().hashCode() : 0);
      result = 31 * result + (this.getTariffId() != null ? this.getTariffId().hashCode() : 0);
      result = 31 * result + R.id.action_global_edit_volume_price;
      return result;
   }

   @Override
   public final String toString() {
      // Prints the action id and all four arguments; null values show as the text null.
      return "ActionGlobalEditVolumePrice(actionId=" + R.id.action_global_edit_volume_price + "){selectedId=" + this.getSelectedId() + ", startedFrom=" + this.getStartedFrom() + ", screenType=" + this.getScreenType() + ", tariffId=" + this.getTariffId() + "}";
   }
}
