/*
 * Draws a square clickable icon action: a 48-unit surface in the standard shape and the theme's
 * container color, whose content is an IconLabelContent built from the label, tint color and the
 * int passed as i. The caller's i2 flags and i3 default mask drive Compose's change tracking,
 * default resolution and skipping. The restart scope re-invokes the method with the resolved color
 * and label.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocal;

public final class ActionButton {
    public static final void iconAction(int i, Function0<Unit> onClick, androidx.compose.ui.Modifier dVar, long j, String str,
            androidx.compose.runtime.Composer parentComposer, int i2, int i3) {
        long color = j;
        String label = str;
        onClick.getClass();
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1281827129);
        int i4;
        // Each parameter owns three bits of i2/i4. When the caller has not already marked a slot,
        // the composer is asked whether the value changed (higher bit) or stayed the same (lower
        // bit).
        if ((i2 & 6) == 0) {
            i4 = i2 | (composer.changed(i) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.changed(dVar) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            // Color is only compared when it is not defaulted. Bit 8 of i3 means the caller
            // omitted it, so it is marked unchanged here and resolved from the theme below.
            i4 |= (i3 & 8) == 0 && composer.changed(j) ? 2048 : 1024;
        }
        if ((i3 & 16) != 0) {
            i4 |= 24576;
        } else if ((i2 & 24576) == 0) {
            i4 |= composer.changed(str) ? 16384 : 8192;
        }
        // 9362 is the "unchanged" bit of all five slots with bit 1 clear, so the body can be
        // skipped only when no argument changed and the composer allows it.
        if (composer.shouldExecute((i4 & 9363) != 9362, i4 & 1)) {
            composer.startDefaults();
            if ((i2 & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((i3 & 8) != 0) {
                    color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).contentColor();
                    // Clears the whole color slot (1024, 2048 and 4096) because the value now
                    // comes from the theme rather than from the caller.
                    i4 &= -7169;
                }
                if ((i3 & 16) != 0) {
                    label = null;
                }
            } else {
                composer.skipToGroupEnd();
                if ((i3 & 8) != 0) {
                    i4 &= -7169;
                }
            }
            composer.endDefaults();
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier sizedModifier = ComposeJavaInterop.size(dVar, 48.0f);
            androidx.compose.ui.graphics.Shape shape = AppShapes.standard;
            long containerColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).containerColor();
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            // (i4 >> 3) & 14 moves the onClick slot's change bits into the first slot, where
            // surface expects its own click parameter.
            SurfaceContent2.surface(onClick, sizedModifier, false, shape, containerColor, 0L, 0.0f, 1.0f, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1447989660, true, new IconLabelContent(label, color, i), composer, 54), composer, (i4 >> 3) & 14, 0, 868);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentWrapper(i, onClick, dVar, color, label, i2, i3));
        }
    }
}
