/*
 * Draws progress indicators in Compose: a spinning ring, a determinate ring driven by a progress
 * supplier, and an indeterminate linear bar. Each composable opens a restart group and builds a
 * dirty mask from the caller's change flags and its own comparisons. It then fills in defaults,
 * sets up infinite animations or a remembered progress wrapper, and remembers a draw block that is
 * rebuilt only when an input the block captures changes. After closing the group, it registers a
 * lambda that re-invokes it with the resolved arguments. Two static helpers draw the ring's arc
 * and one clamped, direction-aware bar segment in pixels.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.animation.core.CubicBezierEasing;

public final class IndicatorHelper {
   /**
    * Easing attached to the start entry of each of the four linear-bar animations.
    */
   public static final CubicBezierEasing easeInOut = PaletteColors.accentColor;
   /**
    * Easing attached to the spinning ring's 3000 ms sweep entry.
    */
   public static final CubicBezierEasing easeOut = PaletteColors.errorColor;

   /**
    * In defaults, bit 1 leaves the modifier to Modifier, bit 2 leaves the color to the theme
    * primary color, and bit 8 leaves the track color to ColorValue.defaultColor. In changed, each
    * argument has a three-bit slot starting at bit 1.
    */
   public static final void SpinningRing(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(333154241);
      int modifierDefault = defaults & 1;
      int modifierDirty;
      androidx.compose.ui.Modifier currentModifier;
      // A defaulted modifier gets slot value 6 (static), so it never counts as changed. Otherwise
      // the slot reads 4 when the composer sees a new modifier and 2 when it is the same.
      if (modifierDefault != 0) {
         modifierDirty = changed | 6;
         currentModifier = modifier;
      } else {
         currentModifier = modifier;
         modifierDirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
      }

      // change flags of all arguments
      int dirty = modifierDirty | ((defaults & 2) == 0 && restartComposer.changed(color) ? 32 : 16) | 0x180 | ((defaults & 8) == 0 && restartComposer.changed(trackColor) ? 2048 : 1024) | 0x36000;
      // The slots from bit 1 hold modifier, color, stroke width, track color, stroke cap and gap;
      // 0x180 and 0x36000 mark the width, cap and gap slots static. The mask 0x12493 keeps bit 0
      // plus the low bit of each of the six slots. It equals 0x12492 only when all six slots read
      // unchanged (2) and bit 0 is clear, which is the one case in which the body may be skipped.
      if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         restartComposer.startDefaults();
         // Bit 0 with valid defaults means the caller's values stand. A defaulted slot is cleared
         // to 0 so that the later rebuild test asks the composer: for color, (0 ^ 0x30) = 48 > 32,
         // which triggers changed(color).
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            if ((defaults & 2) != 0) {
               dirty &= ~0x70;
            }

            if ((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }
         } else {
            // Fresh defaults are resolved here, and this branch also sets the stroke width to 4,
            // the cap to 1 and the gap to 4.
            currentModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
            if ((defaults & 2) != 0) {
               color = androidx.compose.material3.ColorSchemeKt.getValue(ThemeTokens.primaryColor, restartComposer, 6);
               dirty &= ~0x70;
            }

            if ((defaults & 8) != 0) {
               trackColor = ColorValue.defaultColor;
               dirty &= ~0x1c00;
            }

            gapSize = 4.0F;
            strokeCap = 1;
            strokeWidth = 4.0F;
         }

         restartComposer.endDefaults();
         // The stroke width is a density-independent value; it is converted to pixels with the
         // local density before the stroke is built.
         float strokePx = ((DensityConverter) restartComposer.consume(CompositionLocalsKt.getLocalDensity())).dpToPx(strokeWidth);
         DrawStroke stroke = new DrawStroke(strokePx, 0.0F, strokeCap, 0, null, 26);
         // A single infinite transition drives all three animations below.
         InfiniteTransition transition = androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(null, restartComposer, 0, 1);
         // The rotation runs from 0 to 1080 over a repeating 6000 ms tween, which is three full
         // turns per cycle.
         InfiniteTransition.TransitionAnimationState rotation = (InfiniteTransition.TransitionAnimationState) androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(transition, 0.0F, 1080.0F, AnimationSpecFactoryKt.infiniteRepeatable(AnimationSpecFactoryKt.tween(6000, 2, MotionTokens.springSpec), null, 0L, 6), null, restartComposer, 4536, 8);
         KeyframesSetup baseSetup = new KeyframesSetup(22);
         EntryMapper.EntryFactory baseKeyframes = new EntryMapper.EntryFactory<>();
         baseSetup.invoke(baseKeyframes);
         // The base rotation runs from 0 to 360 along the entries that KeyframesSetup(22) writes
         // into the factory.
         InfiniteTransition.TransitionAnimationState baseRotation = (InfiniteTransition.TransitionAnimationState) androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(transition, 0.0F, 360.0F, AnimationSpecFactoryKt.infiniteRepeatable(new EntryMapper<>(baseKeyframes), null, 0L, 6), null, restartComposer, 4536, 8);
         EntryMapper.EntryFactory sweepKeyframes = new EntryMapper.EntryFactory<>();
         // The sweep fraction starts at 0.1, reaches 0.87 at 3000 ms (easeOut is attached to that
         // entry) and is back at 0.1 at 6000 ms, so the arc grows and then shrinks in each 6 s
         // cycle.
         sweepKeyframes.durationMillis = 6000;
         sweepKeyframes.createEntry(3000, 0.87F).easing = easeOut;
         sweepKeyframes.createEntry(6000, 0.1F);
         Unit unit = Unit.INSTANCE;
         InfiniteTransition.TransitionAnimationState sweep = (InfiniteTransition.TransitionAnimationState) androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(transition, 0.1F, 0.87F, AnimationSpecFactoryKt.infiniteRepeatable(new EntryMapper<>(sweepKeyframes), null, 0L, 6), null, restartComposer, 4536, 8);
         // The ring gets a size of 40 and the semantics from SemanticsSetup(21).
         androidx.compose.ui.Modifier sizedModifier = ComposeJavaInterop.size(ModifierUtils.withInputHandlerEnabled(currentModifier, true, new SemanticsSetup(21)), 40.0F);
         // The draw block is rebuilt when an animation state, the stroke instance, the color or
         // the track color changed. A color slot that reads changed (32, or 2048 for the track
         // color) counts directly. An unchanged slot skips the comparison, and a cleared slot
         // calls changed().
         boolean invalid = restartComposer.changed(sweep) | restartComposer.changed(rotation) | restartComposer.changed(baseRotation)
               | ((dirty & 0x1c00 ^ 0xc00) > 2048 && restartComposer.changed(trackColor) || (dirty & 0xc00) == 2048) | restartComposer.changedInstance(stroke)
               | ((dirty & 0x70 ^ 0x30) > 32 && restartComposer.changed(color) || (dirty & 0x30) == 32);
         Object block = restartComposer.rememberedValue();
         // The empty sentinel means nothing has been remembered yet, as on the first composition.
         if (invalid || block == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            SpinningRingDraw draw = new SpinningRingDraw(sweep, strokeCap, gapSize, strokeWidth, rotation, baseRotation, trackColor, stroke, color);
            restartComposer.updateRememberedValue(draw);
            block = draw;
         }

         ColorUtils.ComposeWithModifier(0, restartComposer, sizedModifier, (Function1) block);
      } else {
         // All arguments are unchanged and skipping is allowed, so the previous output is kept.
         restartComposer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
      // endRestartGroup gives null when this group needs no restart. Otherwise the lambda re-runs
      // SpinningRing with the resolved modifier and the current values.
      if (scope != null) {
         scope.updateScope(new ContentLambda21(currentModifier, color, strokeWidth, trackColor, strokeCap, gapSize, changed, defaults));
      }
   }

   /**
    * The progress value is read through the supplier. In defaults, bits 8, 0x20 and 0x40 leave the
    * stroke width, cap and gap to 4, 1 and 4.
    */
   public static final void DeterminateSpinner(Function0<Float> progress, androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1798883595);
      int dirty;
      // Each argument is compared only when the caller left its slot at 0; otherwise the caller's
      // verdict is kept. The slots from bit 1 hold progress, modifier, color, width, track color,
      // cap and gap.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changedInstance(progress) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changed(modifier) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changed(color) ? 256 : 128;
      }

      int strokeWidthDefault = defaults & 8;
      // A defaulted argument gets the static pattern (0xc00, 0x30000 or 0x180000), which no
      // rebuild test below counts as changed.
      if (strokeWidthDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.changed(strokeWidth) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= restartComposer.changed(trackColor) ? 16384 : 8192;
      }

      int strokeCapDefault = defaults & 0x20;
      if (strokeCapDefault != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= restartComposer.changed(strokeCap) ? 131072 : 65536;
      }

      int gapSizeDefault = defaults & 0x40;
      if (gapSizeDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= restartComposer.changed(gapSize) ? 1048576 : 524288;
      }

      float usedStrokeWidth;
      // The mask 0x92493 keeps bit 0 plus the low bit of all seven slots. The body may skip only
      // when every slot reads 2 and bit 0 is clear.
      if (restartComposer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
         restartComposer.startDefaults();
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
         } else {
            if (strokeWidthDefault != 0) {
               strokeWidth = 4.0F;
            }

            if (strokeCapDefault != 0) {
               strokeCap = 1;
            }

            if (gapSizeDefault != 0) {
               gapSize = 4.0F;
            }
         }

         restartComposer.endDefaults();
         // A slot value of 4 means a new progress function. Only then, or on the first
         // composition, is the wrapper rebuilt, so the same wrapper instance survives ordinary
         // recompositions.
         int progressChanged = (dirty & 0xe) == 4 ? 1 : 0;
         Object cachedProgress = restartComposer.rememberedValue();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         if (progressChanged != 0 || cachedProgress == empty) {
            cachedProgress = new BoundedFloatSupplier(4, progress);
            restartComposer.updateRememberedValue(cachedProgress);
         }

         Function0 boundedProgress = (Function0) cachedProgress;
         DensityConverter density = (DensityConverter) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
         DrawStroke stroke = new DrawStroke(density.dpToPx(strokeWidth), 0.0F, strokeCap, 0, null, 26);
         // The semantics are remembered per wrapper instance and are rebuilt whenever the wrapper
         // is.
         boolean progressInstanceChanged = restartComposer.changed(boundedProgress);
         Object semantics = restartComposer.rememberedValue();
         if (progressInstanceChanged || semantics == empty) {
            semantics = new ProgressSemanticsSetter(1, boundedProgress);
            restartComposer.updateRememberedValue(semantics);
         }

         androidx.compose.ui.Modifier sizedModifier = ComposeJavaInterop.size(ModifierUtils.withInputHandlerEnabled(modifier, true, (Function1) semantics), 40.0F);
         // The block is rebuilt when the cap, gap or width slot reads changed, or when the
         // wrapper, stroke, color or track color changed. For example, a defaulted width has slot
         // value 0xc00, and 0xc00 != 0x800, so it never forces a rebuild.
         boolean invalid = (dirty & 0x70000) == 131072 | restartComposer.changed(boundedProgress) | (0x380000 & dirty) == 1048576 | (dirty & 0x1c00) == 2048
               | ((0xe000 & dirty ^ 0x6000) > 16384 && restartComposer.changed(trackColor) || (dirty & 0x6000) == 16384) | restartComposer.changedInstance(stroke)
               | ((dirty & 0x380 ^ 0x180) > 256 && restartComposer.changed(color) || (dirty & 0x180) == 256);
         Object block = restartComposer.rememberedValue();
         float usedGapSize;
         // Either branch records the width and gap in effect, so the restart lambda receives them.
         if (!invalid && block != empty) {
            usedStrokeWidth = strokeWidth;
            usedGapSize = gapSize;
         } else {
            DeterminateSpinnerDraw draw = new DeterminateSpinnerDraw(boundedProgress, strokeCap, usedGapSize = gapSize, usedStrokeWidth = strokeWidth, trackColor, stroke, color);
            restartComposer.updateRememberedValue(draw);
            block = draw;
         }

         ColorUtils.ComposeWithModifier(0, restartComposer, sizedModifier, (Function1) block);
         gapSize = usedGapSize;
      } else {
         restartComposer.skipToGroupEnd();
         // When skipped, the width is passed back to the restart lambda exactly as received.
         usedStrokeWidth = strokeWidth;
      }

      androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SpacerContentLambda(progress, modifier, color, usedStrokeWidth, trackColor, strokeCap, gapSize, changed, defaults));
      }
   }

   /**
    * Four keyframed fractions, two head and tail pairs, share one repeating 1750 ms cycle, and the
    * draw block gets all four together with both colors.
    */
   public static final void IndeterminateLinearBar(androidx.compose.ui.Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, androidx.compose.runtime.Composer composer, int changed) {
      // Boxed keyframe values: each animation moves from 0 to 1 within its own time window.
      Float end = 1.0F;
      Float start = 0.0F;
      androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(567589233);
      // The slots from bit 1 hold modifier (taken from the caller's flags only), color, track
      // color, cap and gap; 0x6c00 marks the cap and gap slots static.
      int dirty = changed | (restartComposer.changed(color) ? 32 : 16) | (restartComposer.changed(trackColor) ? 256 : 128) | 0x6c00;
      // The mask 0x2493 covers bit 0 and five slots; a value of 0x2492 means every slot reads
      // unchanged.
      if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         restartComposer.startDefaults();
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
         } else {
            // This branch sets the cap to 1 and the gap to 4.
            strokeCap = 1;
            gapSize = 4.0F;
         }

         restartComposer.endDefaults();
         InfiniteTransition transition = androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(null, restartComposer, 0, 1);
         // The first head moves from 0 to 1 between 0 and 1000 ms, with easeInOut attached to its
         // opening entry.
         EntryMapper.EntryFactory firstHeadKeyframes = new EntryMapper.EntryFactory<>();
         firstHeadKeyframes.durationMillis = 1750;
         ValidatedInputHolder firstEntry = firstHeadKeyframes.createEntry(0, start);
         CubicBezierEasing easing = IndicatorHelper.easeInOut;
         firstEntry.easing = easing;
         firstHeadKeyframes.createEntry(1000, end);
         Unit unit = Unit.INSTANCE;
         InfiniteTransition.TransitionAnimationState firstHead = (InfiniteTransition.TransitionAnimationState) androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(transition, 0.0F, 1.0F, AnimationSpecFactoryKt.infiniteRepeatable(new EntryMapper<>(firstHeadKeyframes), null, 0L, 6), null, restartComposer, 4536, 8);
         // The first tail starts 250 ms later and runs from 250 to 1250 ms.
         EntryMapper.EntryFactory firstTailKeyframes = new EntryMapper.EntryFactory<>();
         firstTailKeyframes.durationMillis = 1750;
         firstTailKeyframes.createEntry(250, start).easing = easing;
         firstTailKeyframes.createEntry(1250, end);
         InfiniteTransition.TransitionAnimationState firstTail = (InfiniteTransition.TransitionAnimationState) androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(transition, 0.0F, 1.0F, AnimationSpecFactoryKt.infiniteRepeatable(new EntryMapper<>(firstTailKeyframes), null, 0L, 6), null, restartComposer, 4536, 8);
         // The second head runs from 650 to 1500 ms.
         EntryMapper.EntryFactory secondHeadKeyframes = new EntryMapper.EntryFactory<>();
         secondHeadKeyframes.durationMillis = 1750;
         secondHeadKeyframes.createEntry(650, start).easing = easing;
         secondHeadKeyframes.createEntry(1500, end);
         InfiniteTransition.TransitionAnimationState secondHead = (InfiniteTransition.TransitionAnimationState) androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(transition, 0.0F, 1.0F, AnimationSpecFactoryKt.infiniteRepeatable(new EntryMapper<>(secondHeadKeyframes), null, 0L, 6), null, restartComposer, 4536, 8);
         // The second tail runs from 900 to 1750 ms and ends exactly at the cycle length.
         EntryMapper.EntryFactory secondTailKeyframes = new EntryMapper.EntryFactory<>();
         secondTailKeyframes.durationMillis = 1750;
         secondTailKeyframes.createEntry(900, start).easing = easing;
         secondTailKeyframes.createEntry(1750, end);
         InfiniteTransition.TransitionAnimationState secondTail = (InfiniteTransition.TransitionAnimationState) androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(transition, 0.0F, 1.0F, AnimationSpecFactoryKt.infiniteRepeatable(new EntryMapper<>(secondTailKeyframes), null, 0L, 6), null, restartComposer, 4536, 8);
         // Modifiers.topPaddedModifier is appended to the caller's modifier, and the bar is then
         // sized 240 by 4.
         androidx.compose.ui.Modifier sizedModifier = ComposeJavaInterop.size(ModifierUtils.withInputHandlerEnabled(modifier.then(Modifiers.topPaddedModifier), true, new SemanticsSetup(21)), 240.0F, 4.0F);
         // The block is rebuilt when any of the four animation states, the color or the track
         // color changed; the cap and gap slots are static here.
         boolean invalid = restartComposer.changed(firstHead) | ((dirty & 0x380 ^ 0x180) > 256 && restartComposer.changed(trackColor) || (dirty & 0x180) == 256) | restartComposer.changed(firstTail)
               | ((dirty & 0x70 ^ 0x30) > 32 && restartComposer.changed(color) || (dirty & 0x30) == 32) | restartComposer.changed(secondHead) | restartComposer.changed(secondTail);
         Object block = restartComposer.rememberedValue();
         if (invalid || block == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            block = new ArcSegmentDrawer(strokeCap, gapSize, firstHead, trackColor, firstTail, color, secondHead, secondTail);
            restartComposer.updateRememberedValue(block);
         }

         ColorUtils.ComposeWithModifier(0, restartComposer, sizedModifier, (Function1) block);
      } else {
         restartComposer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
      // A non-null scope re-runs the bar with the same arguments and the original changed flags.
      if (scope != null) {
         scope.updateScope(new ComposableTwoArgLambda(modifier, color, trackColor, strokeCap, gapSize, changed));
      }
   }

   /**
    * Draws an arc inset by half the stroke width so the stroke stays inside the bounds.
    */
   public static final void drawRingTrack(DrawScope scope, float startAngle, float sweepAngle, long color, DrawStroke stroke) {
      float inset = stroke.width / 2.0F;
      // Only the width (the high 32 bits of the packed size) is used, so the arc is a square of
      // width minus stroke. For example, a width of 40 px and a stroke of 4 px give an inset of 2
      // and a 36 by 36 arc at (2, 2).
      float diameter = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - 2.0F * inset;
      // top-left offset and size are packed as two float bit patterns in one long
      DrawScope.drawArc(scope, color, startAngle, sweepAngle, (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL,
            (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, stroke, 832);
   }

   /**
    * start and end are fractions of the bar width, and the segment lies on the vertical center
    * line.
    */
   public static final void drawBarSegment(DrawScope scope, float start, float end, long color, float strokeWidth, int strokeCap) {
      // The packed size holds the width's float bits in the high 32 bits and the height's in the
      // low 32 bits.
      float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
      float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
      float centerY = height / 2.0F;
      boolean ltr;
      if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
         ltr = true;
      } else {
         ltr = false;
      }

      // mirror the segment for right-to-left layouts
      float startX = (ltr ? start : 1.0F - end) * width;
      float endX = (ltr ? end : 1.0F - start) * width;
      // Cap 0, or a bar taller than it is wide, is drawn unclamped and with cap 0.
      if (strokeCap == 0 || height > width) {
         DrawScope.drawLine(scope, color, (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
               (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, 0, null, 496);
         return;
      }

      // keep the capped ends inside the bar
      float capInset = strokeWidth / 2.0F;
      float maxX = width - capInset;
      // Both ends are clamped into [capInset, width - capInset]. With width 100 and stroke 4 that
      // range is [2, 98], so a full 0..1 segment is drawn from 2 to 98.
      if (startX < capInset) {
         startX = capInset;
      }

      if (startX > maxX) {
         startX = maxX;
      }

      if (endX < capInset) {
         endX = capInset;
      }

      // maxX becomes the clamped end point: an end inside the range replaces it, and an end beyond
      // it leaves maxX.
      if (!(endX > maxX)) {
         maxX = endX;
      }

      // Zero length is judged on the fractions rather than on the clamped pixels, so an empty
      // segment is never drawn.
      if (Math.abs(end - start) > 0.0F) {
         DrawScope.drawLine(scope, color, (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
               (long) Float.floatToRawIntBits(maxX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, strokeCap, null, 480);
      }
   }
}
