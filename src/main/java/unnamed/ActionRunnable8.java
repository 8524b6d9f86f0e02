/*
 * Runs one deferred action on a single target object, chosen by an integer code fixed at
 * construction, so one Runnable class serves several unrelated call sites. Each branch casts the
 * target, so its runtime type must match its code. A mismatch throws ClassCastException when run()
 * executes, not when the object is built.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.network.wifi.errors.item.E3NetworkError;
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.firmwareupdate.GatewayFirmwareUpdateFragment;
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import io.reactivex.disposables.Disposable;

public final class ActionRunnable8 implements Runnable {
   /**
    * Selects the branch in run(). Codes 0 to 4 have their own case, and every other value,
    * negatives included, falls to the View branch.
    */
   public final int action;
   public final Object target;

   public ActionRunnable8(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.action) {
         case 0:
            ((EverestLiveUpdateChannel)this.target).retryLiveUpdate();
            return;
         // Hands the consumer a WindowLayoutInfo2 built from an empty list.
         case 1:
            ((ValueConsumer2)this.target).accept(new WindowLayoutInfo2(EmptyList.INSTANCE));
            return;
         case 2:
            Fragment.LF((Fragment)this.target);
            return;
         // Opens the error details destination from the firmware update screen. It passes an
         // E3NetworkError under the bundle key "type", whose description is a parameterised string
         // filled with two string resources, so the destination must read that same key.
         case 3:
            GatewayFirmwareUpdateFragment fragment = (GatewayFirmwareUpdateFragment)this.target;
            ArrayList features = GatewayFirmwareUpdateFragment.features;
            NavController controller = NavHostFragment.Companion.findNavController(fragment);
            Bundle bundle = new Bundle();
            bundle.putParcelable("type", new E3NetworkError(
               new StringResourceLocator(R.string.common_error_Title),
               new ParameterisedIntStringResourceLocator(
                  R.string.e3_vitoconnect_error_description_brand_any, CollectionUtils.listOf(new Integer[]{R.string.company_name, R.string.common_vitoconnect_brand_zenbetor})
               ),
               0,
               null,
               12,
               null
            ));
            Unit unit = Unit.INSTANCE;
            controller.navigate(R.id.action_gatewaySoftwareUpdateFragment_to_e3NetworkErrorDetailsFragment, bundle, null);
            return;
         case 4:
            ((Disposable)this.target).dispose();
            return;
         // Queues further work on the view through DispatchRunnable11 with code 0.
         default:
            View view = (View)this.target;
            view.post(new DispatchRunnable11(view, 0));
      }
   }
}
