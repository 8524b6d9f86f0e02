/*
 * Provides the app theme to composable content. provideTheme publishes colors, animation specs, a
 * ripple indication, shapes, selection colors and typography as composition locals around the
 * content. provideThemeWithCurrentAnimations does the same but reuses the animation specs already
 * present in the composition. Both follow the Compose restart-group protocol: they skip work when
 * every parameter is reported unchanged and register a restart lambda with the original arguments.
 */
package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.LazyKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class TintedIcons {

    // Composition local holding the current animation specs.
    public static final ProvidableCompositionLocal localAnimationSpecs;

    static {
        LazyKt.lazy(new SwitchSupplier2(5));
        SystemConsolidatorPropertySetInitializer initializer = new SystemConsolidatorPropertySetInitializer(4);
        // A static composition local; the initializer supplies the value wherever no provider is
        // present.
        localAnimationSpecs = CompositionLocalKt.staticCompositionLocalOf(initializer);
    }

    public static final void provideTheme(ColorValues colors, AnimationSpecs2 animationSpecs, ThemeShapes shapes,
            ThemeTypography typography, ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(904511636);
        int dirty;
        // Each parameter has its own slot in changed. A zero slot means the caller gave no answer,
        // so the composer is asked, with 4 marking changed and 2 unchanged. The slots are colors
        // 0x6, animationSpecs 0x30, shapes 0x180, typography 0xc00 and content 0x6000.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(animationSpecs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(shapes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(typography) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        // 9362 = 0x2492 is the pattern in which all five slots read unchanged (2 + 16 + 128 + 1024
        // + 8192); only then, and with bit 0 clear, may the body be skipped.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            // With bit 0 set and defaults still valid, the defaults section is skipped; nothing
            // sits between startDefaults and endDefaults here.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // A new ripple indication is created on every pass that executes; it is not
            // remembered.
            AppRippleIndication ripple = AppRipple.create(0.0F, 7, 0L, false);
            long primaryColor = colors.primary;
            // The selection color pair is remembered and rebuilt only when the primary color
            // changes or nothing is stored yet; its second color is the primary color at alpha
            // 0.4.
            boolean colorChanged = composerImpl.changed(primaryColor);
            Object remembered = composerImpl.rememberedValue();
            if (colorChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new SelectionColorPair(primaryColor, ColorTools.withAlpha(0.4F, primaryColor));
                composerImpl.updateRememberedValue(remembered);
            }
            // All six locals are provided in one call, so the content sees them together.
            ProvidedLocalValue[] values = new ProvidedLocalValue[6];
            SelectionColorPair selectionColors = (SelectionColorPair) remembered;
            values[0] = ThemeColorLocals.localColors.provides(colors);
            values[1] = localAnimationSpecs.provides(animationSpecs);
            values[2] = IndicationKt.getLocalIndication().provides(ripple);
            values[3] = ThemeShapeLocals.localShapes.provides(shapes);
            values[4] = SelectionColorLocals.localSelectionColors.provides(selectionColors);
            values[5] = ThemeTypographyLocals.localTypography.provides(typography);
            LocalProviders.provideValues(values,
                    ComposableLambdaKt.rememberComposableLambda(-1750539308, true, new ThemeContentLambda(typography, content), composerImpl, 54),
                    composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the caller's original changed rather than dirty, so a
            // restart checks the parameters again.
            scope.updateScope(new ThemeRestartLambda(colors, animationSpecs, shapes, typography, content, changed));
        }
    }

    public static final void provideThemeWithCurrentAnimations(ColorValues colors, ThemeShapes shapes,
            ThemeTypography typography, ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-449719819);
        // Only shapes is compared here, filling slot 0x30 with 32 for changed or 16 for unchanged;
        // the other slots come from the caller's changed.
        int dirty = (composerImpl.changed(shapes) ? 32 : 16) | changed;
        // 1170 = 0x492 means the colors, shapes, typography and content slots all read unchanged.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // dirty << 3 & 0x380 moves the shapes slot from 0x30 to provideTheme's 0x180, and
            // 0x6c06 fills the colors, typography and content slots, so provideTheme compares only
            // animationSpecs itself. For example, dirty 0x10 becomes 0x80 | 0x6c06 = 0x6c86.
            provideTheme(colors, (AnimationSpecs2) composerImpl.consume(localAnimationSpecs), shapes, typography, content,
                    composerImpl, dirty << 3 & 0x380 | 0x6c06);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeDefaultsRestartLambda(colors, shapes, typography, content, changed));
        }
    }
}
