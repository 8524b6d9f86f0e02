/*
 * Serializable pointer to one node of a GatewayModel, chosen by kind. Kind 0 walks the heating
 * feature, then temperatureControl, then state; any other kind reads the ventilation feature's
 * operatingMode.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.node.ModelShortcut;

import java.io.Serializable;

public final class ModelFieldShortcut implements ModelShortcut, Serializable {
   public final int kind;

   public ModelFieldShortcut(final int kind) {
      this.kind = kind;
   }

   @Override
   public final TreeNode3 resolve(GatewayModel model) {

      switch(this.kind) {
      case 0:
         FeatureSink heating = model.getHeatingFeature();
         if (heating != null) {
            SecondaryHeatGeneratorFeature control = heating.temperatureControl;
            if (control != null) {
               ModeSelectableFeature state = control.state;
               return state;
            }
         }

         // A missing heating feature or temperatureControl yields null instead of throwing.
         return null;

      default:
         VentilationFeature ventilation = model.getVentilationFeature();
         return ventilation != null ? ventilation.operatingMode : null;
      }

   }
}
