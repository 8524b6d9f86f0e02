/*
 * Compose content lambda with two behaviours, chosen by which constructor built it. Variant 0
 * draws a right-chevron image that fades when there is no click handler, and variant 1 renders the
 * software updates screen's clickable row for the same handler. Both branches take the Composer
 * from the first argument and return Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdatesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChevronIconLambda implements Function2 {
    public final int variant;
    public final Function0 onClick;

    public ChevronIconLambda(Function0 onClick) {
        this.variant = 0;
        this.onClick = onClick;
    }

    /**
     * The int argument is not stored; only choosing this constructor selects variant 1.
     */
    public ChevronIconLambda(int i, Function0 onClick) {
        this.variant = 1;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Function0 onClick = this.onClick;
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                // When (changed & 3) == 2 the first argument is false and the composer may skip
                // the body; the else branch then calls skipToGroupEnd so the group is still
                // closed.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A null onClick gives alpha 0.3 instead of 1.0, so a chevron with no handler
                    // is drawn faded.
                    androidx.compose.ui.Modifier modifier = AlphaModifiers.alpha(MiscUtils.withAlpha(androidx.compose.ui.Modifier.Companion, 180.0f), onClick != null ? 1.0f : 0.3f);
                    ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_chevron_right, modifier,
                            CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.accessibility_action_decrease_value, composer),
                            0L, 0.0f, composer, 0, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // p2 is not read in this branch; the flags passed on come from
                // updateChangedFlags(1).
                SoftwareUpdatesScreenKt.ClickableRow(onClick, composer, AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
