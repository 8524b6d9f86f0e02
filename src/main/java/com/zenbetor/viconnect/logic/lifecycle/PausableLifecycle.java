/*
 * Reference-counted lifecycle: each resume() hands out a handle, and the state stays Resumed while
 * any handle is unreleased. Releasing the last handle schedules a pause on the handler after a
 * timeout, and a resume before the timer fires cancels it. Every state change goes through
 * setState, which relays it to the registered ScreenLifecycle listeners, and a listener added or
 * removed later is given callbacks matching the current state. destroy() drops all handles and
 * returns to Destroyed, passing through Paused when it was Resumed.
 */
package com.zenbetor.viconnect.logic.lifecycle;

import android.os.Handler;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.zenbetor.common.log.Logger;
import unnamed.TaggedLogger;

import java.util.concurrent.CopyOnWriteArrayList;
import unnamed.ScreenLifecycle;

public class PausableLifecycle {

    public enum State {
        Created,
        Resumed,
        Paused,
        Destroyed,
    }

    private final static TaggedLogger logger = Logger.forClass(PausableLifecycle.class);
    /**
     * Ten seconds between the last handle's release and the switch to Paused.
     */
    private static final long PAUSE_TIMEOUT_MS = 10000L;
    @NonNull
    private final Handler handler;

    /**
     * Starts as Destroyed, so the first resume() goes through create() to Created and then on to
     * Resumed.
     */
    @NonNull
    private State state = State.Destroyed;

    /**
     * Handles from resume() that are not yet released. ResumeHandleImpl keeps Object equality, so
     * remove matches by identity and each handle counts once.
     */
    @NonNull
    private final CopyOnWriteArrayList<ResumeHandle> consumers = new CopyOnWriteArrayList<>();

    @NonNull
    private final CopyOnWriteArrayList<ScreenLifecycle> listeners = new CopyOnWriteArrayList<>();

    protected PausableLifecycle(@NonNull final Handler handler) {
        this.handler = handler;
    }

    private void cancelDelayedPause() {
        logger.debug("cancelDelayedPause");
        // A null token removes every pending callback and message on this handler, the delayed
        // pause included.
        handler.removeCallbacksAndMessages(null);
    }

    private void pauseDelayed() {
        // Does nothing if destroy() ran before the timer fired.
        if (state != State.Destroyed) {
            setState(State.Paused);
        }
    }

    private void notifyListeners() {
        logger.debug("notifyListeners: Notifying %s listeners about state: %s", listeners.size(), state);

        for (final ScreenLifecycle listener : listeners) {
            // Created calls onStop, Resumed onStart, Paused onPause and Destroyed onResume: the
            // listeners start their work in onStart, stop it in onPause and unregister in onResume.
            switch (state) {
                case Created:
                    listener.onStop();
                    break;

                case Resumed:
                    listener.onStart();
                    break;

                case Paused:
                    listener.onPause();
                    break;

                case Destroyed:
                    listener.onResume();
                    break;
            }
        }
    }

    @CallSuper
    protected void pause(@NonNull final ResumeHandle handle) {
        // remove returns false for a handle released twice or cleared by destroy(), so such calls
        // change nothing.
        if (consumers.remove(handle)) {
            logger.debug("pause: Called with state: %s, decreased consumers to: %d", state, consumers.size());
            // Only the last release while Resumed starts the timer; for example, after two resumes
            // the first release leaves one consumer and schedules nothing.
            if (state == State.Resumed && consumers.isEmpty()) {
                scheduleDelayedPause();
            }
        } else {
            logger.debug("pause: Called with state: %s, pause was not relevant, called from obsoleted consumer", state);
        }
    }

    // Pauses only after the timeout, so a quick new resume keeps the lifecycle running.
    private void scheduleDelayedPause() {
        cancelDelayedPause();
        logger.debug("scheduleDelayedPause: Timer will count %d ms, then %s will pause", PAUSE_TIMEOUT_MS, getClass().getSimpleName());
        handler.postDelayed(this::pauseDelayed, PAUSE_TIMEOUT_MS);
    }

    private void setState(@NonNull final State state) {
        // Entering the current state again notifies no one, so repeated resume() calls send
        // the resumed callback (onStart) once.
        if (state != this.state) {
            logger.debug("setState: %s", state);
            this.state = state;
            notifyListeners();
        }
    }

    public void addListener(@NonNull final ScreenLifecycle listener) {
        listeners.addIfAbsent(listener);

        // Replays the current state to the new listener, and Paused sends nothing; a listener
        // added twice is stored once but still receives these callbacks again.
        switch (state) {
            case Created:
                listener.onStop();
                break;

            case Resumed:
                listener.onStop();
                listener.onStart();
                break;

            case Destroyed:
                listener.onResume();
                break;
        }
    }

    /**
     * Moves Destroyed to Created and otherwise leaves the state alone; here it always returns
     * true, and resume() reaches Resumed only when it returns true.
     */
    @CallSuper
    protected boolean create() {
        if (state == State.Destroyed) {
            logger.debug("create");
            setState(State.Created);
        }

        return true;
    }

    @CallSuper
    protected void destroy() {
        if (state != State.Destroyed) {
            // Clearing first makes every handle taken before destroy obsolete, so releasing it
            // later lands in pause's ignored branch.
            consumers.clear();
            logger.debug("destroy: Destroying from state: %s, cleaned consumers to: %s", state, consumers.size());
            cancelDelayedPause();
            switch (state) {
                // Passes through Paused so listeners always get onPause before the destroyed callback (onResume).
                case Resumed:
                    setState(State.Paused);
                    setState(State.Destroyed);
                    break;

                case Created:
                case Paused:
                    setState(State.Destroyed);
                    break;
            }
        }
    }

    @NonNull
    public State getState() {
        return state;
    }

    public void removeListener(@NonNull final ScreenLifecycle listener) {
        listeners.remove(listener);

        // Sends the callbacks for leaving the current state even if the listener was never added;
        // Created and Destroyed send nothing.
        switch (state) {
            case Resumed:
                listener.onPause();
                listener.onResume();
                break;

            case Paused:
                listener.onResume();
                break;
        }
    }

    @CallSuper
    @NonNull
    public ResumeHandle resume() {
        // Each call makes a new handle, so each caller must release its own.
        final ResumeHandleImpl handle = new ResumeHandleImpl();
        consumers.add(handle);
        logger.debug("resume: Called with state: %s, increased consumers to: %d", state, consumers.size());
        // A resume within the timeout cancels the pending pause, so listeners never see onPause.
        cancelDelayedPause();

        // From Destroyed this first moves to Created; from Created or Paused, create() changes
        // nothing and setState goes straight to Resumed.
        if (create()) {
            setState(State.Resumed);
        } else {
            logger.error("resume: Couldn't resume, the create didn't success.", null);
        }

        return handle;
    }

    private class ResumeHandleImpl implements ResumeHandle {

        @Override
        public void release() {
            // close() delegates here, so calling both counts as releasing twice, and the second
            // call is ignored.
            PausableLifecycle.this.pause(this);
        }

        @Override
        public void close() {
            release();
        }
    }

}
