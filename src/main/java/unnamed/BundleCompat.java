/*
 * Reads typed values out of an Android Bundle. It uses the class-typed Bundle getters when the SDK
 * level is 34 or higher, and falls back to an untyped read plus a runtime type check on older
 * releases. The nested class holds the calls that need those typed overloads.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;

import com.zenbetor.vicare.screen.analysis.energy.details.HemsEnergyDataDetailedAnalysisScreen;

import java.io.Serializable;
import java.util.ArrayList;

public final class BundleCompat {
    public static Object getParcelable(Bundle bundle, String key) {
        // The SDK check must stay in front of the BundleApi34 call, because older platforms lack
        // the typed overload it uses.
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(bundle, key);
        }
        Class<ActivityResult> resultClass = ActivityResult.class;
        Parcelable parcelable = bundle.getParcelable(key);
        // isInstance is false for null as well, so a missing key or a value of another type both
        // give null, not a ClassCastException.
        if (resultClass.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    public static final class BundleApi34 {
        public static Object getParcelable(Bundle bundle, String key) {
            return bundle.getParcelable(key, ActivityResult.class);
        }

        public static <T> ArrayList<T> getParcelableArrayList(Bundle bundle, String key, Class<? extends T> clazz) {
            return bundle.getParcelableArrayList(key, clazz);
        }

        /**
         * Reads the serializable stored under the fixed key ARG_CONSUMPTION_MODE, typed as the
         * analysis screen's ConsumptionMode.
         */
        public static Serializable getConsumptionMode(Bundle bundle) {
            return bundle.getSerializable("ARG_CONSUMPTION_MODE", HemsEnergyDataDetailedAnalysisScreen.ConsumptionMode.class);
        }
    }
}
