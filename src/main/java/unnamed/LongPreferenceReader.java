/*
 * Reads one long from SharedPreferences when called and returns defaultValue if the key is absent.
 * Unboxing defaultValue means a null default throws NullPointerException.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class LongPreferenceReader implements Callable {

    public final String key;

    public final SharedPreferences prefs;

    public final Long defaultValue;

    public LongPreferenceReader(
        SharedPreferences prefs,
        String key,
        Long defaultValue) {
      this.prefs = prefs;
      this.key = key;
      this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() throws Exception {
      return prefs.getLong(key, defaultValue);
    }
  }
