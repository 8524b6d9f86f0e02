package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.iam.IamBackend;
import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation;
import io.reactivex.schedulers.Schedulers;
import java.util.Locale;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Release notes: on the first start the installed version is only recorded and no notes are
 * shown; after an update to a new version the notes of that version are asked for without a session from
 * the translation API of the IAM backend's environment, by a key naming the version and the brand, in the
 * device's language; closing the notes records the version as seen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ReleaseNotesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theNotesOfANewVersionAreAskedForOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        AccountManager accountManager = AccountManager.get(context);
        IamAuthManager authManager = new IamAuthManager(new AndroidIamSessionStorage(accountManager, context.getPackageName(), "app"),
                new AppAuthManager(context, new ApiConfig()), new TimeProvider(), new ProcessHandler(), accountManager,
                new IamBackend(new ProcessHandler(), apiFactory, apiModule));
        // Built as ModuleDependencies builds it (keyboardProvider); the feature flags and the Play update
        // registry take no part in the release notes.
        AppUpdateManagerImpl manager = new AppUpdateManagerImpl(context, null, new SharedPrefsConfigurationCache(context),
                new ReleaseNotesTranslationLoader(environment -> new EverestApiRepository(apiModule, environment, new ProcessHandler(), apiFactory),
                        authManager), null, new AppBuildConfiguration());
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "3.41.0";

        manager.getTranslations().test().assertEmpty();

        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "3.42.1";
        backend.answer("[{\"translation\":\"<p>What is new in 3.42.1</p>\"}]");
        ItemTranslation notes = (ItemTranslation) manager.getTranslations().blockingGet();

        RecordedRequest call = backend.takeCall();
        assertEquals("GET /translations/v2/search?key=ViCare-Neu__alerts_release_notes_payload_android_3.42.1_brand_vicare&locale="
                + Locale.getDefault().getLanguage(), call.getMethod() + " " + call.getPath());
        assertNull(call.getHeader("Authorization"));
        assertEquals("<p>What is new in 3.42.1</p>", notes.getValue());
        manager.close();
        assertEquals("3.42.1", new SharedPrefsConfigurationCache(context).getConfiguration("APP_UPDATE_MANAGER_SETTING").getString("KEY_LAST_VERSION"));
    }
}
