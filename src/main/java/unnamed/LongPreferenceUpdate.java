/*
 * Edit function for a DataStore update that writes the stored long under PreferenceKeys.LONG_KEY
 * into the given MutablePreferences and returns null.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.functions.Function1;

public final class LongPreferenceUpdate implements Function1 {
    public final long value;

    public LongPreferenceUpdate(long value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        ((MutablePreferences) obj).set(PreferenceKeys.LONG_KEY, this.value);
        return null;
    }
}
