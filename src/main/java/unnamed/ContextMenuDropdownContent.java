/*
 * Composable adapter that renders the default text context-menu dropdown from a content source, a
 * menu state and a dismiss callback. First it merges the caller's flags with its own change checks
 * for each parameter. It then either renders or skips the whole group.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class ContextMenuDropdownContent implements Function5 {

    public ContextMenuDropdownContent() {}

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i;
        int i2;
        ClosableResource DropdownContent = (ClosableResource) obj;
        LayoutSource contextMenuState = (LayoutSource) obj2;
        Function0 onDismissRequest = (Function0) obj3;
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj4;
        int intValue = (Integer) obj5;
        // Each parameter has a 3-bit slot in the flags: 6, 48 and 384 mask the first, second and
        // third. A slot that is still empty gets 4 (or 32, 256) when the value changed and 2 (or
        // 16, 128) when it did not.
        if ((intValue & 6) == 0) {
            // Bit 8 (and 64 for the second slot) selects an identity comparison through
            // `changedInstance` instead of an equality check through `changed`.
            if ((intValue & 8) == 0) {
                i2 = aVar.changed(DropdownContent) ? 4 : 2;
            } else {
                i2 = aVar.changedInstance(DropdownContent) ? 4 : 2;
            }
            i = i2 | intValue;
        } else {
            i = intValue;
        }
        if ((intValue & 48) == 0) {
            if ((intValue & 64) == 0) {
                i |= aVar.changed(contextMenuState) ? 32 : 16;
            } else {
                i |= aVar.changedInstance(contextMenuState) ? 32 : 16;
            }
        }
        if ((intValue & 384) == 0) {
            i |= aVar.changedInstance(onDismissRequest) ? 256 : 128;
        }
        // Skipping is allowed only when the masked flags equal 1170 and the composer permits it.
        // That requires all three slots to read unchanged (2 + 16 + 128), bit 1024 to be set and
        // bit 0 to be clear. Any changed slot forces rendering.
        if (aVar.shouldExecute((i & 1171) != 1170, i & 1)) {
            // A mask of 1022 keeps bits 1 through 9, which are exactly the three parameter slots
            // passed on to the inner composable.
            DefaultTextContextMenuDropdownProvider_androidKt.c(DropdownContent, contextMenuState, onDismissRequest, aVar, i & 1022);
        } else {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
