/*
 * Supplies a new AlertDialogFragment built from stored params each time it is invoked, as a
 * no-argument Kotlin function. The kind passed at construction selects a branch in invoke, and
 * both branches end in the same newInstance call on the same params.
 */
package unnamed;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryFragment;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.picker.edit.EditDailyBlockScheduleFragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class AlertDialogProvider implements Function0 {
    public AlertDialogProvider(AlertDialogFragmentParams alertDialogFragmentParams, int i) {
        this.kind = i;
        this.params = alertDialogFragmentParams;
    }

    @Override
    public final Object invoke() {
        // Kind 0 takes the first branch and any other value takes the default. Either way, every
        // call returns a fresh fragment, never a cached one.
        switch (this.kind) {
            case 0:
                int i = EditDailyBlockScheduleFragment.stableFlags;
                TaggedLogger taggedLogger = AlertDialogFragment.LOG;
                return AlertDialogFragment.Companion.newInstance(this.params);
            default:
                KProperty[] kPropertyArr = TariffSummaryFragment.delegatedProperties2;
                TaggedLogger taggedLogger2 = AlertDialogFragment.LOG;
                return AlertDialogFragment.Companion.newInstance(this.params);
        }
    }

    public final int kind;
    public final AlertDialogFragmentParams params;
}
