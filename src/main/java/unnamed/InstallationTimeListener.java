/*
 * Declares a view callback for a changed installation time and for a width and height.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Time;

public interface InstallationTimeListener extends PresenterView4, UpdateCallback {
    void onTimeChanged(Time value);

    void setSize(int width, int height);
}
