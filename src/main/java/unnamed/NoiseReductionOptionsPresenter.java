/*
 * Presenter for the noise reduction schedule options screen. It offers a copy-day action and a
 * reset action and reacts to the one picked. Copy-day closes the view and opens the copy-day
 * schedule screen for noise reduction. Reset passes a description resource to the view, and
 * anything else is logged as unsupported. Schedule params come from the gateway's heating boost
 * feature, while the built schedule is always the default one.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;

import java.util.List;

public final class NoiseReductionOptionsPresenter extends ScheduleScreenPresenter<SelectionListener3> {

    public final String screenKey;

//--------------------------------------------------------------------------------------------------------------

    public NoiseReductionOptionsPresenter(NavigationManager navigationManager, ResourceStrings2 pageStore, SelectionListener3 listener,
    ConnectionManager connectionManager, InstallationModelManager installationModelManager) {

        super(navigationManager, pageStore, listener, connectionManager, installationModelManager);

        // Each getClass() call throws NullPointerException on a null argument.
        pageStore.getClass();
        listener.getClass();
        connectionManager.getClass();
        installationModelManager.getClass();
        navigationManager.getClass();

        this.screenKey = "noise_reduction_options";
    }

//--------------------------------------------------------------------------------------------------------------

    @Override
    public final void handleEffect(HelpItem effect) {
        // Unchecked cast: an effect of any other HelpItem type throws ClassCastException here.
        AssistantAction action = (AssistantAction) effect;

        ComposedContract view = this.view;

        if (action instanceof AssistantAction.CopyDay) {
            ((SelectionListener3) view).dismiss();
            this.installationSource.openCopyDaySchedule(SchedulePayload.NoiseReduction.INSTANCE);

        } else if (action instanceof AssistantAction.ResetSchedule) {
            ((SelectionListener3) view).setTabIndex(R.string.common_time_program_reset_description);

        } else {
            // Unknown actions are logged rather than thrown, so handling continues.
            LoggingException exception = new LoggingException( "Not supported case for: " + action);
            
            this.logger.logException(exception);
        }
    }


    // ScheduleScreenPresenter
    @Override
    public final String getScreenKey() {
        return this.screenKey;
    }

    @Override
    public final Schedule buildSchedule(ScheduleParams scheduleParams) {
        // Ignores its parameter, so every built schedule is the default one.
        return Schedule.DEFAULT;
    }

    // ScheduleScreenPresenter
    @Override
    public final ScheduleParams createScheduleParams(GatewayModel model) {
        // A missing model, heating feature or boost feature yields null instead of throwing.
        if (model == null) return null;

        FeatureSink heatingFeature = model.getHeatingFeature();
        if (heatingFeature == null) return null;

        FeatureSubscription boostFeature = heatingFeature.boostFeature;
        if (boostFeature == null) return null;

        return boostFeature.pending;
    }

    @Override
    public final List<AssistantAction> createDayBlocks() {
        ResourceStrings2 pageStore = this.pageStore;

        String copyDesc = pageStore.getString(R.string.screen_roomSettings_options_copyDay);
        String resetDesc = pageStore.getString(R.string.common_time_program_reset_title);

        // Callers receive the actions in this order: copy day first, then reset.
        return ListUtils3.asList(new AssistantAction[] {
            new AssistantAction.CopyDay(copyDesc),
            new AssistantAction.ResetSchedule(resetDesc)
        });
    }
}
