/*
 * Schedule screen presenter for the dhw_savings_calculator_options screen. Its schedule parameters
 * come from the supplied CalculatorState, not from the gateway, and it offers two actions, copy
 * day and reset schedule. handleEvent sends copy day to the copy-day schedule screen and gives the
 * reset alert message resource to the view, while resetSchedule clears the calculator state. Any
 * other action is reported to the error handler.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;

import java.util.List;

public final class DhwSavingsCalculatorPresenter extends ScheduleScreenPresenter<SelectionListener3> {
    public final String screenId;
    /**
     * Supplied by the caller; it is both the source of the schedule parameters and the target of
     * resetSchedule.
     */
    public final CalculatorState presenterModel;

    public DhwSavingsCalculatorPresenter(ResourceStrings2 resourceStrings, SelectionListener3 view, ConnectionManager connectionManager, InstallationModelManager installationModelManager, NavigationManager navigationManager, CalculatorState calculatorState) {
        super(navigationManager, resourceStrings, view, connectionManager, installationModelManager);
        this.presenterModel = calculatorState;
        this.screenId = "dhw_savings_calculator_options";
    }

    @Override
    public final List<AssistantAction> createDayBlocks() {
        ResourceStrings2 strings;
        // Copy day comes first, then reset; both labels are read from the inherited pageStore
        // string source.
        return ListUtils3.listOf(new AssistantAction[]{new AssistantAction.CopyDay((strings = pageStore).getString(R.string.screen_roomSettings_options_copyDay)), new AssistantAction.ResetSchedule(strings.getString(R.string.common_time_program_reset_title))});
    }

    @Override
    public final ScheduleParams createScheduleParams(GatewayModel gatewayModel) {
        // The gateway model is ignored; the parameters always come from the calculator's current
        // state.
        return this.presenterModel.currentState().scheduleParams;
    }

    @Override
    public final void handleEvent(HelpItem helpItem) {
        AssistantAction event = (AssistantAction) helpItem;
        PresenterView presenterView = this.view;
        // The view is dismissed before the copy-day screen is opened.
        if (event instanceof AssistantAction.CopyDay) {
            ((SelectionListener3) presenterView).dismiss();
            // The payload marks the schedule to copy as the savings calculator's.
            installationSource.openCopyDaySchedule(SchedulePayload.DhwSavingsCalculator.INSTANCE);
            return;
        }
        if (event instanceof AssistantAction.ResetSchedule) {
            ((SelectionListener3) presenterView).setTabIndex(R.string.dhw_savings_calculator_reset_time_program_alert_message);
        } else {
            // Unknown actions are reported, not thrown, so handling goes on.
            LoggingException loggingException = new LoggingException("Not supported case for: " + event);
            errorHandler.report(loggingException);
        }
    }

    @Override
    public final String getScreenId() {
        return this.screenId;
    }

    @Override
    public final void resetSchedule() {
        // Delegates wholly to the calculator state.
        this.presenterModel.reset();
    }
}
