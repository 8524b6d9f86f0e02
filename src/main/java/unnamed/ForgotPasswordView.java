/*
 * View contract for the forgot-password screen: it shows an email validation message or shows that
 * the reset was sent.
 */
package unnamed;

public interface ForgotPasswordView extends ComposedContract {
   void showEmailError(String message);

   void showResetSent();
}
