/*
 * Builds an alert dialog fragment on demand from a stored title and button texts, with kind
 * choosing where the fourth dialog argument comes from. Kind 0 treats the stored receiver as that
 * text itself. Any other kind treats the receiver as a RoomSettingsFragment2 and reads the common
 * "no" string from it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;

import kotlin.jvm.functions.Function0;

public final class DialogActionLambda implements Function0 {
    public final int kind;
    public final String $negativeButton;
    public final String $positiveButton;
    /**
     * A String for kind 0 and a RoomSettingsFragment2 for every other kind; a receiver of the
     * wrong type makes invoke throw ClassCastException.
     */
    public final Object $receiverScreen;
    public final String $title;

    /**
     * Arguments arrive as title, positive, negative, receiver, kind, which is not the order in
     * which the fields are declared.
     */
    public DialogActionLambda(String str, String str2, String str3, Object obj, int i) {
        this.kind = i;
        this.$title = str;
        this.$positiveButton = str2;
        this.$negativeButton = str3;
        this.$receiverScreen = obj;
    }

    @Override
    public final Object invoke() {
        int i = 496;
        Object receiverScreen = this.$receiverScreen;
        switch (this.kind) {
            case 0: {
                String str = (String) receiverScreen;
                int stable = BaseResetScheduleFragment.STABLE;
                LecChunkGroup companion = AlertDialogFragment.Companion;
                String str1 = this.$title;
                String str2 = this.$positiveButton;
                String str3 = this.$negativeButton;
                // The last three parameters are fixed, two nulls and the 496 held in i, and the
                // default branch passes the same three.
                return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(str1, str2, str3, str, null, null, i));
            }
            default: {
                Fragment fragment = (RoomSettingsFragment2) receiverScreen;
                int i3 = RoomSettingsFragment2.DEFAULT_VALUE27;
                LecChunkGroup companion = AlertDialogFragment.Companion;
                String string = fragment.getString(com.zenbetor.vicare.R.string.common_no);
                String str4 = this.$title;
                String str5 = this.$positiveButton;
                String str6 = this.$negativeButton;
                return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(str4, str5, str6, string, null, null, i));
            }
        }
    }
}
