/*
 * Dagger factory that builds one of four object types on each get(), chosen by caseIndex. The six
 * providers are filled by position, so what each slot must supply differs per case and must match
 * the argument order of the chosen constructor.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.co2.Co2TargetScreen;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoDescriptorProvider;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ProviderSwitchFactory implements Factory {

  /**
   * Values 0, 1 and 2 select the first three cases; any other value, negative included, falls to
   * the ZigbeeDeviceInfoDescriptorProvider branch.
   */
  public final int caseIndex;

  public final Factory firstProvider;

  public final Factory secondProvider;

  public final Factory thirdProvider;

  public final Factory fourthProvider;

  public final Factory fifthProvider;

  public final Factory sixthProvider;

  public ProviderSwitchFactory(
      Factory firstProvider,
      Factory secondProvider,
      Factory thirdProvider,
      Factory fourthProvider,
      Factory fifthProvider,
      Factory sixthProvider,
      int caseIndex) {

    this.caseIndex = caseIndex;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  @Override
  public final Object get() {
    switch (caseIndex) {
      case 0:
        // Each provider is asked for its value only through the Factory interface, so any
        // implementation fits here, and every call yields a new BackendStatusCardItem.
        return new BackendStatusCardItem(
            (SmartNoteStore) firstProvider.get(),
            (NavigationManager) secondProvider.get(),
            (Resources) thirdProvider.get(),
            (DeviceLabelProvider) fourthProvider.get(),
            (InstallationModelManager) fifthProvider.get(),
            (HeatingCurve) sixthProvider.get());

      case 1:
        // The view and the view state are read straight from InstanceFactory.instance instead of
        // through get(), so they are whatever instance the holder carries.
        return new SelectionPresenter(
            (InstallationModelManager) firstProvider.get(),
            (ConnectionManager) ((ServiceProvider12) secondProvider).get(),
            (TargetView) ((InstanceFactory) thirdProvider).instance,
            (NavigationManager) fourthProvider.get(),
            (Co2TargetService) ((ServiceProvider15) fifthProvider).get(),
            (Co2TargetScreen.ViewState) ((InstanceFactory) sixthProvider).instance);

      case 2:
        // As in case 1, slots three and five are read from InstanceFactory.instance, while the
        // first, fourth and sixth providers must be the named concrete classes or the cast throws
        // ClassCastException.
        return new ScreenPresenterBase(
            (InstallationModelManager) ((ServiceProvider17) firstProvider).get(),
            (ConnectionManager) secondProvider.get(),
            (AccountSettingsView) ((InstanceFactory) thirdProvider).instance,
            (NavigationManager) ((DependencyProvider11) fourthProvider).get(),
            (EditNameScreen.ViewState) ((InstanceFactory) fifthProvider).instance,
            (EditNameService) ((ProviderFactory27) sixthProvider).get());

      default:
        // Every slot except the second is cast to a concrete provider class before get() is
        // called, so this branch works only when the factory was wired with those classes in that
        // order.
        return new ZigbeeDeviceInfoDescriptorProvider(
            (DeviceLabels) ((SwitchingProvider3) firstProvider).get(),
            (CircuitNameSource) secondProvider.get(),
            (Resources) ((DependencyProvider6) thirdProvider).get(),
            (ListenerStore) ((DependencyProvider14) fourthProvider).get(),
            (ItemFlagSource) ((ConnectionServiceFactory) fifthProvider).get(),
            (SingleRepository) ((ClockProvider) sixthProvider).get());
    }
  }
}
