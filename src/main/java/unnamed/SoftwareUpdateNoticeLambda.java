/*
 * Composable body for the software update notice screen. It reads the themed background color and
 * renders the notice with a top slot and a content slot. The top slot is built from the view state
 * and back action; the content slot is wired to the details, dismiss, retry and install callbacks.
 * When Compose reports unchanged arguments, it skips the group instead of recomposing.
 */
package unnamed;

import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SoftwareUpdateNoticeLambda implements Function2 {
    public final SoftwareUpdateNotice.ViewState viewState;
    public final Function0 onBack;
    public final Function1 onOpenDetails;
    public final Function1 onDismiss;
    public final Function0 onRetry;
    public final Function0 onInstall;

    public SoftwareUpdateNoticeLambda(SoftwareUpdateNotice.ViewState softwareUpdateNotice$ViewState, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function0 function03) {
        this.viewState = softwareUpdateNotice$ViewState;
        this.onBack = function0;
        this.onOpenDetails = function1;
        this.onDismiss = function12;
        this.onRetry = function02;
        this.onInstall = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Runs the body unless the low two change bits equal 2, which Compose uses to mean the
        // arguments are unchanged.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long background = ((ThemeColors3) composer.consume(AppThemeKt.LocalColorScheme)).getBackground();
            SoftwareUpdateNotice.ViewState softwareUpdateNotice$ViewState = this.viewState;
            // Both slots are remembered composable lambdas under fixed keys, so they are reused
            // across recompositions rather than rebuilt.
            SoftwareUpdateNotice.invoke(null, ComposableLambdaKt.rememberComposableLambda(1940141220, true, new ScreenLambda4(8, softwareUpdateNotice$ViewState, this.onBack), composer, 54), null, null, null, 0, background, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1722145415, true, new SoftwareUpdateNoticeContent(softwareUpdateNotice$ViewState, this.onOpenDetails, this.onDismiss, this.onRetry, this.onInstall), composer, 54), composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
