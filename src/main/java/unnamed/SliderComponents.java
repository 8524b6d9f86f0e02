/*
 * Draws a slider in Compose. colors builds the default color set once per color scheme and caches
 * it there. Slider fills in omitted arguments (a remembered DefaultThumb, TickMarkDrawer as track,
 * a default gap and corner size) and forwards to SliderContent, which sizes the slider by
 * orientation, attaches remembered input handling and draws through a remembered
 * SliderCanvasDrawer. drawTrackPath draws one rounded track segment using a single static path.
 * Both composables use Compose restart groups: per-parameter change bits decide whether to run or
 * skip, and a restart lambda replays the call with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.ui.graphics.Path;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class SliderComponents {
    public static final SliderComponents INSTANCE = new SliderComponents();
    public static final float sliderPadding = ActionButtonTokens.padding;
    /**
     * Thumb padding holds the same value as slider padding.
     */
    public static final float thumbPadding = SliderComponents.sliderPadding;
    /**
     * One path object shared by every drawTrackPath call rather than a new one per draw.
     */
    public static final androidx.compose.ui.graphics.AndroidPath trackPath = (androidx.compose.ui.graphics.AndroidPath) androidx.compose.ui.graphics.AndroidPath_androidKt.Path();

    // Builds the default colors once and caches them on the color scheme.
    public static ThemeColors colors(androidx.compose.runtime.Composer composer) {
        // The scheme comes from the composition local, and the cache sits on that scheme object,
        // so each distinct scheme builds its own set.
        AppColorScheme colorScheme = (AppColorScheme) composer.consume(ColorSchemes.LocalColorScheme);
        ThemeColors cached = colorScheme.defaultSliderColors;
        if (cached == null) {
            long thumbColor = ColorSchemes.fromToken(colorScheme, ActionButtonTokens.handleColor);
            ColorSchemeKeyTokens activeTrackToken = ActionButtonTokens.activeTrackColor;
            long activeTrackColor = ColorSchemes.fromToken(colorScheme, activeTrackToken);
            ColorSchemeKeyTokens inactiveTrackToken = ActionButtonTokens.inactiveTrackColor;
            // Ticks on the active part use the inactive-track color, and plain ticks use the
            // active-track color, so the pairing is crossed on purpose of the tokens chosen here.
            long activeTickColor = ColorSchemes.fromToken(colorScheme, inactiveTrackToken);
            long inactiveTrackColor = ColorSchemes.fromToken(colorScheme, inactiveTrackToken);
            long tickColor = ColorSchemes.fromToken(colorScheme, activeTrackToken);
            long disabledThumbBase = ColorSchemes.fromToken(colorScheme, ActionButtonTokens.disabledHandleColor);
            // The disabled thumb is the disabled handle color at the disabled handle opacity,
            // composited over the scheme's surface color.
            long disabledThumbColor = ColorMath.compositeOver(
                    ColorValue.withAlpha(ActionButtonTokens.disabledHandleOpacity, disabledThumbBase), colorScheme.surface);
            ColorSchemeKeyTokens disabledActiveToken = ActionButtonTokens.disabledActiveTrackColor;
            long disabledActiveBase = ColorSchemes.fromToken(colorScheme, disabledActiveToken);
            float disabledActiveOpacity = ActionButtonTokens.disabledActiveTrackOpacity;
            long disabledActiveTrackColor = ColorValue.withAlpha(disabledActiveOpacity, disabledActiveBase);
            ColorSchemeKeyTokens disabledInactiveToken = ActionButtonTokens.disabledInactiveTrackColor;
            long disabledInactiveBase = ColorSchemes.fromToken(colorScheme, disabledInactiveToken);
            float disabledInactiveOpacity = ActionButtonTokens.disabledInactiveTrackOpacity;
            long disabledInactiveTrackColor = ColorValue.withAlpha(disabledInactiveOpacity, disabledInactiveBase);
            // Disabled ticks follow the same crossed pairing: active ticks take the disabled
            // inactive-track color and opacity, plain ticks the disabled active-track ones.
            long disabledActiveTickColor = ColorValue.withAlpha(disabledInactiveOpacity,
                    ColorSchemes.fromToken(colorScheme, disabledInactiveToken));
            long disabledTickColor = ColorValue.withAlpha(disabledActiveOpacity,
                    ColorSchemes.fromToken(colorScheme, disabledActiveToken));
            // Assigning inside the return stores the new set on the scheme, so later calls take
            // the cached branch.
            return colorScheme.defaultSliderColors = new ThemeColors(thumbColor, activeTrackColor, activeTickColor,
                    inactiveTrackColor, tickColor, disabledThumbColor, disabledActiveTrackColor,
                    disabledInactiveTrackColor, disabledActiveTickColor, disabledTickColor);
        }
        return cached;
    }

    public static void drawTrackPath(DrawScope drawScope, Orientation orientation, long offset, long size, long color,
            float startRadius, float endRadius) {
        // Corner radii packed as (x, y) pairs
        long startCorner = (long) Float.floatToRawIntBits(startRadius) << 32
                | Float.floatToRawIntBits(startRadius) & 0xffffffffL;
        long endCorner = (long) Float.floatToRawIntBits(endRadius) << 32
                | Float.floatToRawIntBits(endRadius) & 0xffffffffL;
        RoundedRect roundedRect;
        if (orientation == Orientation.Vertical) {
            // size keeps width in the high 32 bits and height in the low 32; the repacked value
            // uses the same layout, so both branches build the same rect.
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            long widthBits = Float.floatToRawIntBits(width);
            // Vertical tracks pass corners as start, start, end, end.
            roundedRect = RoundedRects.fromRect(
                    Rects.fromOffsetAndSize(offset, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32),
                    startCorner, startCorner, endCorner, endCorner);
        } else {
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            long widthBits = Float.floatToRawIntBits(width);
            // Horizontal tracks pass corners as start, end, end, start.
            roundedRect = RoundedRects.fromRect(
                    Rects.fromOffsetAndSize(offset, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32),
                    startCorner, endCorner, endCorner, startCorner);
        }
        androidx.compose.ui.graphics.AndroidPath path = SliderComponents.trackPath;
        Path.g(path, roundedRect);
        DrawScope.drawPath(drawScope, path, color, null, 60);
        path.i();
    }

    /**
     * Resolves defaults, then calls SliderContent. In changed, bit 0 forces execution and each
     * parameter has a three-bit slot from bit 1 in declaration order, whose low two bits read 0b01
     * unchanged, 0b10 changed and 0b11 static; defaults has one bit per omitted parameter (2
     * modifier, 4 enabled, 0x40 trackGap).
     */
    public final void Slider(SliderState state, androidx.compose.ui.Modifier modifier, boolean enabled, ThemeColors themeColors,
            Function2<? super DrawScope, ? super OffsetMath, Unit> thumb,
            Function3<? super DrawScope, ? super OffsetMath, ? super ColorValue, Unit> track, float trackGap,
            float trackCornerSize, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(49984771);
        int dirty;
        if ((changed & 6) == 0) {
            // State is compared by instance: 4 records changed, 2 unchanged.
            dirty = (restartComposer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefaulted = defaults & 2;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefaulted != 0) {
            // An omitted modifier marks its slot static (0x30).
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int enabledDefaulted = defaults & 4;
        if (enabledDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(themeColors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The thumb slot is marked unchanged without a comparison.
            dirty |= 0x2000;
        }
        // The track slot (0x30000) is marked static; an omitted trackGap also marks its slot
        // static, otherwise 0x100000 means changed and 0x80000 unchanged.
        int dirtyWithTrack = 0x30000 | dirty;
        int trackGapDefaulted = defaults & 0x40;
        if (trackGapDefaulted != 0) {
            dirtyWithTrack = 0x1b0000 | dirty;
        } else if ((0x180000 & changed) == 0) {
            dirtyWithTrack |= restartComposer.changed(trackGap) ? 1048576 : 524288;
        }
        // The corner size slot is marked static, and the receiver is compared in the slot at
        // 0x6000000.
        int finalDirty = dirtyWithTrack | 0xc00000;
        if ((0x6000000 & changed) == 0) {
            finalDirty |= restartComposer.changed(this) ? 67108864 : 33554432;
        }
        Function3 actualTrack;
        Function2 actualThumb;
        // The mask keeps bit 0 and the low bit of every slot; it equals 0x2492492 only when every
        // slot reads unchanged or static and nothing forces, the one case that may skip. E.g. a
        // changed state reads 0b10, clearing bit 1, so the body runs.
        if (restartComposer.shouldExecute((0x2492493 & finalDirty) != 38347922, finalDirty & 1)) {
            restartComposer.startDefaults();
            int contentDirty;
            // With bit 0 set and defaults still valid, the defaults were resolved on an earlier
            // pass, so the passed values are reused.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // Clearing 0xe000 marks the thumb slot uncertain for SliderContent.
                contentDirty = finalDirty & ~0xe000;
                actualThumb = thumb;
                actualTrack = track;
            } else {
                if (modifierDefaulted != 0) {
                    actualModifier = androidx.compose.ui.Modifier.Companion;
                }
                if (enabledDefaulted != 0) {
                    enabled = true;
                }
                // invalid is 1 when the colors or enabled changed. A color slot that xors with
                // 0xc00 to more than 2048 is neither unchanged nor static, so the composer is
                // asked; exactly 2048 means known changed. E.g. uncertain 0 gives 3072 and a
                // comparison; unchanged 0x400 gives 2048 and none.
                int invalid = ((finalDirty & 0x1c00 ^ 0xc00) > 2048 && restartComposer.changed(themeColors)
                        || (finalDirty & 0xc00) == 2048 ? 1 : 0)
                        | ((finalDirty & 0x380) == 256 ? 1 : 0);
                // Remembered values are read by position, thumb then track, on every default pass;
                // changing that order would hand each read the other's cached value.
                Object cachedThumb = restartComposer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (invalid != 0 || cachedThumb == empty) {
                    cachedThumb = new DefaultThumb(themeColors, enabled);
                    restartComposer.updateRememberedValue(cachedThumb);
                }
                actualThumb = (Function2) cachedThumb;
                contentDirty = finalDirty & ~0xe000;
                Object cachedTrack = restartComposer.rememberedValue();
                // TickMarkDrawer is a singleton, so it is stored once and never rebuilt.
                if (cachedTrack == empty) {
                    cachedTrack = TickMarkDrawer.INSTANCE;
                    restartComposer.updateRememberedValue(cachedTrack);
                }
                actualTrack = (Function3) cachedTrack;
                // trackGap falls back to SliderKt.c only when omitted; trackCornerSize takes
                // SliderKt.d_3 here.
                trackGap = trackGapDefaulted != 0 ? SliderKt.c : trackGap;
                trackCornerSize = SliderKt.d_3;
            }
            restartComposer.endDefaults();
            // SliderContent has an extra slot after state, so every later slot moves up three
            // bits; 0x30000030 marks its NaN slot and its last boolean slot static. The second int
            // takes the receiver's bits 25-27 shifted down into 0x70 and marks its first slot
            // static (6).
            int shifted = contentDirty << 3;
            SliderContent(state, actualModifier, enabled, themeColors, actualThumb, actualTrack, trackGap,
                    trackCornerSize, restartComposer,
                    0x30000030 | contentDirty & 0xe | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                            | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000,
                    contentDirty >> 21 & 0x70 | 6);
        } else {
            restartComposer.skipToGroupEnd();
            actualThumb = thumb;
            actualTrack = track;
        }
        // A non-null scope means this call can be recomposed; the lambda keeps the resolved
        // modifier, thumb and track with the original flags so a restart repeats the call.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SliderRestartLambda(this, state, actualModifier, enabled, themeColors, actualThumb,
                    actualTrack, trackGap, trackCornerSize, changed, defaults));
        }
    }

    /**
     * Draws the slider from fully resolved arguments. changed covers ten slots (state, a NaN
     * float, modifier, enabled, colors, thumb, track, gap, corner size, a false boolean), and
     * changed1 one more false.
     */
    public final void SliderContent(SliderState state, androidx.compose.ui.Modifier modifier, boolean enabled,
            ThemeColors themeColors, Function2 thumb, Function3 track, float trackGap, float trackCornerSize,
            androidx.compose.runtime.Composer composer, int changed, int changed1) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(133396521);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(Float.NaN) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(themeColors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(thumb) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(track) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.changed(trackGap) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changed(trackCornerSize) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changed(false) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changed(false) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Same skip test over the ten slots; changed1 also must read unchanged in its first slot
        // with bit 0 clear, which is the value 2.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // Track colors come from pickColor with the enabled flag; tick colors switch to the
            // disabled variants when not enabled.
            long trackColor = themeColors.pickColor(enabled, false);
            long activeTrackColor = themeColors.pickColor(enabled, true);
            long tickColor;
            if (enabled) {
                tickColor = themeColors.tickColor;
            } else {
                tickColor = themeColors.disabledTickColor;
            }
            long activeTickColor;
            if (enabled) {
                activeTickColor = themeColors.activeTickColor;
            } else {
                activeTickColor = themeColors.disabledActiveTickColor;
            }
            // Vertical sliders take SliderKt.a_4 as width and fill the height; horizontal ones
            // fill the width and take it as height.
            androidx.compose.ui.Modifier sizedModifier = state.l == Orientation.Vertical
                    ? SizeKt.fillMaxHeight(ComposeJavaInterop.width(modifier, SliderKt.a_4), 1.0F)
                    : ComposeJavaInterop.height(SizeKt.fillMaxWidth(modifier, 1.0F), SliderKt.a_4);
            int nanBits = dirty & 0x70;
            // The input handler is rebuilt when the NaN slot reads changed (32) or state is a new
            // instance.
            boolean inputInvalid = nanBits == 32 | restartComposer.changedInstance(state);
            Object cachedInput = restartComposer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (inputInvalid || cachedInput == empty) {
                cachedInput = new SliderInputLambda(state, 2);
                restartComposer.updateRememberedValue(cachedInput);
            }
            Function3 inputHandler = (Function3) cachedInput;
            androidx.compose.ui.Modifier inputModifier = sizedModifier.then(
                    SliderInputModifiers.withSliderInput(androidx.compose.ui.Modifier.Companion, inputHandler));
            // Non-short-circuit | makes every changed call run on each pass, keeping the
            // composer's slot reads in step. The drawer is rebuilt when state or any color
            // changed, or when the gap, corner size, thumb, track or either boolean slot reads
            // 0b10.
            boolean drawerInvalid = (dirty & 0x1c00000) == 8388608
                    | (nanBits == 32 | restartComposer.changedInstance(state) | restartComposer.changed(trackColor)
                            | restartComposer.changed(activeTrackColor) | restartComposer.changed(tickColor)
                            | restartComposer.changed(activeTickColor))
                    | (dirty & 0xe000000) == 67108864
                    | (dirty & 0x70000) == 131072 | (dirty & 0x380000) == 1048576
                    | (dirty & 0x70000000) == 536870912
                    | (dirty1 & 0xe) == 4;
            // Read after the input handler, so the two remembered values keep their positions.
            Object cachedDrawer = restartComposer.rememberedValue();
            if (drawerInvalid || cachedDrawer == empty) {
                SliderCanvasDrawer drawer = new SliderCanvasDrawer(state, trackColor, activeTrackColor, tickColor,
                        activeTickColor, trackGap, trackCornerSize, thumb, track);
                restartComposer.updateRememberedValue(drawer);
                cachedDrawer = drawer;
            }
            MiscUtils.ComposeWithModifier(0, restartComposer, inputModifier, (Function1) cachedDrawer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart lambda keeps the same arguments and flags so recomposition repeats this
        // call.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SliderContentRestartLambda(this, state, modifier, enabled, themeColors, thumb, track,
                    trackGap, trackCornerSize, changed, changed1));
        }
    }
}
