/*
 * Presents an alert dialog by copying the title, message, button names and item list from its
 * AlertDialogFragmentParams into the AlertDialogView. The params are fixed at construction but
 * read afresh on every setVisible call, so the view is filled again each time visibility changes.
 * The spinner, message, retry and back calls are forwarded only when the view also implements
 * CommissioningView, and do nothing otherwise.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;

import java.util.List;

public final class AlertDialogPresenter extends AbstractScreenPresenter<AlertDialogView> {

    public final AlertDialogFragmentParams params;

    public AlertDialogPresenter(final AlertDialogView view, final AlertDialogFragmentParams alertDialogFragmentParams) {
        super(view);
        // The getClass calls throw NullPointerException on a null view or params, so both are
        // required.
        view.getClass();
        alertDialogFragmentParams.getClass();
        params = alertDialogFragmentParams;
    }

    public final void hideSpinner() {
        // Only a view that is a CommissioningView has these; the dialog view has none.
        if (view instanceof CommissioningView) ((CommissioningView) view).hideSpinner();
    }

    @Override
    public final String getTitle() {
        // No title is returned here; the dialog's title reaches the view through setVisible
        // instead.
        return null;
    }

    public final void showMessage(final String text) {
        // A null text fails here with NullPointerException even when the view is not a
        // CommissioningView.
        text.getClass();
        if (view instanceof CommissioningView) ((CommissioningView) view).showMessage(text);
    }

    public final void showRetry() {
        if (view instanceof CommissioningView) ((CommissioningView) view).showRetry();
    }

    @Override
    public final void setVisible(final boolean visible) {
        // The base class runs first, then each non-null field is pushed into the view; a null
        // field leaves that part of the view as it was.
        super.setVisible(visible);
        AlertDialogFragmentParams alertDialogFragmentParams = params;
        String title = alertDialogFragmentParams.getTitle();
        String htmlMessage = alertDialogFragmentParams.getHtmlMessage();
        String positiveButton = alertDialogFragmentParams.getPositiveButtonName();
        String neutralButton = alertDialogFragmentParams.getNeutralButtonName();
        String negativeButton = alertDialogFragmentParams.getNegativeButtonName();
        List<String> items = alertDialogFragmentParams.getItems();
        AlertDialogView screenView = view;
        if (title != null) {
            ((AlertDialogView) screenView).setTitle(title);
        }
        if (htmlMessage != null) {
            ((AlertDialogView) screenView).setHtmlMessage(htmlMessage);
        }
        if (positiveButton != null) {
            ((AlertDialogView) screenView).setPrimaryText(positiveButton);
        }
        if (neutralButton != null) {
            ((AlertDialogView) screenView).setSecondaryText(neutralButton);
        }
        if (negativeButton != null) {
            ((AlertDialogView) screenView).setNegativeText(negativeButton);
        }
        // Items must not be null, since isEmpty is called on it directly; an empty list shows
        // nothing.
        if (!items.isEmpty()) {
            ((AlertDialogView) screenView).showItems(items);
        }
    }

    public final void navigateBack() {
        if (view instanceof CommissioningView) ((CommissioningView) view).navigateBack();
    }
}
