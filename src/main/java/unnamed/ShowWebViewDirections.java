/*
 * Navigation directions carrying one WebViewData argument under the key webViewData. The
 * constructor stores it in a map. getArguments copies the map into a Bundle, choosing
 * putParcelable or putSerializable for each value. Equality and hashing follow the map, with the
 * action id added to the hash.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action R.id.action_readMore.
 */
public final class ShowWebViewDirections implements NavDirections {
    /**
     * Keys are the Bundle argument names, and getData must read the same key the constructor
     * writes.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    public ShowWebViewDirections(WebViewData data) {
        this.arguments.put("webViewData", data);
    }

    public WebViewData getData() {
        return (WebViewData) this.arguments.get("webViewData");
    }

    @Override
    public int getActionId() {
        return R.id.action_readMore;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // HashMap iteration order is unspecified, but each key is written exactly once, so the
        // order does not change the Bundle.
        for (String key : this.arguments.keySet()) {
            putArgument(bundle, key, this.arguments.get(key));
        }
        return bundle;
    }

    private static void putArgument(Bundle bundle, String key, Object value) {
        // Parcelables (and null) go in as Parcelable; strings, enums and boxed primitives are
        // Serializable.
        if (value == null || value instanceof Parcelable) {
            // null goes through putParcelable, so a null WebViewData is kept as a null entry
            // rather than dropped.
            bundle.putParcelable(key, (Parcelable) value);
        } else {
            // Any other value must be Serializable, or this cast throws ClassCastException.
            bundle.putSerializable(key, (Serializable) value);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.arguments.equals(((ShowWebViewDirections) obj).arguments);
    }

    @Override
    public int hashCode() {
        // The action id is constant for this class, so leaving it out of equals still keeps equal
        // objects at equal hashes.
        return this.arguments.hashCode() * 31 + getActionId();
    }

    @Override
    public String toString() {
        return "ShowWebViewDirections(actionId=" + getActionId() + ")" + this.arguments;
    }
}
