/*
 * Creates, on each invoke, a new alert dialog fragment showing the fixed disclaimer title, the
 * message resource chosen at construction and an OK button.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.energy.BaseHistoryFragment;

import kotlin.jvm.functions.Function0;

public final class DisclaimerDialogInvoker implements Function0 {
    public final BaseHistoryFragment fragment;
    public final int messageResId;

    public DisclaimerDialogInvoker(BaseHistoryFragment fragment, int messageResId) {
        this.fragment = fragment;
        this.messageResId = messageResId;
    }

    @Override
    public final Object invoke() {
        int stable = BaseHistoryFragment.$stable;
        AlertDialogConfig config = AlertDialogFragment.config;
        Fragment fragment;
        // All three strings come from Fragment.getString, which needs the fragment attached to a
        // context; the null arguments and 504 are passed to AlertDialogFragmentParams as they
        // stand.
        return AlertDialogFragment.factory.newInstance(new AlertDialogFragmentParams((fragment = this.fragment)
                .getString(com.zenbetor.vicare.R.string.statistics_calculatedData_disclaimer_title), fragment.getString(this.messageResId),
                fragment.getString(com.zenbetor.vicare.R.string.common_ButtonTitleOK), null, null, null, 504));
    }
}
