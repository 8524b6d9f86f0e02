/*
 * Compose row showing an icon, a title and, when selected, a checkmark, with a themed border,
 * background and optional click handling. It follows Compose's restartable-group protocol. Each
 * parameter's change state is folded into a dirty mask, and the body is skipped when nothing
 * changed. Otherwise it resolves theme defaults for border color, border width, content color and
 * background color. It then emits a Row layout node with its children and registers a restart
 * lambda that can recompose the row with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class OptionRowsKt {

   public static final void OptionRow(androidx.compose.ui.Modifier modifier, int titleRes, int iconRes, boolean selected, boolean enabled, long borderColor, float borderWidth, long contentColor, long backgroundColor, Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
      onClick.getClass();
      androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1110284990);
      // Each parameter has a bit pair in the mask, with the higher bit set when its value changed
      // and the lower when it did not. For example, modifier uses 4 versus 2 and titleRes uses 32
      // versus 16. The four color and width parameters get a fixed constant instead of a
      // comparison, and onClick is compared by instance.
      int dirty = changed | (restartComposer.changed(modifier) ? 4 : 2) | (restartComposer.changed(titleRes) ? 32 : 16) | (restartComposer.changed(iconRes) ? 256 : 128) | (restartComposer.changed(selected) ? 2048 : 1024) | (restartComposer.changed(enabled) ? 16384 : 8192) | 0x2490000 | (restartComposer.changedInstance(onClick) ? 536870912 : 268435456);
      // Comparing the masked value with the all-unchanged pattern tells whether any parameter
      // changed; if none did and no recomposition is forced, the body is skipped and the previous
      // output stays.
      if (restartComposer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
         restartComposer.startDefaults();
         int resolvedDirty;
         // When the caller reports that defaults were already supplied and they are still valid,
         // the default computation is skipped. In both branches 0xf000ffff clears the dirty bits
         // of the default-valued parameters.
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            resolvedDirty = dirty & 0xf000ffff;
         } else {
            // Theme defaults for the colors and the border width
            CompositionLocal colorsLocal = AppThemeKt.colorsLocal;
            borderColor = ((ThemeColors3)restartComposer.consume(colorsLocal)).getBorder();
            DimensionValue rowSpacing = ((ViDimens)restartComposer.consume(AppThemeKt.LocalDimensions)).rowSpacing;
            if (enabled) {
               // Distinct replace-group keys keep the enabled and disabled branches in separate
               // composition slots, so switching branches does not reuse the wrong slot.
               restartComposer.startReplaceGroup(-1831975538);
               contentColor = ((ThemeColors3)restartComposer.consume(colorsLocal)).getContent();
            } else {
               restartComposer.startReplaceGroup(-1831974481);
               contentColor = ((ThemeColors3)restartComposer.consume(colorsLocal)).getContentDisabled();
            }
            restartComposer.endReplaceGroup();
            if (selected) {
               restartComposer.startReplaceGroup(-1831972145);
               backgroundColor = ((ThemeColors3)restartComposer.consume(colorsLocal)).getSelectedBackground();
            } else {
               restartComposer.startReplaceGroup(-1831971058);
               backgroundColor = ((ThemeColors3)restartComposer.consume(colorsLocal)).getBackground();
            }
            restartComposer.endReplaceGroup();
            resolvedDirty = dirty & 0xf000ffff;
            // The border width is forced to 1 here, whatever value the caller passed.
            borderWidth = 1.0F;
         }

         restartComposer.endDefaults();
         Object remembered = restartComposer.rememberedValue();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         // Reuses the remembered interaction source, obtaining a new one through
         // MiscAdapter.newHolder only while the slot is still empty.
         InteractionState interactionSource = (InteractionState)(remembered == empty ? MiscAdapter.newHolder(restartComposer) : remembered);
         CompositionLocal dimensionsLocal = AppThemeKt.LocalDimensions;
         ((ViDimens)restartComposer.consume(dimensionsLocal)).getClass();
         // Children are spaced 16 apart, and the row fills the available width.
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ComposeJavaInterop.spacedBy(16.0F);
         androidx.compose.ui.Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         BorderStrokeValue border = BorderStrokes.create(borderWidth, borderColor);
         CompositionLocal shapesLocal = AppThemeKt.LocalShapes;
         ThemeShape shape = ((ThemeShapes)restartComposer.consume(shapesLocal)).shape;
         float strokeWidth = border.width;
         BrushValue brush = border.brush;
         // The border element is chained before the background, and both use the theme's shape.
         androidx.compose.ui.Modifier backgroundModifier = ComposeJavaInterop.background(fillModifier.then(new BorderElement(strokeWidth, brush, shape)), backgroundColor, ((ThemeShapes)restartComposer.consume(shapesLocal)).shape);
         androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
         androidx.compose.ui.Modifier clickModifier;
         // A disabled row gets no click modifier, so it ignores taps. The empty replace group
         // keeps the slot layout consistent between both cases.
         if (enabled) {
            restartComposer.startReplaceGroup(-955961144);
            clickModifier = ClickModifiers.withClick(emptyModifier, interactionSource, (IndicationValue)restartComposer.consume(IndicationKt.getLocalIndication()), false, null, onClick, 28);
            restartComposer.endReplaceGroup();
         } else {
            restartComposer.startReplaceGroup(-955715376);
            restartComposer.endReplaceGroup();
            clickModifier = emptyModifier;
         }

         androidx.compose.ui.Modifier combinedModifier = backgroundModifier.then(clickModifier);
         ((ViDimens)restartComposer.consume(dimensionsLocal)).getClass();
         ((ViDimens)restartComposer.consume(dimensionsLocal)).getClass();
         androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(combinedModifier, 16.0F, 18.0F);
         // The semantics block is rebuilt only when the enabled bits read 16384 (changed) or
         // nothing has been remembered yet. For example, toggling enabled from true to false
         // replaces it.
         int enabledChanged = (resolvedDirty & 0xe000) == 16384 ? 1 : 0;
         Object semanticsBlock = restartComposer.rememberedValue();
         if (enabledChanged != 0 || semanticsBlock == empty) {
            semanticsBlock = new RowSemantics(1, enabled);
            restartComposer.updateRememberedValue(semanticsBlock);
         }

         androidx.compose.ui.Modifier rowModifier = SemanticsModifiers.semanticsOf(paddedModifier, false, (Function1)semanticsBlock);
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), restartComposer, 48);
         int keyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
         CompositionLocalMap localsMap = restartComposer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
         // Emitting a layout node needs an applier; without one, invalidApplier throws before the
         // throw is reached.
         if (restartComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         restartComposer.startReusableNode();
         // On first composition a node is created from the factory; on recomposition the existing
         // node is reused.
         if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
         } else {
            restartComposer.useNode();
         }

         // The measure policy, composition locals, key hash and modifier are written to the node
         // before any children are emitted.
         NodeUpdater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(restartComposer, localsMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(restartComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.reconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         NodeUpdater.set(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
         // The icon's change bits sit at 128 and 256, so shifting right by 6 and masking with 14
         // moves them to 2 and 4, the first-parameter slot of ContentImage.
         ImageIconKt.ContentImage(iconRes, TestTagKt.testTag(emptyModifier, "option_rows_start_icon"), null, contentColor, 0.0F, restartComposer, resolvedDirty >> 6 & 14 | 48, 20);
         // titleRes's bits at 16 and 32 shift right by 3 to 2 and 4. The weight lets the title
         // take the width left over after the icon and checkmark.
         HeadlineTextKt.HeadlineText(titleRes, TestTagKt.testTag(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), "option_rows_title"), contentColor, restartComposer, resolvedDirty >> 3 & 14, 8);
         if (selected) {
            restartComposer.startReplaceGroup(-790577711);
            long checkmarkColor = ((ThemeColors3)restartComposer.consume(AppThemeKt.colorsLocal)).getCheckmark();
            ImageIconKt.ContentImage(R.drawable.ic_checkmark, TestTagKt.testTag(emptyModifier, "option_rows_checkmark"), null, checkmarkColor, 0.0F, restartComposer, 48, 20);
            restartComposer.endReplaceGroup();
         } else {
            restartComposer.startReplaceGroup(-790365020);
            restartComposer.endReplaceGroup();
         }

         restartComposer.endNode();
      } else {
         restartComposer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the resolved colors and width, so a restart recomposes with
         // these values and the original change flags.
         scope.updateScope(new OptionRowRestart(modifier, titleRes, iconRes, selected, enabled, borderColor, borderWidth, contentColor, backgroundColor, onClick, changed));
      }

   }
}
