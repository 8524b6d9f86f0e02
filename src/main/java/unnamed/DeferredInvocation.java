/*
 * Deferred action whose branch is picked by kind. Kinds 0 and 1 build an AlertDialogFragment for
 * the fragment held in arg1, using progress as the string resource of the message. Any other kind
 * calls the Function1 held in arg1 with progress raised by 25 and capped at 100.
 */
package unnamed;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvocation implements Function0 {

    public final int kind;
    public final Object arg1;
    public final int progress;

    public DeferredInvocation(int progress, int i, Object obj) {
        this.kind = i;
        this.arg1 = obj;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        int i2 = this.progress;
        Object obj = this.arg1;
        switch (i) {
            case 0:
                AbstractEditNameFragment this$0 = (AbstractEditNameFragment) obj;
                int i3 = AbstractEditNameFragment.$stable;
                Object companion = AlertDialogFragment.Companion;
                // One-button dialog with no title, the message and an OK label.
                return AlertDialogFragment.Factory.newInstance(new AlertDialogFragmentParams(null, this$0.getString(i2), this$0.getString(com.zenbetor.vicare.R.string.common_ok), null, null, null, 505));
            case 1:
                HolidayProgramFragment this$02 = (HolidayProgramFragment) obj;
                int i4 = HolidayProgramFragment.$stable;
                Object companion2 = AlertDialogFragment.Companion;
                // Two-button dialog with the default error title and yes/no labels.
                return AlertDialogFragment.Factory.newInstance(new AlertDialogFragmentParams(this$02.getString(com.zenbetor.vicare.R.string.screen_errorView_defaultTitle), this$02.getString(i2), this$02.getString(com.zenbetor.vicare.R.string.common_yes), this$02.getString(com.zenbetor.vicare.R.string.common_no), null, null, 496));
            default:
                ((Function1) obj).invoke(i2 + 25 > 100 ? 100 : i2 + 25);
                return Unit.INSTANCE;
        }
    }
}
