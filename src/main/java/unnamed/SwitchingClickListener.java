/*
 * One click listener class shared by many views. The id chosen at construction selects which
 * action onClick runs, and f$0 is the object that action works on, cast to the type its branch
 * expects. Most branches fetch the target fragment's presenter and call one method on it.
 */
package unnamed;

import android.view.View;

import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter;
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.WifiResetFragment;
import com.zenbetor.vicare.screen.roomsettings.ventilation.VentilationSettingsFragment;

public final class SwitchingClickListener implements View.OnClickListener {
    /**
     * Read on every click. Only 0 to 4 and 22 have their own branches.
     */
    public final int $$id;
    /**
     * Cast inside the chosen branch, so an object of the wrong type throws ClassCastException on
     * the click, not when the listener is built.
     */
    public final Object f$0;

    public SwitchingClickListener(Object obj, int i) {
        this.$$id = i;
        this.f$0 = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$$id) {
            case 0: {
                BundleBannerView this$0 = (BundleBannerView) this.f$0;
                BundleBannerPresenter presenter = this$0.presenter;
                // With no presenter attached, the click is ignored. Otherwise the presenter's
                // onBundleClick callback receives the presenter's own bundle.
                if (presenter != null) {
                    presenter.onBundleClick.invoke(presenter.bundle);
                    return;
                }
                return;
            }
            case 1:
                UCSecondLayerFooter.w((UCSecondLayerFooter) this.f$0);
                return;
            case 2: {
                // The presenter is cast to CreateAccountPasswordPresenter before onNext is called,
                // so a presenter of any other type throws ClassCastException.
                PresenterFragment2 this$02 = (UserPasswordFragment) this.f$0;
                ((CreateAccountPasswordPresenter) this$02.getPresenter()).onNext();
                return;
            }
            case 3: {
                PresenterFragment this$03 = (ChargingStationDeviceFragment) this.f$0;
                int defaultValue2 = ChargingStationDeviceFragment.DEFAULT_VALUE;
                ((ChargingStationDevicePresenter) this$03.getPresenter()).onButtonClick();
                return;
            }
            case 4: {
                PresenterFragment this$04 = (VentilationSettingsFragment) this.f$0;
                int defaultValue3 = VentilationSettingsFragment.DEFAULT_VALUE8;
                ((ScreenActionCallbacks) this$04.getPresenter()).onCancel();
                return;
            }
            case 22: {
                // The installation-owner step's next button: the presenter continues the flow.
                PresenterFragment2 this$022 = (InstallationOwnerSelectionFragment) this.f$0;
                ((ToggleableView) this$022.getPresenter()).onDismiss();
                return;
            }
            // Every other id lands here and expects a WifiResetFragment.
            default: {
                // The fragment's presenter must implement Refreshable10 for the refresh call to
                // succeed.
                WifiResetFragment this$0_1 = (WifiResetFragment) this.f$0;
                int defaultValue = WifiResetFragment.DEFAULT_VALUE7;
                ((Refreshable10) this$0_1.getPresenter()).refresh();
                return;
            }
        }
    }
}
