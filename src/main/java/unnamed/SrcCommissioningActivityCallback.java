/*
 * Restores two back-navigation flags on a commissioning activity from saved state. With no saved
 * Bundle, both flags are reset to false.
 */
package unnamed;

import android.os.Bundle;

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.SrcCommissioningActivity;

public final class SrcCommissioningActivityCallback implements StateRestoreRegistry.Callback {
   public final SrcCommissioningActivity activity;

   public SrcCommissioningActivityCallback(SrcCommissioningActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void applyRestoredState(Bundle savedInstanceState) {
      boolean disableBackButton = false;
      boolean closeOnBack = false;
      if (savedInstanceState != null) {
         int marker = SrcCommissioningActivity.stateMarker;
         // The "disableBackButton" key feeds the activity's hasPendingCommand field.
         disableBackButton = savedInstanceState.getBoolean("disableBackButton", false);
      }

      SrcCommissioningActivity activity = this.activity;
      // Assigned even when no state was saved, so any earlier value is overwritten with false.
      activity.hasPendingCommand = disableBackButton;
      if (savedInstanceState != null) {
         // Missing keys default to false.
         closeOnBack = savedInstanceState.getBoolean("closeCommissioningOnBack", false);
      }

      activity.closeCommissioningOnBack = closeOnBack;
   }
}
