/*
 * Error consumer for a failed water shutoff toggle. It hides the presenter's progress indicator
 * and puts the switch back to its prior state. It then passes the Throwable to the presenter's
 * error reporter and logs it.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.WaterSoftenerDevicePresenter;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.functions.Consumer;

public final class WaterShutoffToggleHandler implements Consumer {
    public final DeviceStatusSource deviceStatusSource;
    /**
     * The state that was requested; after a failure the switch shows its negation, so requesting
     * true leaves it showing false.
     */
    public final boolean enabled;
    public final WaterSoftenerDevicePresenter presenter;

    public WaterShutoffToggleHandler(WaterSoftenerDevicePresenter waterSoftenerDevicePresenter, boolean z, DeviceStatusSource deviceStatusSource) {
        this.presenter = waterSoftenerDevicePresenter;
        this.enabled = z;
        this.deviceStatusSource = deviceStatusSource;
    }

    @Override // unnamed.Consumer3
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // Null-checks the error, so a null argument throws before the view is touched.
        th.getClass();
        boolean z = this.enabled;
        // The view is cast to SettingsView3 for both calls below. The restored switch is enabled
        // only while the device status source accepts CommandStatus.IsExecutable.
        WaterSoftenerDevicePresenter waterSoftenerDevicePresenter = this.presenter;
        ((SettingsView3) waterSoftenerDevicePresenter.view).hideProgress();
        // Restore the switch to its previous state after the failed toggle
        ((SettingsView3) waterSoftenerDevicePresenter.view).setSwitchData(new MenuItemView.MenuItemToggleData(!z, this.deviceStatusSource.acceptsCommandStatus(CommandStatus.IsExecutable)));
        // Reporting and logging run after the view is restored, so the switch is already corrected
        // if either of them throws.
        waterSoftenerDevicePresenter.errorReporter.report(th);
        waterSoftenerDevicePresenter.logger.error("Couldn't toggle water shutoff valve", th);
    }
}
