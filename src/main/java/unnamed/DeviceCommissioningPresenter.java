package unnamed;

import com.zenbetor.vicare.mobile.commissioning.device.impl.DeviceCommissioningActivity;

/**
 * Presenter contract. The DeviceCommissioningActivity arrives through bindActivity.
 */
public interface DeviceCommissioningPresenter extends AppServices {
   void bindActivity(DeviceCommissioningActivity activity);

   CommissioningView2 getViewModel();

   String getDeviceName();

   /**
    * The screen title the device setup screens read; it is the device name.
    */
   default String provideTitle() {
      return getDeviceName();
   }

   BackCallback getBackCallback();
}
