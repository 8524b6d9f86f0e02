/*
 * A presenter contract for choosing a time frame. It exposes the available frames as an Observable
 * and accepts refresh, dismiss, confirm, frame and start-time calls.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;

import java.time.Instant;

public interface TimeFrameSelector extends PresenterView4 {

    io.reactivex.Observable<ItemsState> getTimeFrames();

    void onRefresh();

    void onDismiss();

    void onConfirm();

    void setTimeFrame(TimeFrame timeFrame);

    void setStartTime(Instant startTime);
}
