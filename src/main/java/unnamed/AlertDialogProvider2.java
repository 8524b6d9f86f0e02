/*
 * Supplies an alert dialog fragment built from the stored params each time it is invoked. Both
 * branches of invoke create it the same way, through AlertDialogFragment.Companion.newInstance
 * with those params. The variant only changes which static field is read before that call.
 */
package unnamed;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.addedit.TariffsDiscountAddEditFragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class AlertDialogProvider2 implements Function0 {
    /**
     * Only 0 selects the first branch of invoke; every other value takes the default branch.
     */
    public final int variant;
    public final AlertDialogFragmentParams params;

    public AlertDialogProvider2(AlertDialogFragmentParams params, int i) {
        this.variant = i;
        this.params = params;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        AlertDialogFragmentParams alertDialogFragmentParams = this.params;
        // Both cases reach the same newInstance call, so a caller gets a fragment built from the
        // same params whatever the variant is.
        switch (i) {
            case 0:
                KProperty<Object>[] kPropertyArr = AbstractTariffScreen.delegatedProperties;
                TaggedLogger logger = AlertDialogFragment.LOG;
                return AlertDialogFragment.Companion.newInstance(alertDialogFragmentParams);
            default:
                int i2 = TariffsDiscountAddEditFragment.INITIAL_INDEX;
                TaggedLogger logger2 = AlertDialogFragment.LOG;
                return AlertDialogFragment.Companion.newInstance(alertDialogFragmentParams);
        }
    }
}
