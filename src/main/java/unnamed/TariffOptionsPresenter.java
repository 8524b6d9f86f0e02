/*
 * Presenter for the electricity-price tariff time program, built on ScheduleScreenPresenter. It
 * reads schedule parameters from the gateway's heating feature and builds a default schedule of
 * one all-day block at the normal price level. It also offers two day actions, copy day and reset,
 * and responds to them when the view sends them back through handleEvent.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.ShgElectricityPriceScheduleLevel;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;

import java.util.List;

public final class TariffOptionsPresenter extends ScheduleScreenPresenter<SelectionListener3> {

    public final String tariffOptionsTag;

    public TariffOptionsPresenter(NavigationManager navigationManager, ResourceStrings2 resourceStrings2, SelectionListener3 selectionListener3, ConnectionManager connectionManager, InstallationModelManager installationModelManager) {
        super(navigationManager, resourceStrings2, selectionListener3, connectionManager, installationModelManager);
        // Fixed tag returned by getTag; every instance uses the same value.
        this.tariffOptionsTag = "set_tariff_options";
    }

    @Override
    public final void handleEvent(HelpItem helpItem) {
        AssistantAction action = (AssistantAction) helpItem;
        if (action instanceof AssistantAction.CopyDay) {
            ((SelectionListener3) this.view).dismiss();
            this.installationSource.openCopyDaySchedule(SchedulePayload.ShgElectricityPrice.INSTANCE);
        } else if (action instanceof AssistantAction.ResetSchedule) {
            ((SelectionListener3) this.view).setTabIndex(R.string.common_time_program_reset_description);
        } else {
            LoggingException loggingException = new LoggingException("Not supported case for: " + action);
            logger.report(loggingException);
        }
    }

    @Override
    public final String getTag() {
        return this.tariffOptionsTag;
    }

    @Override
    public final Schedule buildSchedule(ScheduleParams scheduleParams) {
        ScheduleType type = scheduleParams.getType();
        ScheduleConfig defaultConfig = ScheduleConfigs.DEFAULT;
        ScheduleBlockBuilder scheduleBlockBuilder = new ScheduleBlockBuilder(type);
        ScheduleBlock scheduleBlock = new ScheduleBlock(Time.Companion.getZERO(), Time.END_OF_DAY, ShgElectricityPriceScheduleLevel.normal);
        for (WeekDay weekDay : WeekDay.values()) {
            ScheduleBlock[] scheduleBlockArr = {scheduleBlock};
            // One ScheduleBlock instance is shared by all days, which means the builder receives
            // the same object seven times.
            scheduleBlockBuilder.addBlock(weekDay, scheduleBlockArr[0]);
        }
        return scheduleBlockBuilder.build();
    }

    @Override
    public final ScheduleParams createScheduleParams(GatewayModel gatewayModel) {
        SecondaryHeatGeneratorFeature pumpConnection;
        FeatureSink heatingFeature = gatewayModel != null ? gatewayModel.getHeatingFeature() : null;
        if (heatingFeature == null || (pumpConnection = heatingFeature.scenes) == null) {
            return null;
        }
        return pumpConnection.scheduleParams;
    }

    @Override
    public final List<AssistantAction> createDayBlocks() {
        ResourceStrings2 resourceStrings2 = this.pageStore;
        // Order matters for display: CopyDay comes first, then ResetSchedule, with labels taken
        // from the page's string resources.
        return ListUtils3.listOf(new AssistantAction[]{new AssistantAction.CopyDay(resourceStrings2.getString(R.string.screen_roomSettings_options_copyDay)),
                new AssistantAction.ResetSchedule(resourceStrings2.getString(R.string.common_time_program_reset_title))});
    }
}
