package unnamed;

import androidx.annotation.DrawableRes;

import com.zenbetor.vicare.util.branding.StringLocator;

import java.util.List;

/**
 * The view of the E3 network error details screen: WifiE3ErrorPresenter drives it, E3NetworkErrorDetailsFragment
 * implements it (the fragment named it NetworkErrorDetailsView). showImage and showInstructions are what both sides
 * name; showMessage and closeScreen are the fragment's own members, which no presenter calls yet.
 */
public interface WifiE3ErrorView extends BaseScreenView {
    /**
     * Shows the error's picture.
     */
    void showImage(@DrawableRes int imageRef);

    /**
     * Shows the error's description as HTML text.
     */
    void showMessage(StringLocator string);

    /**
     * Shows the steps that fix the error, one row each.
     */
    void showInstructions(List<StringLocator> instructions);

    /**
     * Leaves the commissioning flow.
     */
    void closeScreen();

    /**
     * Ends the loading state; on the details screen this leads to the abort-setup destination.
     */
    void hideLoading();
}
