/*
 * A Dagger Factory whose kind picks which of five objects get builds. Each call constructs a new
 * instance from the three held providers. Some providers are read through InstanceFactory's
 * instance field and others through get, and some are first cast to specific provider classes.
 * Those casts tie each kind to the exact providers it must be constructed with. Kind 0 builds a
 * location request handler, 1 an installation owner presenter, 2 a forgot-password-confirmed
 * presenter and 3 an analysis interactor; any other kind builds a Wi-Fi overview presenter.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

import android.content.ClipboardManager;
import android.content.Context;

import com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.address.InstallationOwnerSelectionScreen;
import dagger.internal.Factory;

public final class PresenterProvider7 implements Factory {
  public final int kind;

  public final Factory firstProvider;

  public final Factory secondProvider;

  public final Factory thirdProvider;

  public PresenterProvider7(Factory firstProvider, Factory secondProvider, Factory thirdProvider, int kind) {
    this.kind = kind;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object get() {
    switch (this.kind) {
      // Also creates a fresh NotificationIconMapper on each call instead of taking one from a
      // provider.
      case 0: return new LocationRequestHandler(
          (Context) ((ApplicationComponent.ContextProvider) firstProvider).get(),
          (NotificationManagerCompat) secondProvider.get(),
          new NotificationIconMapper(),
          (Navigator) thirdProvider.get());
      case 1: return new InstallationOwnerPresenter(
          (ToggleSink) ((InstanceFactory) firstProvider).instance,
          (InstallationOwnerSelectionScreen.ViewState) ((InstanceFactory) secondProvider).instance,
          (LocationCommissioningPresenter) thirdProvider.get());
      case 2: return new ForgotPasswordConfirmedPresenter(
          (ForgotPasswordConfirmedView) ((InstanceFactory) firstProvider).instance,
          (CurrentActivityProxy) secondProvider.get(),
          (String) ((InstanceFactory) thirdProvider).instance);
      case 3: return new AnalysisInteractor(
          (ServiceFactory) ((ServiceFactoryProvider3) firstProvider).get(),
          (AnalysisService) secondProvider.get(),
          (InstallationRepository) thirdProvider.get());
      // Any kind other than 0 to 3 lands here, so a wrong kind fails only through a
      // ClassCastException on the provider casts.
      default: return new WifiOverviewPresenter(
          (ComposedContract) ((InstanceFactory) firstProvider).instance,
          (NetworkCommissioningPresenter) ((ServiceProvider19) secondProvider).get(),
          (ClipboardManager) thirdProvider.get()
      );
    }
  }
}
