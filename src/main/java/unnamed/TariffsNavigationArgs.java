/*
 * Packs the three values for the edit volume price action (screen mode, where the screen was
 * started from, tariff id) into a map at construction, reads them back through typed getters, and
 * copies them into a Bundle when navigation asks for arguments. Equality and hash follow the map
 * contents, and every instance reports the same action id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action R.id.action_global_edit_volume_price.
 */
public final class TariffsNavigationArgs implements NavDirections {
    /**
     * Always holds exactly the three keys the constructor puts; a null argument is stored as a
     * null value, not left out, so the key still reaches the Bundle.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    public TariffsNavigationArgs(TariffsBasePriceDetails.ScreenMode mode, EditVolumePriceScreenStartedFrom startedFrom, String tariffId) {
        this.arguments.put("mode", mode);
        this.arguments.put("startedFrom", startedFrom);
        this.arguments.put("tariffId", tariffId);
    }

    public TariffsBasePriceDetails.ScreenMode getMode() {
        return (TariffsBasePriceDetails.ScreenMode) this.arguments.get("mode");
    }

    public EditVolumePriceScreenStartedFrom getStartedFrom() {
        return (EditVolumePriceScreenStartedFrom) this.arguments.get("startedFrom");
    }

    public String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    @Override
    public int getActionId() {
        return R.id.action_global_edit_volume_price;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Key order follows the HashMap and does not matter, since each value is stored in the
        // Bundle under its own key.
        for (String key : this.arguments.keySet()) {
            putArgument(bundle, key, this.arguments.get(key));
        }
        return bundle;
    }

    private static void putArgument(Bundle bundle, String key, Object value) {
        // Parcelables (and null) go in as Parcelable; strings, enums and boxed primitives are
        // Serializable.
        if (value == null || value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else {
            // The cast throws ClassCastException for a value that is neither Parcelable nor
            // Serializable.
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
        // Action ids need no comparison here: the class check already means both sides return the
        // same id.
        return this.arguments.equals(((TariffsNavigationArgs) obj).arguments);
    }

    @Override
    public int hashCode() {
        // The multiplication may overflow and wrap, which hashCode allows.
        return this.arguments.hashCode() * 31 + getActionId();
    }

    @Override
    public String toString() {
        return "TariffsNavigationArgs(actionId=" + getActionId() + ")" + this.arguments;
    }
}
