package com.zenbetor.vicare.common.mvp.impl;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.CallSuper;

import com.zenbetor.common.log.Logger;
import unnamed.PresenterView4;
import unnamed.TaggedLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.MaybeSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.zenbetor.vicare.common.mvp.MvpView;
import com.zenbetor.vicare.common.mvp.ScreenPresenter;

/**
 * Base class for {@link ScreenPresenter}s handling RxJava subscriptions and providing lifecycle-aware access to disposables.
 *
 * @param <V> the type of associated {@link MvpView}
 */
public abstract class AbstractScreenPresenter<V extends MvpView> implements ScreenPresenter, PresenterView4 {

    /**
     * A class-specific logger.
     */
    public final TaggedLogger logger;

    /**
     * Disposables, that are cleared when the presenter is paused.
     */
    @NonNull
    private final io.reactivex.disposables.CompositeDisposable pauseDisposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Disposables, that are cleared when the presenter is destroyed.
     */
    @NonNull
    private final io.reactivex.disposables.CompositeDisposable destroyDisposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Disposables, that are cleared when the presenter is stopped.
     */
    @NonNull
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Whether the associated view is shown, as last set through {@link #setVisible(boolean)}.
     */
    private boolean visible = false;

    /**
     * The current state of the presenter.
     */
    @NonNull
    private State state = State.Instantiated;

    /**
     * Number of active tasks controlled by this presenter.
     */
    private int taskCount = 0;

    /**
     * The associated view.
     */
    @NonNull
    public final V view;

    /**
     * Instantiates the presenter associated to the given view.
     *
     * @param view the associated view
     */
    protected AbstractScreenPresenter(@NonNull final V view) {
        // getClass() tags log output with the concrete subclass rather than this base class.
        this.logger = Logger.forClass(getClass());
        this.view = view;
    }

    /**
     * Callback for subscription handling.
     *
     * @param disposable the subscription disposable
     * @throws Exception in case of error
     */
    private void onCompletableSubscribe(@NonNull final Disposable disposable) throws Exception {
        // Every tracked subscription raises the task count once, and its end callback lowers it
        // again.
        beginTask();
    }

    /**
     * Callback for subscription handling.
     *
     * @param disposable the subscription disposable
     * @throws Exception in case of error
     */
    private void onFlowableSubscribe(@NonNull final Disposable disposable) throws Exception {
        beginTask();
    }

    /**
     * Callback for subscription error handling.
     *
     * @param value     the value emitted or {@code null}, if an error status is emitted
     * @param throwable the error cause or {@code null}
     * @throws Exception in case of error
     */
    private void onFlowableError(@SuppressWarnings("unused") final Object value, final Throwable throwable) throws Exception {
        // Called for both success and error, so either outcome ends the task.
        endTask();
    }

    /**
     * Callback for subscription handling.
     *
     * @param disposable the subscription disposable
     * @throws Exception in case of error
     */
    private void onSingleSubscribe(@NonNull final Disposable disposable) throws Exception {
        beginTask();
    }

    /**
     * Callback for subscription error handling.
     *
     * @param value     the value emitted or {@code null}, if an error occurs
     * @param throwable the error cause or {@code null}
     * @throws Exception in case of error
     */
    private void onSingleError(@SuppressWarnings("unused") final Object value, final Throwable throwable) throws Exception {
        // As with onFlowableError, both success and error end the task.
        endTask();
    }

    /**
     * Callback for subscription handling.
     *
     * @param disposable the subscription disposable
     * @throws Exception in case of error
     */
    private void onObservableSubscribe(@NonNull final Disposable disposable) throws Exception {
        beginTask();
    }

    /**
     * Set a new {@link State state}.
     *
     * @param newState the new state
     */
    private void setState(@NonNull final State newState) {
        this.state = newState;

        logger.debug("State changed to: %s", newState);
    }

    /**
     * Update the associated view's progress indicator.
     */
    private void refreshProgress() {
        // The loading indicator stays on while any tracked stream runs, so every beginTask needs
        // exactly one endTask.
        getView().setLoading(hasActiveTasks());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @CallSuper
    public void onCreate(final boolean firstTime) {
        setState(State.Created);

        logger.debug("onCreate() firstTime: %b", firstTime);
    }

    /**
     * Clear all active disposables.
     */
    protected void clearDestroyDisposables() {
        destroyDisposables.clear();
    }

    /**
     * Add a disposable to be lifecycle-aware.
     *
     * @param disposable the disposable to delegate
     */
    protected void addDestroyDisposable(@NonNull final Disposable disposable) {

        // Kept through pause and resume. These are disposed in onDestroy or by
        // clearDestroyDisposables.
        destroyDisposables.add(disposable);
    }

    /**
     * Keeps the disposable until the presenter is stopped.
     *
     * @param disposable the disposable to delegate
     */
    public void disposeOnStop(@NonNull final Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * The disposables cleared when the presenter is stopped ({@link #disposables}), under the name
     * the method-reference consumers use.
     */
    @NonNull
    public final io.reactivex.disposables.CompositeDisposable getStopDisposables() {
        return disposables;
    }

    /**
     * Keeps the disposable until the presenter is destroyed.
     *
     * @param disposable the disposable to delegate
     */
    public void disposeOnDestroy(@NonNull final Disposable disposable) {
        addDestroyDisposable(disposable);
    }

    /**
     * Add a disposable to be lifecycle-aware.
     *
     * @param disposable the disposable to delegate
     */
    protected void addPauseDisposable(@NonNull final Disposable disposable) {
        // Disposed on every onPause. Use this for work that must not outlive a pause.
        pauseDisposables.add(disposable);
    }

    /**
     * Get the associated {@link MvpView}
     *
     * @return the associated view
     */
    @NonNull
    protected V getView() {

        return this.view;
    }

    /**
     * Marks the task as finished in case of error or success.
     */
    protected void endTask() {
        // The count is not clamped: two begins followed by three ends leave -1, and the next begin
        // still shows no progress.
        taskCount--;

        refreshProgress();
    }

    /**
     * Returns true, if this presenter has been destroyed.
     *
     * @return true, if this presenter has been destroyed
     */
    protected boolean isDestroyed() {
        return state == State.Destroyed;
    }

    /**
     * Returns true, if there are running tasks.
     *
     * @return true, if there are running tasks
     */
    public boolean hasActiveTasks() {
        return taskCount > 0;
    }

    /**
     * Returns true, if the presenter is in the resumed state.
     *
     * @return true, if the presenter is resumed
     */
    public boolean isResumed() {
        return state == State.Resumed;
    }

    /**
     * Returns true while the associated view may still be called, that is until the presenter is
     * destroyed.
     *
     * @return true, if the presenter has not been destroyed
     */
    public boolean isViewAttached() {
        return !isDestroyed();
    }

    /**
     * Clear all active disposables.
     */
    protected void clearPauseDisposables() {
        pauseDisposables.clear();
    }

    /**
     * Starts a new task and notifies the associated view.
     */
    protected void beginTask() {
        taskCount++;

        refreshProgress();
    }

    /**
     * Tracks the progress of the given completable in the associated {@link MvpView view}.
     *
     * @param completable the completable to track
     * @return the passed completable
     */
    @NonNull
    protected CompletableSource trackCompletable(@NonNull final io.reactivex.Completable completable) {
        // Tracking happens only through the returned stream. Subscribing to the argument itself
        // bypasses the task count.
        return completable
                .doOnSubscribe(this::onCompletableSubscribe)
                .doOnTerminate(this::endTask)
                .doOnDispose(this::endTask);
    }

    /**
     * Same as {@link #trackCompletable(io.reactivex.Completable)}: the returned source counts as a
     * task of the associated view while it runs.
     *
     * @param completable the completable to track
     * @return the tracked completable
     */
    @NonNull
    protected CompletableSource bindToScreen(@NonNull final io.reactivex.Completable completable) {
        return trackCompletable(completable);
    }

    /**
     * Tracks the progress of the given single in the associated {@link MvpView view}.
     *
     * @param single the single to track
     * @param <T>    the type of data
     * @return the tracked single
     */
    @NonNull
    protected <T> SingleSource<T> trackSingle(@NonNull final Single<T> single) {
        // Callers must subscribe to the returned single, because the argument carries no tracking.
        return single
                .doOnSubscribe(this::onSingleSubscribe)
                .doOnEvent(this::onSingleError)
                .doOnDispose(this::endTask);
    }

    /**
     * Tracks the progress of the given source in the associated {@link MvpView view}.
     *
     * @param flowable the source to track
     * @param <T>      the type of data
     * @return the tracked source
     */
    @NonNull
    protected <T> MaybeSource<T> trackFlowable(@NonNull final io.reactivex.Maybe<T> flowable) {
        // Same rule as trackSingle: only the returned stream is counted.
        return flowable
                .doOnSubscribe(this::onFlowableSubscribe)
                .doOnEvent(this::onFlowableError)
                .doOnDispose(this::endTask);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @CallSuper
    public void onDestroy() {
        // The state is set before disposing, so callbacks fired by disposal already see
        // isDestroyed() as true.
        setState(State.Destroyed);

        disposables.clear();
        clearDestroyDisposables();
    }

    /**
     * Called when the associated view starts.
     */
    @Override
    @CallSuper
    public void onStart() {
        logger.debug("onStart()");
    }

    /**
     * Called when the associated view stops; the disposables kept through
     * {@link #disposeOnStop(Disposable)} are disposed.
     */
    @Override
    @CallSuper
    public void onStop() {
        disposables.clear();
    }

    /**
     * Sets whether the associated view is shown; a change is passed on to
     * {@link #onVisibilityChanged(boolean)}.
     */
    @Override
    @CallSuper
    public void setVisible(final boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            onVisibilityChanged(visible);
        }
    }

    /**
     * Called when the visibility set through {@link #setVisible(boolean)} changes.
     */
    public void onVisibilityChanged(final boolean visible) {
    }

    /**
     * The screen's title; null when it has none.
     */
    @Override
    public String getTitle() {
        return null;
    }

    /**
     * The screen's name for tracking; null when it has none.
     */
    public String getScreenName() {
        return null;
    }

    /**
     * The screen's id; null when it has none.
     */
    public String getScreenId() {
        return null;
    }

    /**
     * The presenter's state to keep across recreation; null when there is none.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @CallSuper
    public void onPause() {
        // Clearing disposes the pause-scoped streams, and their dispose hooks call endTask.
        setState(State.Paused);

        clearPauseDisposables();

        // Streams kept in the stop or destroy scope still count, so the view's indicator is refreshed.
        refreshProgress();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @CallSuper
    public void onResume() {
        setState(State.Resumed);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isRetained() {
        // Default is not retained. Subclasses override this to opt in.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSaveInstanceState(@NonNull final Bundle bundle) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onRestoreInstanceState(@NonNull final Bundle bundle) {
    }

    /**
     * Tracks the observable progress in associated {@link MvpView view}.
     *
     * @param observable the observable to track
     * @param <T>        the type of data
     * @return the tracked observable
     */
    @NonNull
    protected <T> ObservableSource<T> trackObservable(@NonNull final Observable<T> observable) {
        // The task ends on completion or error (doOnTerminate) and on disposal (doOnDispose).
        return observable
                .doOnSubscribe(this::onObservableSubscribe)
                .doOnTerminate(this::endTask)
                .doOnDispose(this::endTask);
    }

    /**
     * Shows the associated view's progress indicator while the given single runs.
     *
     * @param single the single to track
     * @param <T>    the type of data
     * @return the tracked single
     */
    @NonNull
    public <T> Single<T> withProgressBar(@NonNull final Single<T> single) {
        // Single.wrap hands back the tracked Single itself, so the task count is kept.
        return Single.wrap(trackSingle(single));
    }

    /**
     * Shows the associated view's progress indicator while the given maybe runs.
     *
     * @param maybe the maybe to track
     * @param <T>   the type of data
     * @return the tracked maybe
     */
    @NonNull
    public <T> io.reactivex.Maybe<T> withProgressBar(@NonNull final io.reactivex.Maybe<T> maybe) {
        return io.reactivex.Maybe.wrap(trackFlowable(maybe));
    }

    /**
     * Shows the associated view's progress indicator while the given completable runs.
     *
     * @param completable the completable to track
     * @return the tracked completable
     */
    @NonNull
    public io.reactivex.Completable withProgressBar(@NonNull final io.reactivex.Completable completable) {
        return io.reactivex.Completable.wrap(trackCompletable(completable));
    }

    /**
     * Shows the associated view's progress indicator while the given observable runs.
     *
     * @param observable the observable to track
     * @param <T>        the type of data
     * @return the tracked observable
     */
    @NonNull
    public <T> Observable<T> withProgressBar(@NonNull final Observable<T> observable) {
        return Observable.wrap(trackObservable(observable));
    }

    /**
     * Runs the given single on the io scheduler and delivers its result on the main thread.
     *
     * @param single the single to schedule
     * @param <T>    the type of data
     * @return the scheduled single
     */
    @NonNull
    public <T> Single<T> applySchedulers(@NonNull final Single<T> single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Describes the lifecycle of this presenter.
     */
    public enum State {
        /**
         * The presenter class has been instantiated but does not have started any useful processing
         */
        Instantiated,

        /**
         * The presenter has been created by the activity's onCreate()
         */
        Created,

        /**
         * The presenter has been paused by the activity's onPause()
         */
        Paused,

        /**
         * This presenter has been resumed by the activity's onResume()
         */
        Resumed,

        /**
         * The presenter has been destroyed by the activity's onDestroy()
         */
        Destroyed
    }
}
