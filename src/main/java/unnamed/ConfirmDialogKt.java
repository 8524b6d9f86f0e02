/*
 * Composes a confirmation screen: a scaffold given one lambda built from onDismiss and another
 * built from enabled, onConfirm and content, drawn with the theme background. It runs inside a
 * restart group that skips when no argument changed, and it registers a ConfirmDialogInvoker with
 * the same arguments so the scope can run it again.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ConfirmDialogKt {

    public static final void ConfirmDialog(boolean enabled, Function0 onDismiss, Function0 onConfirm, ComposableLambdaImpl content, androidx.compose.runtime.Composer parentComposer, int $changed) {
        int $dirty;
        // getClass throws NullPointerException at once if either callback is null.
        onDismiss.getClass();
        onConfirm.getClass();
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1636434399);
        $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(enabled) ? 4 : 2;
        }

        $dirty |= composer.changedInstance(onDismiss) ? 32 : 16;

        if (($changed & 384) == 0) {
            $dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
        }

        // Skips only when the masked bits equal 1170, meaning the "same" bits 2, 16, 128 and 1024
        // of the four argument slots are set and bit 0 is clear. onDismiss is compared on every
        // call, so with $changed 1170 the group skips only if onDismiss is the same instance.
        if (composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            // $dirty & 112 keeps just the onDismiss bits, which already sit in the second
            // argument's slot.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, onDismiss, composer, $dirty & 112, 1);

            long containerColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getBackground();
            ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1736438299, true, new MultiFunction2(onDismiss, 4),
                composer, 54), null, null, null, 0, containerColor, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1397140752, true, new ScaffoldContent(enabled, onConfirm, content),
                composer, 54), composer, 805306416, 445);

        } else {

            composer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {

            scope.updateScope(new ConfirmDialogInvoker(enabled, onDismiss, onConfirm, content, $changed));

        }
    }
}
