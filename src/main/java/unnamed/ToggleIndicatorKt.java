/*
 * Draws a small toggle indicator whose color and elevation follow the selected and enabled flags.
 * First it gathers the Compose change bits for each parameter. Next it resolves the defaults for
 * the modifier, enabled flag, colors and interaction source, and only then builds the animated
 * elevation and color states. A non-null onClick makes the indicator selectable, and a remembered
 * draw block reads both states and is rebuilt when either state object changes.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;

public final class ToggleIndicatorKt {
    public static final void ToggleIndicator(int changed, int defaults, SuspendingEventHandler source, ColorQuad2 colors,
            androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, Function0 onClick, boolean selected,
            boolean enabled) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(408580840);
        int dirty;
        // Each parameter has a three-bit slot in changed. A zero slot means the caller did not
        // know, so the composer is asked and 4 (changed) or 2 (same) is stored, here for selected.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick is compared by instance, so a new lambda object counts as changed even if it
        // behaves the same.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        final int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier indicatorModifier;
        // Bit 4 of defaults means no modifier was supplied. Its slot is filled with 384 so no
        // comparison is made, and the real default is chosen later.
        if (modifierDefault != 0) {
            dirty |= 384;
            indicatorModifier = modifier;
        } else if ((changed & 384) == 0) {
            indicatorModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            indicatorModifier = modifier;
        }
        final int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        ColorQuad2 indicatorColors;
        // A defaulted colors value is recorded as unchanged (8192) without being compared, because
        // the default is only taken from the theme after this check.
        if ((changed & 24576) == 0) {
            int colorsFlag;
            if ((defaults & 16) == 0) {
                indicatorColors = colors;
                if (composerImpl.changed(colors)) {
                    colorsFlag = 16384;
                } else {
                    colorsFlag = 8192;
                }
            } else {
                indicatorColors = colors;
                colorsFlag = 8192;
            }
            dirty |= colorsFlag;
        } else {
            indicatorColors = colors;
        }
        final int interactionSourceDefault = defaults & 32;
        SuspendingEventHandler interactionSource;
        if (interactionSourceDefault != 0) {
            dirty |= 196608;
            interactionSource = source;
        } else if ((changed & 196608) == 0) {
            interactionSource = source;
            dirty |= composerImpl.changed(source) ? 131072 : 65536;
        } else {
            interactionSource = source;
        }
        // 74898 is the sum of the six "same" values 2, 16, 128, 1024, 8192 and 65536. For example,
        // with selected and onClick unchanged and the other four defaulted, dirty masks to exactly
        // 74898, so the body is skipped.
        if (composerImpl.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
            // When bit 0 of changed is set but the stored defaults are still valid, default
            // resolution is skipped and the passed-in values are used as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    indicatorModifier = companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 16) != 0) {
                    // The default set uses the accent token for enabled-selected and the variant
                    // token for enabled-unselected. The two disabled cases use the two content
                    // tokens at 0.38 alpha.
                    ColorValues colorValues = (ColorValues) composerImpl.consume(ColorResolver.colorValuesLocal);
                    indicatorColors = colorValues.indicatorColorsCache;
                    // Default colors are created once and cached on the color values
                    if (indicatorColors == null) {
                        indicatorColors = new ColorQuad2(
                            ColorResolver.fromToken(colorValues, SettingsColorTokens.accentColor),
                            ColorResolver.fromToken(colorValues, SettingsColorTokens.variantColor),
                            ColorValue.copyWithAlpha(
                                0.38f,
                                ColorResolver.fromToken(colorValues, SettingsColorTokens.defaultContentColor)
                            ),
                            ColorValue.copyWithAlpha(
                                0.38f,
                                ColorResolver.fromToken(colorValues, SettingsColorTokens.contentColor)
                            )
                        );
                        colorValues.indicatorColorsCache = indicatorColors;
                    }
                }
                if (interactionSourceDefault != 0) {
                    // A defaulted interaction source becomes null, and that null is handed to the
                    // selectable modifier below.
                    interactionSource = null;
                }
            }
            composerImpl.endDefaults();
            // Elevation animates toward 6 when selected and toward 0 otherwise, using the fast
            // spatial motion spec.
            State indicatorElevation = ComposeJavaInterop.animateDpAsState(
                (selected) ? 6.0f : 0.0f,
                MotionSchemeResolver.getMotionSpec(MotionSchemeKeyTokens.FastSpatial, composerImpl),
                composerImpl, 0);
            // Dereferences the colors, so a null colors argument throws here before any color is
            // read.
            indicatorColors.getClass();
            // Picks the color as follows: enabled-selected uses first, enabled-unselected second,
            // disabled-selected third, disabled-unselected fourth. For example, enabled true and
            // selected false picks second.
            final long indicatorColor = (enabled && selected) ? indicatorColors.first : (enabled && !selected) ? indicatorColors.second : (!enabled && selected) ? indicatorColors.third : indicatorColors.fourth;
            State indicatorColor2;
            // Only an enabled indicator animates its color. A disabled one wraps the color in an
            // updated state, so the color switches at once; the separate replace groups keep the
            // two branches' slots apart when enabled flips.
            if (enabled) {
                composerImpl.startReplaceGroup(1194696477);
                indicatorColor2 = ComposeJavaInterop.animateColorAsState(
                    indicatorColor,
                    MotionSchemeResolver.getMotionSpec(MotionSchemeKeyTokens.DefaultEffects, composerImpl),
                    null,
                    composerImpl,
                    0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1194874138);
                indicatorColor2 = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(new ColorValue(indicatorColor), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            androidx.compose.ui.Modifier clickModifier;
            if (onClick != null) {
                // The indication is created from half the container size, and the enabled and
                // selected flags decide the selectable state and semantics.
                clickModifier = ClickableModifiers.selectable(
                    companion,
                    selected,
                    interactionSource,
                    ShadowDefaults.create(SettingsColorTokens.containerSize / 2.0f, 4, 0L, false),
                    enabled,
                    new SemanticsRole(3),
                    onClick
                );
            } else {
                clickModifier = companion;
            }
            // Only when clickable is the base modifier in the chain swapped for
            // LambdaAdapter3.modifier. Without onClick both extra pieces stay as the plain
            // companion.
            if (onClick != null) {
                CompositionLocal minimumSizeLocal = InteractiveComponentSizeKt.a;
                companion = LambdaAdapter3.modifier;
            }
            // The chain runs in this order: caller modifier, optional extra modifier, click
            // handling, centered wrap-content sizing, padding of 2, then a required size equal to
            // the icon size.
            androidx.compose.ui.Modifier sizedModifier = ComposeJavaInterop.requiredSize(
                Preconditions5.padding(
                    SizeKt.wrapContentSize(
                        indicatorModifier.then(companion).then(clickModifier),
                        Alignment.Companion.getCenter(), false),
                    2.0f
                ),
                SettingsColorTokens.iconSize
            );
            // The non-short-circuit | makes both changed() calls run on every pass, which keeps
            // the composer's slot order stable. The draw block is rebuilt when either state
            // differs or nothing was remembered yet.
            boolean invalid = composerImpl.changed(indicatorColor2) | composerImpl.changed(indicatorElevation);
            Object drawBlock = composerImpl.rememberedValue();
            if (invalid || drawBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                drawBlock = new SlotIdentifier(6, indicatorColor2, indicatorElevation);
                composerImpl.updateRememberedValue(drawBlock);
            }
            MiscUtils.ComposeWithModifier(0, composerImpl, sizedModifier, (Function1) drawBlock);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that calls this function again. It captures the modifier,
        // colors, enabled flag and source as they stand after default resolution, while defaults
        // and changed are passed on unchanged.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableConfigLambda(
                changed,
                defaults,
                interactionSource,
                indicatorColors,
                indicatorModifier,
                onClick,
                selected,
                enabled
            ));
        }
    }
}
