/*
 * Composable lambda for a toolbar navigation button. When onNavigate is null it emits an empty
 * replace group. Otherwise it maps the navigation type through the WhenMappings table to an icon
 * and to a text resource. It then calls ToolbarComposables.ToolbarIconButton with these, the
 * colour and the callback.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.compose.ui.ToolbarNavigationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarNavigationButton implements Function2 {
    public final long color;
    public final Function0 onNavigate;
    public final ToolbarNavigationType navigationType;

    public ToolbarNavigationButton(Function0 function0, ToolbarNavigationType toolbarNavigationType, long j) {
        this.onNavigate = function0;
        this.navigationType = toolbarNavigationType;
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The first argument is true unless the low two bits of the flags equal 2; for example,
        // flags 2 give false and flags 3 give true. When shouldExecute declines, the group is
        // skipped.
        if (aVar.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Function0 function0 = this.onNavigate;
            if (function0 == null) {
                // Separate group keys for the null and non-null branches keep their Compose groups
                // apart when onNavigate changes between recompositions.
                aVar.startReplaceGroup(100109414);
                aVar.endReplaceGroup();
            } else {
                aVar.startReplaceGroup(100109415);
                int[] iArr = ToolbarComposables.WhenMappings.$SwitchMap$com$zenbetor$vicare$compose$ui$ToolbarNavigationType;
                ToolbarNavigationType toolbarNavigationType = this.navigationType;
                // A table value of 1 selects the chevron-left icon and 2 the big cross; any other
                // value reports an unexpected branch and returns null.
                int i2 = iArr[toolbarNavigationType.ordinal()];
                int i3;
                if (i2 != 1) {
                    if (i2 != 2) {
                        ErrorReporter.reportUnexpectedBranch();
                        return null;
                    }
                    i = R.drawable.ic_cross_big;
                } else {
                    i = R.drawable.ic_chevron_left;
                }
                // The same table is read again for the text: 1 gives the back-button title and 2
                // the close label, so icon and text always agree.
                int i4 = iArr[toolbarNavigationType.ordinal()];
                if (i4 != 1) {
                    if (i4 != 2) {
                        ErrorReporter.reportUnexpectedBranch();
                        return null;
                    }
                    i3 = R.string.common_close;
                } else {
                    i3 = R.string.common_BackButtonTitle;
                }
                ToolbarComposables.ToolbarIconButton(i, i3, this.color, function0, aVar, 0, 0);
                aVar.endReplaceGroup();
            }
        } else {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
