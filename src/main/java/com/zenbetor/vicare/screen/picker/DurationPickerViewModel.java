/*
 * Holds the duration picker's state and turns user actions into new immutable view states pushed
 * through the inherited BehaviorProcessor. The initial state snaps the requested default to the
 * stepping grid and records whether it lies within the constraints. Later value changes only
 * update the selection and its validity. Primary, secondary and help actions do not act directly:
 * each places an effect in the state. The UI must then call onEffectHandled, which navigates back
 * for a delivered result and clears the effect.
 */
package com.zenbetor.vicare.screen.picker;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;

import io.reactivex.processors.BehaviorProcessor;

import java.util.Iterator;

import unnamed.BackCallback;
import unnamed.DurationPickerPresenter;
import unnamed.ErrorReporter;
import unnamed.ListBuilders;

public final class DurationPickerViewModel extends StateViewModel<DurationPicker.ViewState> implements DurationPickerPresenter {
    /**
     * Upper bound for the hour part. The modulus used below is MaxHours + 1, so 24 itself stays
     * reachable, and at 24 hours the only minute candidate is 0.
     */
    private static final int MaxHours = 24;

    public final BackCallback router;
    public final DurationPicker.DurationPickerRequestData requestData;

    public DurationPickerViewModel(BackCallback router, DurationPicker.DurationPickerRequestData requestData) {
        super(initialViewState(requestData), com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE);
        this.router = router;
        this.requestData = requestData;
    }

    /**
     * Runs from the super call before the fields are set, so it may use only its argument. The
     * selection and its validity come from the rounded default, and one boolean records whether a
     * help description was supplied.
     */
    private static DurationPicker.ViewState initialViewState(DurationPicker.DurationPickerRequestData requestData) {
        IntConstraints durationConstraints = requestData.durationConstraints;
        int selectedDurationMinutes = roundToConstraints(requestData.defaultDuration, durationConstraints);
        return new DurationPicker.ViewState(
                requestData.title,
                requestData.subtitle,
                requestData.primaryButtonTitle,
                requestData.secondaryButtonTitle,
                selectedDurationMinutes,
                durationConstraints.getMin(),
                durationConstraints.getMax(),
                durationConstraints.getStepping(),
                isChoiceValid(selectedDurationMinutes, durationConstraints),
                requestData.validatePrimaryChoice,
                requestData.validateSecondaryChoice,
                requestData.durationPickerHelpBottomSheetDescription != null,
                null);
    }

    /**
     * Example with stepping 15 and 95 minutes: hours is 1 and minutes is 35. The candidates 0, 15,
     * 30 and 45 lie at distances 35, 20, 5 and 10, so 30 wins and the result is 90. With 1470,
     * hours is 24 and the only candidate is 0, giving 1440, while 1500 wraps to hour 0 and returns
     * 0. The min and max limits are not applied here.
     */
    private static int roundToConstraints(int durationMinutes, IntConstraints constraints) {
        int stepping = constraints.getStepping();
        // Kotlin's step rejects a non-positive step with an exception, so a stepping of 0 or less
        // is treated as 1, which makes every minute a candidate.
        int steppingForCalculation = stepping < 1 ? 1 : stepping;

        // hours wrap into 0..24, minutes into 0..59
        int hours = Math.floorMod(durationMinutes / 60, MaxHours + 1);
        // Integer division truncates toward zero, so -30 gives hour 0 while floorMod gives 30
        // minutes, and the method returns 30.
        int minutes = Math.floorMod(durationMinutes, 60);
        // Candidates are 0, stepping, twice stepping and so on below 60, or just 0 when the hour
        // is capped. Either way the list starts at 0.
        Iterator iterator = ((Iterable) (hours >= MaxHours ? ListBuilders.listOf(Integer.valueOf(0))
                : kotlin.collections.CollectionsKt.toList(kotlin.ranges.RangesKt.step(kotlin.ranges.RangesKt.until(0, 60), steppingForCalculation)))).iterator();

        // picks the allowed minute value closest to the requested one, the first one on ties
        Object closest;
        if (!iterator.hasNext()) {
            closest = null;
        } else {
            closest = iterator.next();
            if (iterator.hasNext()) {
                int smallestDistance = Math.abs(((Number) closest).intValue() - minutes);
                do {
                    Object candidate = iterator.next();
                    int distance = Math.abs(((Number) candidate).intValue() - minutes);
                    if (smallestDistance > distance) {
                        closest = candidate;
                        smallestDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        Integer closestMinutes = (Integer) closest;

        return hours * 60 + (closestMinutes != null ? closestMinutes.intValue() : 0);
    }

    /**
     * Both bounds are inclusive: with min 30 and max 120, both 30 and 120 are valid while 150 is
     * not.
     */
    private static boolean isChoiceValid(int durationMinutes, IntConstraints constraints) {
        int min = constraints.getMin();
        return durationMinutes <= constraints.getMax() && min <= durationMinutes;
    }

    @Override
    public final void onSecondaryAction() {
        DurationPicker.Action action = DurationPicker.Action.Secondary;
        // Reading the current state and emitting its copy happen under one lock, so concurrent
        // updates on this object cannot interleave and drop each other's changes. The other
        // state-changing methods use the same lock.
        synchronized (this) {
            BehaviorProcessor<DurationPicker.ViewState> stateProcessor = this.stateProcessor;
            DurationPicker.ViewState viewState = getViewState();
            DurationPicker.DurationPickerRequestData requestData = this.requestData;
            // The copy inserts a DeliverResult effect carrying the selected minutes, the Secondary
            // action, and the request's identifier and clazz. These let the receiver tell which
            // request and which button produced the result.
            stateProcessor.onNext(DurationPicker.ViewState.copy$default(viewState, 0, false,
                    new DurationPicker.Effect.DeliverResult(new DurationPicker.DurationPickerResultData(
                            viewState.selectedDurationMinutes, action, requestData.identifier, requestData.clazz)),
                    4095));
        }
    }

    @Override
    public final void navigateUp() {
        router.navigateBack();
    }

    @Override
    public final void onHelpButtonClicked() {
        DurationPicker.DurationPickerHelpBottomSheetDescription description = requestData.durationPickerHelpBottomSheetDescription;
        // A click without a description is reported instead of changing the state.
        if (description != null) {
            synchronized (this) {
                stateProcessor.onNext(DurationPicker.ViewState.copy$default(getViewState(), 0, false,
                        new DurationPicker.Effect.ShowHelp(description), 4095));
            }
            return;
        }
        ErrorReporter.reportError("help icon should only be visible and clickable if durationPickerHelpBottomSheetDescription is not null");
    }

    @Override
    public final void onEffectHandled() {
        DurationPicker.Effect effect = getViewState().effect;
        // A delivered result closes the screen before the effect is cleared, while ShowHelp or a
        // null effect only clears it. Any other effect type is reported and left in place.
        if (effect instanceof DurationPicker.Effect.DeliverResult) {
            router.navigateBack();
        } else if (!(effect instanceof DurationPicker.Effect.ShowHelp) && effect != null) {
            ErrorReporter.reportUnexpectedState();
            return;
        }
        synchronized (this) {
            stateProcessor.onNext(DurationPicker.ViewState.copy$default(getViewState(), 0, false, null, 4095));
        }
    }

    @Override
    public final void onValueChanged(int durationMinutes) {
        synchronized (this) {
            BehaviorProcessor<DurationPicker.ViewState> stateProcessor = this.stateProcessor;
            DurationPicker.ViewState viewState = getViewState();
            IntConstraints durationConstraints = requestData.durationConstraints;
            // The new value is stored as given, without snapping to the stepping grid, and
            // validity is recomputed against the request's constraints.
            stateProcessor.onNext(DurationPicker.ViewState.copy$default(viewState, durationMinutes,
                    isChoiceValid(durationMinutes, durationConstraints), null, 7919));
        }
    }

    @Override
    public final void onPrimaryAction() {
        DurationPicker.Action action = DurationPicker.Action.Primary;
        synchronized (this) {
            BehaviorProcessor<DurationPicker.ViewState> stateProcessor = this.stateProcessor;
            DurationPicker.ViewState viewState = getViewState();
            DurationPicker.DurationPickerRequestData requestData = this.requestData;
            // Same as onSecondaryAction, except the result is tagged with the Primary action.
            stateProcessor.onNext(DurationPicker.ViewState.copy$default(viewState, 0, false,
                    new DurationPicker.Effect.DeliverResult(new DurationPicker.DurationPickerResultData(
                            viewState.selectedDurationMinutes, action, requestData.identifier, requestData.clazz)),
                    4095));
        }
    }
}
