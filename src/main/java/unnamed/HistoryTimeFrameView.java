/*
 * Energy view that can display one selected history time frame and the list of frames to choose
 * from.
 */
package unnamed;

import com.zenbetor.vicare.screen.energy.EnergyView;
import com.zenbetor.viconnect.logic.installation.value.History;

import java.util.List;

public interface HistoryTimeFrameView extends EnergyView {
    void showTimeFrame(History.TimeFrame timeFrame);

    void showTimeFrames(List<? extends History.TimeFrame> list);
}
