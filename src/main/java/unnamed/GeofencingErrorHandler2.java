/*
 * RxJava error consumer for the geofencing owner toggle. It re-enables the view's controls, hides
 * loading, resets the owner switch and routes the failure to the error screen. It assumes the
 * presenter's model is a GeofencingSettingsOwnerView.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter;
import io.reactivex.functions.Consumer;

public final class GeofencingErrorHandler2 implements Consumer {
   public final GeofencingSettingsOwnerPresenter presenter;
   public final boolean checked;

   public GeofencingErrorHandler2(GeofencingSettingsOwnerPresenter presenter, boolean checked) {
      this.presenter = presenter;
      this.checked = checked;
   }

   @Override
   public final void accept(Object value) {
      Throwable error = (Throwable)value;
      ScreenViewModelBase basePresenter = this.presenter;
      ScreenViewBase screenView = basePresenter.model;
      ((GeofencingSettingsOwnerView)screenView).updateControls(true, true, true);
      GeofencingSettingsOwnerView ownerView = (GeofencingSettingsOwnerView)screenView;
      ownerView.hideLoading();
      // checked is the state that was requested; since the request failed, the switch shows the
      // opposite state again.
      ownerView.setOwnerChecked(!this.checked);
      basePresenter.navigateToErrorScreen(error);
   }
}
