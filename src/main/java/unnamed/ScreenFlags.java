/*
 * Default screen flags: every flag is false except isMaintenanceScreen, which is true only for
 * BackendMaintenanceFragment instances.
 */
package unnamed;

import com.zenbetor.vicare.screen.maintenance.BackendMaintenanceFragment;

public interface ScreenFlags {
   default boolean isOptional() {
      return false;
   }

   default boolean isMaintenanceScreen() {
      return this instanceof BackendMaintenanceFragment;
   }

   default boolean isSelectable() {
      return false;
   }
}
