/*
 * Checks on which thread the Start screen's backend status check runs and on which it reaches the
 * view. The status request is a Single whose callable records whether it ran on the main looper
 * and then fails with a NetworkException; the view records each call's name and thread. After
 * onStart the test polls until the no-network error shows, then expects exactly two view calls,
 * both on the main thread. startPresenter is package-visible so other tests can build the same
 * presenter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.zenbetor.platform.http.exception.NetworkException;
import com.zenbetor.platform.iam.IamBackend;
import com.zenbetor.vicare.screen.start.StartPresenter;
import com.zenbetor.vicare.screen.start.StartScreen;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * App launch, backend status: the Start screen's status check before the sign-in (StartPresenter.startLogin,
 * the check built in onStart through BackendStatusTransformer) asks the backend off the main thread and hands its
 * answer to the screen on the main thread, where the screen's views and its 5 s timeout live; a failed connection
 * shows the no-network error there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ThreadingRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theStartStatusCheckAsksOffTheMainThreadAndAnswersTheScreenOnIt() throws Exception {
        // Written from whichever thread runs the callable, so an AtomicReference carries the value
        // back to the test thread.
        AtomicReference<Boolean> askedOnMain = new AtomicReference<>();
        Single<StatusUpdate> answer = Single.fromCallable(() -> {
            askedOnMain.set(Looper.myLooper() == Looper.getMainLooper());
            throw new NetworkException(new IOException("offline"));
        });
        // Every repository method answers with the same failing request, passed through an
        // identity map.
        UserRepository repository = StandIns.standIn(UserRepository.class, (name, args) -> new SingleMap<>(answer, update -> update));
        // Both schedulers are trampoline, which run work on the thread that subscribes.
        BackendStatusManager status = new BackendStatusManager(StandIns.standIn(AuthManager.class, (name, args) -> null), environment -> repository,
                new PausableLifecycle(new Handler(Looper.getMainLooper())) { }, Schedulers.trampoline(), Schedulers.trampoline());
        List<String> shown = new ArrayList<>();
        List<Boolean> shownOnMain = new ArrayList<>();
        StartView view = StandIns.standIn(StartView.class, (name, args) -> {
            shown.add(name);
            shownOnMain.add(Looper.myLooper() == Looper.getMainLooper());
            return null;
        });
        // An empty flag map leaves every feature flag at its default.
        StartPresenter presenter = startPresenter(context, view, status, Collections.emptyMap());

        // onStart shows the progress and starts the check, which the screen auto-starts here.
        presenter.onStart();
        // Up to 400 rounds of 5 ms (about 2 s); each round idles the main looper so posted results
        // run, and the loop stops once the error is shown.
        for (int i = 0; i < 400 && !shown.contains("showNoNetworkError"); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(askedOnMain.get());
        assertEquals(List.of("setProgressVisible", "showNoNetworkError"), shown);
        // One entry per view call: the progress and the error were both delivered on the main
        // thread.
        assertEquals(List.of(true, true), shownOnMain);
    }

    /** The Start screen's presenter as the app builds it, with the given view, status manager and feature flags. */
    static StartPresenter startPresenter(Context context, StartView view, BackendStatusManager status, Map<String, Object> flags) {
        // getPendingState answers PendingState.None, so no contractor invitation is pending; other
        // collaborators built through standIn answer null.
        return new StartPresenter(view, new StartScreen.ViewState(true),
                new CurrentActivityProxy(new CurrentActivityProvider(), StandIns.standIn(ItemTranslationView.class, (name, args) -> null)),
                manager(context), StandIns.standIn(InstallationRepository.class, (name, args) -> null),
                StandIns.standIn(InvitationContractorManager.class,
                        (name, args) -> name.equals("getPendingState") ? InvitationContractorManager.PendingState.None : null),
                StandIns.flags(flags), new EnvironmentHolder(), context, status, context.getResources(),
                new AppBuildConfiguration(), StandIns.standIn(RemoteConfigProvider.class, (name, args) -> null),
                new EuCountryChecker(context.getResources(), new AppBuildConfiguration()));
    }

    /** Built as SessionServiceProvider builds it, with no stored session. */
    private static IamAuthManager manager(Context context) {
        // The API factory also uses a trampoline scheduler, so its work runs on the calling
        // thread.
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        return new IamAuthManager(StandIns.standIn(SessionProvider.class, (name, args) -> null), new AppAuthManager(context, new ApiConfig()),
                new TimeProvider(), SessionExpiryTest.CLIENT, AccountManager.get(context),
                new IamBackend(SessionExpiryTest.CLIENT, apiFactory, new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider())));
    }
}
