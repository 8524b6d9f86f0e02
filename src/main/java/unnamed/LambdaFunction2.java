/*
 * Function2 whose variant picks one of three two-argument callbacks, each reading the stored
 * receiver as a different type. Variant 0 rebuilds a LouverState with the receiver as its louver
 * mode. Variant 1 signals a snapshot subscriber when a changed set touches what it tracks. Any
 * other variant turns off the weather screen's loading state.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayPresenter;
import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayViewModel;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningDeviceOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverMode;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaFunction2 implements Function2 {
    public final int variant;
    /**
     * Cast per variant: an AirConditioningLouverMode for 0, a SnapshotFlowSubscriber for 1 and a
     * WeatherTodayPresenter otherwise.
     */
    public final Object receiver;

    public LambdaFunction2(Object receiver, int variant) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                return updateLouverMode((AirConditioningDeviceOperatingMode) first, (LouverState) second);
            case 1:
                onSnapshotApplied((Set) first, (RecomposeContext) second);
                return Unit.INSTANCE;
            default:
                onLoadFailed((WeatherTodayViewModel) first, (Throwable) second);
                return Unit.INSTANCE;
        }
    }

    public final void onSnapshotApplied(Set changed, RecomposeContext token) {
        SnapshotFlowSubscriber snapshotFlowSubscriber = (SnapshotFlowSubscriber) this.receiver;
        SnapshotMutationPolicy snapshotMutationPolicy = null;
        // The tracked values are read under the subscriber's lock, but offerElement is called only
        // after the lock is released.
        synchronized (snapshotFlowSubscriber.lock) {
            ScatterSetBase scatterSetBase = snapshotFlowSubscriber.currentSnapshot;
            // With no tracked set, only currentValue is looked up in the changed set.
            if (scatterSetBase == null) {
                if (kotlin.collections.CollectionsKt.contains((Iterable) changed, snapshotFlowSubscriber.currentValue)) {
                    snapshotMutationPolicy = snapshotFlowSubscriber.subscriber;
                }
            } else {
                // scan the set's groups of eight slots for any changed element
                Object[] elements = scatterSetBase.elements;
                long[] metadata = scatterSetBase.metadata;
                // Groups 0 through metadata.length - 2 are visited; a metadata array shorter than
                // two words skips the scan.
                int length = metadata.length - 2;
                if (length >= 0) {
                    int group = 0;
                    scan:
                    while (true) {
                        long word = metadata[group];
                        // The mask equals 0x8080808080808080, printed as this negative long, when
                        // every byte has its high bit set and its low bit clear, so a group with
                        // no full slot is skipped.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // 8 slots for every group before the last and 7 for the last: group 2
                            // with length 2 gives ~0 >>> 31 = 1, so 8 - 1 = 7.
                            int slots = 8 - (~(group - length) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A metadata byte below 128 marks a full slot, whose element sits
                                // at group * 8 + slot; shifting the word right by 8 moves the next
                                // slot's byte into place.
                                if ((0xffL & word) < 128L && changed.contains(elements[(group << 3) + slot])) {
                                    snapshotMutationPolicy = snapshotFlowSubscriber.subscriber;
                                    break scan;
                                }
                                word >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so finishing it ends the
                            // scan.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == length) {
                            break;
                        }
                        group++;
                    }
                }
            }
        }
        if (snapshotMutationPolicy != null) {
            // One Unit is offered per call, however many tracked elements changed.
            snapshotMutationPolicy.offerElement(Unit.INSTANCE);
        }
    }

    public final void onLoadFailed(WeatherTodayViewModel state, Throwable error) {
        // Only the loading state is cleared; the view model and the error are not read.
        AbstractScreenPresenter presenter = (WeatherTodayPresenter) this.receiver;
        ((WeatherTodayView) presenter.view).setLoading(false);
    }

    public final LouverState updateLouverMode(AirConditioningDeviceOperatingMode mode, LouverState louverState) {
        AirConditioningLouverMode louverMode = (AirConditioningLouverMode) this.receiver;
        // A null louverState yields null; otherwise the supported modes are kept and the receiver
        // becomes the selected louver mode.
        if (louverState != null) {
            List<AirConditioningLouverMode> supportedModes = louverState.getSupportedModes();
            return new LouverState(supportedModes, louverMode);
        }
        return null;
    }
}
