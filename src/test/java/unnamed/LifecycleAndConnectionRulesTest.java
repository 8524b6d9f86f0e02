/*
 * These tests drive PausableLifecycle through a subclass whose Handler runs on the main looper, so
 * the delayed pause fires only when the test idles that looper. Time advances through idle(),
 * which lets each test hit the pause delay to the millisecond without real waiting. Listeners are
 * anonymous recorders that append callback names, optionally prefixed, to one per-instance calls
 * list, which tests clear between stages. The last test checks CurrentActivityProxy by pointing
 * CurrentActivityProvider's weak activity reference at different activities and calling its
 * navigation methods.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle.State;
import com.zenbetor.viconnect.logic.lifecycle.ResumeHandle;
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The session's PausableLifecycle (the geofencing workers and screens hold a ResumeHandle; the
 * geofencing manager and the backend status manager listen) is resumed while any handle is held, pauses 10 s after
 * the last release unless resumed again, and is destroyed only by destroy(), passing through Paused; a listener is
 * told Created as onStop, Resumed as onStart, Paused as onPause and Destroyed as onResume, and added or removed
 * listeners are replayed the callbacks of the current state. The start and login presenters' navigator
 * (CurrentActivityProxy) passes login events only to a current activity that is a LoginEvents host, on its main
 * thread; otherwise the event is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LifecycleAndConnectionRulesTest {
    /**
     * Pause delay in milliseconds; a test idles one millisecond short of it and then the final
     * millisecond to fix the exact boundary.
     */
    private static final long PAUSE_MS = 10_000L;

    /**
     * JUnit creates a new instance for each test, so this list starts empty in every test; all
     * recorders of a test append to it in callback order.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void theLifecycleStaysResumedWhileAHandleIsHeldAndPausesTenSecondsAfterTheLastRelease() {
        SessionLifecycle lifecycle = new SessionLifecycle();
        listenTo(lifecycle);

        // Two resume() calls produce only one onStart, so handles are counted and only the first
        // one moves the state.
        ResumeHandle first = lifecycle.resume();
        ResumeHandle second = lifecycle.resume();
        assertEquals("created, then resumed once for both handles", Arrays.asList("onStop", "onStart"), calls);
        assertEquals(State.Resumed, lifecycle.getState());

        // Releasing one of two handles schedules no pause, even after the full delay.
        first.release();
        idle(PAUSE_MS);
        assertEquals("the second handle still holds it", State.Resumed, lifecycle.getState());

        // close() releases the handle just as release() does.
        second.close();
        // One millisecond short of the delay the state is still Resumed, and the final millisecond
        // runs the pause.
        idle(PAUSE_MS - 1);
        assertEquals(State.Resumed, lifecycle.getState());
        idle(1);
        assertEquals(State.Paused, lifecycle.getState());
        assertEquals(Arrays.asList("onStop", "onStart", "onPause"), calls);

        // A resume within the timeout cancels the pending pause.
        calls.clear();
        // The resume and release schedule a pause; resuming again halfway through cancels it, so a
        // full delay later the state is still Resumed.
        ResumeHandle again = lifecycle.resume();
        again.release();
        idle(PAUSE_MS / 2);
        ResumeHandle within = lifecycle.resume();
        idle(PAUSE_MS);
        assertEquals(State.Resumed, lifecycle.getState());
        assertEquals("from Paused only the resumed callback", Collections.singletonList("onStart"), calls);
        // The handle is released so nothing stays held after the test.
        within.release();
    }

    @Test
    public void destroyPassesThroughPausedAndMakesTheHeldHandlesObsolete() {
        SessionLifecycle lifecycle = new SessionLifecycle();
        listenTo(lifecycle);
        // Resume and release leave a pause pending, which destroy() must cancel.
        ResumeHandle released = lifecycle.resume();
        released.release();
        calls.clear();

        // From Resumed, destroy reports the pause first and then the destruction.
        lifecycle.destroy();
        assertEquals(Arrays.asList("onPause", "onResume"), calls);
        idle(PAUSE_MS);
        assertEquals("the pending pause was cancelled", State.Destroyed, lifecycle.getState());
        assertEquals(Arrays.asList("onPause", "onResume"), calls);

        // A handle held at destroy() no longer counts: releasing the one new handle pauses.
        ResumeHandle obsolete = lifecycle.resume();
        // Destroy while a handle is held; that handle is not counted afterwards.
        lifecycle.destroy();
        // Resuming after destroy works again, and releasing this single handle is enough to pause,
        // even though the earlier handle was never released.
        ResumeHandle fresh = lifecycle.resume();
        fresh.release();
        idle(PAUSE_MS);
        assertEquals(State.Paused, lifecycle.getState());
        obsolete.release();

        calls.clear();
        // Destroy from Paused skips the pause callback.
        lifecycle.destroy();
        assertEquals("from Paused only the destroyed callback", Collections.singletonList("onResume"), calls);
    }

    @Test
    public void aListenerAddedOrRemovedIsReplayedTheCallbacksOfTheCurrentState() {
        SessionLifecycle lifecycle = new SessionLifecycle();
        // create() is reachable here only through the subclass's override; the listener added next
        // is replayed Created as onStop.
        lifecycle.create();
        ScreenLifecycle first = recorder("");
        lifecycle.addListener(first);
        assertEquals(Collections.singletonList("onStop"), calls);
        calls.clear();

        ResumeHandle handle = lifecycle.resume();
        ScreenLifecycle late = recorder("late ");
        // A listener added while Resumed is replayed onStop and then onStart, after the resume
        // callback already sent to the first listener.
        lifecycle.addListener(late);
        assertEquals(Arrays.asList("onStart", "late onStop", "late onStart"), calls);

        calls.clear();
        // Removing a listener replays onPause and onResume to it, the callbacks for Paused and
        // Destroyed.
        lifecycle.removeListener(late);
        assertEquals(Arrays.asList("late onPause", "late onResume"), calls);
        handle.release();
        idle(PAUSE_MS);
        assertEquals("a removed listener hears nothing more", Arrays.asList("late onPause", "late onResume", "onPause"), calls);

        calls.clear();
        // Removing a listener while Paused replays only the destroyed callback.
        lifecycle.removeListener(first);
        assertEquals(Collections.singletonList("onResume"), calls);
    }

    @Test
    public void loginEventsReachOnlyALoginHostOnItsMainThread() throws Exception {
        // The activity is only constructed, not moved through its lifecycle, because only its
        // LoginEvents methods are used.
        LoginHost host = Robolectric.buildActivity(LoginHost.class).get();
        CurrentActivityProvider activities = new CurrentActivityProvider();
        CurrentActivityProxy navigator = new CurrentActivityProxy(activities, StandIns.standIn(ItemTranslationView.class, (name, args) -> null));

        // The provider's reference is replaced directly, so each step changes which activity
        // counts as current.
        activities.activityRef = new WeakReference<>(host);
        navigator.continueLogin();
        assertEquals(Collections.singletonList("continueLogin"), host.events);

        // Calling from a worker thread and joining it first ensures the call has returned before
        // the assertion, so the unchanged list shows the event was dropped.
        Thread worker = new Thread(navigator::onLoginEnded);
        worker.start();
        worker.join();
        assertEquals("dropped off the main thread", Collections.singletonList("continueLogin"), host.events);

        // A plain Activity is not a login host: currentService is null and showRegisterFlow has no
        // effect.
        activities.activityRef = new WeakReference<>(Robolectric.buildActivity(Activity.class).get());
        assertNull("an activity that is no login host", navigator.currentService());
        navigator.showRegisterFlow();

        // An empty weak reference stands for no current activity.
        activities.activityRef = new WeakReference<>(null);
        assertNull("no activity", navigator.currentService());
        navigator.displayDemoEntryPoint();
        // Across all four calls only the first, made on the main thread to the host, reached it.
        assertEquals(Collections.singletonList("continueLogin"), host.events);
    }

    /**
     * Clears the list after addListener so that callbacks replayed on adding are not counted.
     */
    private void listenTo(PausableLifecycle lifecycle) {
        lifecycle.addListener(recorder(""));
        calls.clear();
    }

    /**
     * The prefix tells apart the callbacks of several listeners that share one list.
     */
    private ScreenLifecycle recorder(String prefix) {
        return new ScreenLifecycle() {
            @Override public void onPause() { calls.add(prefix + "onPause"); }
            @Override public void onResume() { calls.add(prefix + "onResume"); }
            @Override public void onStart() { calls.add(prefix + "onStart"); }
            @Override public void onStop() { calls.add(prefix + "onStop"); }
        };
    }

    /**
     * Advancing the main looper's clock runs every delayed task due within the interval, including
     * a scheduled pause.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Created and destroyed as the session's lifecycle (SessionGatewayLifecycle) does it, on the main looper. */
    private static final class SessionLifecycle extends PausableLifecycle {
        /**
         * The Handler on the main looper is what ties the delayed pause to idle().
         */
        SessionLifecycle() {
            super(new Handler(Looper.getMainLooper()));
        }

        /**
         * These overrides only call the superclass, which makes the protected create and destroy
         * callable from the enclosing test class in this package.
         */
        @Override
        protected boolean create() {
            return super.create();
        }

        @Override
        protected void destroy() {
            super.destroy();
        }
    }

    /** The login host (LoginActivity) as far as the navigator reaches it. */
    public static class LoginHost extends Activity implements LoginEvents {
        /**
         * Records each event so tests can check which navigator calls reached this activity.
         */
        final List<String> events = new ArrayList<>();
        @Override public void showSplash() { events.add("showSplash"); }
        @Override public void replaceWithNewStartFragment() { events.add("replaceWithNewStartFragment"); }
        @Override public void showStartWithAutoLogin() { events.add("showStartWithAutoLogin"); }
        @Override public void onLoginStarted() { events.add("onLoginStarted"); }
        @Override public void onLoginEnded() { events.add("onLoginEnded"); }
        @Override public void continueLogin() { events.add("continueLogin"); }
        @Override public void showRegisterFlow() { events.add("showRegisterFlow"); }
        @Override public void showUserCommissioning() { events.add("showUserCommissioning"); }
        @Override public void showPassword(String email) { events.add("showPassword"); }
        @Override public void showPasswordForgotten(String email) { events.add("showPasswordForgotten"); }
        @Override public void displayDemoEntryPoint() { events.add("displayDemoEntryPoint"); }
        @Override public void onServiceError(CurrentBackendStatus status) { events.add("onServiceError"); }
        @Override public void openPlayStore() { events.add("openPlayStore"); }
        @Override public void goBack() { events.add("goBack"); }
    }
}
