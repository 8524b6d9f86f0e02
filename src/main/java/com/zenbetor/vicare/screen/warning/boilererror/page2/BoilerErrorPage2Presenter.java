/*
 * Presents the second page of a boiler error warning and waits for the installation model before
 * deciding what to show. onStart registers a listener with the InstallationModelManager and onStop
 * removes it, so callbacks arrive only while the screen is started. When an installation is
 * attached, the error's device id is looked up as a solar log pair. A found pair shows its
 * inverter and gateway, or navigates back when both are null. Without a pair, the error is
 * resolved into a descriptor through the error source, with a progress bar shown meanwhile, and
 * the outcome goes to consumers holding this presenter.
 */
package com.zenbetor.vicare.screen.warning.boilererror.page2;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import unnamed.DeviceErrorDescriptor;
import unnamed.DeviceErrorSource;
import unnamed.FieldDescriptor;
import unnamed.GatewayDevice;
import unnamed.NavigationManager;
import unnamed.PresenterDisposableConsumer;
import unnamed.PresenterErrorConsumer;
import unnamed.PresenterResultConsumer;
import unnamed.ProductInfoFormatter;
import unnamed.ScreenStateListener;
import unnamed.SelfTyped;
import unnamed.SettingsListener;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromUnsafeSource;
import io.reactivex.SingleSource;

public final class BoilerErrorPage2Presenter extends AbstractScreenPresenter<SettingsListener> implements ScreenStateListener {
    public final InstallationModelManager installationManager;
    public final DeviceError deviceError;
    public final NavigationManager router;
    public final DeviceErrorSource errorSourceFactory;
    /**
     * Fixed id that getTitle returns as the screen title.
     */
    public final String screenId;
    /**
     * Created once in the constructor, so the instance passed to addListener is the same one that
     * onStop removes.
     */
    public final InstallationModelManager.Listener<GatewayModel> modelListener;

    public BoilerErrorPage2Presenter(InstallationModelManager installationManager, DeviceError deviceError,
            NavigationManager router, DeviceErrorSource errorSourceFactory, SettingsListener view) {
        super(view);
        this.installationManager = installationManager;
        this.deviceError = deviceError;
        this.router = router;
        this.errorSourceFactory = errorSourceFactory;
        this.screenId = "warning_boiler_error";
        this.modelListener = new InstallationModelManager.Listener<GatewayModel>() {
            @Override
            public final void onInstallationAttached(GatewayModel installation) {
                BoilerErrorPage2Presenter presenter = BoilerErrorPage2Presenter.this;
                DeviceError error = presenter.deviceError;
                // A non-null pair means the error belongs to a solar log device; its gateway and
                // device may each still be null.
                ProductInfoFormatter.SolarLogPair pair = ProductInfoFormatter.findSolarLogPair(installation, error.getDeviceId());
                if (pair != null) {
                    GatewayDevice gateway = pair.gateway;
                    SelfTyped inverter = pair.device;
                    // With neither device there is nothing to display, so the page is left rather
                    // than shown empty.
                    if (inverter == null && gateway == null) {
                        presenter.logger.warn("Both inverter and gateway is null, nothing to show");
                        presenter.router.goBack();
                        return;
                    }
                    presenter.view.showDevices(new FieldDescriptor(inverter, gateway));
                    return;
                }
                // No pair was found, so the generic error lookup is used, and it yields the
                // descriptor asynchronously.
                Single<DeviceErrorDescriptor> resolveError = presenter.errorSourceFactory.resolveError(error, installation);
                BoilerErrorPage2Presenter$commonDeviceError$1 withProgressBar = new BoilerErrorPage2Presenter$commonDeviceError$1(1,
                        presenter, BoilerErrorPage2Presenter.class, "withProgressBar",
                        "withProgressBar(Lio/reactivex/Single;)Lio/reactivex/Single;", 0);
                // The progress bar wrapper returns a SingleSource; a result that is not already a
                // Single is adapted so subscribe can be used.
                SingleSource source = (SingleSource) withProgressBar.invoke(resolveError);
                Single single = source instanceof Single ? (Single) source : new SingleFromUnsafeSource<>(source);
                SafeSingleObserver safeSingleObserver = new SafeSingleObserver<>();
                // Subscription, error and success are each routed back to the presenter through a
                // consumer object that holds it.
                safeSingleObserver.addDisposableConsumer(new PresenterDisposableConsumer(presenter, 1));
                safeSingleObserver.addErrorConsumer(new PresenterErrorConsumer(presenter, 3));
                safeSingleObserver.addSuccessConsumer(new PresenterResultConsumer(presenter, 2));
                single.subscribe(safeSingleObserver);
            }
        };
    }

    @Override
    public final String getTitle() {
        return this.screenId;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered after super.onStart so the base setup runs first; onStop removes it before
        // calling super.onStop, in the reverse order.
        this.installationManager.addListener(this.modelListener);
    }

    @Override
    public final void onStop() {
        this.installationManager.removeListener(this.modelListener);
        super.onStop();
    }
}
