/*
 * Composable that places the product details in a full-width Surface tagged PRODUCT_DETAILS_ROOT
 * and coloured with the theme's surface color. Its content is a ContentLambda built from details
 * and onAction. It follows the restart-group protocol: it builds a change mask for its three
 * inputs, skips the body when shouldExecute says so, and registers ProductDetailsLambda so the
 * runtime can call it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocal;

public final class ProductDetailsKt {
   public static final void ProductDetailsRoot(androidx.compose.ui.Modifier modifier,
         DiscoveryChannel.DiscoveryChannelItem.ProductDetails details,
         Function3<? super String, ? super String, ? super String, Unit> onAction,
         androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-891497737);
      // Each parameter gets its own bit pair, ORed with the caller's changed bits: 2 or 4 for
      // modifier, 16 or 32 for details, 128 or 256 for onAction. The higher value marks a changed
      // input. For example, with three unchanged inputs and changed 0, dirty is 2|16|128 = 146.
      int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed | (restartComposer.changedInstance(details) ? 32 : 16)
            | (restartComposer.changedInstance(onAction) ? 256 : 128);

      // 147 masks bits 0, 1, 4 and 7. The comparison is false only when every input carries its
      // unchanged bit and bit 0 is clear. In the example above, 146 & 147 = 146, so the composer
      // is allowed to skip.
      if (!restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         restartComposer.skipToGroupEnd();
      } else {
         CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
         restartComposer.consume(windowSizeLocal);
         androidx.compose.ui.Modifier rootModifier = SizeKt.fillMaxWidth(TestTagKt.testTag(Preconditions5.paddingSymmetric(modifier, 16.0F, 0.0F, 2), "PRODUCT_DETAILS_ROOT"), 1.0F);
         SurfaceStyle cards = ((DiscoverChannelSizeClass) restartComposer.consume(windowSizeLocal)).cards;
         SurfaceStyleKt.Surface(rootModifier, null,
               ((ThemeColors3) restartComposer.consume(AppThemeKt.colorSchemeLocal)).getSurfaceColor(), 0L, null, 1.0F,
               ComposableLambdaKt.rememberComposableLambda(664792682, true, new ContentLambda(2, details, onAction), restartComposer, 54),
               restartComposer, 1572864, 26);
      }

      // The scope is null when the runtime needs no restart callback. Otherwise the lambda
      // captures the original four arguments so this group can be recomposed on its own.
      androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ProductDetailsLambda(modifier, details, onAction, changed));
      }

   }
}
