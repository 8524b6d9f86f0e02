/*
 * Bundles four composable screen bodies into one Function2 of (Composer, change flags) and picks
 * the body by kind, which each constructor fixes. A constructor stores its three captured values
 * in first, second and third, and invoke casts them back to that constructor's types, so which
 * slot holds a value depends on kind. Kinds 0 and 3 forward straight to a screen content function.
 * Kinds 1 and 2 build a themed scaffold from remembered child lambdas, or skip the group when
 * Compose allows it.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.helpcenter.HelpCenter;
import com.zenbetor.vicare.screen.helpcenter.HelpCenterToolbarContent;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmail;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmailScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.VCSSmartCharging;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.VCSSmartChargingScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumber;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumberFields;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumberScreen;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeScreenLambda6 implements Function2 {

    /**
     * Selects the branch in invoke: 0 AccountEditEmailContent, 1 the phone number edit scaffold, 2
     * the help center scaffold, 3 SmartChargingContent.
     */
    public final int kind;
    /**
     * The meaning of each slot differs per kind; for kind 1, first holds the phone number actions
     * and second the snackbar host state, the reverse of the constructor's argument order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The trailing int is not stored; invoke supplies its own change flags for this kind.
     */
    public ComposeScreenLambda6(AccountEditEmail.ViewState accountEditEmailViewState, AccountEditEmailActions actions, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 0;
        this.first = accountEditEmailViewState;
        this.second = actions;
        this.third = modifier;
    }

    public ComposeScreenLambda6(androidx.compose.material3.SnackbarHostState barState, EditPhoneNumber.EditPhoneNumberActions editPhoneNumberActions, EditPhoneNumber.ScreenState screenState) {
        this.kind = 1;
        this.first = editPhoneNumberActions;
        this.second = barState;
        this.third = screenState;
    }

    /**
     * The mutable value holds a Boolean that invoke reads to choose window insets and also passes
     * to the toolbar and content lambdas.
     */
    public ComposeScreenLambda6(MutableValue mutableValue, HelpCenter.Listener listener, HelpCenter.ScreenState screenState) {
        this.kind = 2;
        this.first = mutableValue;
        this.second = listener;
        this.third = screenState;
    }

    /**
     * The trailing int is not stored here either, and the modifier goes into third although it is
     * the first argument.
     */
    public ComposeScreenLambda6(androidx.compose.ui.Modifier modifier, VCSSmartCharging.ViewState vcsSmartChargingViewState, SmartChargingActions smartChargingActions, int i) {
        this.kind = 3;
        this.third = modifier;
        this.first = vcsSmartChargingViewState;
        this.second = smartChargingActions;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int kind = this.kind;
        boolean fallback = false;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        switch (kind) {
            case 0:
                AccountEditEmail.ViewState accountEditEmailViewState = (AccountEditEmail.ViewState) first;
                AccountEditEmailActions actions = (AccountEditEmailActions) second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changed).getClass();
                // The incoming flags are only null-checked; the content call receives
                // AppUtils2.interleaveBits(1) no matter what changed held.
                AccountEditEmailScreenKt.AccountEditEmailContent(accountEditEmailViewState, actions, modifier, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            case 1:
                EditPhoneNumber.EditPhoneNumberActions editPhoneNumberActions = (EditPhoneNumber.EditPhoneNumberActions) first;
                androidx.compose.material3.SnackbarHostState barState = (androidx.compose.material3.SnackbarHostState) second;
                EditPhoneNumber.ScreenState screenState = (EditPhoneNumber.ScreenState) third;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                int intValue = ((Integer) changed).intValue();
                // When the low two bits equal 2, the first argument is false and Compose may skip
                // the body. For example, changed = 2 gives (2 & 3) = 2 and so false, while changed
                // = 3 gives true. Since fallback is always false, the test is just (intValue & 3)
                // != 2.
                if (composer2.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // The container colour is read from the app colour scheme composition local,
                    // so the scaffold follows the current theme.
                    long containerColor = ((ThemeColors3) composer2.consume(AppThemeKt.colorSchemeLocal)).containerColor();
                    // rememberComposableLambda with a fixed key keeps each child lambda across
                    // recompositions. The same snackbar state feeds both the bar slot and the
                    // fields.
                    ComposableLambdaImpl titleContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1144876208, true, new EditPhoneNumberScreen(editPhoneNumberActions), composer2, 54);
                    ComposableLambdaImpl barContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1028911662, true, new ScreenLambda3(barState, 3), composer2, 54);
                    ComposableLambdaImpl bodyContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-8312357, true, new EditPhoneNumberFields(barState, editPhoneNumberActions, screenState), composer2, 54);
                    ComposeJavaInterop.scaffold(androidx.compose.ui.Modifier.Companion, titleContent, null, barContent, null, 0, containerColor, 0L, null, bodyContent, composer2, 805309488, 436);
                } else {
                    // Compose allows skipping, so the group emitted last time is kept as it is.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                MutableValue mutableValue = (MutableValue) first;
                HelpCenter.Listener listener = (HelpCenter.Listener) second;
                HelpCenter.ScreenState screenState2 = (HelpCenter.ScreenState) third;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerObject;
                int intValue2 = ((Integer) changed).intValue();
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    long backgroundColor = ((ThemeColors3) composer3.consume(AppThemeKt.colorSchemeLocal)).backgroundColor();
                    WindowInsetsSource insets;
                    // A false value keeps the full system insets, and a true value wraps them in
                    // SidedWindowInsets with 32. Each branch sits in its own replace group with a
                    // distinct key, so Compose replaces that group's slots when the Boolean flips.
                    if (!((Boolean) mutableValue.getValue()).booleanValue()) {
                        composer3.startReplaceGroup(-2050056518);
                        WeakHashMap<View, InsetsHolder> holders = InsetsHolder.viewHolders;
                        PlatformWindowInsets systemInsets = InsetsHolder.Companion.current(composer3).systemInsets;
                        composer3.endReplaceGroup();
                        insets = systemInsets;
                    } else {
                        composer3.startReplaceGroup(-2050055218);
                        WeakHashMap<View, InsetsHolder> holders = InsetsHolder.viewHolders;
                        PlatformWindowInsets systemInsets = InsetsHolder.Companion.current(composer3).systemInsets;
                        SidedWindowInsets sidedWindowInsets = new SidedWindowInsets(systemInsets, 32);
                        composer3.endReplaceGroup();
                        insets = sidedWindowInsets;
                    }
                    // Both child lambdas capture the same mutable value, so they read the Boolean
                    // that chose the insets here.
                    ComposableLambdaImpl toolbarContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1015382156, true, new HelpCenterToolbarContent(listener, mutableValue), composer3, 54);
                    ComposableLambdaImpl screenContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-835288769, true, new ComposeScreenLambda11(screenState2, listener, mutableValue, 0), composer3, 54);
                    ComposeJavaInterop.scaffold(androidx.compose.ui.Modifier.Companion, toolbarContent, null, null, null, 0, backgroundColor, 0L, insets, screenContent, composer3, 805306416, 188);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Handles kind 3 and, by falling through, any kind not listed.
            default:
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) third;
                VCSSmartCharging.ViewState vcsSmartChargingViewState = (VCSSmartCharging.ViewState) first;
                SmartChargingActions smartChargingActions = (SmartChargingActions) second;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changed).getClass();
                // As in kind 0, the incoming flags are only null-checked.
                VCSSmartChargingScreenKt.SmartChargingContent(modifier2, vcsSmartChargingViewState, smartChargingActions, composer4, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
        }
    }
}
