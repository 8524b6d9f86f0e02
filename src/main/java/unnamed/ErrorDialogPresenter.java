/*
 * Shows alert dialogs through the activity's support fragment manager, each with an OK button.
 * onRefresh shows the generic error message with no title. onStatusChanged uses a title and a
 * message given as string resource ids, under the caller's tag.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;

public final class ErrorDialogPresenter implements ScreenCallbacks10 {

    public final FragmentActivity activity;

    public ErrorDialogPresenter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        FragmentActivity activity = this.activity;
        showAlertDialog(null, activity.getString(R.string.common_generic_error), activity.getString(R.string.common_ButtonTitleOK), "ErrorDialog");
    }

    @Override
    public final void onStatusChanged(Integer num, Integer num2, String str) {
        FragmentActivity activity = this.activity;
        // Both Integers must be non-null resource ids; str becomes the fragment tag that controls
        // de-duplication.
        showAlertDialog(activity.getString(num.intValue()), activity.getString(num2.intValue()), activity.getString(R.string.common_ButtonTitleOK), str);
    }

    /**
     * Does nothing if a fragment with this tag is already present. Repeated calls with one tag
     * therefore show a single dialog, which the user can cancel.
     */
    public final void showAlertDialog(String title, String message, String buttonText, String tag) {
        FragmentActivity activity = this.activity;
        if (activity.getSupportFragmentManager().findFragmentByTag(tag) == null) {
            DialogFragment newInstance = AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(title, message, buttonText, null, null, null, 504));
            newInstance.setCancelable(true);
            newInstance.show(activity.getSupportFragmentManager(), tag);
        }
    }
}
