/*
 * Wraps a single object whose type depends on the constructor that built it, and every method
 * casts it back to the type it needs. Calling a method that does not match the constructor used
 * throws ClassCastException. As a Play services SuccessContinuation, then turns loaded app
 * settings into a task that finishes once two crash report tasks finish.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;

public class CrashSettingsContinuation implements SuccessContinuation, Identifiable2 {
  public final Object target;

  public CrashSettingsContinuation(CrashReportTask crashReportTask, String name) {
    this.target = crashReportTask;
  }

  public CrashSettingsContinuation(FeatureFlagRepository repository) {
    // getClass() is called only to force a NullPointerException on a null repository.
    repository.getClass();
    this.target = repository;
  }

  public CrashSettingsContinuation(String str) {
    str.getClass();
    this.target = str;
  }

  /**
   * Only colors is stored; states is not kept.
   */
  public CrashSettingsContinuation(int[] states, int[] colors) {
    this.target = colors;
  }

  public CrashSettingsContinuation(Object obj) {
    this.target = obj;
  }

  public CrashSettingsContinuation(AssistantArgs assistantArgs) {
    // The key uses the runtime class's simple name, so a subclass gets its own configuration.
    String simpleName = getClass().getSimpleName();
    this.target = assistantArgs.storageProvider.getConfiguration("CommissioningSettings." + simpleName);
  }

  /**
   * Valid only on an instance built from a FeatureFlagRepository.
   */
  public PreferenceStore2 firmwareStateStorage() {
    return ((FeatureFlagRepository) target).getConfiguration("VT300E_FIRMWARE_MANAGER_STATE_STORAGE");
  }

  @Override
  public void clear() {
    ((PreferenceStore2) target).clear();
  }

  public Typeface getTypeface() {
    return (Typeface) target;
  }

  public ConfigData parseSettingsJson(JSONObject jSONObject) throws JSONException {
    // getInt throws JSONException when settings_version is missing or not numeric.
    int i = jSONObject.getInt("settings_version");

    JsonParser2 parser;
    // Only version 3 has its own parser; any other version logs an error and falls back to the
    // default parser.
    if (i != 3) {
      Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
      parser = new DefaultConfigParser();
    } else {
      parser = new VersionThreeSettingsParser();
    }
    // The target must be a CommonUtils3, so this works only for an instance built with the Object
    // constructor.
    return parser.parse((CommonUtils3) this.target, jSONObject);
  }

  @Override
  public Task then(Object obj) throws Exception {
    ConfigData appSettings = (ConfigData) obj;
    com.google.firebase.crashlytics.internal.common.a crashlytics = ((CrashReportTask) this.target).crashlytics;
    // A null result still completes successfully, with a null value, instead of failing the chain.
    if (appSettings == null) {
      Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
      return com.google.android.gms.tasks.Tasks.forResult(null);
    }
    // whenAll completes once both tasks finish, and it fails if either one fails.
    return com.google.android.gms.tasks.Tasks.whenAll((List) Arrays.asList(new Task[]{com.google.firebase.crashlytics.internal.common.a.a(crashlytics), crashlytics.m.g(null, crashlytics.e.a_4)}));
  }
}
