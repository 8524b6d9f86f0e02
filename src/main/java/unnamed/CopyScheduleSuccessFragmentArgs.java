/*
 * Holds two navigation arguments in a HashMap keyed by argument name: a source schedule and an
 * array of destination schedules. fromBundle validates a Bundle and fills a new instance, and the
 * getters read the map back by the same keys and cast. equals, hashCode and toString all work from
 * those two entries, so a new argument needs its key added to each of them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public final class CopyScheduleSuccessFragmentArgs implements NavArgs {
   /**
    * The keys are sourceSchedule and destinationSchedules. A getter returns null when its key is
    * absent, and a stored value of another type fails with ClassCastException when cast.
    */
   public final HashMap arguments = new HashMap<>();

   public CopyScheduleSuccessFragmentArgs() {
   }

   /**
    * putAll copies the entries, so later changes to argumentsMap do not reach this instance.
    */
   public CopyScheduleSuccessFragmentArgs(HashMap argumentsMap) {
      this.arguments.putAll(argumentsMap);
   }

   /**
    * Both arguments are required and must be non-null. Each failure calls Errors.illegalArgument,
    * and null is returned if that call comes back.
    */
   public static CopyScheduleSuccessFragmentArgs fromBundle(Bundle bundle) {
      CopyScheduleSuccessFragmentArgs args = new CopyScheduleSuccessFragmentArgs();
      // The checks run in order: sourceSchedule is present, its class can be stored, its value is
      // non-null, then destinationSchedules is present and non-null. The first check that fails
      // stops the method.
      if (!BundleArgs.hasArgument(bundle, "sourceSchedule", CopyScheduleSuccessFragmentArgs.class)) {
         Errors.illegalArgument("Required argument \"sourceSchedule\" is missing and does not have an android:defaultValue");
         return null;
      } else if (!Parcelable.class.isAssignableFrom(ScheduleRepresentation.class) && !Serializable.class.isAssignableFrom(ScheduleRepresentation.class)) {
         CommonHelpers2.throwUnsupported(ScheduleRepresentation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         return null;
      } else {
         ScheduleRepresentation sourceSchedule = (ScheduleRepresentation) bundle.get("sourceSchedule");
         if (sourceSchedule != null) {
            args.arguments.put("sourceSchedule", sourceSchedule);
            if (!bundle.containsKey("destinationSchedules")) {
               Errors.illegalArgument("Required argument \"destinationSchedules\" is missing and does not have an android:defaultValue");
               return null;
            } else {
               Parcelable[] parcelableArray = bundle.getParcelableArray("destinationSchedules");
               ScheduleRepresentation destinationSchedules[];
               if(parcelableArray == null) {
                  destinationSchedules = null;
               } else {
                  // The Parcelable array is copied into a typed array of the same length. An
                  // element that is not a ScheduleRepresentation makes System.arraycopy throw
                  // ArrayStoreException, while an empty array gives an empty array that is
                  // accepted.
                  destinationSchedules = new ScheduleRepresentation[(parcelableArray).length];
                  System.arraycopy(parcelableArray, 0, (Object)destinationSchedules, 0, parcelableArray.length);
               }

               if (destinationSchedules != null) {
                  args.arguments.put("destinationSchedules", destinationSchedules);
                  return args;
               } else {
                  Errors.illegalArgument("Argument \"destinationSchedules\" is marked as non-null but was passed a null value.");
                  return null;
               }
            }
         } else {
            Errors.illegalArgument("Argument \"sourceSchedule\" is marked as non-null but was passed a null value.");
            return null;
         }
      }
   }

   public final ScheduleRepresentation[] getDestinationSchedules() {
      return (ScheduleRepresentation[])this.arguments.get("destinationSchedules");
   }

   public final ScheduleRepresentation getSourceSchedule() {
      return (ScheduleRepresentation)this.arguments.get("sourceSchedule");
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         CopyScheduleSuccessFragmentArgs that = (CopyScheduleSuccessFragmentArgs)o;
         // Destination arrays with equal contents are equal, as hashCode hashes their contents.
         if (this.arguments.containsKey("sourceSchedule") == that.arguments.containsKey("sourceSchedule") && (this.getSourceSchedule() != null ? this.getSourceSchedule().equals(that.getSourceSchedule()) : that.getSourceSchedule() == null) && this.arguments.containsKey("destinationSchedules") == that.arguments.containsKey("destinationSchedules") && Arrays.equals(this.getDestinationSchedules(), that.getDestinationSchedules())) {
            return true;
         }
         // Reached only when the first test fails; it repeats the key and source checks and
         // compares the destinations with equals on the arrays themselves.
         return this.arguments.containsKey("sourceSchedule") != that.arguments.containsKey("sourceSchedule") ? false : (this.getSourceSchedule() != null ? this.getSourceSchedule().equals(that.getSourceSchedule()) : that.getSourceSchedule() == null) && this.arguments.containsKey("destinationSchedules") == that.arguments.containsKey("destinationSchedules") && (this.getDestinationSchedules() != null ? this.getDestinationSchedules().equals(that.getDestinationSchedules()) : that.getDestinationSchedules() == null);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = 0;
      if (getSourceSchedule() != null) {
         result = this.getSourceSchedule().hashCode();
      }

      // Example: with no source the prefix is 31 * 31 = 961; with a source hashing to 5 it is 31 *
      // 36 = 1116. A null destination array adds 0 through Arrays.hashCode.
      return 31 * (result + 31) + Arrays.hashCode(this.getDestinationSchedules());
   }

   @Override
   public final String toString() {
      // The array is joined through its default toString, so the output shows its type and
      // identity hash, not its elements.
      return "CopyScheduleSuccessFragmentArgs{sourceSchedule=" + this.getSourceSchedule() + ", destinationSchedules=" + this.getDestinationSchedules() + "}";
   }

}
