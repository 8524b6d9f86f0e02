/*
 * Click handler that loads the device configuration arguments for the presenter's installation and
 * gateway and passes the result back to its view model. The load is wrapped with the view model's
 * progress-bar handling, adapted to a Single if needed, and observed. Success goes to
 * onDeviceConfigurationLoaded, errors go to onDeviceConfigurationError, and the disposable goes to
 * the view model's add.
 */
package com.zenbetor.vicare.screen.dashboard.awaitingcommissioning;

import android.view.View;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.vicare.service.navigation.DeviceConfigurationArgumentsKt;

import unnamed.AsyncSingleSource;
import unnamed.AwaitingCommissioningFragment;
import unnamed.DeviceConfigurationArguments;
import unnamed.ScreenViewModelImpl;
import io.reactivex.internal.operators.single.SingleFromUnsafeSource;
import io.reactivex.Single;

public final class DeviceConfigurationClickListener implements View.OnClickListener {

  public final AwaitingCommissioningFragment presenter;

  public DeviceConfigurationClickListener(AwaitingCommissioningFragment presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(View v) {
    AwaitingCommissioningFragment.Companion companion = AwaitingCommissioningFragment.Companion;
    // The presenter must be a ScreenViewModelImpl; otherwise the cast throws ClassCastException
    // before any loading starts.
    ScreenViewModelImpl viewModel = (ScreenViewModelImpl) presenter.getPresenter();
    Single<DeviceConfigurationArguments> arguments =
        DeviceConfigurationArgumentsKt.loadDeviceConfigurationArguments(viewModel.installation, viewModel.gateway);
    // Wraps the request with the presenter's progress bar handling
    AsyncSingleSource source = (AsyncSingleSource) new DashboardAwaitingCommissioningPresenter$onFinishDeviceConfiguration$1(
        1, viewModel, ScreenViewModelImpl.class,
        "withProgressBar", "withProgressBar(Lio/reactivex/Single;)Lio/reactivex/Single;", 0).invoke(arguments);
    // A source that is not already an Single is wrapped so the observer can subscribe to it.
    Single single = source instanceof Single ? (Single) source : new SingleFromUnsafeSource<>(source);
    // All three handlers are set before subscribe, because a Single may emit during subscribe
    // itself and a handler set later would miss that result.
    SafeSingleObserver observer = new SafeSingleObserver<>();
    observer.onSuccess(viewModel::onDeviceConfigurationLoaded);
    observer.onError(viewModel::onDeviceConfigurationError);
    observer.onDisposable(viewModel::add);
    single.subscribe(observer);
  }
}
