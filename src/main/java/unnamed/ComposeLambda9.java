/*
 * Implements one three-argument composable lambda, and the kind fixed at construction picks which
 * of four bodies runs. Kinds 0 and 2 draw into a column scope, kind 1 into a banner scope, and any
 * other kind into a row scope. Each body casts its arguments to a scope, a Composer and an int of
 * change flags, null-checks the scope, then either emits content or skips to the end of its group.
 * Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;

public final class ComposeLambda9 implements Function3 {

    /**
     * Selects the branch in invoke; values outside 0 to 2 all take the default row branch.
     */
    public final int kind;

    public ComposeLambda9(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;

        // The casts in each case must match the scope type the caller passes for that kind, or a
        // ClassCastException follows.
        switch (kind) {
            case 0: {
                ColumnContentScope scope = (ColumnContentScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                // Throws a NullPointerException on a null scope; the scope is not otherwise used.
                scope.getClass();
                // The first argument is false only when the flags masked with 0x11 equal 16. For
                // example, changed = 16 gives false, while changed = 17 gives 17 and so true.
                // Composer.shouldExecute then decides between running the body and skipping the
                // group.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    DefaultContentKt.Content(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                BannerScope scope = (BannerScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ((ThemeColors3) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.height(companion, 32.0F), composer, 0);
                    // Remembered-value pattern: the view factory is built once, on first
                    // composition when the slot is empty, and is reused on later recompositions.
                    Object ref = composer.rememberedValue();
                    if (ref == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        ref = new DispatchFunction4(3);
                        composer.updateRememberedValue(ref);
                    }
                    // Hosts an Android view made by the remembered factory, filling the full width
                    // and tagged "promotionalBanner" for UI tests.
                    AndroidView_androidKt.AndroidView((Function1) ref, TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F), "promotionalBanner"), null,
                            composer, 54, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                ColumnContentScope scope = (ColumnContentScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Renders the advanced help content under the test tag "advanced_help_modal".
                    GeofencingSettingsPhoneAdvancedScreenKt.f(TestTagKt.testTag(companion, "advanced_help_modal"), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Reached for any kind other than 0, 1 or 2, so new kinds must be added as explicit
            // cases above.
            default: {
                RowContentScope scope = (RowContentScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ((ThemeColors3) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // Pads the icon by 8 on the first edge argument and by 0 on the others.
                    androidx.compose.ui.Modifier modifier = Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                    // Draws the shortcut icon with no content description, tinted with the icon
                    // tint read from the current color scheme.
                    IconRenderer.icon(PainterResources_androidKt.painterResource(R.drawable.ic_shortcut, composer, 0), null, modifier,
                            ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getIconTint(), composer, 56, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
