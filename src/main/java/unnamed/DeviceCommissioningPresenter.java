package unnamed;

import com.zenbetor.vicare.mobile.commissioning.device.impl.DeviceCommissioningActivity;

/**
 * Presenter contract. The DeviceCommissioningActivity arrives through bindActivity.
 */
public interface DeviceCommissioningPresenter extends AppServices {
   void bindActivity(DeviceCommissioningActivity activity);

   CommissioningView2 getViewModel();

   String getDeviceName();

   BackCallback getBackCallback();
}
