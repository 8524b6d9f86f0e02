/*
 * Function0 that builds a retry alert dialog for a SelectCircuitFragment. The title and message
 * resource ids are fixed at construction, while the texts are resolved through the fragment on
 * each invoke. Fragment.getString throws when the fragment is not attached to a context, so invoke
 * must run while it is attached.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectcircuit.SelectCircuitFragment;

import kotlin.jvm.functions.Function0;

public final class RetryDialogFactory implements Function0 {
    public final SelectCircuitFragment fragment;
    public final int titleResId;
    public final int messageResId;

    public RetryDialogFactory(SelectCircuitFragment selectCircuitFragment, int i, int i2) {
        this.fragment = selectCircuitFragment;
        this.titleResId = i;
        this.messageResId = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = SelectCircuitFragment.DEFAULT_STATE;
        SelectCircuitFragment selectCircuitFragment = this.fragment;
        // Sets the positive button to the common retry text and the negative button to cancel. The
        // two null slots and 496 are passed to AlertDialogFragmentParams unchanged.
        return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(selectCircuitFragment.getString(this.titleResId), selectCircuitFragment.getString(this.messageResId), selectCircuitFragment.getString(R.string.common_retry), selectCircuitFragment.getString(R.string.common_CancelButtonTitle), null, null, 496));
    }
}
