package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;

import java.util.Objects;

public abstract class ScreenPresenterBase3<V extends BaseScreenView> extends AbstractScreenPresenter<V> {
    public final ScreenCallbacks6 model;

    /**
     * Both view and model must be non-null. A null throws NullPointerException at construction.
     */
    public ScreenPresenterBase3(
            V v,
            ScreenCallbacks6 screenCallbacks6) {
        super(Objects.requireNonNull(v));
        this.model = Objects.requireNonNull(screenCallbacks6);
    }

    /**
     * The screens of the network commissioning flow (ManualWifiPresenter, WifiSetupPresenter, E3ErrorCodesPresenter,
     * WifiE3ErrorPresenter, DeviceInstructionView2, HmiTypePresenter ...) pass their shared network commissioning
     * presenter in the model's place. They keep it in their own field and have no screen callbacks, so model stays
     * null for them. Both must be non-null, as above.
     */
    public ScreenPresenterBase3(V v, NetworkCommissioningPresenter networkPresenter) {
        super(Objects.requireNonNull(v));
        Objects.requireNonNull(networkPresenter);
        this.model = null;
    }
}
