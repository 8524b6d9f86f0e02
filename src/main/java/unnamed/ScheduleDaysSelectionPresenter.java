/*
 * Presenter for the days-selection step of the schedule assistant. On start it seeds the selection
 * from the temperature schedule editor and shows every week day. On confirmation it writes the
 * chosen days back to the editor and tells the assistant to continue.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext;
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantScreen;
import com.zenbetor.vicare.screen.roomsettings.copydays.base.CopyDayBaseScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.Collection;
import java.util.EnumSet;

public final class ScheduleDaysSelectionPresenter extends ScreenPresenter implements UpdateCallback {
   public final ScheduleAssistantView assistantView;
   public final TemperatureScheduleEditor scheduleEditor;
   public final String title;

   public ScheduleDaysSelectionPresenter(CopyDayView copyDayView, CopyDayBaseScreen.MultipleSelection.ViewState state,
         InstallationModelManager installationModelManager, ConnectionManager connectionManager,
         ScheduleAssistantView assistantView, TemperatureScheduleEditor scheduleEditor,
         ScheduleAssistantContext<? extends TemperatureScheduleEditor> context) {
      // Every dependency is null-checked before super, so a missing one fails at construction.
      // No longer before super: Java requires super(...) first, so the checks now run right after it.
      super(installationModelManager, connectionManager, copyDayView, state);
      copyDayView.getClass();
      state.getClass();
      installationModelManager.getClass();
      connectionManager.getClass();
      assistantView.getClass();
      scheduleEditor.getClass();
      context.getClass();
      this.assistantView = assistantView;
      this.scheduleEditor = scheduleEditor;
      // The title text is looked up from the assistant context under the hta_days_selection key
      // once, at construction.
      this.title = context.getDisplayText("hta_days_selection");
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final void onUpdate() {
      this.assistantView.showContent();
   }

   @Override
   public final void onConfirm() {
      TemperatureScheduleEditor editor = this.scheduleEditor;
      editor.reset();
      // EnumSet.copyOf throws IllegalArgumentException for an empty collection that is not itself
      // an EnumSet, so confirming with no days selected fails unless selectedDays is an EnumSet.
      EnumSet set = EnumSet.copyOf((Collection) viewState.selectedDays);
      set.getClass();
      editor.setWeekDays(set);
      this.assistantView.performAction(ScheduleAssistantScreen.Action.CONTINUE);
   }

   @Override
   public final void onStart(boolean first) {
      // The base start logic runs first, then the selection is seeded.
      super.onStart(first);
      // Preselect the editor's days when nothing is selected yet
      if (viewState.selectedDays.isEmpty()) {
         CopyDayBaseScreen.MultipleSelection.ViewState state = viewState;
         EnumSet<WeekDay> selected = this.scheduleEditor.getSelectedWeekDays();
         state.getClass();
         // The view state is replaced with a new object holding the editor's days rather than
         // being mutated.
         viewState = new CopyDayBaseScreen.MultipleSelection.ViewState(selected);
      }
      // All days are offered on every start with false as the second argument, whether or not the
      // selection was seeded.
      view.setDays(WeekDay.allDays(), false);
   }
}
