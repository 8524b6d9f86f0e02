/*
 * Presenter for the options menu of the ventilation schedule. It offers two actions, copy day and
 * reset schedule, with titles from pageStore, and reacts when one is picked. Copy day dismisses
 * the view and opens the copy-day schedule with the ventilation payload, reset passes the reset
 * description string resource to the view's setTabIndex, and anything else is logged as an error.
 * Schedule parameters come from the controller of the gateway's ventilation feature.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;

import java.util.List;

public final class VentilationSettingsOptionsPresenter extends ScheduleScreenPresenter<SelectionListener3> {
   public final String screenId;

   public VentilationSettingsOptionsPresenter(NavigationManager navigator, ResourceStrings2 pageStore, SelectionListener3 view, ConnectionManager connectionManager, InstallationModelManager modelManager) {
      super(navigator, pageStore, view, connectionManager, modelManager);
      this.screenId = "ventilation_settings_options";
   }

   @Override
   public final void onOptionSelected(MenuOption option) {
      // Any MenuOption that is not an AssistantAction throws ClassCastException here, before the
      // type checks.
      AssistantAction action = (AssistantAction) option;
      if (action instanceof AssistantAction.CopyDay) {
         ((SelectionListener3) this.view).dismiss();
         this.installationSource.openCopyDaySchedule(SchedulePayload.Ventilation.INSTANCE);
      } else if (action instanceof AssistantAction.ResetSchedule) {
         ((SelectionListener3) this.view).setTabIndex(R.string.common_time_program_reset_description);
      } else {
         this.logger.error(new LoggingException("Not supported case for: " + action));
      }

   }

   @Override
   public final String getScreenId() {
      return this.screenId;
   }

   @Override
   public final ScheduleParams createScheduleParams(GatewayModel gatewayModel) {
      // Returns null when there is no gateway or it has no ventilation feature.
      if (gatewayModel != null) {
         VentilationFeature feature = gatewayModel.getVentilationFeature();
         if (feature != null) {
            return feature.controller;
         }
      }

      return null;
   }

   @Override
   public final List<AssistantAction> createDayBlocks() {
      return ListUtils3.listOf(new AssistantAction[]{new AssistantAction.CopyDay(this.pageStore.getString(R.string.screen_roomSettings_options_copyDay)), new AssistantAction.ResetSchedule(this.pageStore.getString(R.string.common_time_program_reset_title))});
   }
}
