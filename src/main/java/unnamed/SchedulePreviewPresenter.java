/*
 * Presenter for a schedule-preview step inside a schedule assistant. When the screen becomes
 * visible, it pushes the edited schedule into the view; closing hands control back to the
 * assistant with a continue action. The editor's schedule points are turned into blocks at the
 * schedule type's level. A level locator, chosen by the kind of that level and by the temperature
 * variant, maps each level to what the view shows. The assistant context supplies the title and
 * subtitle texts.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext;
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantScreen;
import com.zenbetor.vicare.service.resource.level.list.HeatingLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.RoomLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators;
import com.zenbetor.vicare.service.resource.level.list.VariantCoolingLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.VariantHeatingLevelListLocator;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlockList;
import com.zenbetor.viconnect.logic.installation.value.schedule.SchedulePointList;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.HeatingScheduleLevel;

import java.util.Objects;

public final class SchedulePreviewPresenter
        extends AbstractScreenPresenter<ScheduleEditorView3> implements ClosableSource {

    public final ScheduleAssistantView navigator;

    public final TemperatureScheduleEditor scheduleModel;

    public final ScheduleAssistantContext<? extends TemperatureScheduleEditor> assistantContext;
    public final Resources resources;

    /**
     * All five arguments must be non-null. The view goes to the base presenter, and the rest are
     * kept for setVisible and the navigation calls.
     */
    public SchedulePreviewPresenter(
            ScheduleEditorView3 view, ScheduleAssistantView navigator,
            TemperatureScheduleEditor scheduleModel,
            ScheduleAssistantContext<? extends TemperatureScheduleEditor> assistantContext,
            Resources resources) {
        super(view);
        Objects.requireNonNull(view);
        Objects.requireNonNull(navigator);
        Objects.requireNonNull(scheduleModel);
        Objects.requireNonNull(assistantContext);
        Objects.requireNonNull(resources);
        this.navigator = navigator;
        this.scheduleModel = scheduleModel;
        this.assistantContext = assistantContext;
        this.resources = resources;
    }

    @Override
    public final String getTitle() {
        // The title comes from the assistant context by key, not from Android resources.
        return assistantContext.getDisplayText("hta_schedule_preview");
    }

    @Override
    public final void onShowContent() {
        navigator.showContent();
    }

    @Override
    public final void close() {
        // Closing is routed to the assistant as a CONTINUE action.
        navigator.performAction(ScheduleAssistantScreen.Action.CONTINUE);
    }

    @Override
    public final void setVisible(boolean wasInvisible) {
        // The base call runs first. The view is then filled again on every call, so repeated calls
        // repeat each view call below, including setWeekDay for every day.
        super.setVisible(wasInvisible);
        final ScheduleEditorView3 view = this.view;
        final ScheduleAssistantContext<? extends TemperatureScheduleEditor> assistantContext = this.assistantContext;
        final Resources resources = this.resources;
        final TemperatureScheduleEditor scheduleModel = this.scheduleModel;
        final ScheduleLocators locators = getLocators(scheduleModel);
        // The schedule type's level is passed to toBlockList. The same level is also given to
        // showSchedule and used for the default-level text at the end.
        final ScheduleBlockList blockList = new SchedulePointList(scheduleModel.getSchedulePoints()).toBlockList(scheduleModel.getScheduleType().getScheduleLevel());
        view.showError(assistantContext.getSubtitle(resources));

        // setWeekDay is called once for each selected day, in the order the editor returns them.
        for (WeekDay weekday : scheduleModel.getSelectedWeekDays()) {
            view.setWeekDay(weekday);
        }
        view.showSchedule(blockList, scheduleModel.getScheduleType().getScheduleLevel(), locators,
                LevelListDecorator.create(locators));
        // Each block's start and end are shown together with the locator entry for the block's
        // level.
        for (ScheduleBlock block : blockList) {
            view.showTimeRange(locators.locate(block.getLevel()), block.getStart(), block.getEnd());
        }
        // The locator turns the schedule type's level into its display name, which fills the
        // default-level string that becomes the title.
        String defaultLevelInfo = ResourceStrings.getStringSafe(resources, R.string.screen_schedule_defultLevelInfo,
                locators.locate(scheduleModel.getScheduleType().getScheduleLevel()).getDisplayName(resources));
        view.setTitle(defaultLevelInfo);
    }

    /**
     * A heating-level schedule gets a locator for HEATING or COOLING when the variant is one of
     * those, and HeatingLevelListLocator otherwise; any other level gets RoomLevelListLocator.
     * Example: a HeatingScheduleLevel with variant COOLING yields VariantCoolingLevelListLocator.
     */
    private static ScheduleLocators getLocators(final TemperatureScheduleEditor scheduleModel) {
        ScheduleLocators locators;
        if (scheduleModel.getScheduleType().getScheduleLevel() instanceof HeatingScheduleLevel) {
            TemperatureLevel.Variant temperatureLevelVariant =
                    scheduleModel.getTemperatureLevelVariant();
            // The null check comes first because a switch on a null enum throws
            // NullPointerException.
            if (temperatureLevelVariant == null) {
                locators = new HeatingLevelListLocator();
            } else {
                locators = switch (temperatureLevelVariant) {
                    case HEATING -> new VariantHeatingLevelListLocator();
                    case COOLING -> new VariantCoolingLevelListLocator();
                    default -> new HeatingLevelListLocator();
                };
            }
        } else {
            locators = new RoomLevelListLocator();
        }
        return locators;
    }
}
