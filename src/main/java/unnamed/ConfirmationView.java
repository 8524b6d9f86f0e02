/*
 * Dialog view contract adding dismiss, title and subtitle setters to ComposedContract.
 */
package unnamed;

public interface ConfirmationView extends ComposedContract {
   void dismissDialog();

   void setSubtitle(String subtitle);

   void setTitle(String title);
}
