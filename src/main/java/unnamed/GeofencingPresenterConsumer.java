/*
 * Adapts a GeofencingManageDevicesPresenter to an RxJava Consumer whose behaviour is fixed by mode
 * when it is constructed, so the one class serves both as an error handler and as a subscription
 * collector.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class GeofencingPresenterConsumer implements Consumer {
  /** 0 - {@link GeofencingManageDevicesPresenter#onError(Throwable)}, otherwise the item is
   * added to the presenter's disposables. **/
  public final int mode;
  public final GeofencingManageDevicesPresenter presenter;

  public GeofencingPresenterConsumer(GeofencingManageDevicesPresenter presenter, int mode) {
    this.mode = mode;
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object t) {
    // The item is cast to the type the mode expects, so a Disposable passed with mode 0, or a
    // Throwable passed with any other mode, throws ClassCastException.
    switch (mode) {
      case 0:
        Throwable throwable = (Throwable) t;
        presenter.onError(throwable);
        break;
      default:
        Disposable disposable = (Disposable) t;
        presenter.disposables.add(disposable);
        break;
    }
  }
}
