package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CardLayoutKt {

   /**
    * Callers pass argument state in changed; the body rebuilds the same bits into dirty.
    */
   public static final void CardWithOptionalContent(Function0 onClick, androidx.compose.ui.d modifier, String clickLabel, ColorValue color,
         Integer iconRes, Function3 content, String subtitle, boolean visible, String footer,
         androidx.compose.runtime.a composer, int changed) {
      onClick.getClass();
      androidx.compose.runtime.c group = composer.g(-1694685798);
      // Each parameter has a 3-bit slot, set to the larger value (4, 32, 256…) when the argument
      // changed and the smaller one otherwise. The slot for visible is fixed, and content gets no
      // bit.
      int dirty = changed | (group.v(onClick) ? 4 : 2) | (group.I(modifier) ? 32 : 16) | (group.I(clickLabel) ? 256 : 128)
            | (group.I(color) ? 2048 : 1024) | (group.I(iconRes) ? 16384 : 8192) | (group.I(subtitle) ? 1048576 : 524288)
            | 0xc00000 | (group.I(footer) ? 67108864 : 33554432);
      // The body is skipped only when every masked slot shows the unchanged pattern 0x2492492
      // (38347922). group.B() then skips the group.
      if (group.n(dirty & 1, (0x2492493 & dirty) != 38347922)) {
         androidx.compose.ui.d fillWidth = SizeKt.d(modifier, 1.0F);
         ThemeLocal colorsLocal = AppThemeKt.colorSchemeLocal;
         androidx.compose.ui.d clickableModifier = ClickableModifiersKt.clickableItem(13,
               BackgroundKt.b(fillWidth, ((ThemeColors3) group.K(colorsLocal)).getBackgroundColor(), androidx.compose.ui.graphics.h.a),
               clickLabel, onClick, false);
         androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c,
               Alignments.Companion.verticalTop, group, 0);
         int hashCode = Long.hashCode(group.T);
         LocalValuesMap localValues = group.P();
         androidx.compose.ui.d materialized = ComposedModifierKt.c(group, clickableModifier);
         ComposeUiNode.q.getClass();
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
         NodeApplier applier = group.a_4;
         ComposableLambdaImpl subtitleContent = null;
         // invalidApplier throws, so the throw after it is never reached.
         if (applier == null) {
            ComposerChecks.invalidApplier();
            throw null;
         }
         group.y();
         // A node is constructed only while inserting; otherwise the existing node is reused.
         if (group.S) {
            group.A(constructor);
         } else {
            group.m();
         }
         NodeUpdater.set(group, columnPolicy, ComposeUiNode.Companion.f);
         NodeUpdater.set(group, localValues, ComposeUiNode.Companion.e);
         NodeUpdater.set(group, hashCode, ComposeUiNode.Companion.g);
         NodeUpdater.runUpdate(group, ComposeUiNode.Companion.h);
         NodeUpdater.set(group, materialized, ComposeUiNode.Companion.d);
         ComposableLambdaImpl iconContent;
         // Each branch opens and closes its own keyed group, so the with-icon and without-icon
         // shapes never share slot state.
         if (iconRes == null) {
            group.J(-2065859923);
            group.U(false);
            iconContent = null;
         } else {
            group.J(-2065859922);
            int icon = iconRes.intValue();
            iconContent = ComposableLambdas.create(-1394383935, new StyledLabelComposable(icon, 1), group);
            group.U(false);
         }
         if (subtitle == null) {
            group.J(-2065363148);
            group.U(false);
         } else {
            group.J(-2065363147);
            subtitleContent = ComposableLambdas.create(-603260576, new ComposeLambda13(subtitle, 1), group);
            group.U(false);
         }
         // Only color's slot (bits 10-12) is forwarded, because color sits in the same parameter
         // position there.
         PillItemKt.PillItemLayout(null, content, null, color, null, iconContent, subtitleContent, null, group, 0x30 | dirty & 0x1c00, 149);
         if (footer == null) {
            group.J(-2064517127);
            group.U(false);
         } else {
            group.J(-2064517126);
            androidx.compose.ui.d footerModifier = SizeKt.d(androidx.compose.ui.d.a.c, 1.0F);
            ThemeLocal dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) group.K(dimensLocal)).getClass();
            ((ViDimens) group.K(dimensLocal)).getClass();
            ((ViDimens) group.K(dimensLocal)).getClass();
            TextComposablesKt.styledTextSingleLine(footer, Preconditions5.padding(footerModifier, 32.0F, 0.0F, 32.0F, 16.0F, 2),
                  ((ThemeColors3) group.K(colorsLocal)).getTextColor(), null, 0, 0, 0, null, group, 0, 248);
            group.U(false);
         }
         group.U(true);
         // After a full run, the restart lambda re-invokes this with visible set to true.
         visible = true;
      } else {
         group.B();
      }
      androidx.compose.runtime.g scope = group.W();
      if (scope != null) {
         // Recomposition re-invokes this function with the same arguments and the original changed
         // bits.
         scope.d = new ContentLambda(onClick, modifier, clickLabel, color, iconRes, content, subtitle, visible, footer, changed);
      }
   }
}
