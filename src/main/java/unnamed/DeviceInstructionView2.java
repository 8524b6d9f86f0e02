/*
 * Presenter for a device-instruction screen, built from a composed contract and a network
 * commissioning presenter, that reports a fixed screen name.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;

public final class DeviceInstructionView2 extends ScreenPresenterBase3<ScreenMarker> implements SettingsEntry {

   public final String instructionKey;


   public DeviceInstructionView2(ComposedContract contract, NetworkCommissioningPresenter presenter) {
      super((ScreenMarker) contract, presenter);
      // These null checks run after the super call, so super has already received both values.
      contract.getClass();
      presenter.getClass();
      // getScreenName always returns this fixed key.
      this.instructionKey = "device_instruction";
   }

   @Override
   public final String getScreenName() {
      return this.instructionKey;
   }
}
