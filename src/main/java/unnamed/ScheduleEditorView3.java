/*
 * View contract for a schedule editor. It receives a week day, a title, a block list with its
 * level, locators and a fill mode for the ranged blocks widget, a time range with its level
 * locator, and error text.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.service.resource.level.LevelLocator;
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators;
import com.zenbetor.vicare.view.rangedblocks.RangedBlocksWidget;
import com.zenbetor.viconnect.logic.installation.value.Time;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlockList;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

public interface ScheduleEditorView3 extends ComposedContract {
  void setWeekDay(WeekDay day);

  void setTitle(String title);

  void showSchedule(ScheduleBlockList schedule, ScheduleLevel scheduleLevel, ScheduleLocators scheduleLocators, RangedBlocksWidget.FillMode fillMode);

  void showTimeRange(LevelLocator locator, Time rangeStart, Time rangeEnd);

  void showError(String errorMessage);
}
