/*
 * Compose helpers that draw an icon. drawIconResource loads an Android Icon into a Drawable using
 * the composition's Context, then hands it to drawIcon, which lays out a small fixed-size box
 * around a remembered lambda. Both follow the restart-group pattern: open a group, skip the body
 * when inputs are unchanged, then close the group and give the scope a restart lambda.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawableIconComposables {
    public static final DrawableIconComposables INSTANCE = new DrawableIconComposables();

    public final void drawIcon(Drawable drawable, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(257732500);
        // Change flags: 4 marks the drawable as changed and 2 as unchanged, ORed with the caller's
        // flags; when (changed & 3) equals 2, nothing changed and the body may be skipped.
        int changed = (group.changedInstance(drawable) ? 4 : 2) | i;
        if (group.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier modifier = ComposeJavaInterop.size(androidx.compose.ui.Modifier.Companion, ThemeDefaults.defaultSmallSize);
            boolean drawableChanged = group.changedInstance(drawable);
            Object remembered = group.rememberedValue();
            // The lambda is rebuilt only when a different drawable instance arrives or nothing is
            // remembered yet, so recompositions with the same drawable reuse it.
            if (drawableChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ObjectCapturingLambda(drawable, 5);
                group.updateRememberedValue(remembered);
            }
            ModifierBox.render(ModifierExtensions.layoutWith(modifier, (Function1) remembered), group, 0);
        } else {
            group.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposerRestartLambda(this, i, 9, drawable));
        }
    }

    public final void drawIconResource(Icon icon, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(2116504409);
        int changed = (group.changedInstance(icon) ? 4 : 2) | i;
        androidx.compose.runtime.ScopeUpdateScope scope;
        Function2 restart;
        if (group.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Context context = (Context) group.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean inputsChanged = group.changed(icon) | group.changed(context);
            Object remembered = group.rememberedValue();
            // Loading runs again only when the icon or the Context changes, so the Drawable is
            // kept across recompositions.
            if (inputsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = icon.loadDrawable(context);
                group.updateRememberedValue(remembered);
            }
            Drawable drawable = (Drawable) remembered;
            // A null Drawable draws nothing, but the group is still ended and the scope updated
            // before returning, because every restart group that is started must be ended.
            if (drawable == null) {
                scope = group.endRestartGroup();
                if (scope != null) {
                    restart = new ScopeRestartLambda(this, i, 15, icon);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            drawIcon(drawable, group, 48);
        } else {
            group.skipToGroupEnd();
        }
        scope = group.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new GroupRestartLambda(this, i, 9, icon);
        scope.updateScope(restart);
    }
}
