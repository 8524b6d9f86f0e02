/*
 * View contract for a daily block schedule screen: apply a picker result, set or clear the block,
 * dismiss, and show the editor or picker.
 */
package unnamed;

import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.DailyBlockScheduleResult;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;

public interface DailyBlockScheduleView extends ScheduleView {
    void applyResult(DailyBlockScheduleResult dailyBlockScheduleResult);

    void clearBlock();

    void dismiss();

    void setBlock(ScheduleBlock scheduleBlock);

    void showEditor();

    void showPicker();
}
