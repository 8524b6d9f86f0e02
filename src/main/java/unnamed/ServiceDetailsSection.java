/*
 * Composable that draws the service details of a discovery channel item as a full-width surface.
 * Its body is a remembered composable lambda built from the details and the invite callback. It
 * follows the restart-group protocol: start a group, build a dirty mask from the incoming flags
 * and the arguments, then run or skip. Last, it registers ServiceDetailsUpdate so the composer can
 * call it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocal;

public final class ServiceDetailsSection {

    public static final void ServiceDetails(androidx.compose.ui.Modifier modifier, DiscoveryChannel.DiscoveryChannelItem.ServiceDetails details,
                                            Function3<? super String, ? super String, ? super String, Unit> onInviteClick, androidx.compose.runtime.Composer $composer, int $changed) {
        modifier.getClass();
        onInviteClick.getClass();
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(1232814025);
        // The modifier's bits (2 or 4) are added only if the caller left 0x6 clear, but the
        // details bits (16 or 32) are always recomputed. For example, changed 0 with the modifier
        // unchanged and the details changed gives 2 | 32 = 34.
        int $dirty = (($changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | $changed : $changed) | (composer.changedInstance(details) ? 32 : 16);
        // onInviteClick adds 128 or 256 only when the caller left bits 0x180 clear.
        if (($changed & 0x180) == 0) {
            $dirty |= (composer.changedInstance(onInviteClick) ? 256 : 128);
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 0x92 means all three arguments are unchanged with bit
        // 0 clear. 2 | 16 | 128 = 146 skips, while 34 & 0x93 = 2 runs.
        if (composer.shouldExecute(($dirty & 0x93) != 0x92, $dirty & 0x1)) {
            CompositionLocal dimensKey = AppThemeKt.LocalViDimens;
            ((ViDimens) composer.consume(dimensKey)).getClass();
            // Modifiers apply in order: the caller's modifier, then padding, then the
            // SERVICE_DETAILS_ROOT test tag, then full width.
            androidx.compose.ui.Modifier d = SizeKt.fillMaxWidth(TestTagKt.testTag(Preconditions5.padding(modifier, 16.0F, 0.0F, 2), "SERVICE_DETAILS_ROOT"), 1.0F);
            CardDimens cards = ((ViDimens) composer.consume(dimensKey)).cards;
            SurfaceStyleKt.Surface(d, null, ((ThemeColors3) composer.consume(AppThemeKt.LocalViTheme)).getSurfaceColor(), 0L, null, 1.0F,
                    ComposableLambdaKt.rememberComposableLambda(-1505862852, true, new ScreenContentLambda57(2, details, onInviteClick), composer, 54), composer, 1572864, 26);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A null scope means the composer will not restart this group. Otherwise the update is
        // registered with the original $changed, not the dirty mask.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ServiceDetailsUpdate(modifier, details, onInviteClick, $changed));
        }
    }
}
