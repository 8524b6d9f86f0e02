/*
 * Maps a MonetizationError to the dialog title and message for a failed purchase or restore, using
 * string resources. The same four errors give an empty string from both methods. The title groups
 * the other errors into purchase failed, could not restore and complete your purchase. The message
 * picks a more specific text and fills in the error's tag.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.platform.api.everest.monetization.MonetizationError;
import com.zenbetor.vicare.R;

public final class MonetizationMessages {

    /**
     * Every non-empty message takes the error's tag as a format argument. The developer and
     * verification-failed texts also take the app name, and those two branches return directly
     * instead of going through message.
     */
    public static String getErrorMessage(final Resources resources, final MonetizationError monetizationError) {
        resources.getClass();
        monetizationError.getClass();
        String message;
        switch (monetizationError) {
            // These four return an empty string rather than null.
            case ItemAlreadyOwned:
            case Unknown:
            case ResourceNotAvailable:
            case UserCancelled:
                return "";
            case PurchaseDeclined:
            case ItemUnavailable:
            case FeatureNotSupported:
            case BillingUnavailable:
            case BillingSetupError:
            case ServiceDisconnected:
            case ServiceTimeout:
                // Billing, store and declined-purchase failures share one message, filled with the
                // tag.
                message = ResourceStrings.getStringSafe(resources, R.string.error_monetization_processing_google, monetizationError.getTag());
                break;
            case DeveloperError:
                return ResourceStrings.getStringSafe(resources, R.string.error_monetization_developer_brand_any, monetizationError.getTag(), AppUtils2.getAppName(resources));
            case ServiceUnavailable:
                message = ResourceStrings.getStringSafe(resources, R.string.error_monetization_service_unavailable, monetizationError.getTag());
                break;
            case BackendPurchaseVerificationFailed:
                return ResourceStrings.getStringSafe(resources, R.string.error_monetization_verification_failed_brand_any, monetizationError.getTag(), AppUtils2.getAppName(resources));
            case PendingPurchase:
                message = ResourceStrings.getStringSafe(resources, R.string.error_monetization_pending_purchase, monetizationError.getTag());
                break;
            case NothingToRestore:
            case RestoreError:
                message = ResourceStrings.getStringSafe(resources, R.string.error_monetization_restore, monetizationError.getTag());
                break;
            // Only an enum constant not listed above reaches here; throwNoWhenBranchMatched is
            // called, and null is returned only if that call returns.
            default:
                ErrorReporter.throwNoWhenBranchMatched();
                return null;
        }
        return message;
    }

    /**
     * Titles take no format arguments, so resources.getString is called directly instead of
     * getStringSafe.
     */
    public static String getErrorTitle(final Resources resources, final MonetizationError monetizationError) {
        String string;
        resources.getClass();
        monetizationError.getClass();
        switch (monetizationError) {
            case ItemAlreadyOwned:
            case Unknown:
            case ResourceNotAvailable:
            case UserCancelled:
                return "";
            case BackendPurchaseVerificationFailed:
            case DeveloperError:
            case ItemUnavailable:
            case FeatureNotSupported:
            case ServiceDisconnected:
            case ServiceTimeout:
            case ServiceUnavailable:
            case BillingUnavailable:
            case BillingSetupError:
            case PurchaseDeclined:
                string = resources.getString(R.string.error_monetization_purchase_failed);
                // getClass() throws if getString gave null, so only a non-null title is returned.
                string.getClass();
                return string;
            case NothingToRestore:
            case RestoreError:
                string = resources.getString(R.string.error_monetization_could_not_restore);
                string.getClass();
                return string;
            case PendingPurchase:
                string = resources.getString(R.string.error_monetization_complete_your_purchase);
                string.getClass();
                return string;
            default:
                ErrorReporter.throwNoWhenBranchMatched();
                return null;
        }
    }

    /**
     * The class holds only static methods.
     */
    protected MonetizationMessages() {
    }
}
