/*
 * Draws a purchased subscription's details inside a Surface. The details, the plan-selection
 * callback and the current Android Context are handed to the surface's content lambda. It works as
 * a restart group: it works out which parameters changed, skips drawing when none did, and
 * registers a lambda that calls it again with the same arguments on recomposition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BoughtSubscriptionDetailsKt {
    public static final void BoughtSubscriptionDetailsCard(androidx.compose.ui.Modifier modifier, Function1<? super MonetizationPlan, Unit> onPlanSelected, DiscoveryChannel.SubscriptionItem.BoughtSubscriptionDetails details, androidx.compose.runtime.Composer parentComposer, int i) {
        int i2;
        final DiscoveryChannel.SubscriptionItem.BoughtSubscriptionDetails boughtSubscriptionDetails;
        androidx.compose.ui.Modifier appliedModifier;
        modifier.getClass();
        onPlanSelected.getClass();
        boughtSubscriptionDetails = details;
        boughtSubscriptionDetails.getClass();
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-595778680);
        // Each parameter has a bit pair in i: modifier uses mask 6, onPlanSelected mask 48 and
        // details mask 384. When a pair is zero the composer is asked, and 4, 32 or 256 is stored
        // for changed, or 2, 16 or 128 for unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onPlanSelected) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Bit 512 in i makes details compare by instance through changedInstance instead of
            // changed.
            i2 |= ((i & 512) == 0 ? composer.changed(details) : composer.changedInstance(details)) ? 256 : 128;
        }
        // Mask 147 keeps the three unchanged bits plus bit 0, and drawing is skipped only when the
        // result is 146. For example, i = 0 with nothing changed gives i2 = 2|16|128 = 146.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ButtonColors2 buttonColors2 = ((ViDimens) composer.consume(AppThemeKt.LocalDimens)).cards;
            appliedModifier = modifier;
            SurfaceStyleKt.Surface(appliedModifier, null, 0L, 0L, null, 1.0f, ComposableLambdaKt.rememberComposableLambda(856588917, true, new PlacementMonitor4(boughtSubscriptionDetails, onPlanSelected, context, 0), composer, 54), composer, (i2 & 14) | 1572864, 30);
        } else {
            appliedModifier = modifier;
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original i, not i2, so change bits that were not
            // supplied are worked out again on restart.
            scope.updateScope(new ComposeScreenLambda3(appliedModifier, onPlanSelected, details, i, 1));
        }
    }
}
