/*
 * Captures every argument of one ModalListSheet call: modifier, title, subtitle, selected index,
 * items, divider and close-button flags, dismiss callback and padding. Compose can then rerun that
 * call as a Function2 given a Composer. Each invocation repeats the same call and recomputes only
 * the first changed flag.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class ModalListSheetRecomposer implements Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final String title;
    public final String subtitle;

    public final int selectedIndex;
    public final List items;
    public final boolean showDivider;
    public final boolean showCloseButton;

    public final Function0 onDismiss;
    public final PaddingValues padding;
    /**
     * These are two change-flag words handed on to the composable. changed is adjusted on each
     * invocation, and changed2 is passed as stored.
     */
    public final int changed2;
    public final int changed;

    /**
     * changed comes before changed2 here, which matches the order in which the composable receives
     * them.
     */
    public ModalListSheetRecomposer(androidx.compose.ui.Modifier modifier, String title, String subtitle, int selectedIndex, List items, boolean showDivider,
                           boolean showCloseButton, Function0 onDismiss, PaddingValues padding, int changed, int changed2)
    {
        super();
        this.changed2 = changed2;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;

        this.selectedIndex = selectedIndex;

        this.items = items;
        this.showDivider = showDivider;
        this.showCloseButton = showCloseButton;
        this.onDismiss = onDismiss;

        this.padding = padding;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj)
    {
        androidx.compose.runtime.Composer a2 = (androidx.compose.runtime.Composer) composerObj;
        // The low bit of changed is set before interleaveBits, in the same way as in
        // InfoTextRecomposer. The second argument of invoke is ignored.
        int i5 = AppUtils2.interleaveBits(changed | 1);
        ModalListComposables.ModalListSheet(modifier, title, subtitle, selectedIndex, items, showDivider, showCloseButton, onDismiss, padding, a2, i5, changed2);
        return Unit.INSTANCE;
    }
}
