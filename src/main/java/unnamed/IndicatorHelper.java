package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndicatorHelper {
   public static final CubicBezierEasing easeInOut = PaletteColors.accentColor;
   public static final CubicBezierEasing easeOut = PaletteColors.errorColor;

   /**
    * Draws an endlessly spinning arc over a track. Whenever the defaults branch runs, strokeWidth,
    * strokeCap and gapSize become 4, 1 and 4, whatever the caller passed, and their slots are
    * fixed at 0b11 in dirty.
    */
   public static final void SpinningRing(androidx.compose.ui.d modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, androidx.compose.runtime.a composer, int changed, int defaults) {
      androidx.compose.runtime.c restartComposer = composer.g(333154241);
      int modifierDefault = defaults & 1;
      int modifierDirty;
      androidx.compose.ui.d currentModifier;
      if (modifierDefault != 0) {
         modifierDirty = changed | 6;
         currentModifier = modifier;
      } else {
         currentModifier = modifier;
         modifierDirty = changed | (restartComposer.I(modifier) ? 4 : 2);
      }

      // change flags of all arguments
      int dirty = modifierDirty | ((defaults & 2) == 0 && restartComposer.d(color) ? 32 : 16) | 0x180 | ((defaults & 8) == 0 && restartComposer.d(trackColor) ? 2048 : 1024) | 0x36000;
      // Each argument owns a three-bit slot above bit 0 (modifier 0xe, color 0x70, strokeWidth
      // 0x380, trackColor 0x1c00, strokeCap 0xe000, gapSize 0x70000). 0x12493 keeps bit 0 and the
      // low bit of all six slots, and 74898 (0x12492) is the one masked pattern with every low bit
      // set and bit 0 clear.
      if (restartComposer.n(dirty & 1, (0x12493 & dirty) != 74898)) {
         restartComposer.v0();
         if ((changed & 1) != 0 && !restartComposer.c0()) {
            restartComposer.B();
            // Clearing a defaulted slot makes the draw-block check below compare the color value
            // itself instead of settling it from the slot bits.
            if ((defaults & 2) != 0) {
               dirty &= ~0x70;
            }

            if ((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }
         } else {
            currentModifier = modifierDefault != 0 ? androidx.compose.ui.d.a.c : currentModifier;
            if ((defaults & 2) != 0) {
               color = ColorResolver.resolve(ThemeTokens.primaryColor, restartComposer);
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

         restartComposer.V();
         float strokePx = ((DensityConverter) restartComposer.K(CompositionLocalsKt.h)).toPx(strokeWidth);
         DrawStroke stroke = new DrawStroke(strokePx, 0.0F, strokeCap, 0, null, 26);
         InfiniteTransition transition = androidx.compose.animation.core.c.b(null, restartComposer, 1);
         // Three full turns, 0 to 1080 degrees, per 6000 ms cycle, repeated forever.
         InfiniteTransition.a rotation = androidx.compose.animation.core.c.a(transition, 0.0F, 1080.0F, AnimationSpecFactoryKt.infiniteRepeatable(AnimationSpecFactoryKt.tween(6000, 2, MotionTokens.springSpec), null, 0L, 6), null, restartComposer, 4536, 8);
         KeyframesSetup baseSetup = new KeyframesSetup(22);
         EntryMapper.EntryFactory baseKeyframes = new EntryMapper.EntryFactory<>();
         // baseSetup must fill the keyframes before they are wrapped into the spec on the next
         // line.
         baseSetup.invoke(baseKeyframes);
         InfiniteTransition.a baseRotation = androidx.compose.animation.core.c.a(transition, 0.0F, 360.0F, AnimationSpecFactoryKt.infiniteRepeatable(new EntryMapper<>(baseKeyframes), null, 0L, 6), null, restartComposer, 4536, 8);
         EntryMapper.EntryFactory sweepKeyframes = new EntryMapper.EntryFactory<>();
         // The sweep fraction rises from 0.1 to 0.87 by 3000 ms with easeOut, then returns to 0.1
         // at 6000 ms, matching the rotation cycle.
         sweepKeyframes.durationMillis = 6000;
         sweepKeyframes.createEntry(3000, 0.87F).easing = easeOut;
         sweepKeyframes.createEntry(6000, 0.1F);
         Unit unit = Unit.INSTANCE;
         InfiniteTransition.a sweep = androidx.compose.animation.core.c.a(transition, 0.1F, 0.87F, AnimationSpecFactoryKt.infiniteRepeatable(new EntryMapper<>(sweepKeyframes), null, 0L, 6), null, restartComposer, 4536, 8);
         androidx.compose.ui.d sizedModifier = SizeKt.n(ModifierUtils.withInputHandlerEnabled(currentModifier, true, new SemanticsSetup(21)), 40.0F);
         // The draw object captures every animated value, both colors and the stroke. It is
         // rebuilt if any check here is true or nothing is stored yet. Otherwise the object read
         // back below is reused.
         boolean invalid = restartComposer.I(sweep) | restartComposer.I(rotation) | restartComposer.I(baseRotation)
               | ((dirty & 0x1c00 ^ 0xc00) > 2048 && restartComposer.d(trackColor) || (dirty & 0xc00) == 2048) | restartComposer.v(stroke)
               | ((dirty & 0x70 ^ 0x30) > 32 && restartComposer.d(color) || (dirty & 0x30) == 32);
         Object block = restartComposer.u();
         if (invalid || block == androidx.compose.runtime.a.a_2.a) {
            SpinningRingDraw draw = new SpinningRingDraw(sweep, strokeCap, gapSize, strokeWidth, rotation, baseRotation, trackColor, stroke, color);
            restartComposer.o(draw);
            block = draw;
         }

         ColorUtils.ComposeWithModifier(0, restartComposer, sizedModifier, (Function1) block);
      } else {
         restartComposer.B();
      }

      androidx.compose.runtime.g scope = restartComposer.W();
      // The restart lambda gets the original changed and defaults, so a rerun goes through default
      // handling again.
      if (scope != null) {
         scope.d = new ContentLambda21(currentModifier, color, strokeWidth, trackColor, strokeCap, gapSize, changed, defaults);
      }
   }

   /**
    * Draws a ring filled according to progress. Bits 8, 0x20 and 0x40 of defaults select the
    * defaults for strokeWidth, strokeCap and gapSize: 4, 1 and 4.
    */
   public static final void DeterminateSpinner(Function0<Float> progress, androidx.compose.ui.d modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, androidx.compose.runtime.a composer, int changed, int defaults) {
      androidx.compose.runtime.c restartComposer = composer.g(-1798883595);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (restartComposer.v(progress) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.I(modifier) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= restartComposer.d(color) ? 256 : 128;
      }

      int strokeWidthDefault = defaults & 8;
      if (strokeWidthDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.b(strokeWidth) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= restartComposer.d(trackColor) ? 16384 : 8192;
      }

      int strokeCapDefault = defaults & 0x20;
      if (strokeCapDefault != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= restartComposer.c(strokeCap) ? 131072 : 65536;
      }

      int gapSizeDefault = defaults & 0x40;
      if (gapSizeDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= restartComposer.b(gapSize) ? 1048576 : 524288;
      }

      float usedStrokeWidth;
      // The skip rule is the same as in SpinningRing, over seven slots: 0x92493 masks bit 0 plus
      // each slot's low bit, and 599186 is 0x92492.
      if (restartComposer.n(dirty & 1, (dirty & 0x92493) != 599186)) {
         restartComposer.v0();
         if ((changed & 1) != 0 && !restartComposer.c0()) {
            restartComposer.B();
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

         restartComposer.V();
         // The progress wrapper is recreated only when the progress slot reads 4 or nothing is
         // stored yet.
         int progressChanged = (dirty & 0xe) == 4 ? 1 : 0;
         Object cachedProgress = restartComposer.u();
         Object empty = androidx.compose.runtime.a.a_2.a;
         if (progressChanged != 0 || cachedProgress == empty) {
            cachedProgress = new BoundedFloatSupplier(4, progress);
            restartComposer.o(cachedProgress);
         }

         Function0 boundedProgress = (Function0) cachedProgress;
         DensityConverter density = (DensityConverter) restartComposer.K(CompositionLocalsKt.h);
         DrawStroke stroke = new DrawStroke(density.toPx(strokeWidth), 0.0F, strokeCap, 0, null, 26);
         // The semantics setter captures the wrapper, so it is rebuilt whenever the check on the
         // wrapper is true.
         boolean progressInstanceChanged = restartComposer.I(boundedProgress);
         Object semantics = restartComposer.u();
         if (progressInstanceChanged || semantics == empty) {
            semantics = new ProgressSemanticsSetter(1, boundedProgress);
            restartComposer.o(semantics);
         }

         androidx.compose.ui.d sizedModifier = SizeKt.n(ModifierUtils.withInputHandlerEnabled(modifier, true, (Function1) semantics), 40.0F);
         boolean invalid = (dirty & 0x70000) == 131072 | restartComposer.I(boundedProgress) | (0x380000 & dirty) == 1048576 | (dirty & 0x1c00) == 2048
               | ((0xe000 & dirty ^ 0x6000) > 16384 && restartComposer.d(trackColor) || (dirty & 0x6000) == 16384) | restartComposer.v(stroke)
               | ((dirty & 0x380 ^ 0x180) > 256 && restartComposer.d(color) || (dirty & 0x180) == 256);
         Object block = restartComposer.u();
         float usedGapSize;
         // usedStrokeWidth and usedGapSize hold the values in effect after default handling and
         // feed the restart lambda below.
         if (!invalid && block != empty) {
            usedStrokeWidth = strokeWidth;
            usedGapSize = gapSize;
         } else {
            DeterminateSpinnerDraw draw = new DeterminateSpinnerDraw(boundedProgress, strokeCap, usedGapSize = gapSize, usedStrokeWidth = strokeWidth, trackColor, stroke, color);
            restartComposer.o(draw);
            block = draw;
         }

         ColorUtils.ComposeWithModifier(0, restartComposer, sizedModifier, (Function1) block);
         gapSize = usedGapSize;
      } else {
         restartComposer.B();
         usedStrokeWidth = strokeWidth;
      }

      androidx.compose.runtime.g scope = restartComposer.W();
      if (scope != null) {
         scope.d = new SpacerContentLambda(progress, modifier, color, usedStrokeWidth, trackColor, strokeCap, gapSize, changed, defaults);
      }
   }

   /**
    * Two segments chase each other across a 1750 ms cycle. When the defaults branch runs,
    * strokeCap and gapSize are always reset to 1 and 4, and their slots are fixed at 0b11
    * (0x6c00).
    */
   public static final void IndeterminateLinearBar(androidx.compose.ui.d modifier, long color, long trackColor, int strokeCap, float gapSize, androidx.compose.runtime.a composer, int changed) {
      Float end = 1.0F;
      Float start = 0.0F;
      androidx.compose.runtime.c restartComposer = composer.g(567589233);
      int dirty = changed | (restartComposer.d(color) ? 32 : 16) | (restartComposer.d(trackColor) ? 256 : 128) | 0x6c00;
      // There are five slots here: 0x2493 masks bit 0 plus each slot's low bit, and 9362 is
      // 0x2492.
      if (restartComposer.n(dirty & 1, (dirty & 0x2493) != 9362)) {
         restartComposer.v0();
         if ((changed & 1) != 0 && !restartComposer.c0()) {
            restartComposer.B();
         } else {
            strokeCap = 1;
            gapSize = 4.0F;
         }

         restartComposer.V();
         InfiniteTransition transition = androidx.compose.animation.core.c.b(null, restartComposer, 1);
         // Each value goes from 0 to 1 with easeInOut from its first entry. The windows in the
         // cycle are: first head 0–1000, first tail 250–1250, second head 650–1500, second tail
         // 900–1750. Each tail trails its head by 250 ms.
         EntryMapper.EntryFactory firstHeadKeyframes = new EntryMapper.EntryFactory<>();
         firstHeadKeyframes.durationMillis = 1750;
         ValidatedInputHolder firstEntry = firstHeadKeyframes.createEntry(0, start);
         CubicBezierEasing easing = IndicatorHelper.easeInOut;
         firstEntry.easing = easing;
         firstHeadKeyframes.createEntry(1000, end);
         Unit unit = Unit.INSTANCE;
         InfiniteTransition.a firstHead = androidx.compose.animation.core.c.a(transition, 0.0F, 1.0F, AnimationSpecFactoryKt.infiniteRepeatable(new EntryMapper<>(firstHeadKeyframes), null, 0L, 6), null, restartComposer, 4536, 8);
         EntryMapper.EntryFactory firstTailKeyframes = new EntryMapper.EntryFactory<>();
         firstTailKeyframes.durationMillis = 1750;
         firstTailKeyframes.createEntry(250, start).easing = easing;
         firstTailKeyframes.createEntry(1250, end);
         InfiniteTransition.a firstTail = androidx.compose.animation.core.c.a(transition, 0.0F, 1.0F, AnimationSpecFactoryKt.infiniteRepeatable(new EntryMapper<>(firstTailKeyframes), null, 0L, 6), null, restartComposer, 4536, 8);
         EntryMapper.EntryFactory secondHeadKeyframes = new EntryMapper.EntryFactory<>();
         secondHeadKeyframes.durationMillis = 1750;
         secondHeadKeyframes.createEntry(650, start).easing = easing;
         secondHeadKeyframes.createEntry(1500, end);
         InfiniteTransition.a secondHead = androidx.compose.animation.core.c.a(transition, 0.0F, 1.0F, AnimationSpecFactoryKt.infiniteRepeatable(new EntryMapper<>(secondHeadKeyframes), null, 0L, 6), null, restartComposer, 4536, 8);
         EntryMapper.EntryFactory secondTailKeyframes = new EntryMapper.EntryFactory<>();
         secondTailKeyframes.durationMillis = 1750;
         secondTailKeyframes.createEntry(900, start).easing = easing;
         secondTailKeyframes.createEntry(1750, end);
         InfiniteTransition.a secondTail = androidx.compose.animation.core.c.a(transition, 0.0F, 1.0F, AnimationSpecFactoryKt.infiniteRepeatable(new EntryMapper<>(secondTailKeyframes), null, 0L, 6), null, restartComposer, 4536, 8);
         // topPaddedModifier is appended to the caller's modifier before the semantics and size
         // steps.
         androidx.compose.ui.d sizedModifier = SizeKt.o(ModifierUtils.withInputHandlerEnabled(modifier.V0(Modifiers.topPaddedModifier), true, new SemanticsSetup(21)), 240.0F, 4.0F);
         boolean invalid = restartComposer.I(firstHead) | ((dirty & 0x380 ^ 0x180) > 256 && restartComposer.d(trackColor) || (dirty & 0x180) == 256) | restartComposer.I(firstTail)
               | ((dirty & 0x70 ^ 0x30) > 32 && restartComposer.d(color) || (dirty & 0x30) == 32) | restartComposer.I(secondHead) | restartComposer.I(secondTail);
         Object block = restartComposer.u();
         if (invalid || block == androidx.compose.runtime.a.a_2.a) {
            block = new ArcSegmentDrawer(strokeCap, gapSize, firstHead, trackColor, firstTail, color, secondHead, secondTail);
            restartComposer.o(block);
         }

         ColorUtils.ComposeWithModifier(0, restartComposer, sizedModifier, (Function1) block);
      } else {
         restartComposer.B();
      }

      androidx.compose.runtime.g scope = restartComposer.W();
      if (scope != null) {
         scope.d = new ComposableTwoArgLambda(modifier, color, trackColor, strokeCap, gapSize, changed);
      }
   }

   /**
    * The arc is inset by half the stroke width so the stroke stays inside the bounds. With width
    * 40 and stroke 4, the top-left is (2, 2) and the diameter is 36.
    */
   public static final void drawRingTrack(DrawScope scope, float startAngle, float sweepAngle, long color, DrawStroke stroke) {
      float inset = stroke.width / 2.0F;
      // Only the width (the high 32 bits of size) is read, so the circle is sized to the width
      // even in a non-square area.
      float diameter = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - 2.0F * inset;
      // top-left offset and size are packed as two float bit patterns in one long
      DrawScope.drawArc(scope, color, startAngle, sweepAngle, (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL,
            (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, stroke, 832);
   }

   /**
    * start and end are fractions of the width, and the line runs along the vertical center.
    */
   public static final void drawBarSegment(DrawScope scope, float start, float end, long color, float strokeWidth, int strokeCap) {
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
      // With width 200, start 0.2 and end 0.5, LTR draws from 40 to 100 and RTL draws from 100 to
      // 160.
      float endX = (ltr ? end : 1.0F - start) * width;
      // Cap 0, or a bar taller than it is wide, draws straight from startX to endX with no
      // clamping.
      if (strokeCap == 0 || height > width) {
         DrawScope.drawLine(scope, color, (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
               (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, 0, null, 496);
         return;
      }

      // keep the capped ends inside the bar
      float capInset = strokeWidth / 2.0F;
      // Both ends are clamped into [capInset, width - capInset]. For example, width 240 and stroke
      // 4 give a range of 2 to 238.
      float maxX = width - capInset;
      if (startX < capInset) {
         startX = capInset;
      }

      if (startX > maxX) {
         startX = maxX;
      }

      if (endX < capInset) {
         endX = capInset;
      }

      // maxX ends as min(endX, width - capInset) and becomes the drawn end point.
      if (!(endX > maxX)) {
         maxX = endX;
      }

      // Equal fractions draw nothing. The test uses start and end, not the clamped pixels.
      if (Math.abs(end - start) > 0.0F) {
         DrawScope.drawLine(scope, color, (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
               (long) Float.floatToRawIntBits(maxX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, strokeCap, null, 480);
      }
   }
}
