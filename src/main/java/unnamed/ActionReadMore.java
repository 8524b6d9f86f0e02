/*
 * Navigation directions that carry one non-null read-more type to the destination reached through
 * R.id.action_readMore. The constructor stores the type in the arguments map. getArguments copies
 * it into a Bundle as a Parcelable or Serializable value. equals and hashCode compare only the
 * stored type, so two instances with equal types count as the same navigation.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.readmore.TariffsReadMoreScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionReadMore implements NavDirections {
   /**
    * Raw map keyed by argument name; the constructor writes only the "type" key.
    */
   public final HashMap arguments = new HashMap();

   public ActionReadMore(TariffsReadMoreScreen.ReadMoreType type) {
      // A null type is rejected here, so getType returns a value for any instance built through
      // this constructor.
      if(type == null) {
         ErrorReporter.fail("Argument \"type\" is marked as non-null but was passed a null value.");
         throw null;
      } else {
         this.arguments.put("type", type);
      }
   }

   public TariffsReadMoreScreen.ReadMoreType getType() {
      return (TariffsReadMoreScreen.ReadMoreType)this.arguments.get("type");
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if(this.arguments.containsKey("type")) {
         TariffsReadMoreScreen.ReadMoreType type = (TariffsReadMoreScreen.ReadMoreType)this.arguments.get("type");
         // The branch is chosen by the declared class, not the value. A Parcelable type or a null
         // value goes to putParcelable, and Class.cast passes null through. Otherwise a
         // Serializable type, which includes any enum, is stored with putSerializable.
         if(!Parcelable.class.isAssignableFrom(TariffsReadMoreScreen.ReadMoreType.class) && type != null) {
            if(Serializable.class.isAssignableFrom(TariffsReadMoreScreen.ReadMoreType.class)) {
               bundle.putSerializable("type", (Serializable)Serializable.class.cast(type));
            } else {
               // When the class is neither Parcelable nor Serializable, a failure is reported and
               // null is returned in place of a Bundle.
               Failures.unsupportedOperation(new StringBuilder().append(TariffsReadMoreScreen.ReadMoreType.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
               return null;
            }
         } else {
            bundle.putParcelable("type", (Parcelable)Parcelable.class.cast(type));
         }
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_readMore;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other != null && ActionReadMore.class == other.getClass()) {
            ActionReadMore that = (ActionReadMore)other;
            // Both sides must agree on whether a type was stored before their values are compared.
            if(this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
               return false;
            }

            if(this.getType() != null) {
               if(!this.getType().equals(that.getType())) {
                  return false;
               }
            } else if(that.getType() != null) {
               return false;
            }

            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      // Mixes the type's hash, or 0 when it is null, with the action id, which keeps it consistent
      // with equals.
      return HashCodes.combine(31, this.getType() != null ? this.getType().hashCode() : 0, 31, R.id.action_readMore);
   }

   @Override
   public String toString() {
      return StringBuilders.withInt(R.id.action_readMore, "ActionReadMore(actionId=", "){type=").append(this.getType()).append("}").toString();
   }
}
