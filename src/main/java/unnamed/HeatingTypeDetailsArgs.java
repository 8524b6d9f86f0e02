/*
 * Carries the navigation arguments of the heating type details destination as a key-to-value map.
 * fromBundle copies every bundle entry into it, the getters read the heatingType and multiGateway
 * entries, and toBundle writes the map back. A bundle built by toBundle can therefore be read
 * again by fromBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.heatingtype.HeatingType;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of this destination, read from its argument bundle.
 */
public final class HeatingTypeDetailsArgs implements NavArgs {
    public final HashMap<String, Object> arguments = new HashMap<>();

    public static HeatingTypeDetailsArgs fromBundle(Bundle bundle) {
        HeatingTypeDetailsArgs args = new HeatingTypeDetailsArgs();
        // Lets the bundle unmarshal app classes such as HeatingType when bundle.get reads its
        // values.
        bundle.setClassLoader(HeatingTypeDetailsArgs.class.getClassLoader());
        for (String key : bundle.keySet()) {
            args.arguments.put(key, bundle.get(key));
        }
        return args;
    }

    public HeatingType getHeatingType() {
        // Returns null when no heatingType was passed; a value of another type fails here with
        // ClassCastException.
        return (HeatingType) this.arguments.get("heatingType");
    }

    public boolean isMultiGateway() {
        // A missing flag reads as false instead of failing on the unboxing.
        Object value = this.arguments.get("multiGateway");
        return value == null ? false : (Boolean) value;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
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
            // A value that is neither Parcelable nor Serializable fails this cast with
            // ClassCastException.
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
        // Two args are equal when their maps hold equal entries, which keeps equals consistent
        // with hashCode below.
        return this.arguments.equals(((HeatingTypeDetailsArgs) obj).arguments);
    }

    @Override
    public int hashCode() {
        return this.arguments.hashCode();
    }

    @Override
    public String toString() {
        return "HeatingTypeDetailsArgs" + this.arguments;
    }
}
