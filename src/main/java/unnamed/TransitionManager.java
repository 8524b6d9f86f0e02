/*
 * Schedules and runs view transitions for each scene root. beginTransitionsFor queues a root,
 * pauses transitions already running on it and captures start values. A pre-draw listener then
 * captures end values on the next frame, pairs start and end values view by view, cancels
 * conflicting older animators and starts the new transition. Running transitions are tracked per
 * thread in a map from root to list, held through a weak reference and recreated when it is
 * missing. pendingScenes stops a root from being queued twice, and a detach before drawing undoes
 * the setup.
 */
package unnamed;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import androidx.collection.ArrayMap;

import com.zenbetor.vicare.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

public final class TransitionManager {

    /**
     * Used when the caller passes no transition. It is cloned before use, like any other
     * transition.
     */
    public static final DefaultTransitionSet DEFAULT_TRANSITION = new DefaultTransitionSet();
    /**
     * Each thread gets its own map of running transitions. The weak reference lets that map be
     * collected once nothing else holds it, and getRunningTransitions then creates a new one.
     */
    public static final ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>>
            runningTransitionsHolder = new ThreadLocal<>();
    /**
     * Roots with a queued transition whose pre-draw has not run yet. onPreDraw runs the transition
     * only if it can remove the root from this list.
     */
    public static final ArrayList<ViewGroup> pendingScenes = new ArrayList<>();

    public static void beginTransitionsFor(ViewGroup sceneRoot, Transition transition) {
        // A root that is already pending, or not yet laid out, is ignored. A second call before
        // the next draw is therefore dropped, not merged with the first.
        if (!pendingScenes.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pendingScenes.add(sceneRoot);
            if (transition == null) {
                transition = DEFAULT_TRANSITION;
            }
            // The clone, not the caller's or the shared default instance, is what captures values
            // and runs.
            Transition holder = transition.clone();
            // Pauses what is already running on the root and captures start values into the clone
            // before the hierarchy changes.
            endPreviousTransitions(sceneRoot, holder);
            // Clears the current-scene tag on the root before the new transition takes over.
            sceneRoot.setTag(R.id.transition_current_scene, null);
            ScenePreDrawListener preDrawListener = new ScenePreDrawListener();
            preDrawListener.transition = holder;
            preDrawListener.sceneRoot = sceneRoot;
            // Registering for both detach and pre-draw lets whichever event comes first remove
            // both registrations.
            sceneRoot.addOnAttachStateChangeListener(preDrawListener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    /**
     * Returns this thread's map, creating an empty one when the holder is unset or its referent
     * has been collected. On a thread's first call the holder is null, so a new map is stored and
     * returned. Later calls return that same map while it is still strongly reachable.
     */
    public static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> runningTransitions =
                runningTransitionsHolder.get();
        if (runningTransitions != null) {
            ArrayMap<ViewGroup, ArrayList<Transition>> transitions = runningTransitions.get();
            if (transitions != null) {
                return transitions;
            }
        }
        ArrayMap<ViewGroup, ArrayList<Transition>> transitions = new ArrayMap<>();
        runningTransitionsHolder.set(new WeakReference<>(transitions));
        return transitions;
    }

    /**
     * Pauses every transition already running on the root, so start values are captured while they
     * are frozen. The transitions paused here are resumed in onPreDraw after end values are taken,
     * or on detach.
     */
    public static void endPreviousTransitions(ViewGroup sceneRoot, Transition transition) {
        ArrayList<Transition> runningTransitions = getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (Transition runningTransition : runningTransitions) {
                runningTransition.pause(
                        sceneRoot);
            }
        }
        // With a null transition this method only pauses. Otherwise start values (flag true) are
        // captured after the pause.
        if (transition != null) {
            transition.captureValues(sceneRoot, true);
        }
        Scene previousScene = (Scene) sceneRoot.getTag(R.id.transition_current_scene);
        if (previousScene != null) {
            throw null;
        }
    }

    /**
     * Runs the cloned transition for one queued root. It fires at most once, on the first pre-draw
     * or on detach, whichever comes first.
     */
    public static final class ScenePreDrawListener
            implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

        public Transition transition;
        public ViewGroup sceneRoot;

        @Override
        public final boolean onPreDraw() {
            final Transition transition = this.transition;
            final ViewGroup sceneRoot = this.sceneRoot;
            // Unregisters from both events first, so this body runs once per queued transition
            // even when it returns early.
            sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            sceneRoot.removeOnAttachStateChangeListener(this);
            // If the root is no longer pending, nothing runs; returning true still lets this frame
            // draw.
            if (!TransitionManager.pendingScenes.remove(sceneRoot)) {
                return true;
            }
            final ArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions =
                    TransitionManager.getRunningTransitions();

            // A snapshot of the transitions already running is taken before the new one is added,
            // so only those older ones are resumed below.
            ArrayList<Transition> currentTransitions = runningTransitions.get(sceneRoot);
            ArrayList<Transition> previousTransitions = null;
            if (currentTransitions == null) {
                currentTransitions = new ArrayList<>();
                runningTransitions.put(sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                previousTransitions = new ArrayList<>(currentTransitions);
            }
            currentTransitions.add(transition);
            // When the transition ends, it is removed from its root's running list and this
            // listener detaches itself. The list therefore holds only live transitions.
            transition.addListener(new TransitionListener() {
                @Override
                public final void onTransitionEnd(Transition transition) {
                    ArrayList<Transition> currentTransitions =
                            runningTransitions.get(ScenePreDrawListener.this.sceneRoot);
                    currentTransitions.remove(transition);
                    transition.removeListener(this);
                }
            });

            // End values (flag false) are captured now, after layout, while the older transitions
            // are still paused.
            transition.captureValues(sceneRoot, false);
            // Older transitions resume only after end values have been taken.
            if (previousTransitions != null) {
                for (Transition previousTransition : previousTransitions) {
                    previousTransition.resume(sceneRoot);
                }
            }
            // The two lists are filled in parallel: index i of each holds one start/end pair, with
            // null on the side that has no match.
            transition.startValuesList = new ArrayList<>();
            transition.endValuesList = new ArrayList<>();
            TransitionState startState = transition.startState;
            TransitionState endState = transition.endState;
            // Works on copies, so matching can remove entries without touching the captured
            // states.
            ArrayMap<View, TransitionValues> unmatchedStartValues =
                    new ArrayMap<>((ArrayMap<View, TransitionValues>) startState.viewValues);
            ArrayMap<View, TransitionValues> unmatchedEndValues =
                    new ArrayMap<View, TransitionValues>((ArrayMap<View, TransitionValues>) endState.viewValues);
            // Each strategy in matchOrder removes what it pairs, so a view matched by an earlier
            // strategy is never paired again by a later one.
            for (int i = 0; i < transition.matchOrder.length; i++) {
                int matchType = transition.matchOrder[i];
                switch(matchType) {
                    // match by view instance
                    case 1:
                        // Walks backwards so that removeAt(j) does not shift entries still waiting
                        // to be visited.
                        for (int j = unmatchedStartValues.count - 1; j >= 0; j--) {
                            View view = unmatchedStartValues.keyAt(j);
                            if (view != null && transition
                                    .isValidTarget(view)) {
                                // The end entry is looked up by the same view instance as the
                                // start entry.
                                TransitionValues endValues = unmatchedEndValues.remove(view);
                                if (endValues != null && transition.isValidTarget(endValues.view)) {
                                    TransitionValues startValues = unmatchedStartValues.removeAt(j);
                                    transition.startValuesList.add(startValues);
                                    transition.endValuesList.add(endValues);
                                }
                            }
                        }
                        break;
                    // match by view id
                    case 3:
                        // Pairs start and end views that share an id. Both views must be valid
                        // targets and still unmatched for the pair to count.
                        SparseArray<View> startItemIds = (SparseArray<View>) startState.idValues;
                        SparseArray<View> endItemIds = (SparseArray<View>) endState.idValues;
                        int count = startItemIds.size();
                        for (int g = 0; g < count; g++) {
                            View startView = startItemIds.valueAt(g);
                            if (startView != null && transition
                                    .isValidTarget(startView)) {
                                View endView = endItemIds.get(startItemIds.keyAt(g));
                                if (endView != null && transition
                                        .isValidTarget(endView)) {
                                    TransitionValues startValues = unmatchedStartValues.get(
                                            startView);
                                    TransitionValues endValues = unmatchedEndValues.get(endView);
                                    if (startValues != null && endValues != null) {
                                        transition.startValuesList.add(startValues);
                                        transition.endValuesList.add(endValues);
                                        unmatchedStartValues.remove(startView);
                                        unmatchedEndValues.remove(endView);
                                    }
                                }
                            }
                        }
                        break;

                    // match by name
                    case 2:
                        // Same pairing as by id, but keyed by name string.
                        ArrayMap<String, View> startItemNames =
                                (ArrayMap<String, View>) startState.nameValues;
                        ArrayMap<String, View> endItemNames =
                                (ArrayMap<String, View>) endState.nameValues;
                        int countName = startItemNames.count;
                        for (int j = 0; j < countName; j++) {
                            View startView = startItemNames.valueAt(j);
                            if (startView != null && transition
                                    .isValidTarget(startView)) {
                                View endView = endItemNames.get(startItemNames.keyAt(j));
                                if (endView != null && transition
                                        .isValidTarget(endView)) {
                                    TransitionValues startValues = unmatchedStartValues
                                            .get(startView);
                                    TransitionValues endValues = unmatchedEndValues.get(endView);
                                    if (startValues != null && endValues != null) {
                                        transition.startValuesList.add(startValues);
                                        transition.endValuesList.add(endValues);
                                        unmatchedStartValues.remove(startView);
                                        unmatchedEndValues.remove(endView);
                                    }
                                }
                            }
                        }
                        break;

                    // match by item id
                    case 4:
                        // Same pairing again, keyed by long item ids.
                        LongObjectMap<View> startItemIds2 = (LongObjectMap<View>) startState.itemIdValues;
                        LongObjectMap<View> endItemIds2 = (LongObjectMap<View>) endState.itemIdValues;
                        int itemIdCount = startItemIds2.size();
                        for (int g = 0; g < itemIdCount; g++) {
                            View startView = startItemIds2.valueAt(g);
                            if (startView != null && transition
                                    .isValidTarget(startView)) {
                                long itemId = startItemIds2.keyAt(g);
                                View endView = endItemIds2.get(itemId);
                                if (endView != null && transition
                                        .isValidTarget(endView)) {
                                    TransitionValues startValues = unmatchedStartValues.get(
                                            startView);
                                    TransitionValues endValues = unmatchedEndValues.get(endView);
                                    if (startValues != null && endValues != null) {
                                        transition.startValuesList.add(startValues);
                                        transition.endValuesList.add(endValues);
                                        unmatchedStartValues.remove(startView);
                                        unmatchedEndValues.remove(endView);
                                    }
                                }
                            }
                        }
                        break;

                    // Unknown match types are skipped.
                    default:
                }
            }

        // Start values left over had no end partner. They are added with a null end, so
        // createAnimators sees these views with no end state.
        for (int i = 0; i < unmatchedStartValues.count; i++) {
            TransitionValues endValues = unmatchedStartValues.valueAt(i);
            if (transition.isValidTarget(endValues.view)) {
                transition.startValuesList.add(endValues);
                transition.endValuesList.add(null);
            }
        }

        // End values left over had no start partner and get a null start, keeping both lists the
        // same length.
        for (int i = 0; i < unmatchedEndValues.count; i++) {
            TransitionValues endValues = unmatchedEndValues.valueAt(i);
            if (transition.isValidTarget(endValues.view)) {
                transition.endValuesList.add(endValues);
                transition.startValuesList.add(null);
            }
        }

            // Scans all running animators for older ones in the same window whose views this
            // transition now has values for.
            BaseArrayMap<Animator, Transition.AnimationInfo> runningAnimators = Transition.getRunningAnimators();
            int numOldAnims = runningAnimators.count;
            WindowId windowId = sceneRoot.getWindowId();
            ArrayList<Transition> animatorsToCancel = new ArrayList<>();
            // Walks backwards because removeAt(i) may be called inside the loop.
            for (int i = numOldAnims - 1; i >= 0; i--) {
                Animator animator = runningAnimators.keyAt(i);
                if (animator != null) {
                    Transition.AnimationInfo oldInfo = runningAnimators.get(animator);
                    if (oldInfo != null) {
                        final View oldView = oldInfo.view;
                        if (oldView != null && Objects.equals(windowId, oldInfo.windowId)) {
                            final Transition oldTransition = oldInfo.transition;
                            TransitionValues oldValues = oldInfo.values;
                            TransitionValues oldStartValues
                                    = transition.getTransitionValues(oldView, true);
                            TransitionValues oldEndValues
                                    = transition.getMatchedTransitionValues(oldView, true);
                            // When the view has neither start values nor matched end values, falls
                            // back to the raw end-state entry for that view.
                            if (oldStartValues == null && oldEndValues == null) {
                                oldEndValues = ((ArrayMap<View, TransitionValues>) transition
                                        .endState.viewValues).get(oldView);
                            }

                            // An older animator is cancelled only if this transition has values
                            // for its view and the older transition reports that moving from its
                            // own values to these end values needs a transition.
                            boolean cancel = (oldStartValues != null || oldEndValues != null)
                                    && oldTransition.isTransitionRequired(oldValues, oldEndValues);

                            if (cancel) {

                                Transition seeds = oldTransition.getRootTransition();
                                ArrayList<Animator> animators = oldTransition.currentAnimators;
                                // If the older root transition has a holder, the animator is
                                // cancelled and dropped at once, and an older transition left with
                                // no animators is queued for cancel events. Otherwise a running or
                                // started animator is only cancelled, and an idle one is just
                                // removed from the map.
                                if (seeds.transitionHolder != null) {
                                    animator.cancel();

                                    animators.remove(animator);
                                    runningAnimators.removeAt(i);
                                    if (animators.size() == 0) {
                                        animatorsToCancel.add(oldTransition);
                                    }
                                } else if (animator.isRunning() || animator.isStarted()) {
                                    animator.cancel();
                                } else {
                                    runningAnimators.removeAt(i);
                                }
                            }
                        }
                    }
                }
            }

            // Each emptied older transition receives ON_CANCEL and then at most one ON_END. The
            // ended flag keeps ON_END from firing a second time.
            for (int i = 0; i < animatorsToCancel.size(); i++) {
                final Transition seeds = animatorsToCancel.get(i);
                seeds.notifyListeners(seeds, Transition.Event.ON_CANCEL, false);
                if (!seeds.ended) {
                    seeds.ended = true;
                    seeds.notifyListeners(seeds, Transition.Event.ON_END,
                            false);
                }
            }

            // Builds animators from the paired lists, which the steps above keep at equal length.
            transition.createAnimators(sceneRoot, transition.startState,
                    transition.endState,
                    transition.startValuesList, transition.endValuesList);

            // Without a holder the transition simply begins. With a holder, setup happens only on
            // API level UPSIDE_DOWN_CAKE or higher, and on older versions neither branch runs.
            if (transition.transitionHolder == null) {
                transition.begin();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

                transition.ensureStarted();

                Transition.TransitionHolder holder = transition.transitionHolder;
                ViewTimeline vt = holder.timeline;
                long previousPlayTime = holder.currentPlayTime;
                // Places the timeline at 1 ms when its total duration is 0, and at 0 otherwise.
                // For example, a zero-length timeline goes to 1, not 0. The holder's previous play
                // time is passed along, and the holder records the new value.
                long millis = vt.totalDuration == 0L ? 1L : 0L;
                vt.setCurrentPlayTime(millis, previousPlayTime);
                holder.currentPlayTime = millis;
                Transition.TransitionHolder holder2 = transition.transitionHolder;
                holder2.started = true;
                // A request that was pending before the holder started is replayed now. Action 1
                // animates to the end, and action 2 animates to the start with the stored end
                // action. Both reset the pending action to 0, and any other value is left as it
                // is.
                switch (holder2.pendingAction) {
                    case 1:
                        holder2.pendingAction = 0;
                        holder2.animateToEnd();
                        break;
                    case 2:
                        holder2.pendingAction = 0;
                        holder2.animateToStart(holder2.startEndAction);
                        break;
                }
            }
            // Always returns true, so the current frame is drawn.
            return true;
        }

        /**
         * Attaching needs no work; only a detach before the pre-draw matters.
         */
        @Override
        public final void onViewAttachedToWindow(View v) {

        }

        /**
         * Undoes beginTransitionsFor when the root detaches before drawing. It removes both
         * listeners, takes the root off the pending list, resumes the transitions paused on it and
         * ends the queued clone, which never started.
         */
        @Override
        public final void onViewDetachedFromWindow(View v) {
            View sceneRoot = this.sceneRoot;
            sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            sceneRoot.removeOnAttachStateChangeListener(this);
            pendingScenes.remove(sceneRoot);
            final ArrayList<Transition> runningTransitions = getRunningTransitions().get(
                    sceneRoot);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (Transition runningTransition : runningTransitions) {
                    runningTransition.resume(sceneRoot);
                }
            }
            transition.end(true);
        }
    }
}
