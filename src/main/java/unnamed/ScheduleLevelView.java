/*
 * Operations a schedule-level screen exposes: title, start and end times, current step, level
 * locator, error display, a change check and closing the dialog.
 */
package unnamed;

import com.zenbetor.vicare.service.resource.level.LevelLocator;
import com.zenbetor.viconnect.logic.installation.value.Time;

public interface ScheduleLevelView extends ComposedContract {
    void closeDialog();

    boolean hasChanges();

    void setEndTime(Time time);

    void setStartTime(Time time);

    void setTitle(String title);

    void showError(String str);

    void showLevelLocator(LevelLocator levelLocator);

    void showStep(int i);
}
