/*
 * Presenter for the ventilation device options bottom sheet. It reports a fixed screen id and logs
 * an analytics event on cancel. On release it stores RESET_TO_DEFAULT as the sheet's result and
 * closes the sheet.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.actions.VentilationDeviceActionBottomSheetScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class VentilationDeviceOptionsPresenter extends AbstractScreenPresenter<VentilationDeviceActionBottomSheetScreen> implements Releasable5 {
    public final String screenId;

    public VentilationDeviceOptionsPresenter(VentilationDeviceActionBottomSheetScreen ventilationDeviceActionBottomSheetScreen) {
        super(ventilationDeviceActionBottomSheetScreen);
        this.screenId = "ventilation_device_options";
    }

    @Override
    public final String getScreenId() {
        return this.screenId;
    }

    @Override
    public final void onCancel() {
        // Cancel only records the event; it neither sets a result nor dismisses.
        AnalyticsTracker.trackEvent("ventilation_device_options_cancel");
    }

    @Override
    public final void release() {
        VentilationDeviceActionBottomSheetScreen screen = this.view;
        // The result is set before dismiss, so it is already stored when the sheet closes.
        screen.setResult(VentilationDeviceActionBottomSheetScreen.Result.RESET_TO_DEFAULT);
        screen.dismiss();
    }
}
