/*
 * Compose lambda body for the text context menu dropdown. It merges the caller's change bits with
 * its own comparisons of the three arguments, then either renders through the default provider or
 * skips the group.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class TextContextMenuDropdownComposable implements Function5 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
        int flags;
        ClosableResource closableResource = (ClosableResource) o;
        LayoutSource layoutSource = (LayoutSource) o1;
        Function0 function = (Function0) o2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o3;
        int changed = (Integer) o4;
        // The first argument uses bits 1–2 (mask 6), where 4 means changed and 2 means unchanged.
        // Bit 8 selects an instance comparison instead of an equality comparison.
        if ((changed & 6) == 0) {
            flags = ((changed & 8) == 0 ? composer.changed(closableResource) : composer.changedInstance(closableResource))
                    ? 4
                    : 2;
            flags |= changed;
        } else {
            flags = changed;
        }
        // The second argument uses bits 4–5 (48), with 32 or 16, and bit 64 selects the
        // comparison.
        if ((changed & 48) == 0) {
            flags |=
                    (((changed & 64) == 0)
                                    ? composer.changed(layoutSource)
                                    : composer.changedInstance(layoutSource))
                            ? 32
                            : 16;
        }
        // The third argument uses bits 7–8 (384) and is always compared by instance.
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(function) ? 256 : 128;
        }
        // When each argument is flagged unchanged, the body may be skipped.
        if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            DefaultTextContextMenuDropdownProvider_androidKt.c(
                    closableResource, layoutSource, function, composer, flags & 1022);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
