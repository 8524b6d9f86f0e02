package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import com.zenbetor.platform.Environment;
import com.zenbetor.vicare.screen.login.resetpassword.ResetPasswordScreen;
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * On the reset-password screen (ResetPasswordFragment) ForgotPasswordPresenter enables the send button only
 * while the entered text looks like an e-mail address, and on send (ImeDoneListener, onCompleted) requests the
 * reset for that address in the app's environment only when it is valid (UserRepository2.verifyEmail, which
 * UserManagerImpl sends as the password-reset request); the screen is left at once, and the
 * instructions (the login host's showPassword) open only after the request succeeded, not after a failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PasswordResetRulesTest {
    /** The login host the navigator forwards to. */
    public static class LoginHost extends Activity implements LoginEvents {
        /**
         * Holds each address passed to showPassword, in call order; the other callbacks do
         * nothing, so only the opening of the instructions is observed.
         */
        final List<String> shown = new ArrayList<>();
        @Override public void showPassword(String email) { shown.add(email); }
        @Override public void showSplash() { }
        @Override public void replaceWithNewStartFragment() { }
        @Override public void showStartWithAutoLogin() { }
        @Override public void onLoginStarted() { }
        @Override public void onLoginEnded() { }
        @Override public void continueLogin() { }
        @Override public void showRegisterFlow() { }
        @Override public void showUserCommissioning() { }
        @Override public void showPasswordForgotten(String email) { }
        @Override public void displayDemoEntryPoint() { }
        @Override public void onServiceError(CurrentBackendStatus status) { }
        @Override public void openPlayStore() { }
        @Override public void goBack() { }
    }

    /**
     * Each entry is the method name followed by Arrays.toString of its arguments, e.g.
     * "setRefreshing[true]"; a call without arguments records the bare name.
     */
    private final List<String> viewCalls = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private LoginHost host;
    /**
     * Read only when a returned completable is subscribed, so setting it just before onCompleted
     * makes that request fail with an IllegalStateException.
     */
    private boolean requestFails;

    @Before
    public void runRequestsInPlace() {
        // Trampoline runs work on the calling thread, so the request has finished when onCompleted
        // returns; otherwise the assertions could run before it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Removes the scheduler handler so it does not carry over into other tests.
        RxJavaPlugins.reset();
    }

    private ForgotPasswordPresenter presenter(String email) {
        NotificationView view = (NotificationView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {NotificationView.class},
                (proxy, method, args) -> {
                    viewCalls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    // A primitive boolean return cannot be unboxed from null, so those methods
                    // answer FALSE; every other method answers null.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        ItemTranslationView delegate = (ItemTranslationView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ItemTranslationView.class}, (proxy, method, args) -> null);
        // The activity is built but not created; the presenter reaches it only through the weak
        // reference set below.
        host = Robolectric.buildActivity(LoginHost.class).get();
        CurrentActivityProvider activities = new CurrentActivityProvider();
        activities.activityRef = new WeakReference<>(host);
        UserRepository2 users = (UserRepository2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {UserRepository2.class},
                (proxy, method, args) -> {
                    requests.add(method.getName() + Arrays.toString(args));
                    // The single emits once and is flat-mapped to the outcome, so failure or
                    // success is decided at subscription time.
                    return new SingleFlatMapCompletable<Object>(Single.just((Object) "sent"),
                            sent -> requestFails ? Completable.error(new IllegalStateException("503")) : Completable.complete());
                });
        EnvironmentHolder environment = new EnvironmentHolder();
        // The emitted environment becomes the first argument of verifyEmail, as in
        // "verifyEmail[Integration, ...]".
        environment.environmentSubject.onNext(Environment.Integration);
        return new ForgotPasswordPresenter(view, new CurrentActivityProxy(activities, delegate), users,
                new ResetPasswordScreen.ViewState(email), environment);
    }

    @Test
    public void sendIsEnabledOnlyForAnEmailAddress() {
        ForgotPasswordPresenter presenter = presenter(null);
        // Text without "@" yields setRefreshing[false] and a valid address setRefreshing[true], in
        // that order.
        presenter.showError("anna.example.com");
        presenter.showError("anna@example.com");
        assertEquals(Arrays.asList("setRefreshing[false]", "setRefreshing[true]"), viewCalls);
    }

    @Test
    public void theResetIsRequestedOnlyForAValidAddressAndTheInstructionsOpenOnlyAfterItSucceeded() {
        // Neither an invalid nor a null address may reach the view or the repository.
        presenter("anna.example.com").onCompleted();
        presenter(null).onCompleted();
        // Runs any work posted to the main looper, so a request or navigation sent that way would
        // have been recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewCalls.isEmpty());
        assertTrue(requests.isEmpty());

        ForgotPasswordPresenter presenter = presenter("anna@example.com");
        presenter.onCompleted();
        shadowOf(Looper.getMainLooper()).idle();
        // The error snackbar is dismissed before the screen is left.
        assertEquals(Arrays.asList("dismissErrorSnackbar", "navigateBack"), viewCalls);
        assertEquals(Collections.singletonList("verifyEmail[Integration, anna@example.com]"), requests);
        assertEquals(Collections.singletonList("anna@example.com"), host.shown);

        // The address typed last is the one sent.
        presenter.showError("ben@example.org");
        // The second request fails, so host.shown must keep only the first address.
        requestFails = true;
        presenter.onCompleted();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("verifyEmail[Integration, ben@example.org]", requests.get(1));
        assertEquals(Collections.singletonList("anna@example.com"), host.shown);
    }
}
