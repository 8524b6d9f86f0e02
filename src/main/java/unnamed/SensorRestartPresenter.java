/*
 * Presents the sensor-restart smart-note screen, passing its view to the base presenter and using
 * the fixed key "sensor_restart_necessary" as the title.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

public final class SensorRestartPresenter extends AbstractScreenPresenter<SensorRestartSmartNoteFragment> {
    public final String screenKey;

    public SensorRestartPresenter(NavigationManager navigationManager, SensorRestartSmartNoteFragment screenView) {
        super(screenView);
        this.screenKey = "sensor_restart_necessary";
    }

    @Override
    public final String getTitle() {
        // Returns the screen key string as the title.
        return this.screenKey;
    }
}
