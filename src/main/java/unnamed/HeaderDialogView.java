/*
 * Contract for setting a dialog view's header title, subtitle and cancelability.
 */
package unnamed;

public interface HeaderDialogView extends ComposedContract
{
    void setSubtitle(String subtitle);

    void setCancelable(boolean cancelable);

    void setHeaderTitle(CharSequence title);
}
