/*
 * Subscribes the presenter's callback to a schedule model when run. The returned disposable is
 * added to the presenter's container, so the subscription is released along with the presenter's
 * other subscriptions.
 */
package unnamed;

import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksPresenter;
import com.zenbetor.viconnect.logic.installation.model.ScheduleModel;

public final class ScheduleBlockRunnable implements Runnable {
    public final DailyBlocksPresenter presenter;
    public final ScheduleModel scheduleModel;

    public ScheduleBlockRunnable(DailyBlocksPresenter presenter, ScheduleModel scheduleModel) {
        this.presenter = presenter;
        this.scheduleModel = scheduleModel;
    }
    
    @Override
    public final void run() {
        this.presenter.disposables.add(
            this.scheduleModel.subscribe(new DailyBlocksCallback(this.presenter, 0)));
    }
}
