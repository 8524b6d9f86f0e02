/*
 * Navigation arguments for a tariffs listing, holding a required TariffType and TariffStatus in a
 * map. fromBundle reads and validates both keys in order, type then status, and fills the map;
 * equals, hashCode and toString read the values back through the getters.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffsListingArgs implements NavArgs {
   /**
    * Keys are "type" and "status"; a missing key and a null value look the same through the
    * getters.
    */
   public final HashMap values;

   public TariffsListingArgs() {
      this.values = new HashMap<>();
   }

   /**
    * Returns args only when both keys are present with non-null values; every other path reports
    * through ErrorReporter or Failures and returns null.
    */
   public static TariffsListingArgs fromBundle(Bundle bundle) {
      TariffsListingArgs args = new TariffsListingArgs();
      // Presence of type is checked through ErrorReporter.hasArgument, while status is checked
      // with bundle.containsKey.
      if (ErrorReporter.hasArgument(bundle, "type", TariffsListingArgs.class)) {
         // Types that are neither Parcelable nor Serializable are rejected before the value is
         // read.
         if (!Parcelable.class.isAssignableFrom(TariffType.class)
               && !Serializable.class.isAssignableFrom(TariffType.class)) {
            Failures.unsupportedOperation(TariffType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
         }

         TariffType type = (TariffType)bundle.get("type");
         // type is stored before status is checked, but the partly filled args is dropped if the
         // status checks fail.
         if (type != null) {
            HashMap values = args.values;
            values.put("type", type);
            if (bundle.containsKey("status")) {
               if (!Parcelable.class.isAssignableFrom(TariffStatus.class)
                     && !Serializable.class.isAssignableFrom(TariffStatus.class)) {
                  Failures.unsupportedOperation(TariffStatus.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
                  return null;
               }

               TariffStatus status = (TariffStatus)bundle.get("status");
               if (status != null) {
                  values.put("status", status);
                  return args;
               }

               ErrorReporter.illegalArgument("Argument \"status\" is marked as non-null but was passed a null value.");
               return null;
            }

            ErrorReporter.illegalArgument("Required argument \"status\" is missing and does not have an android:defaultValue");
            return null;
         }

         ErrorReporter.illegalArgument("Argument \"type\" is marked as non-null but was passed a null value.");
         return null;
      }

      ErrorReporter.illegalArgument("Required argument \"type\" is missing and does not have an android:defaultValue");
      return null;
   }

   /**
    * Equal only for the exact same class, with matching key presence and equal or both-null values
    * for type and status.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other != null) {
         Class otherClass = other.getClass();
         if (TariffsListingArgs.class == otherClass) {
            TariffsListingArgs that = (TariffsListingArgs)other;
            HashMap otherValues = that.values;
            HashMap values = this.values;
            if (values.containsKey("type") != otherValues.containsKey("type")) {
               return false;
            }

            if (this.getType() != null ? !this.getType().equals(that.getType()) : that.getType() != null) {
               return false;
            }

            if (values.containsKey("status") != otherValues.containsKey("status")) {
               return false;
            }

            if (this.getStatus() != null ? !this.getStatus().equals(that.getStatus()) : that.getStatus() != null) {
               return false;
            }

            return true;
         }
      }

      return false;
   }

   public final TariffStatus getStatus() {
      return (TariffStatus)this.values.get("status");
   }

   public final TariffType getType() {
      return (TariffType)this.values.get("type");
   }

   @Override
   public final int hashCode() {
      int typeHash;
      if (this.getType() != null) {
         typeHash = this.getType().hashCode();
      } else {
         typeHash = 0;
      }

      int statusHash;
      if (this.getStatus() != null) {
         statusHash = this.getStatus().hashCode();
      } else {
         statusHash = 0;
      }

      // Example: with both values null the result is (0 + 31) * 31 + 0 = 961.
      return (typeHash + 31) * 31 + statusHash;
   }

   @Override
   public final String toString() {
      // Output reads TariffsCardListingFragmentArgs{type=..., status=...}, with a missing value
      // printed as null.
      StringBuilder builder = new StringBuilder("TariffsCardListingFragmentArgs{type=");
      builder.append(this.getType());
      builder.append(", status=");
      builder.append(this.getStatus());
      builder.append("}");
      return builder.toString();
   }
}
