/*
 * Daily schedule blocks and tariffs view that is told when a schedule block is picked. A block can
 * be picked for the schedule as a whole or for one weekday, and each call carries the tariff level
 * locator, the schedule type and tracking info.
 */
package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.service.resource.level.list.TariffLevelListLocator;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksView;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.Tracking;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;

public interface ScheduleBlockEditor extends DailyBlocksView, TariffsView2 {
    void onBlockPicked(ScheduleBlock scheduleBlock, TariffLevelListLocator tariffLevelListLocator, ScheduleType scheduleType, Tracking tracking);

    void onBlockPickedForDay(ScheduleBlock scheduleBlock, TariffLevelListLocator tariffLevelListLocator, ScheduleType scheduleType, WeekDay weekDay, Tracking tracking);
}
