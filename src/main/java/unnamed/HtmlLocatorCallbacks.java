/*
 * Declares cancel, confirm and dismiss callbacks, plus a setter that receives a
 * ParameterisedHtmlTextResourceLocator, on top of ComposedContract.
 */
package unnamed;

import com.zenbetor.vicare.util.branding.ParameterisedHtmlTextResourceLocator;

public interface HtmlLocatorCallbacks extends ComposedContract {
    void onCancel();

    void onConfirm();

    void setHtmlLocator(ParameterisedHtmlTextResourceLocator parameterisedHtmlTextResourceLocator);

    void onDismiss();
}
