/*
 * Routes one result callback to one of two targets, chosen by the integer given at construction.
 * Value 0 rebuilds the ventilation information view model's state from a ventilation status and
 * pushes it into its state stream. Any other value hands a device status to the water usage
 * presenter. Both the target and the result are cast inside each branch, so the integer, target
 * type and result type must be paired correctly or a ClassCastException follows.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation;
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationInformationViewModel;
import com.zenbetor.vicare.screen.energy.water.usage.WaterUsagePresenter;

import io.reactivex.processors.BehaviorProcessor;

public final class ConsumerAdapter3 implements InstallationModelCallback {

      public final int gatewayParameter;
      public final AttachedInstallationViewModel target;

      public ConsumerAdapter3(AttachedInstallationViewModel target, int gatewayParameter) {
         this.gatewayParameter = gatewayParameter;
         this.target = target;
      }

      @Override
      public final void onResult(TreeNode3 result) {
         switch (this.gatewayParameter) {
            case 0:
               {
                  VentilationInformationViewModel viewModel = (VentilationInformationViewModel) target;
                  VentilationStatus status = (VentilationStatus) result;
                  // getClass() serves only as a null check: a null result throws
                  // NullPointerException before any state is read.
                  status.getClass();
                  // Reading the current state and emitting the rebuilt one happen under the view
                  // model's lock. Two results arriving together under this lock therefore cannot
                  // both build on the same old state.
                  synchronized (viewModel) {
                     BehaviorProcessor<VentilationDetailsInformation.ViewState> stateProcessor = viewModel.stateProcessor;
                     VentilationDetailsInformation.ViewState oldState = viewModel.getViewState();
                     stateProcessor.onNext(viewModel.viewStateFactory.build(oldState, status));
                  }
                  return;
               }
            default:
               {
                  WaterUsagePresenter presenter = (WaterUsagePresenter) target;
                  DeviceStatusSource source = (DeviceStatusSource) result;
                  source.getClass();
                  // An inactive source is treated as having no data. A warning is logged and the
                  // screen is closed instead of updating the view state.
                  if (source.isActive()) {
                     presenter.updateViewState(new MultiCaseFunction13(20, presenter, source));
                  } else {
                     presenter.log.warn("No water consumption summary data available");
                     presenter.navigator.close();
                  }
                  return;
               }
         }
      }
   }
