package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import androidx.lifecycle.SavedStateHandle;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.common.mvp.MvpView;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phone.GeofencingSettingsPhone;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.CompletableSubject;
import io.reactivex.subjects.SingleSubject;
import io.reactivex.subscribers.TestSubscriber;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The base classes the screens rest on.
 * AbstractScreenPresenter (StartPresenter keeps its checks in disposeOnStop; TermsOfUsePresenter runs
 * its document fetch through withProgressBar and the acceptance through trackCompletable;
 * GeoValidationPresenter sets its titles in onVisibilityChanged): the view's progress stays on while any tracked
 * call runs (through a pause too) and goes off when the last one ends, fails or is disposed; disposeOnStop
 * subscriptions end on onStop and later ones are kept again until onDestroy; onVisibilityChanged is told only of a
 * change.
 * StateViewModel (the geofencing phone settings and gateway devices add their subscriptions in onStart through
 * addOnStopDisposable and reduce their state through updateViewState, and take their saved state from a
 * ValueIntent; the quick action and full-potential view models; ObserveModel starts and stops them with the host):
 * a "VIEW_STATE" kept in the arguments replaces the initial state; stop disposables are kept only between onStart
 * and onStop; onCleared stops a started model and disposes everything; each state update is emitted once and the
 * latest is replayed to a new subscriber.
 * CompositeDisposable (the app's own container of disposables): a plain disposable it holds (not a scheduled task)
 * is taken out and disposed by remove.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ScreenBaseLifecycleRulesTest {

    @Test
    public void progressIsShownWhileAnyTrackedCallRuns() {
        Screen screen = new Screen();
        SingleSubject<String> first = SingleSubject.create();
        CompletableSubject second = CompletableSubject.create();
        screen.withProgressBar(first).test();
        screen.track(second).test();
        first.onError(new IllegalStateException("offline"));
        assertEquals("one call still runs", Arrays.asList(true, true, true), screen.view.loading);
        second.onComplete();
        assertEquals(Arrays.asList(true, true, true, false), screen.view.loading);

        // A call disposed before it ends (the screen left) ends its task as well.
        TestObserver<String> left = screen.withProgressBar(SingleSubject.<String>create()).test();
        left.dispose();
        assertEquals(Arrays.asList(true, true, true, false, true, false), screen.view.loading);
    }

    @Test
    public void aCallRunningThroughAPauseStillCountsSoLaterCallsShowProgress() {
        Screen screen = new Screen();
        screen.disposeOnStop(screen.withProgressBar(SingleSubject.<String>create()).subscribe());
        screen.onPause();
        assertTrue("the call kept until onStop still runs", screen.hasActiveTasks());
        screen.onStop();
        screen.onStart();
        screen.withProgressBar(SingleSubject.<String>create()).test();
        assertTrue(screen.hasActiveTasks());
        assertEquals(Boolean.TRUE, screen.view.loading.get(screen.view.loading.size() - 1));
    }

    @Test
    public void stopSubscriptionsEndOnStopAndLaterOnesAreKeptUntilDestroy() {
        Screen screen = new Screen();
        Disposable beforeStop = Disposables.empty();
        screen.disposeOnStop(beforeStop);
        screen.onStop();
        assertTrue(beforeStop.isDisposed());

        screen.onStart();
        Disposable afterRestart = Disposables.empty();
        screen.disposeOnStop(afterRestart);
        assertFalse("a stopped presenter takes subscriptions again", afterRestart.isDisposed());
        screen.onDestroy();
        assertTrue(afterRestart.isDisposed());
    }

    @Test
    public void onlyAVisibilityChangeIsPassedOn() {
        Screen screen = new Screen();
        screen.setVisible(false);
        screen.setVisible(true);
        screen.setVisible(true);
        screen.setVisible(false);
        assertEquals(Arrays.asList(true, false), screen.visibility);
    }

    @Test
    public void aViewStateKeptInTheArgumentsReplacesTheInitialState() {
        GeofencingSettingsPhone.ScreenState initial = new GeofencingSettingsPhone.ScreenState();
        GeofencingSettingsPhone.ScreenState saved = new GeofencingSettingsPhone.ScreenState(GeofencingSettingsPhone.NavDirections.Next);
        assertSame(saved, new GeofencingSettingsPhoneViewModel(initial,
                new ViewIntent.ValueIntent(new SavedStateHandle(Collections.singletonMap("VIEW_STATE", saved)))).getViewState());
        assertSame(initial, new GeofencingSettingsPhoneViewModel(initial,
                new ViewIntent.ValueIntent(new SavedStateHandle(Collections.singletonMap("id", "x")))).getViewState());
    }

    @Test
    public void stopDisposablesAreKeptOnlyBetweenStartAndStop() {
        Model model = new Model(ViewIntent.NoopIntent.INSTANCE);
        Disposable tooEarly = Disposables.empty();
        model.addOnStopDisposable(() -> tooEarly);
        assertTrue("added before onStart", tooEarly.isDisposed());

        model.onStart();
        Disposable running = Disposables.empty();
        model.addOnStopDisposable(() -> running);
        assertFalse(running.isDisposed());
        model.onStop();
        assertTrue(running.isDisposed());

        Disposable tooLate = Disposables.empty();
        model.addOnStopDisposable(() -> tooLate);
        assertTrue("added after onStop", tooLate.isDisposed());
        model.onStart();
        Disposable restarted = Disposables.empty();
        model.addOnStopDisposable(() -> restarted);
        assertFalse(restarted.isDisposed());
    }

    @Test
    public void clearingStopsAStartedModelAndDisposesEverything() {
        Model model = new Model(ViewIntent.NoopIntent.INSTANCE);
        model.setStarted(true);
        model.onStart();
        Disposable stop = Disposables.empty();
        Disposable view = Disposables.empty();
        model.addOnStopDisposable(() -> stop);
        model.addViewDisposable(() -> view);
        model.clear();
        assertEquals(Collections.singletonList("stopped"), model.calls);
        assertFalse(model.getStarted());
        assertTrue(stop.isDisposed());
        assertTrue(view.isDisposed());

        Model notStarted = new Model(ViewIntent.NoopIntent.INSTANCE);
        notStarted.clear();
        assertEquals(Collections.emptyList(), notStarted.calls);
    }

    @Test
    public void eachUpdateIsEmittedOnceAndTheLatestIsReplayed() {
        Model model = new Model(ViewIntent.NoopIntent.INSTANCE);
        TestSubscriber<St> first = model.getViewStateFlowable().test();
        model.updateViewState(state -> new St(state.value + 1));
        model.updateViewState(state -> new St(state.value + 10));
        assertEquals(11, model.getViewState().value);
        assertEquals(Arrays.asList(0, 1, 11), values(first.values()));
        assertEquals(Collections.singletonList(11), values(model.getViewStateFlowable().test().values()));
    }

    @Test
    public void removingAPlainDisposableFromTheContainerDisposesIt() {
        CompositeDisposable container = new CompositeDisposable();
        Disposable held = Disposables.empty();
        container.add(held);
        assertTrue(container.remove(held));
        assertTrue(held.isDisposed());
        assertFalse("taken out", container.remove(held));
    }

    private static List<Integer> values(List<St> states) {
        List<Integer> values = new ArrayList<>();
        for (St state : states) {
            values.add(state.value);
        }
        return values;
    }

    static final class View implements MvpView {
        final List<Boolean> loading = new ArrayList<>();

        @Override
        public void setLoading(boolean loading) {
            this.loading.add(loading);
        }
    }

    static final class Screen extends AbstractScreenPresenter<View> {
        final List<Boolean> visibility = new ArrayList<>();

        Screen() {
            super(new View());
        }

        io.reactivex.Completable track(io.reactivex.Completable completable) {
            return io.reactivex.Completable.wrap(trackCompletable(completable));
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            visibility.add(visible);
        }
    }

    static final class St implements ViewState {
        final int value;

        St(int value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    static final class Model extends StateViewModel<St> {
        final List<String> calls = new ArrayList<>();

        Model(ViewIntent args) {
            super(new St(0), args);
        }

        @Override
        public void onStop() {
            calls.add("stopped");
            super.onStop();
        }

        void clear() {
            onCleared();
        }
    }
}
