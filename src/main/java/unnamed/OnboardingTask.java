/*
 * An RxJava Action that runs one of two completion steps, chosen by classId. Case 0 shows a
 * success message, passes the joined Wi-Fi SSID to the network presenter and navigates to the next
 * step. Any other value reads the current session and, for non-guest users, stores the onboarding
 * version under a per-user key. receiver and argument must have the types the chosen case casts
 * them to.
 */
package unnamed;

import com.zenbetor.platform.auth.exception.NotAuthorizedException;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.HeatBoxWifiSetupPresenter;
import com.zenbetor.vicare.service.onboarding.OnboardingConfig;
import com.zenbetor.vicare.service.onboarding.OnboardingManagerImpl;
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig;

public final class OnboardingTask implements io.reactivex.functions.Action {

   public final int classId;
   public final Object receiver;
   public final Object argument;

   public OnboardingTask(int classId, Object receiver, Object argument) {
      this.classId = classId;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final void run() throws NotAuthorizedException {
      switch (this.classId) {
         case 0: {
            HeatBoxWifiSetupPresenter presenter = (HeatBoxWifiSetupPresenter) this.receiver;
            ReachableWifiConfig config = (ReachableWifiConfig) this.argument;
            presenter.notifier.showMessage(R.string.screen_wifiCommissioning_wifiSelection_connectToWifiSucceeded, 0);
            NetworkCommissioningPresenter networkPresenter = presenter.networkPresenter;
            String ssid = config.getSsid();
            // A null SSID is passed on as an empty string.
            networkPresenter.onWifiConnected(ssid == null ? "" : ssid);
            presenter.navigator.navigateNext();
            return;
         }
         default: {
            OnboardingManagerImpl manager = (OnboardingManagerImpl) this.receiver;
            OnboardingConfig onboardingConfig = (OnboardingConfig) this.argument;
            AuthManager authManager = manager.scheduler;
            authManager.getClass();
            Session session = authManager.getSession();
            // Without a session the action ends with NotAuthorizedException, the checked exception
            // run declares.
            if (session == null) {
               throw new NotAuthorizedException(null, null);
            }

            // Remember the first commissioning per user
            if (!session.isGuest()) {
               PreferenceStore2 settings = manager.settings;
               // The key is the session key followed by "_FIRST_COMMISSIONING". For example, key
               // "u1" gives "u1_FIRST_COMMISSIONING". Guest sessions store nothing.
               String key = TextJoiner.concat(session.getKey(), "_FIRST_COMMISSIONING");
               settings.putInt(onboardingConfig.getOnboardingVersion(), key);
            }
            return;
         }
      }
   }
}
