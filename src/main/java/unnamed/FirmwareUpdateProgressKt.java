/*
 * Composables for the firmware update progress screen: a centered column holding a 32 circular
 * loader, an 8 spacer and a localized loading text, plus a screen wrapper that records the screen
 * for analytics and puts a content lambda inside AppTheme. The column is emitted by hand: a
 * ComposeUiNode is created or reused between startReusableNode and endNode, and its measure
 * policy, composition locals, key hash and modifier are set before its children are emitted. Each
 * function registers a restart lambda with the scope from endRestartGroup so Compose can recompose
 * it on its own.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class FirmwareUpdateProgressKt {
   public static final void FirmwareUpdateProgress(int $changed, Composer it) {
      Composer composer = it.startRestartGroup(-146023723);
      // With no parameters, a zero mask lets the runtime skip the body when nothing forces
      // recomposition; any nonzero mask runs it.
      if (composer.shouldExecute($changed != 0, $changed & 1)) {
         Modifier.Companion modifier = Modifier.Companion;
         Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
         CompositionLocal spacingLocal = AppThemeKt.spacingLocal;
         ((ViDimens)composer.consume(spacingLocal)).getClass();
         // Padding takes the theme's screenPadding from the spacing local together with a fixed
         // 16.
         Modifier padded = Preconditions5.padding(fillWidth, ((ViDimens)composer.consume(spacingLocal)).screenPadding, 16.0F);
         Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
         // Children are stacked with centered vertical arrangement and centered horizontally.
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(),
               alignment, composer, 54);
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
         // A node can only be emitted with an applier; invalidApplier throws, so the throw null
         // after it is never reached.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         // Inserting means this position is being composed for the first time, so a new node is
         // built from the factory; otherwise the existing node is reused.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // These properties are applied to the node just created or reused, before any child is
         // emitted into it.
         NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
         ((ViDimens)composer.consume(spacingLocal)).getClass();
         // The test tags give UI tests stable handles on the loader and its text.
         Modifier progressModifier = TestTagKt.testTag(ComposeJavaInterop.size(modifier, 32.0F), "SrcFirmwareUpdateProgress_progress");
         CompositionLocal colorsLocal = AppThemeKt.LocalColors;
         // The loader and the text both take their colors from the theme's LocalColors.
         Loaders.circular(progressModifier, ((ThemeColors3)composer.consume(colorsLocal)).contentColor(), 0.0F,
               ((ThemeColors3)composer.consume(colorsLocal)).getTrackColor(), 0, 0.0F, composer, 0, 52);
         ((ViDimens)composer.consume(spacingLocal)).getClass();
         androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.size(modifier, 8.0F), composer, 0);
         Texts.stringText(R.string.src_firmwareUpdateProgress_loaderText, TestTagKt.testTag(modifier, "SrcFirmwareUpdateProgress_loader_text"),
               ((ThemeColors3)composer.consume(colorsLocal)).contentColor(), composer, 48, 8);
         // Closing the node here keeps the loader, spacer and text as children of the column.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // A null scope means there is nothing to register for later recomposition.
      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The original changed mask is captured so a restart replays the call with the same
         // flags.
         scope.updateScope(new RestartLambda($changed, 10));
      }
   }

   public static final void FirmwareUpdateProgressScreen(Modifier modifier, Composer it, int $changed) {
      Composer composer = it.startRestartGroup(509836114);
      // Setting bits 1 and 2 fixes the modifier's parameter state: with $changed 0 the mask
      // becomes 6, so changed & 3 is 2 and the body may be skipped; with $changed 1 it is 3 and
      // the body runs.
      int changed = $changed | 6;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         ComposeAnalyticsKt.trackScreen("src_fw_update_progress", "SrcFirmwareUpdateProgressScreen", composer, 54);
         AppThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(938112775, true, new ContentLambda((byte)0, 6), composer, 54), composer, 6);
         // After the body runs, the restart lambda below captures Modifier.Companion rather than
         // the caller's value.
         modifier = Modifier.Companion;
      } else {
         composer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableContentLambda5(modifier, $changed, 1));
      }
   }
}
