/*
 * Presents the confirmation screen shown after a password reset request. When the screen becomes
 * visible, it derives an environment from the stored URL key and passes it to the view if one is
 * found. On dismiss, it records a back-button analytics event and then navigates back through the
 * router. The fixed screen name also serves as the title.
 */
package unnamed;

import com.zenbetor.platform.Environment;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class ForgotPasswordConfirmedPresenter extends AbstractScreenPresenter<ForgotPasswordConfirmedView> implements ActionListener4 {
   public final CurrentActivityProxy router;
   public final String urlKey;
   public final String screenName;

   public ForgotPasswordConfirmedPresenter(ForgotPasswordConfirmedView view, CurrentActivityProxy router, String urlKey) {
      super(view);
      this.router = router;
      this.urlKey = urlKey;
      this.screenName = "login_forget_password_confirmed";
   }

   @Override
   public final String getTitle() {
      return this.screenName;
   }

   @Override
   public final void setVisible(boolean visible) {
      super.setVisible(visible);
      // A null result means no environment could be derived, and the view is then left unchanged;
      // super.setVisible has already run either way.
      String environment = Environment.EnvironmentResolver.stripEnvironmentSuffix(this.urlKey);
      if (environment != null) {
         this.view.applyEnvironment(environment);
      }

   }

   @Override
   public final void onDismiss() {
      // The analytics event is sent before goBack runs.
      AnalyticsTracker.trackUserAction("login_forget_password_confirmed_back", AnalyticsNames.UserAction.PressButton, null);
      this.router.goBack();
   }
}
