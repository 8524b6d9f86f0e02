/*
 * Presents a picker for one daily schedule block. viewState holds start time, end time and level;
 * each setter swaps in a copy with one part changed and then calls refreshView. refreshView
 * recomputes the selectable levels and pushes both state and fixed configuration to the view.
 * onStart and setVisible also refresh, and saveState hands out the current viewState, so it must
 * always be the latest copy.
 */
package unnamed;

import android.os.Parcelable;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleParams;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleScreen;
import com.zenbetor.viconnect.logic.installation.value.Time;
import java.util.SimpleTimeZone;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;

import java.util.Collection;
import java.util.List;

public abstract class DailyBlockSchedulePresenter2 extends AbstractScreenPresenter<ScheduleEditView> implements ScheduleEditListener {
    public final boolean allowEmptyBlock;
    public final boolean allowOverlap;
    public final int colorRes;
    public final int defaultValue;
    public final int lowerLimit;
    public final ScheduleBlock scheduleBlock;
    public final ScheduleLocators scheduleLocators;
    public final boolean showHeader;
    public final int stepSize;
    public final ScheduleType scheduleType;
    public final Integer titleResId;
    public final int upperLimit;
    public final String screenTag = "schedule_block_picker";
    public final boolean reversedOrder;
    /**
     * The only mutable state here; it is replaced by copies, never changed in place, and is what
     * saveState returns.
     */
    public DailyBlockScheduleScreen.ViewState viewState;

    /**
     * Configuration is read from params once and kept in final fields; only viewState changes
     * afterwards.
     */
    public DailyBlockSchedulePresenter2(ScheduleEditView view, NavigationManager navManager, DailyBlockScheduleParams params, DailyBlockScheduleScreen.ViewState viewState) {
        super(view);
        this.viewState = viewState;
        this.scheduleBlock = params.getScheduleBlock();
        this.scheduleType = params.getScheduleType();
        this.scheduleLocators = params.getLevelListLocator();
        this.allowOverlap = params.getHideRemoveWhenAdding();
        this.showHeader = params.getRequireValueChange();
        this.reversedOrder = params.reverseLevelOrder;
        this.allowEmptyBlock = params.getShowSingleLevelPicker();
        this.lowerLimit = params.getDeleteButtonRes();
        this.upperLimit = params.getAddButtonRes();
        this.stepSize = params.getStartTimeHeaderRes();
        this.defaultValue = params.getEndTimeHeaderRes();
        this.titleResId = params.getTitleRes();
        this.colorRes = params.getSelectorHeaderRes();
    }

    @Override
    public final String getTitle() {
        // Returns the fixed tag string, not the title resource that applyTitle sets on the view.
        return this.screenTag;
    }

    public void applyTitle() {
        // A null titleResId leaves whatever title the view already shows.
        Integer num = this.titleResId;
        if (num != null) {
            this.view.setTitle(num.intValue());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Repaints from viewState, so a state restored before start is shown at once.
        refreshView();
    }

    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        refreshView();
    }

    public void refreshView() {
        // The default level is not offered as a selectable level
        List list = kotlin.collections.CollectionsKt.toMutableList((Collection) this.scheduleType.getSupportedLevels());
        // List.remove(Object) drops only the first equal level, and leaves the list unchanged if
        // the default level is not supported.
        list.remove(this.scheduleType.getDefaultLevel());
        if (this.reversedOrder) {
            list = kotlin.collections.CollectionsKt.reversed(list);
        }
        // The last flag is true when more than one level remains or allowEmptyBlock is set.
        // Supported levels A, B and the default give [A, B] and true; A and the default give [A],
        // true only with allowEmptyBlock.
        this.view.updateSchedule(this.viewState.getStartTime(), this.viewState.getEndTime(), this.scheduleType.getMinutesResolution(), this.viewState.getLevel(), list, this.scheduleLocators, list.size() > 1 || this.allowEmptyBlock);
        // These configured values never change after construction, yet they are re-sent on every
        // refresh.
        this.view.showBlockCount(this.upperLimit);
        this.view.setSpinnerIndex(this.lowerLimit);
        this.view.showHint(this.stepSize);
        this.view.setSlotIndex(this.defaultValue);
        this.view.showMessage(this.colorRes);
        applyTitle();
    }

    @Override
    public final Parcelable saveState() {
        // Because every setter replaces viewState, the returned object reflects the last edit.
        return this.viewState;
    }

    @Override
    public final void setLevel(ScheduleLevel level) {
        // The copy keeps start (component1) and end (component2) and puts in the new level.
        this.viewState = ((DailyBlockScheduleScreen.ViewState) this.viewState).copy(((DailyBlockScheduleScreen.ViewState) this.viewState).component1(), ((DailyBlockScheduleScreen.ViewState) this.viewState).component2(), level);
        refreshView();
    }

    @Override
    public final void setFromTime(Time time) {
        // The start is replaced; end and level are carried over.
        this.viewState = ((DailyBlockScheduleScreen.ViewState) this.viewState).copy(time, ((DailyBlockScheduleScreen.ViewState) this.viewState).component2(), ((DailyBlockScheduleScreen.ViewState) this.viewState).component3());
        // Keep the end time after the start time by pushing it one resolution step past the start
        if (this.viewState.getEndTime().isNotAfter(this.viewState.getStartTime())) {
            DailyBlockScheduleScreen.ViewState viewState = this.viewState;
            SimpleTimeZone deviceTimeZone = Time.DEVICE_TIME_ZONE;
            // With a 15-minute resolution, picking start 09:00 while end is 08:30 moves end to
            // 09:15; an end equal to the start, 09:00, also becomes 09:15.
            this.viewState = ((DailyBlockScheduleScreen.ViewState) viewState).copy(((DailyBlockScheduleScreen.ViewState) viewState).component1(), Time.Factory.plusMinutes(viewState.getStartTime(), this.scheduleType.getMinutesResolution()), ((DailyBlockScheduleScreen.ViewState) viewState).component3());
        }
        refreshView();
    }

    @Override
    public final void setToTime(Time time) {
        // Only the end is replaced; start and level stay as they were.
        this.viewState = ((DailyBlockScheduleScreen.ViewState) this.viewState).copy(((DailyBlockScheduleScreen.ViewState) this.viewState).component1(), time, ((DailyBlockScheduleScreen.ViewState) this.viewState).component3());
        refreshView();
    }
}
