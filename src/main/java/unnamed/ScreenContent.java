/*
 * Compose lambda for the package-details screen. It captures a modifier, the screen state and 24
 * callbacks, and on each invoke hands them all to PackageDetailsContent together with the
 * composer. Four callbacks are Function1; the other twenty are Function0.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Passed second, right after the modifier.
     */
    public final PackageDetails.ScreenState screenState;
    /**
     * The callbacks from here on reach PackageDetailsContent strictly in their declaration order,
     * so adding or reordering one means changing both this list and the call in invoke.
     */
    public final Function0 onBackClick;
    /**
     * One of four one-argument callbacks, together with onToggle, onChange and onItemSelected.
     */
    public final Function1 onPurchase;
    public final Function0 onRestore;
    public final Function0 onTermsClick;
    public final Function0 onPrivacyClick;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final Function0 onShare;
    public final Function0 onOpenLink;
    public final Function0 onError;
    public final Function0 onSelectPlan;
    public final Function0 onSelectOffer;
    public final Function1 onToggle;
    public final Function1 onChange;
    public final Function0 onConfirm;
    public final Function1 onItemSelected;
    public final Function0 onContinue;
    public final Function0 onSkip;
    public final Function0 onManage;
    public final Function0 onRefresh;
    public final Function0 onLoad;
    public final Function0 onCopy;
    public final Function0 onClose;

    /**
     * Each function parameter maps to the field in the same position, in declaration order.
     */
    public ScreenContent(androidx.compose.ui.Modifier modifier, PackageDetails.ScreenState packageDetails$ScreenState, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Function0 function012, Function1 function13, Function1 function14, Function0 function015, Function1 function15, Function0 function016, Function0 function017, Function0 function018, Function0 function019, Function0 function020, Function0 function021, Function0 function022, int i) {
        this.modifier = modifier;
        this.screenState = packageDetails$ScreenState;
        this.onBackClick = function0;
        this.onPurchase = function1;
        this.onRestore = function02;
        this.onTermsClick = function03;
        this.onPrivacyClick = function04;
        this.onDismiss = function05;
        this.onRetry = function06;
        this.onCancel = function07;
        this.onShare = function08;
        this.onOpenLink = function09;
        this.onError = function010;
        this.onSelectPlan = function011;
        this.onSelectOffer = function012;
        this.onToggle = function13;
        this.onChange = function14;
        this.onConfirm = function015;
        this.onItemSelected = function15;
        this.onContinue = function016;
        this.onSkip = function017;
        this.onManage = function018;
        this.onRefresh = function019;
        this.onLoad = function020;
        this.onCopy = function021;
        this.onClose = function022;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and null-checked. The flag word comes from the
        // constant 1 on every call.
        int iInterleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Purely positional: modifier, state, the 24 callbacks, then the composer and the flag
        // word.
        PackageDetailsScreenKt.PackageDetailsContent(this.modifier, this.screenState, this.onBackClick, this.onPurchase, this.onRestore, this.onTermsClick, this.onPrivacyClick, this.onDismiss, this.onRetry, this.onCancel, this.onShare, this.onOpenLink, this.onError, this.onSelectPlan, this.onSelectOffer, this.onToggle, this.onChange, this.onConfirm, this.onItemSelected, this.onContinue, this.onSkip, this.onManage, this.onRefresh, this.onLoad, this.onCopy, this.onClose, composer, iInterleaveBits);
        return Unit.INSTANCE;
    }
}
