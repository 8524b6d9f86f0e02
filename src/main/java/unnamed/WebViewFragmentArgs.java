/*
 * Navigation arguments for a web view screen, holding one required WebViewData in a map under the
 * key webViewData. fromBundle checks that entry and copies it out of a Bundle; when the entry is
 * missing, null or of an unsupported type, it reports through ErrorReporter and returns null.
 * Equality, hashing and the text form all depend on that single entry.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;

import java.io.Serializable;
import java.util.HashMap;

public final class WebViewFragmentArgs
        implements NavArgs {

    public static WebViewFragmentArgs fromBundle(Bundle bundle) {
        WebViewFragmentArgs args = new WebViewFragmentArgs();
        // A bundle without the key yields null after the report, so callers of fromBundle must
        // handle a null result.
        if (!ErrorReporter.hasArgument(bundle, "webViewData", WebViewFragmentArgs.class)) {
            ErrorReporter.reportError("Required argument \"webViewData\" is missing and does not have an android:defaultValue");
            return null;
        }

        // The outcome of this check is fixed by the interfaces WebViewData declares, so the same
        // branch runs on every call.
        if (Parcelable.class.isAssignableFrom(WebViewData.class) || Serializable.class.isAssignableFrom(WebViewData.class)) {
            // bundle.get is untyped; if the stored value has another type, the cast throws
            // ClassCastException.
            WebViewData webViewData = (WebViewData) bundle.get("webViewData");
            if (webViewData != null) {
                args.arguments.put("webViewData", webViewData);
                return args;
            } else {
                ErrorReporter.reportError("Argument \"webViewData\" is marked as non-null but was passed a null value.");
                return null;
            }
        } else {
            ErrorReporter.unsupportedOperation(WebViewData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
    }

    /**
     * Raw map keyed by argument name; within this class, only fromBundle puts into it, under
     * webViewData.
     */
    public final HashMap arguments =
            new HashMap<>();

    public final WebViewData getWebViewData() {
        return (WebViewData) this.arguments.get("webViewData");
    }

    @Override
    public final
    boolean equals(Object object) {
        if (this == object) return true;

        if (object == null || getClass() != object.getClass()) return false;

        WebViewFragmentArgs that = (WebViewFragmentArgs) object;
        // Presence of the key is compared first, so an args object that was never filled differs
        // from one that holds the entry.
        if (this.arguments.containsKey("webViewData") !=
                that.arguments.containsKey("webViewData")) return false;

        if (getWebViewData() != null ? !getWebViewData().equals(that.getWebViewData())
                : that.getWebViewData() != null) return false;
        return true;
    }

    @Override
    public final
    int hashCode() {
        // Example: with no entry the hash is 31 * 1 + 0 = 31.
        int result = 1;
        result = 31 * result + (getWebViewData() != null ?
                getWebViewData().hashCode() : 0);
        return result;
    }

    @Override
    public final
    String toString() {
        // The printed name is CommissioningWebViewFragmentArgs rather than this class's own name.
        String str = "CommissioningWebViewFragmentArgs{" +
                "webViewData=" + getWebViewData() + "}";
        return str;
    }

}
