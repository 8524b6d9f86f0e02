package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionRowsKt {

   public static final void OptionRow(androidx.compose.ui.d modifier, int titleRes, int iconRes, boolean selected, boolean enabled, long borderColor, float borderWidth, long contentColor, long backgroundColor, Function0 onClick, androidx.compose.runtime.a composer, int changed) {
      // Fails at once on a null click handler.
      onClick.getClass();
      androidx.compose.runtime.c restartComposer = composer.g(-1110284990);
      // Each argument gets its own 3-bit group of change flags. The fixed 0x2490000 always marks
      // the two color, width and background arguments as unchanged.
      int dirty = changed | (restartComposer.I(modifier) ? 4 : 2) | (restartComposer.c(titleRes) ? 32 : 16) | (restartComposer.c(iconRes) ? 256 : 128) | (restartComposer.a(selected) ? 2048 : 1024) | (restartComposer.a(enabled) ? 16384 : 8192) | 0x2490000 | (restartComposer.v(onClick) ? 536870912 : 268435456);
      // The body runs unless every group reports unchanged. Otherwise the recorded content is
      // reused as-is.
      if (restartComposer.n(dirty & 1, (0x12492493 & dirty) != 306783378)) {
         restartComposer.v0();
         int resolvedDirty;
         // Defaults are resolved only on a normal call. In that case the passed border, content
         // and background colors and the border width are replaced with theme values.
         if ((changed & 1) != 0 && !restartComposer.c0()) {
            restartComposer.B();
            // Clears the flag groups of the four defaulted arguments (bits 16 to 27).
            resolvedDirty = dirty & 0xf000ffff;
         } else {
            // Theme defaults for the colors and the border width
            ThemeLocal colorsLocal = ThemeLocals.colors;
            borderColor = ((ThemeColors3)restartComposer.K(colorsLocal)).getBorder();
            DimensionValue rowSpacing = ((ThemeDimensions)restartComposer.K(ThemeLocals.dimensions)).rowSpacing;
            // Disabled rows take the disabled content color for both icon and title.
            if (enabled) {
               restartComposer.J(-1831975538);
               contentColor = ((ThemeColors3)restartComposer.K(colorsLocal)).getContent();
            } else {
               restartComposer.J(-1831974481);
               contentColor = ((ThemeColors3)restartComposer.K(colorsLocal)).getContentDisabled();
            }
            restartComposer.U(false);
            if (selected) {
               restartComposer.J(-1831972145);
               backgroundColor = ((ThemeColors3)restartComposer.K(colorsLocal)).getSelectedBackground();
            } else {
               restartComposer.J(-1831971058);
               backgroundColor = ((ThemeColors3)restartComposer.K(colorsLocal)).getBackground();
            }
            restartComposer.U(false);
            resolvedDirty = dirty & 0xf000ffff;
            borderWidth = 1.0F;
         }

         restartComposer.V();
         Object remembered = restartComposer.u();
         a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
         // The interaction source is created only when nothing is remembered yet, then reused
         // across recompositions.
         InteractionState interactionSource = (InteractionState)(remembered == empty ? MiscAdapter.newHolder(restartComposer) : remembered);
         ThemeLocal dimensionsLocal = ThemeLocals.dimensions;
         ((ThemeDimensions)restartComposer.K(dimensionsLocal)).getClass();
         androidx.compose.foundation.layout.a.h arrangement = new androidx.compose.foundation.layout.a.h(16.0F, true, new HorizontalAlignFunction(4));
         androidx.compose.ui.d fillModifier = SizeKt.d(modifier, 1.0F);
         BorderStrokeValue border = BorderStrokes.create(borderWidth, borderColor);
         ThemeLocal shapesLocal = ThemeLocals.shapes;
         ThemeShape shape = ((ThemeShapes)restartComposer.K(shapesLocal)).shape;
         float strokeWidth = border.width;
         BrushValue brush = border.brush;
         // Border and background share the theme shape, so the fill stays inside the stroke's
         // outline.
         androidx.compose.ui.d backgroundModifier = BackgroundKt.b(fillModifier.V0(new BorderElement(strokeWidth, brush, shape)), backgroundColor, ((ThemeShapes)restartComposer.K(shapesLocal)).shape);
         androidx.compose.ui.d.a emptyModifier = androidx.compose.ui.d.a.c;
         androidx.compose.ui.d clickModifier;
         // Disabled rows get no click handling or indication at all.
         if (enabled) {
            restartComposer.J(-955961144);
            clickModifier = ClickModifiers.withClick(emptyModifier, interactionSource, (IndicationValue)restartComposer.K(IndicationKt.a), false, null, onClick, 28);
            restartComposer.U(false);
         } else {
            restartComposer.J(-955715376);
            restartComposer.U(false);
            clickModifier = emptyModifier;
         }

         androidx.compose.ui.d combinedModifier = backgroundModifier.V0(clickModifier);
         ((ThemeDimensions)restartComposer.K(dimensionsLocal)).getClass();
         ((ThemeDimensions)restartComposer.K(dimensionsLocal)).getClass();
         androidx.compose.ui.d paddedModifier = PaddingModifiers.symmetric(combinedModifier, 16.0F, 18.0F);
         // True only when the enabled flag group is marked changed. The semantics block is then
         // rebuilt, as it is on the first pass.
         int enabledChanged = (resolvedDirty & 0xe000) == 16384 ? 1 : 0;
         Object semanticsBlock = restartComposer.u();
         if (enabledChanged != 0 || semanticsBlock == empty) {
            semanticsBlock = new RowSemantics(1, enabled);
            restartComposer.o(semanticsBlock);
         }

         androidx.compose.ui.d rowModifier = SemanticsModifiers.semanticsOf(paddedModifier, false, (Function1)semanticsBlock);
         androidx.compose.foundation.layout.s measurePolicy = androidx.compose.foundation.layout.r.a(arrangement, AlignmentStrategy.Alignments.centerVertically, restartComposer, 48);
         int keyHash = Long.hashCode(restartComposer.T);
         LocalsMap localsMap = restartComposer.P();
         androidx.compose.ui.d materializedModifier = ComposedModifierKt.c(restartComposer, rowModifier);
         ComposeUiNode.q.getClass();
         Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
         // Composing this row requires an applier. Without one it throws.
         if (restartComposer.a_4 == null) {
            ComposeErrors.invalidApplier();
            throw null;
         }

         restartComposer.y();
         // On first insertion a new node is created; later passes reuse the existing node.
         if (restartComposer.S) {
            restartComposer.A(nodeFactory);
         } else {
            restartComposer.m();
         }

         MiscHelpers.rememberKeyed(restartComposer, measurePolicy, ComposeUiNode.Companion.f);
         MiscHelpers.rememberKeyed(restartComposer, localsMap, ComposeUiNode.Companion.e);
         MiscHelpers.rememberKeyed(restartComposer, keyHash, ComposeUiNode.Companion.g);
         MiscHelpers.sideEffect(restartComposer, ComposeUiNode.Companion.h);
         MiscHelpers.rememberKeyed(restartComposer, materializedModifier, ComposeUiNode.Companion.d);
         // Shifting by 6 moves the icon argument's change flags into the callee's first flag
         // group.
         ImageIconKt.ContentImage(iconRes, StringResources2.withTestTag(emptyModifier, "option_rows_start_icon"), null, contentColor, 0.0F, restartComposer, resolvedDirty >> 6 & 14 | 48, 20);
         // Shifting by 3 moves the title argument's flags into the callee's first group.
         HeadlineTextKt.HeadlineText(titleRes, StringResources2.withTestTag(new EdgeFadeElement(1.0F, true), "option_rows_title"), contentColor, restartComposer, resolvedDirty >> 3 & 14, 8);
         // The checkmark is emitted only for a selected row.
         if (selected) {
            restartComposer.J(-790577711);
            long checkmarkColor = ((ThemeColors3)restartComposer.K(ThemeLocals.colors)).getCheckmark();
            ImageIconKt.ContentImage(R.drawable.ic_checkmark, StringResources2.withTestTag(emptyModifier, "option_rows_checkmark"), null, checkmarkColor, 0.0F, restartComposer, 48, 20);
            restartComposer.U(false);
         } else {
            restartComposer.J(-790365020);
            restartComposer.U(false);
         }

         restartComposer.U(true);
      } else {
         restartComposer.B();
      }

      androidx.compose.runtime.g scope = restartComposer.W();
      if (scope != null) {
         // The restart callback captures the theme values resolved above, not the caller's
         // original colors.
         scope.d = new OptionRowRestart(modifier, titleRes, iconRes, selected, enabled, borderColor, borderWidth, contentColor, backgroundColor, onClick, changed);
      }

   }
}
