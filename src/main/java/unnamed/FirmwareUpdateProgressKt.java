package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.jvm.functions.Function0;

/**
 * Draws an in-progress firmware update: a spinner, a spacer and a loader label, stacked in a
 * horizontally centred column.
 */
public final class FirmwareUpdateProgressKt {
   public static final void FirmwareUpdateProgress(int $changed, Composer it) {
      ComposerImpl composer = it.g(-146023723);
      if (composer.n($changed & 1, $changed != 0)) {
         Modifier.Companion modifier = Modifier.Companion.c;
         // The column fills the width, then gets the theme's screen padding and 16.0F as padding.
         Modifier fillWidth = SizeKt.d(modifier, 1.0F);
         ThemeLocal spacingLocal = OneViConnectThemeKt.LocalSpacing;
         ((ThemeSpacing)composer.K(spacingLocal)).getClass();
         Modifier padded = CommonExt.padding(fillWidth, ((ThemeSpacing)composer.K(spacingLocal)).screenPadding, 16.0F);
         AxisAlignment.Horizontal alignment = Alignments.Standard.centerHorizontally;
         androidx.compose.foundation.layout.s measurePolicy = androidx.compose.foundation.layout.r.a(androidx.compose.foundation.layout.a.d,
               alignment, composer, 54);
         int hashCode = Long.hashCode(composer.T);
         LocalValueMap localValues = composer.P();
         Modifier materialized = ComposedModifierKt.c(composer, padded);
         ComposeUiNode.q.getClass();
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
         // The throw stops the method here even if the preceding call returns.
         if (composer.a_4 == null) {
            ComposeErrors.invalidApplier();
            throw null;
         }

         composer.y();
         if (composer.S) {
            composer.A(factory);
         } else {
            composer.m();
         }

         // Node properties are set in this order once the node exists: measure policy, locals,
         // hash key, then the materialized modifier.
         NodeUpdates.set(composer, measurePolicy, ComposeUiNode.Companion.f);
         NodeUpdates.set(composer, localValues, ComposeUiNode.Companion.e);
         NodeUpdates.set(composer, hashCode, ComposeUiNode.Companion.g);
         NodeUpdates.run(composer, ComposeUiNode.Companion.h);
         NodeUpdates.set(composer, materialized, ComposeUiNode.Companion.d);
         ((ThemeSpacing)composer.K(spacingLocal)).getClass();
         // These tag strings identify the spinner and the label. Renaming them breaks any lookup
         // that uses these exact strings.
         Modifier progressModifier = ModifierTags.withTag(SizeKt.n(modifier, 32.0F), "SrcFirmwareUpdateProgress_progress");
         ThemeLocal colorsLocal = OneViConnectThemeKt.LocalColors;
         Loaders.circular(progressModifier, ((ThemeColors)composer.K(colorsLocal)).contentColor(), 0.0F,
               ((ThemeColors)composer.K(colorsLocal)).trackColor(), 0, 0.0F, composer, 0, 52);
         ((ThemeSpacing)composer.K(spacingLocal)).getClass();
         Spacers.spacer(composer, SizeKt.n(modifier, 8.0F));
         Texts.stringText(R.string.src_firmwareUpdateProgress_loaderText, ModifierTags.withTag(modifier, "SrcFirmwareUpdateProgress_loader_text"),
               ((ThemeColors)composer.K(colorsLocal)).contentColor(), composer, 48, 8);
         composer.U(true);
      } else {
         composer.B();
      }

      RecomposeScopeImpl scope = composer.W();
      if (scope != null) {
         // The restart scope gets the same $changed value that this call received.
         scope.d = new RestartLambda($changed, 10);
      }
   }

   /**
    * Records an analytics screen view, then draws the content inside the app theme.
    */
   public static final void FirmwareUpdateProgressScreen(Modifier modifier, Composer it, int $changed) {
      ComposerImpl composer = it.g(509836114);
      // OR-ing 6 changes only this local copy. The restart lambda still receives the caller's
      // original $changed.
      int changed = $changed | 6;
      if (composer.n(changed & 1, (changed & 3) != 2)) {
         ComposeAnalyticsKt.trackScreen("src_fw_update_progress", "SrcFirmwareUpdateProgressScreen", composer, 54);
         OneViConnectThemeKt.OneViConnectTheme(ComposableLambdas.remember(938112775, new ContentLambda((byte)0, 6), composer), composer, 6);
         // After composing, modifier is replaced with Modifier.Companion. A restart therefore
         // passes the default modifier, not the caller's.
         modifier = Modifier.Companion.c;
      } else {
         composer.B();
      }

      RecomposeScopeImpl scope = composer.W();
      if (scope != null) {
         scope.d = new ModifierRestartLambda(modifier, $changed, 1);
      }
   }
}
