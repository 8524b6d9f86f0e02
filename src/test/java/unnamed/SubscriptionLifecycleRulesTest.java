package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.zenbetor.vicare.screen.start.StartPresenter;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Sign in (the web sign-in of StartPresenter): a Start screen that starts the sign-in by itself (auto login)
 * asks the backend status, reads the issuer's discovery document and launches the authorization page. The screen
 * stops while that page is shown and starts again before the page's result reaches it (onAuthorizationResult, as an
 * activity result is delivered after onStart). The sign-in step's end resets the screen's state, so the screen that
 * comes back starts no second sign-in: one status check, one authorization page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SubscriptionLifecycleRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(SessionExpiryTest.HOST);

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theStartScreenThatComesBackFromTheSignInPageStartsNoSecondSignIn() throws Exception {
        SessionExpiryTest.trustTheStandIn();
        installBrowser();
        AtomicInteger statusChecks = new AtomicInteger();
        UserRepository statusApi = StandIns.standIn(UserRepository.class, (name, args) -> new SingleMap<>(Single.fromCallable(() -> {
            statusChecks.incrementAndGet();
            return new StatusUpdate(CurrentBackendStatus.Operational, null);
        }), update -> update));
        BackendStatusManager status = new BackendStatusManager(StandIns.standIn(AuthManager.class, (name, args) -> null),
                environment -> statusApi, new PausableLifecycle(new Handler(Looper.getMainLooper())) { },
                Schedulers.trampoline(), Schedulers.trampoline());
        List<String> shown = Collections.synchronizedList(new ArrayList<>());
        StartView view = StandIns.standIn(StartView.class, (name, args) -> {
            shown.add(name);
            return null;
        });
        StartPresenter presenter = ThreadingRulesTest.startPresenter(context, view, status,
                Map.<String, Object>of(FeatureFlag.IamWebLoginFlag.INSTANCE.getKey(), true));
        backend.answer(SessionExpiryTest.DISCOVERY);
        // Read only by a second sign-in.
        backend.answer(SessionExpiryTest.DISCOVERY);

        presenter.onStart();
        idleUntil(10, () -> shown.contains("launchAuthorization"));
        // The authorization page covers the screen; the screen then starts again.
        presenter.onStop();
        presenter.onStart();
        idleUntil(2, () -> Collections.frequency(shown, "launchAuthorization") > 1);

        assertEquals(shown.toString(), 1, statusChecks.get());
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "launchAuthorization"));
    }

    /** Idles the main looper (where AppAuth answers) until the condition holds, for at most the given seconds. */
    private static void idleUntil(int seconds, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < seconds * 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A browser AppAuth can open the authorization page in (BrowserSelector: a full http and https browser). */
    private void installBrowser() {
        PackageInfo browserPackage = new PackageInfo();
        browserPackage.packageName = "com.example.browser";
        browserPackage.signatures = new Signature[]{new Signature("0102")};
        browserPackage.applicationInfo = new ApplicationInfo();
        browserPackage.applicationInfo.packageName = browserPackage.packageName;
        shadowOf(context.getPackageManager()).installPackage(browserPackage);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browserPackage.packageName;
        browser.activityInfo.name = "Browser";
        browser.filter = new IntentFilter(Intent.ACTION_VIEW);
        browser.filter.addCategory(Intent.CATEGORY_BROWSABLE);
        browser.filter.addDataScheme("http");
        browser.filter.addDataScheme("https");
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.fromParts("http", "", null)), browser);
    }
}
