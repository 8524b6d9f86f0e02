/*
 * Composable lambda body that takes the content padding and draws ProgressContent with a padding
 * modifier, the screen state and the captured callbacks, or skips when the composer allows it. The
 * callbacks are stored unchanged and forwarded in the argument order ProgressContent expects,
 * which differs from the constructor order.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage;
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;

public final class PurchasePackageScreenFunction implements Function3 {
    public final PurchasePackage.ScreenState screenState;
    public final Function3 content;
    public final Function0 onBackClick;
    public final Function0 onCloseClick;
    public final Function1 onPackageSelected;
    public final Function0 onPurchaseClick;
    public final Function0 onRestoreClick;
    public final Function0 onRetryClick;
    public final Function0 onTermsClick;
    public final Function0 onPrivacyClick;

    public PurchasePackageScreenFunction(PurchasePackage.ScreenState screenState, Function0 onBackClick, Function0 onCloseClick, Function0 onPurchaseClick, Function0 onRestoreClick, Function0 onRetryClick, Function0 onTermsClick, Function0 onPrivacyClick, Function1 onPackageSelected, Function3 content) {
        this.screenState = screenState;
        this.content = content;
        this.onBackClick = onBackClick;
        this.onCloseClick = onCloseClick;
        this.onPackageSelected = onPackageSelected;
        this.onPurchaseClick = onPurchaseClick;
        this.onRestoreClick = onRestoreClick;
        this.onRetryClick = onRetryClick;
        this.onTermsClick = onTermsClick;
        this.onPrivacyClick = onPrivacyClick;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues)paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        int changed = (int)(((Integer)changedArg));
        // A null padding throws NullPointerException before anything is composed.
        padding.getClass();
        // When neither bit of mask 6 is set, the padding bits are filled in: 4 if
        // composer.changed(padding) is true, otherwise 2.
        if((changed & 6) == 0) {
            changed |= (composer.changed(padding) ? 4 : 2);
        }
        // The first argument is false only when the masked bits equal 18. With changed 16 and
        // unchanged padding, the value becomes 18, and 18 & 19 is 18, so execution may be skipped.
        // With changed 0, the value becomes 2, which never matches, so the body runs.
        if(composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // The trailing 0 passes no changed bits, so ProgressContent makes its own change
            // checks.
            PurchasePackageScreenKt.ProgressContent(Preconditions5.padding(androidx.compose.ui.Modifier.Companion, padding), this.screenState, this.content, this.onBackClick, this.onCloseClick, this.onPackageSelected, this.onPurchaseClick, this.onRestoreClick, this.onRetryClick, this.onTermsClick, this.onPrivacyClick, composer, 0);
        }
        else {
            // Skipping leaves the content composed last time in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
