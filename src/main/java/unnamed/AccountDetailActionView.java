/*
 * View contract for an account action sheet: the presenter can dismiss it, switch its loading
 * state and show an action's result.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.account.detail.actions.AccountDetailActionBottomSheetScreen;

public interface AccountDetailActionView extends DialogView2 {
   void dismissScreen();

   void setLoading(boolean loading);

   void showActionResult(AccountDetailActionBottomSheetScreen.Result result);
}
