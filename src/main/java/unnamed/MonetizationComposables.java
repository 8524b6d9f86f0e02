/*
 * Compose UI for the subscription screens: a full-width subscription list, a fixed-width outlined
 * card with icon, title and subtitle, and a subscription details card. Each function follows the
 * same pattern. It opens a restart group and folds per-argument change bits into a dirty mask. It
 * draws only when that mask shows a change or a forced run, and otherwise skips to the group end.
 * Finally it registers a lambda holding the same arguments, so the group can be recomposed on its
 * own.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocal;

public final class MonetizationComposables {

   public static final void showSubscriptionList(List list, androidx.compose.runtime.Composer composer, final int changed) {
      androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(183114308);
      // Only the slot for list is computed, as 32 if it changed or 16 if not; the caller's bits in
      // changed are kept.
      int dirty = (restartComposer.changed(list) ? 32 : 16) | changed;
      // Example: with changed = 2 and list unchanged, dirty is 18, and 18 & 19 = 18, so the body
      // is skipped. If list changed, dirty is 34, and 34 & 19 = 2, so the body runs.
      if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         ContentLayout.subcomposeContent(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), null, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(372989998, true, new ComposeContent(list, 6), restartComposer, 54), restartComposer, 3072);
      } else {
         restartComposer.skipToGroupEnd();
      }

      // The scope may be null, and then nothing is registered; the lambda receives the caller's
      // changed value, not dirty.
      androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DispatchLambda(changed, 3, list));
      }

   }

   public static final void showTopColoredLabel(final androidx.compose.ui.Modifier modifier, final float width, final int iconRes, final String title, final String subtitle, androidx.compose.runtime.Composer composer, final int changed) {
      androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1170046949);
      // Each argument gets a two-bit slot, with the high bit set if it changed and the low bit set
      // if not.
      int dirty = changed | (restartComposer.changed(modifier) ? 4 : 2) | (restartComposer.changed(width) ? 32 : 16) | (restartComposer.changed(iconRes) ? 256 : 128) | (restartComposer.changed(title) ? 2048 : 1024)
            | (restartComposer.changed(subtitle) ? 16384 : 8192);
      // 9363 masks bit 0 and the low (unchanged) bit of every slot. With changed = 0 and nothing
      // changed, dirty is 2+16+128+1024+8192 = 9362, so the body is skipped.
      if (restartComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
         androidx.compose.ui.Modifier sizedModifier = ComposeJavaInterop.width(modifier, width);
         CompositionLocal colorSchemeLocal = AppThemeKt.LocalColorScheme;
         long containerColor = ((ThemeColors3)restartComposer.consume(colorSchemeLocal)).surface();
         long contentColor = ((ThemeColors3)restartComposer.consume(colorSchemeLocal)).getOnSurface();
         long disabledContainerColor = ((ThemeColors3)restartComposer.consume(colorSchemeLocal)).surface();
         long disabledContentColor = ((ThemeColors3)restartComposer.consume(colorSchemeLocal)).getOnSurface();
         // Both the enabled and disabled colors reuse the surface and on-surface values read from
         // the color scheme.
         ButtonColors colors = new ButtonColors(containerColor, contentColor, disabledContentColor, disabledContainerColor);
         StrokeWidthPair border = ((ViDimens)restartComposer.consume(AppThemeKt.spacingLocal)).border;
         SurfaceLayout.surface(sizedModifier, null, colors, null, ComposeUtils.createColor(1.0F, ((ThemeColors3)restartComposer.consume(colorSchemeLocal)).outline()), ComposableLambdaKt.rememberComposableLambda(-1405428751, true, new BenefitCardContent(iconRes, title, subtitle), restartComposer, 54), restartComposer, 196608);
      } else {
         restartComposer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RowLambda(modifier, width, iconRes, title, subtitle, changed));
      }

   }

   public static final void showSubscriptionDetails(final androidx.compose.ui.Modifier modifier, final Function1<? super MonetizationPlan, Unit> onClick, final DiscoveryChannel.SubscriptionItem.SubscriptionDetails subscriptionDetails, androidx.compose.runtime.Composer composer, final int changed) {
      androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-664188899);
      int dirty;
      // A slot the caller already filled in changed is used as it is; only empty slots are
      // compared here.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         // Bit 512 in changed switches the comparison for subscriptionDetails from changed to
         // changedInstance.
         dirty |= ((changed & 512) == 0 ? restartComposer.changed(subscriptionDetails) : restartComposer.changedInstance(subscriptionDetails)) ? 256 : 128;
      }

      // 147 masks bit 0 plus the low bit of each of the three slots, and 146 means all three are
      // unchanged with no forced run.
      if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         Context context = (Context)restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         CardSpacing cards = ((ViDimens)restartComposer.consume(AppThemeKt.spacingLocal)).cards;
         // dirty & 14 forwards only the modifier's slot on to card.
         CardLayout.card(modifier, null, ((ThemeColors3)restartComposer.consume(AppThemeKt.LocalColorScheme)).surface(), 0L, null, 1.0F, ComposableLambdaKt.rememberComposableLambda(-1271695286, true, new ComposableContentLambda12(subscriptionDetails, onClick, context, 1), restartComposer, 54), restartComposer, dirty & 14 | 1572864, 26);
      } else {
         restartComposer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScreenContentLambda7(changed, 7, modifier, onClick, subscriptionDetails));
      }

   }
}
