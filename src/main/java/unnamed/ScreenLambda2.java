/*
 * Function2 that packs five unrelated two-argument bodies, chosen by kind, with arg1 and arg2
 * holding each body's captured values. Kinds 0 and 3 are composable bodies that take a Composer
 * and change flags: the account name edit scaffold and the users snackbar host. Kind 1 is a
 * subcompose measure step, and kind 2 forwards a list, a category and an error to the discovery
 * channel view model. Any other kind fetches a widget feature from the backend for a session and a
 * set of device ids.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.name.AccountEditName;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.name.AccountEditNameToolbar;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users;
import com.zenbetor.widget.domain.service.WidgetFeatureManagerImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

public final class ScreenLambda2 implements Function2 {
    // Selects which of the bundled lambda bodies runs.
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public ScreenLambda2(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Builds the kind 0 body, with the presenter view in arg1 and the screen state in arg2.
     */
    public ScreenLambda2(ScreenPresenterView screenPresenterView, AccountEditName.ScreenState accountEditName$ScreenState) {
        this.kind = 0;
        this.arg1 = screenPresenterView;
        this.arg2 = accountEditName$ScreenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is the return value of kinds 0, 2 and 3, and in kind 1 it is also the subcompose
        // slot key.
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.arg2;
        Object obj4 = this.arg1;
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // When the low two flag bits equal 2 (for example flags 2), false is passed and
                // the composer may skip the body. Flags 0 or 3 pass true, and the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ThemeColors3 themeColors3 = (ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal);
                    long containerColor = themeColors3.getBackgroundColor();
                    ComposableLambdaImpl toolbar = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1911429445, true, new AccountEditNameToolbar((ScreenPresenterView) obj4), composer, 54);
                    ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-250955770, true, new ComposeContentLambda6((AccountEditName.ScreenState) obj3, (ScreenPresenterView) obj4, 0), composer, 54);
                    // The scaffold gets the remembered toolbar and content lambdas, with the
                    // theme's background color as its container color; the other slots stay null
                    // or zero.
                    ComposeJavaInterop.scaffold(androidx.compose.ui.Modifier.Companion, toolbar, null, null, null, 0, containerColor, 0L, null, content, composer, 805306416, 444);
                    return unit;
                }
                // A skipped body still calls skipToGroupEnd so the composer moves past this
                // group's content.
                composer.skipToGroupEnd();
                return unit;
            case 1:
                IntrinsicMeasurePolicy intrinsicMeasurePolicy = (IntrinsicMeasurePolicy) obj4;
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) obj3;
                SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope) obj;
                Constraints constraints = (Constraints) obj2;
                // Subcomposes the captured content wrapped in a DispatchingLambda4 that also
                // carries the scope and constraints. The resulting measurables are then measured
                // with the same constraints through the intrinsic policy.
                return intrinsicMeasurePolicy.measure(subcomposeMeasureScope, subcomposeMeasureScope.subcompose(unit, new ComposableLambdaImpl(-431986394, true, new DispatchingLambda4(2, lambda, new androidx.compose.foundation.layout.c(subcomposeMeasureScope, constraints.value)))), constraints.value);
            case 2:
                DiscoveryChannelViewModel discoveryChannelViewModel = (DiscoveryChannelViewModel) obj4;
                // obj is the item list and obj2 the error; together with the category and the view
                // model they form the CaseDispatchFunction2 passed to updateViewState.
                discoveryChannelViewModel.updateViewState(new CaseDispatchFunction2((List) obj, (DiscoveryChannel.Category) obj3, (Throwable) obj2, discoveryChannelViewModel));
                return unit;
            case 3:
                androidx.compose.material3.SnackbarHostState hostState = (androidx.compose.material3.SnackbarHostState) obj4;
                Users.UsersCallbacks usersCallbacks = (Users.UsersCallbacks) obj3;
                int intValue2 = ((Integer) obj2).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The snackbar host takes hostState, and its content comes from a remembered
                    // SwitchableComposeLambda built over the users callbacks with variant 9.
                    SnackbarHostKt.SnackbarHost(hostState, null, ComposableLambdaKt.rememberComposableLambda(-1166679484, true, new SwitchableComposeLambda(usersCallbacks, 9), composer2, 54), composer2, 390, 2);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            default:
                WidgetFeatureManagerImpl widgetFeatureManagerImpl = (WidgetFeatureManagerImpl) obj4;
                ResolvedFeatureName resolvedFeatureName = (ResolvedFeatureName) obj3;
                Session session = (Session) obj;
                WidgetFeatureManagerImpl.DeviceFeatureIds deviceFeatureIds = (WidgetFeatureManagerImpl.DeviceFeatureIds) obj2;
                // The getClass() calls make a null session or a null id bundle fail with
                // NullPointerException before any logging or backend request.
                session.getClass();
                deviceFeatureIds.getClass();
                WidgetFeatureManagerImpl.LOG.info("Asking backend to provide " + resolvedFeatureName);
                // Returns the per-session device source's getFeature result for the installation,
                // gateway and device ids and the requested feature name.
                return widgetFeatureManagerImpl.deviceSource.forSession(session).getFeature(deviceFeatureIds.installationId, deviceFeatureIds.gatewayId, deviceFeatureIds.deviceId, resolvedFeatureName);
        }
    }
}
