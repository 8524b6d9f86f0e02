/*
 * Supplies app-update details: the installed version name from PackageManager, release-note
 * translations, and a forced-update decision built from two feature flags. getTranslations and
 * close share one stored value, "KEY_LAST_VERSION" in the "APP_UPDATE_MANAGER_SETTING"
 * configuration. getTranslations writes that value only when nothing is stored yet, and close
 * overwrites it with the installed version. Because of this, release notes stay on offer until
 * close runs. Update availability and launching go through the IntentSenderRegistry, and
 * loadingState re-evaluates isEnabled whenever either flag emits.
 */
package unnamed;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.text.Regex;
import io.reactivex.Single;

public final class AppUpdateManagerImpl implements ScreenViewModel {
    public static final TaggedLogger logger;
    public final Context context;
    public final FeatureFlagManager settings;
    public final FeatureFlagRepository storage;
    public final SingleFactory translationLoader;
    public final IntentSenderRegistry updateManager;
    public final AppBuildConfiguration brandProvider;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("AppUpdateManagerImpl");
    }

    public AppUpdateManagerImpl(Context context, FeatureFlagManager settings, FeatureFlagRepository storage, SingleFactory translationLoader, IntentSenderRegistry updateManager, AppBuildConfiguration brandProvider) {
        this.context = context;
        this.settings = settings;
        this.storage = storage;
        this.translationLoader = translationLoader;
        this.updateManager = updateManager;
        this.brandProvider = brandProvider;
    }

    @Override
    public final Single<AppUpdateAvailabilityData> getState() {
        return updateManager.getContract();
    }

    /**
     * Returns the versionName of the app's own package. If PackageManager cannot find the package,
     * it logs the error and returns null, and the callers below treat null as an unknown version.
     */
    @Override
    public final String getTitle() {
        String packageName = context.getPackageName();
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            String message = "Could not get package info for " + packageName;
            logger.error(message, e);
            return null;
        }
    }

    /**
     * Gives one of three results. With no stored version, it stores the installed one and returns
     * Single.never(). If the stored version differs from a non-null installed version, for example
     * 1.2 against 1.3, it loads a translation. In every other case it returns Single.never().
     */
    @Override
    public final Single<ItemTranslation> getTranslations() {
        SharedPrefsConfiguration appSettings = storage.getConfiguration("APP_UPDATE_MANAGER_SETTING");
        String existingVersion = appSettings.getString("KEY_LAST_VERSION");
        String currentVersion = getTitle();
        if (existingVersion == null) {
            // On the first run the installed version is only recorded, and no release notes are
            // requested for it.
            storage.getConfiguration("APP_UPDATE_MANAGER_SETTING").putString("KEY_LAST_VERSION", getTitle());
        } else if (currentVersion != null && !existingVersion.equals(currentVersion)) {
            String version = getTitle();
            String alias = null;
            // The alias stays null only when the version lookup fails on this call, and then the
            // caller gets a Single that never emits.
            if (version != null) {
                alias = StringFormatUtilsKt.formatSafely("alerts_release_notes_payload_android_%s_brand_%s", version, "vicare");
            }
            Single c;
            if (alias != null) {
                c = translationLoader.create(alias);
            } else {
                c = Single.never();
            }
            return c;
        }
        // Reached when the stored and installed versions are equal or the installed version is
        // unknown.
        Single observable = Single.never();
        return observable;
    }

    @Override
    public final void launchIntentSender(AppUpdateInfo intentSender, ActivityResultLauncher<IntentSenderRequest> launcher) {
        updateManager.launch(intentSender, launcher);
    }

    /**
     * Marks the installed version as seen, so a later getTranslations call with the same version
     * returns Single.never().
     */
    @Override
    public final void close() {
        storage.getConfiguration("APP_UPDATE_MANAGER_SETTING").putString("KEY_LAST_VERSION", getTitle());
    }

    /**
     * The emitted flag values are ignored, and each emission re-runs isEnabled().
     * distinctUntilChanged then drops repeats, so subscribers only see a switch between true and
     * false.
     */
    @Override
    public final io.reactivex.Observable<Boolean> loadingState() {
        FeatureFlag[] featureFlagArray = {FeatureFlag.ForceAppUpdateFlag.INSTANCE, FeatureFlag.RequiredAppVersionFlag.INSTANCE};
        io.reactivex.Observable observable = this.settings.observeFlags(featureFlagArray);
        io.reactivex.Observable distinctUntilChanged = observable.map(flag -> isEnabled()).distinctUntilChanged();
        return distinctUntilChanged;
    }

    @Override
    public final boolean isEnabled() {
        // Returns true only if force update is on, both versions match the regex, and the current
        // version compares below the required one.
        if (settings.getBooleanValue(FeatureFlag.ForceAppUpdateFlag.INSTANCE)) {
            String currentVersion = getTitle();
            FeatureFlag.RequiredAppVersionFlag requiredVersionFlag = FeatureFlag.RequiredAppVersionFlag.INSTANCE;
            String requiredVersion = settings.getProvider(requiredVersionFlag).getString(requiredVersionFlag);
            // Accepts dot-separated digit groups with an optional "-SNAPSHOT", such as "2.10.1" or
            // "3.0-SNAPSHOT". A value like "2.10b" fails here, so no forced update follows.
            Regex regex = new Regex("[0-9]+(\\.[0-9]+)*(-SNAPSHOT)?");
            // The null check runs before matches(), and Version objects are built only from
            // strings that the regex has accepted.
            if (currentVersion != null && regex.matches(currentVersion) && regex.matches(requiredVersion) && new Version(currentVersion).compareTo(new Version(requiredVersion)) < 0) {
                return true;
            }
        }
        return false;
    }
}
