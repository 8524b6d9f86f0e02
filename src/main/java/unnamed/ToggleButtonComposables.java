package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToggleButtonComposables {

    /**
     * Defaults bits: 2 is modifier, 4 is dismissible, 8 is dragHandle. Each parameter has a 3-bit
     * group in changed and dirty: 0x6 isVisible, 0x30 modifier, 0x180 dismissible, 0xc00
     * dragHandle, 0x6000 onDismiss, 0x30000 content.
     */
    public static final void toggleButton(boolean isVisible, androidx.compose.ui.d modifier, boolean dismissible,
            Function2<? super androidx.compose.runtime.a, ? super Integer, Unit> dragHandle, Function0<Unit> onDismiss,
            Function3<? super SheetContentScope, ? super androidx.compose.runtime.a, ? super Integer, Unit> content,
            androidx.compose.runtime.a parentComposer, int changed, int defaults) {
        // The getClass calls fail fast with NullPointerException when onDismiss or content is
        // null.
        onDismiss.getClass();
        content.getClass();
        androidx.compose.runtime.c composer = parentComposer.g(-1064215558);
        // Collect the changed flags of every parameter.
        int dirty;
        // A group the caller left 0 is filled here with 4 or 2. The same applies to each parameter
        // below.
        if ((changed & 6) == 0) {
            dirty = (composer.a(isVisible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.d currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.I(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int dismissibleDefault = defaults & 4;
        if (dismissibleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.a(dismissible) ? 256 : 128;
        }
        int dragHandleDefault = defaults & 8;
        Function2 currentDragHandle;
        if (dragHandleDefault != 0) {
            dirty |= 0xc00;
            currentDragHandle = dragHandle;
        } else if ((changed & 0xc00) == 0) {
            currentDragHandle = dragHandle;
            dirty |= composer.v(dragHandle) ? 2048 : 1024;
        } else {
            currentDragHandle = dragHandle;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.v(onDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.v(content) ? 131072 : 65536;
        }
        int trueFlag = 1;
        // 0x12493 keeps bit 0 and the low bit of every group. Equality with 74898 (0x12492) means
        // every group has its low bit set and bit 0 is clear.
        if (composer.n(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Defaults are applied only when the body runs. The skip path keeps the incoming
            // values.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.d.a.c;
            }
            if (dismissibleDefault != 0) {
                dismissible = true;
            }
            if (dragHandleDefault != 0) {
                currentDragHandle = ComposableSingletons3.defaultDragHandle;
            }
            // 256 is the value 4 in the dismissible group. ConfirmSheetChange is rebuilt only then
            // or when nothing is cached, otherwise the cached one is reused.
            int dismissibleChanged = (dirty & 0x380) != 256 ? 0 : trueFlag;
            Object confirmChange = composer.u();
            if (dismissibleChanged != 0 || confirmChange == androidx.compose.runtime.a.Companion.a) {
                confirmChange = new ConfirmSheetChange(dismissible);
                composer.o(confirmChange);
            }
            androidx.compose.material3.p sheetState = androidx.compose.material3.j.f((Function1) confirmChange, composer, 6, 0);
            // Nothing is composed for the sheet while isVisible is false.
            if (isVisible) {
                composer.J(1403338553);
                CompositionLocalKey dimensLocal = AppTheme.localDimens;
                ((ViDimens) composer.K(dimensLocal)).getClass();
                ((ViDimens) composer.K(dimensLocal)).getClass();
                AppShapes.INSTANCE.getClass();
                CornerShape circle = CornerShapes.circle;
                // Only the top corners are rounded, by 16, and the bottom corners stay square.
                CornerShape shape = new CornerShape(new DpCornerSize(16.0F), new DpCornerSize(16.0F), new DpCornerSize(0.0F), new DpCornerSize(0.0F));
                long containerColor = ((ThemeColors3) composer.K(AppTheme.localColors)).getSheetColor();
                ((ViDimens) composer.K(dimensLocal)).getClass();
                // Remaps flags to the callee's parameter order. dirty >> 12 & 0xe moves onDismiss
                // to the first group, dirty & 0x70 keeps modifier, dirty >> 9 & 0xe moves
                // dragHandle, and dirty >> 6 & 0x1c00 moves content.
                androidx.compose.material3.j.a(onDismiss, currentModifier, sheetState, Float.NaN, false, shape, containerColor, 0L, 0L, currentDragHandle, null,
                        null, content, composer, dirty >> 12 & 0xe | 0xc00 | dirty & 0x70, dirty >> 9 & 0xe | dirty >> 6 & 0x1c00);
                composer.U(false);
            } else {
                composer.J(1403912456);
                composer.U(false);
            }
        } else {
            composer.B();
        }
        // The restart lambda captures the resolved values but passes the caller's original changed
        // and defaults.
        androidx.compose.runtime.g scope = composer.W();
        if (scope != null) {
            scope.d = new SheetRecomposeLambda(isVisible, currentModifier, dismissible, currentDragHandle, onDismiss, content, changed, defaults);
        }
    }

    /**
     * Draws a 40 by 6 bar with 8 padding, corner radius 3 and the handle color.
     */
    public static final void buttonPreview(int changed, androidx.compose.runtime.a parentComposer) {
        androidx.compose.runtime.c composer = parentComposer.g(-1719081168);
        if (composer.n(changed & 1, changed != 0)) {
            CompositionLocalKey dimensLocal = AppTheme.localDimens;
            ((ViDimens) composer.K(dimensLocal)).getClass();
            androidx.compose.ui.d padded = Preconditions5.padding(androidx.compose.ui.d.a.c, 8.0F);
            ModalDimens modals = ((ViDimens) composer.K(dimensLocal)).modals;
            androidx.compose.ui.d widthSized = SizeKt.r(padded, 40.0F);
            ModalDimens modals1 = ((ViDimens) composer.K(dimensLocal)).modals;
            androidx.compose.ui.d heightSized = SizeKt.f(widthSized, 6.0F);
            long handleColor = ((ThemeColors3) composer.K(AppTheme.localColors)).getHandleColor();
            ModalDimens modals2 = ((ViDimens) composer.K(dimensLocal)).modals;
            ComposeSpacer.spacer(composer, BackgroundKt.b(heightSized, handleColor, CornerShapes.rounded(3.0F)));
        } else {
            composer.B();
        }
        androidx.compose.runtime.g scope = composer.W();
        if (scope != null) {
            scope.d = new DragHandleRecomposeLambda(changed);
        }
    }
}
