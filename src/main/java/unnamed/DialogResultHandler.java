/*
 * Two-argument Kotlin callback whose kind picks one of eight behaviours for the captured target.
 * Kind 0 and the default case handle fragment results: they read a value from the result Bundle
 * and pass it to the target fragment's presenter. Kind 1 forwards a time range to a presenter's
 * view. Kinds 2, 3, 4 and 6 are composable lambdas that take a Composer and an Integer of change
 * flags, and kind 5 merges changed-state sets into an observer's pending changes. Every branch
 * returns Unit.INSTANCE except the error path in kind 5, which ends in return null. p1 and p2 are
 * cast without checks, so the caller must pass the types the kind expects.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.animation.core.InfiniteTransition;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.comparison.wizard.reference.ComparisonWizardReferencePickerPresenter;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.HiddenNetworkDialogFragment;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.WifiSetupFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptionsScreenKt;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;

public final class DialogResultHandler implements Function2 {

    public final int kind;
    /**
     * Captured object that each branch casts to its own type: a fragment, presenter, function,
     * string, transition, observer or list.
     */
    public final Object target;

    public DialogResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The first int argument is not stored.
     */
    public DialogResultHandler(int i, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        switch (this.kind) {
            case 0:
        ComparisonComparedPickerFragment comparisonComparedPickerFragment =
                (ComparisonComparedPickerFragment) this.target;
        String str = (String) p1;
        Bundle bundle = (Bundle) p2;
        int i = ComparisonComparedPickerFragment.STABILITY;
        // The Date obtained from the result bundle goes to the presenter's r1.
        Date date =
                (Date)
                        CallbackHelper.requireBundleValue(
                                str, "AdvancedReportsDateBottomSheetResultKey", bundle);
        ((ComparedDatePresenter) comparisonComparedPickerFragment.getPresenter()).r1(date);
        return Unit.INSTANCE;

            case 1:
                AbstractScreenPresenter abstractScreenPresenter = (ComparisonWizardReferencePickerPresenter) this.target;
                RangeTimeFrame rangeTimeFrame = (RangeTimeFrame) p1;
                TimeConstraints timeConstraints = (TimeConstraints) p2;
                // Both arguments must be non-null. The range end passes through limitEnd before it
                // reaches removeSchedule, while the start is passed as is.
                Objects.requireNonNull(rangeTimeFrame);
                Objects.requireNonNull(timeConstraints);
                ((ScheduleListener2) abstractScreenPresenter.view)
                        .removeSchedule(rangeTimeFrame.getStart(), timeConstraints.limitEnd(rangeTimeFrame.getEnd()));
                return Unit.INSTANCE;

            case 2:
                Function0 function0 = (Function0) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // Fixed flags from interleaveBits(1) are passed instead of the Integer argument,
                // which is only null-checked above.
                ContractorCardKt.AddContractorCard(function0, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;

            case 3:
                String str2 = (String) this.target;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The first argument is false only when the low two bits of the flags equal 2; for
                // example, flags 2 gives 2 & 3 = 2. When shouldExecute returns false the group is
                // skipped rather than recomposed.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LabelTextKt.LabelText(
                            6, composer2, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "END_LABEL"), str2);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;

            case 4:
                InfiniteTransition infiniteTransition = (InfiniteTransition) this.target;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                infiniteTransition.a(AppUtils2.interleaveBits(1), composer3);
                return Unit.INSTANCE;

            case 5:
                ChangeObserver observer = (ChangeObserver) this.target;
                Set set = (Set) p1;
                StateSnapshot snapshot = (StateSnapshot) p2;

                // pendingChanges takes three shapes. Null becomes the incoming set, a single Set
                // becomes a list of both sets, and a List gets the new set appended. Any other
                // content is a runtime error.
                AtomicReference<Object> pendingChanges = observer.pendingChanges;
                retry:
                while (true) {
                    Object current = pendingChanges.get();
                    Collection collection;
                    if (current == null) {
                        collection = (Collection) set;
                    } else if (current instanceof Set) {
                        collection = (Collection)
                                ListUtils3.listOf(new Set[]{(Set) current, set});
                    } else if (current instanceof List) {
                        collection = kotlin.collections.CollectionsKt.plus(
                                (Collection) current, (Iterable) ListBuilders.singletonList(set));
                    } else {
                        androidx.compose.runtime.ComposerKt.composeRuntimeError(
                                "Unexpected notification");
                        MiscAdapter.unreachable();
                        return null;
                    }
                    // Retry with a fresh value only when another thread replaced the pending changes.
                    while (!pendingChanges.compareAndSet(current, collection)) {
                        if (pendingChanges.get() != current) {
                            continue retry;
                        }
                    }
                    // Once the update succeeds, a dispatch is scheduled on the observer's executor
                    // only when processChanges returns true.
                    if (observer.processChanges()) {
                        observer.executor.invoke(new DispatchingFunction03(observer, 28));
                    }
                    return Unit.INSTANCE;
                }

            case 6:
                List list = (List) this.target;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                VentilationBypassOptionsScreenKt.BypassHelpContent(
                        list, composer4, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;

            default:
        // Handles every kind other than 0 to 6.
        WifiSetupFragment wifiSetupFragment = (WifiSetupFragment) this.target;
        String str3 = (String) p1;
        Bundle bundle2 = (Bundle) p2;
        List<String> list2 = WifiSetupFragment.errorTags;
        Objects.requireNonNull(str3);
        Objects.requireNonNull(bundle2);
        // The hidden-network result must be present in the bundle or requireNonNull throws. Its
        // gateway Wi-Fi and password go to the fragment's presenter, cast to WifiConfigView.
        Serializable serializable =
                bundle2.getSerializable("HiddenNetworkDialogFragment_Result");
        Objects.requireNonNull(serializable);
        HiddenNetworkDialogFragment.HiddenNetworkResult resultData =
                (HiddenNetworkDialogFragment.HiddenNetworkResult) serializable;
        ((WifiConfigView) wifiSetupFragment.getPresenter())
                .showWifiConfigWithKey(
                        resultData.getGatewayWifi(), resultData.getPassword());
        return Unit.INSTANCE;
        }
    }
}
