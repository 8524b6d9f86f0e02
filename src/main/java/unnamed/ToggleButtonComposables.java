/*
 * Compose functions for a modal bottom sheet and its drag handle, both calling the Composer API
 * directly. Each opens a restart group, builds change flags for its parameters, and runs its body
 * only when something changed or skipping is not allowed. On exit, each registers a lambda that
 * calls it again with the same arguments on recomposition. toggleButton shows the sheet only while
 * isVisible is true, and buttonPreview draws a small rounded bar in the theme handle color.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.ColumnScope;

public final class ToggleButtonComposables {

    public static final void toggleButton(boolean isVisible, androidx.compose.ui.Modifier modifier, boolean dismissible,
            Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> dragHandle, Function0<Unit> onDismiss,
            Function3<? super ColumnScope, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> content,
            androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        // onDismiss and content must not be null; getClass throws NullPointerException otherwise.
        onDismiss.getClass();
        content.getClass();
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1064215558);
        // Collect the changed flags of every parameter.
        int dirty;
        // Each parameter owns a field of changed: mask 6 for isVisible, 0x30 for modifier, 0x180
        // for dismissible, 0xc00 for dragHandle, 0x6000 for onDismiss and 0x30000 for content. A
        // zero field means the caller did not know. The composer is then asked, and the field gets
        // its changed code (4 for isVisible) or its same code (2).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isVisible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 2, 4 and 8 of defaults mark an omitted modifier, dismissible flag or drag handle.
        // Such a field is marked static here, and the default value is substituted inside the
        // body.
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int dismissibleDefault = defaults & 4;
        if (dismissibleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(dismissible) ? 256 : 128;
        }
        int dragHandleDefault = defaults & 8;
        Function2 currentDragHandle;
        if (dragHandleDefault != 0) {
            dirty |= 0xc00;
            currentDragHandle = dragHandle;
        } else if ((changed & 0xc00) == 0) {
            currentDragHandle = dragHandle;
            dirty |= composer.changedInstance(dragHandle) ? 2048 : 1024;
        } else {
            currentDragHandle = dragHandle;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        int trueFlag = 1;
        // The mask keeps the low bit of each field plus bit 0. When every parameter is unchanged,
        // the fields hold 2, 16, 128, 1024, 8192 and 65536, which sum to 74898, so the body may be
        // skipped.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (dismissibleDefault != 0) {
                dismissible = true;
            }
            if (dragHandleDefault != 0) {
                currentDragHandle = ComposeLambdaHolder.lambdaInstance;
            }
            // Equals 1 only when the dismissible field holds 256, its changed code. In that case,
            // or when nothing is remembered yet, a new ConfirmSheetChange replaces the remembered
            // one, so the sheet state uses the current flag.
            int dismissibleChanged = (dirty & 0x380) != 256 ? 0 : trueFlag;
            Object confirmChange = composer.rememberedValue();
            if (dismissibleChanged != 0 || confirmChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                confirmChange = new ConfirmSheetChange(dismissible);
                composer.updateRememberedValue(confirmChange);
            }
            // The first argument, true, makes the sheet skip its partially expanded state.
            androidx.compose.material3.SheetState sheetState = androidx.compose.material3.ModalBottomSheetKt.rememberModalBottomSheetState(true, (Function1) confirmChange, composer, 6, 0);
            if (isVisible) {
                // The shown and hidden branches use distinct group keys, which keeps their slots
                // apart when isVisible flips.
                composer.startReplaceGroup(1403338553);
                CompositionLocal dimensLocal = AppTheme.localDimens;
                ((ViDimens) composer.consume(dimensLocal)).getClass();
                ((ViDimens) composer.consume(dimensLocal)).getClass();
                AppShapes.INSTANCE.getClass();
                androidx.compose.ui.graphics.Shape circle = AppShapes.circle;
                // The top corners are rounded by 16 and the bottom corners are square.
                androidx.compose.foundation.shape.RoundedCornerShape shape = new androidx.compose.foundation.shape.RoundedCornerShape(ComposeJavaInterop.cornerSize(16.0F), ComposeJavaInterop.cornerSize(16.0F), ComposeJavaInterop.cornerSize(0.0F), ComposeJavaInterop.cornerSize(0.0F));
                long containerColor = ((ThemeColors3) composer.consume(AppTheme.localColors)).getSheetColor();
                ((ViDimens) composer.consume(dimensLocal)).getClass();
                ComposeJavaInterop.ModalBottomSheet(onDismiss, currentModifier, sheetState, Float.NaN, false, shape, containerColor, 0L, 0L, (Function2) currentDragHandle, null,
                        null, (Function3) content, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                // When hidden, this opens an empty group and nothing is drawn.
                composer.startReplaceGroup(1403912456);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the previous output stays.
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a lambda holding the resolved arguments plus the original
        // changed and defaults, so a later recomposition re-runs this function with them.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetRecomposeLambda(isVisible, currentModifier, dismissible, currentDragHandle, onDismiss, content, changed, defaults));
        }
    }

    public static final void buttonPreview(int changed, androidx.compose.runtime.Composer parentComposer) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1719081168);
        // A non-zero changed forces the body to run.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            CompositionLocal dimensLocal = AppTheme.localDimens;
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            // Applies padding 8, then sizes the bar 40 wide and 6 high and fills it with the
            // handle color in a shape with corner radius 3, which is half the height.
            androidx.compose.ui.Modifier padded = Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 8.0F);
            ModalsConfig modals = ((ViDimens) composer.consume(dimensLocal)).modals;
            androidx.compose.ui.Modifier widthSized = ComposeJavaInterop.width(padded, 40.0F);
            ModalsConfig modals1 = ((ViDimens) composer.consume(dimensLocal)).modals;
            androidx.compose.ui.Modifier heightSized = ComposeJavaInterop.height(widthSized, 6.0F);
            long handleColor = ((ThemeColors3) composer.consume(AppTheme.localColors)).getHandleColor();
            ModalsConfig modals2 = ((ViDimens) composer.consume(dimensLocal)).modals;
            SpacerKt.Spacer(ComposeJavaInterop.background(heightSized, handleColor, ComposeJavaInterop.roundedCornerShape(3.0F)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DragHandleRecomposeLambda(changed));
        }
    }
}
