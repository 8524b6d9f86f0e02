/*
 * View side of a daily block schedule editor. A presenter drives it through these calls, pushing
 * the title, week day, slot, spinner choice, all-day flag, save button state, hints, messages,
 * errors and level, and showing or hiding the dialog. updateSchedule redraws the block. Results
 * leave through applyResult, or through finishWith, which delegates to it.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.service.resource.level.LevelLocator;
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleResult;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

import java.util.List;

public interface ScheduleEditView extends ComposedContract {
    void applyResult(DailyBlockScheduleResult result);

    /**
     * Hands the edited or deleted block back to the screen that opened the editor, as applyResult
     * does; presenters call it right before leaving the screen.
     */
    default void finishWith(DailyBlockScheduleResult result) {
        applyResult(result);
    }

    void hideDialog();

    void setAllDay(boolean allDay);

    void setSaveEnabled(boolean enabled);

    void setSelectedWeekDay(WeekDay weekDay);

    void setSlotIndex(int slotIndex);

    void setSpinnerIndex(int index);

    void setTitle(int titleId);

    void showBlockCount(int blockCount);

    void showHint(int hintId);

    void showLevel(LevelLocator level);

    void showMessage(int messageId);

    void showError(String message);

    void showDialog();

    /**
     * Gets the block's start and end time, its position, the level now chosen and the earlier
     * levels, with locators and a flag for web schedules.
     */
    void updateSchedule(Time startTime, Time endTime, int position, ScheduleLevel currentLevel, List<? extends ScheduleLevel> previousLevels, ScheduleLocators locators, boolean isWebSchedule);
}
