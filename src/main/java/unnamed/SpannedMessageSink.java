/*
 * View contract for showing dialogs, icons, titles and messages, plus two static helpers. One
 * shows a fragment's message view and sets a span on it. The other fills in dialog defaults from a
 * bit mask before calling showDialog.
 */
package unnamed;

import android.text.Spanned;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SpannedMessageSink extends ComposedContract {
    void showDialog(CharSequence text, boolean cancelable, boolean requiresAction, Integer icon, Function0<Unit> callback);

    void showIcon(int drawableResId);

    void showMessage(CharSequence message);

    void showTitle(CharSequence title);

    /**
     * Visibility 0 is View.VISIBLE, so the view is shown before its text is set.
     */
    static void showSpannedMessage(BaseSmartNoteDetailsFragment fragment, Spanned span) {
        ((SmartNoteBinding) fragment.getBinding()).messageView.setVisibility(0);
        ((SmartNoteBinding) fragment.getBinding()).messageView.setSpannableText(span);
    }

    // Bits 2, 4 and 8 of the mask select default values for the optional arguments.
    static void showDialogWithDefaults(SpannedMessageSink sink, CharSequence text, boolean cancelable, Integer icon, Function0 callback, int mask) {
        if ((mask & 2) != 0) {
            cancelable = true;
        }
        // requiresAction comes only from the mask; mask 6 gives cancelable true and requiresAction
        // false and keeps the passed icon.
        boolean requiresAction = (mask & 4) == 0;
        if ((mask & 8) != 0) {
            icon = null;
        }
        sink.showDialog(text, cancelable, requiresAction, icon, callback);
    }

    void showActionMessage(CharSequence text, boolean removeOldMsg, Function0<Unit> handler);
}
