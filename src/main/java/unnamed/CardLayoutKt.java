/*
 * Draws a clickable, full-width card whose background colour comes from the theme's colour scheme.
 * The card holds a column node with a PillItemLayout and, when footer text is given, a single-line
 * footer label under it. The column node is built by hand through the composer: create or reuse
 * the node, then push its measure policy, composition locals, key hash and modifier. Optional icon
 * and subtitle slots become remembered composable lambdas only when their values are non-null.
 * When the restart group ends, a ContentLambda is registered so the runtime can call the card
 * again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class CardLayoutKt {

   /**
    * iconRes and subtitle may be null, and each then leaves its slot empty. footer may also be
    * null, and then no footer label is drawn. content goes straight into the pill layout.
    */
   public static final void CardWithOptionalContent(Function0 onClick, androidx.compose.ui.Modifier modifier, String clickLabel, ColorValue color,
         Integer iconRes, Function3 content, String subtitle, boolean visible, String footer,
         androidx.compose.runtime.Composer composer, int changed) {
      // Fails fast with a NullPointerException when onClick is null.
      onClick.getClass();
      androidx.compose.runtime.Composer group = composer.startRestartGroup(-1694685798);
      // Each parameter has a three-bit slot: the higher value marks an argument that differs from
      // the last composition and the lower one an equal argument. For example, onClick gives 4 if
      // it changed and 2 if not. content's slot comes only from changed, and visible's slot is
      // always set to the constant 0xc00000.
      int dirty = changed | (group.changedInstance(onClick) ? 4 : 2) | (group.changed(modifier) ? 32 : 16) | (group.changed(clickLabel) ? 256 : 128)
            | (group.changed(color) ? 2048 : 1024) | (group.changed(iconRes) ? 16384 : 8192) | (group.changed(subtitle) ? 1048576 : 524288)
            | 0xc00000 | (group.changed(footer) ? 67108864 : 33554432);
      // The body is skipped only when every masked slot shows the unchanged pattern 0x2492492
      // (38347922). group.skipToGroupEnd() then skips the group.
      if (group.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
         // Stretches the caller's modifier to full width before the background and click handling
         // are chained onto it.
         androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
         CompositionLocal colorsLocal = AppThemeKt.colorSchemeLocal;
         // The background is drawn with a rectangle shape. Click handling with clickLabel is
         // applied on top, so the whole card area is the tap target.
         androidx.compose.ui.Modifier clickableModifier = ClickableModifiersKt.clickableItem(13,
               ComposeJavaInterop.background(fillWidth, ((ThemeColors3) group.consume(colorsLocal)).getBackgroundColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
               clickLabel, onClick, false);
         // Children are stacked from the top and aligned to the start edge.
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
               Alignment.Companion.getStart(), group, 0);
         // The key hash, the local map and the materialized modifier are read before the node
         // starts, because they are then written into that node.
         int hashCode = Long.hashCode(group.getCompositeKeyHashCode());
         CompositionLocalMap localValues = group.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(group, clickableModifier);
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         Applier<?> applier = group.getApplier();
         ComposableLambdaImpl subtitleContent = null;
         // Without an applier no node can be emitted. invalidApplier reports this, and the throw
         // ends the method on that path.
         if (applier == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }
         // While inserting, a new ComposeUiNode is built from the companion's constructor. On
         // recomposition the node already in the slot table is reused instead.
         group.startReusableNode();
         if (group.getInserting()) {
            group.createNode(constructor);
         } else {
            group.useNode();
         }
         // Each NodeUpdater.set pushes one value into the node through the given setter. The order
         // matches the values gathered above.
         NodeUpdater.set(group, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(group, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(group, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.reconcile(group, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         NodeUpdater.set(group, materialized, ComposeUiNode.Companion.getSetModifier());
         ComposableLambdaImpl iconContent;
         // The two branches open replace groups with different keys. This keeps the slot table
         // aligned when iconRes switches between null and a value across compositions.
         if (iconRes == null) {
            group.startReplaceGroup(-2065859923);
            group.endReplaceGroup();
            iconContent = null;
         } else {
            group.startReplaceGroup(-2065859922);
            int icon = iconRes.intValue();
            // Key 54 and the remembered lambda keep the same instance across recompositions while
            // icon is unchanged.
            iconContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1394383935, true, new StyledLabelComposable(icon, 1), group, 54);
            group.endReplaceGroup();
         }
         // Same pattern as the icon: a null subtitle leaves subtitleContent null, and the pill
         // layout then gets no subtitle slot.
         if (subtitle == null) {
            group.startReplaceGroup(-2065363148);
            group.endReplaceGroup();
         } else {
            group.startReplaceGroup(-2065363147);
            subtitleContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-603260576, true, new ComposeLambda13(subtitle, 1), group, 54);
            group.endReplaceGroup();
         }
         // dirty & 0x1c00 keeps only color's slot. The bits line up because color is also the
         // fourth argument of PillItemLayout.
         PillItemKt.PillItemLayout(null, content, null, color, null, iconContent, subtitleContent, null, group, 0x30 | dirty & 0x1c00, 149);
         // The footer label is added only for non-null text, inside its own replace group, for the
         // same alignment reason as above.
         if (footer == null) {
            group.startReplaceGroup(-2064517127);
            group.endReplaceGroup();
         } else {
            group.startReplaceGroup(-2064517126);
            androidx.compose.ui.Modifier footerModifier = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) group.consume(dimensLocal)).getClass();
            ((ViDimens) group.consume(dimensLocal)).getClass();
            ((ViDimens) group.consume(dimensLocal)).getClass();
            TextComposables2.styledTextSingleLine(footer, Preconditions5.padding(footerModifier, 32.0F, 0.0F, 32.0F, 16.0F, 2),
                  ((ThemeColors3) group.consume(colorsLocal)).getTextColor(), null, 0, 0, 0, null, group, 0, 248);
            group.endReplaceGroup();
         }
         group.endNode();
         // After a full pass, visible is set to true, so the restart lambda below recomposes with
         // true. On a skipped pass the caller's value is kept.
         visible = true;
      } else {
         group.skipToGroupEnd();
      }
      // endRestartGroup returns a scope only when this group can be recomposed on its own, hence
      // the null check.
      androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
      if (scope != null) {
         // The registered lambda calls the card again with the original changed value, not the
         // computed dirty mask.
         scope.updateScope(new ContentLambda(onClick, modifier, clickLabel, color, iconRes, content, subtitle, visible, footer, changed));
      }
   }
}
