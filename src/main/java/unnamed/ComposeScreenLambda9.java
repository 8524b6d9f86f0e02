/*
 * Bundles several unrelated composable screen bodies into one two-argument function: the kind
 * fixed at construction picks the branch that invoke runs, and first, second and third carry that
 * branch's inputs, which are cast back to the types the branch expects. invoke receives the
 * Composer and an Integer of change flags. The scaffold branches (kinds 0, 1, 2, 4 and 5) may skip
 * work when inputs are unchanged, while the others hand the Composer straight to a screen-level
 * composable. A mismatch between kind and the stored objects shows up as a ClassCastException only
 * when Compose first calls invoke.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsView;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.HeaderListContent;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.ToolbarContent;
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails;
import com.zenbetor.vicare.screen.details.pricetrend.PriceTrendDetailsView;
import com.zenbetor.vicare.screen.monetization.congratulations.tariffs.TariffsNotReadyCongratulations;
import com.zenbetor.vicare.screen.monetization.congratulations.tariffs.TariffsNotReadyCongratulationsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevel;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevelScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChange;
import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChangeBody;
import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChangeTopBar;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.notification.NotificationDelayTimeSettings;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.notification.NotificationDelayTimeSettingsBody;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.notification.NotificationDelayTimeSettingsToolbar;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata.TariffDynamicProviderPrefillingData;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata.TariffDynamicProviderPrefillingDataScreenKt;
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdate;
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdateBody;
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdateToolbar;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeScreenLambda9 implements Function2 {
    // Selects which of the bundled composable bodies runs in invoke
    public final int kind;
    /**
     * What first, second and third hold depends on kind; each case casts them to its own view,
     * listener, state or Modifier types.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the screen view as first, with kind supplied by the caller.
     */
    public ComposeScreenLambda9(BaseScreenView2 baseScreenView, Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = baseScreenView;
        this.second = obj;
        this.third = obj2;
    }

    /**
     * The last int becomes the kind, and the three objects are stored in argument order.
     */
    public ComposeScreenLambda9(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Always builds kind 2. The listener is stored as first and the snackbar state as second, the
     * reverse of the argument order, because case 2 reads them that way.
     */
    public ComposeScreenLambda9(androidx.compose.material3.SnackbarHostState sVar, FirmwareUpdate.Listener listener, FirmwareUpdate.ScreenState screenState) {
        this.kind = 2;
        this.first = listener;
        this.second = sVar;
        this.third = screenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to androidx.compose.runtime.Composer. obj2 is an Integer of flag bits.
        int i = this.kind;
        // Every branch returns Unit, whether it composes or skips.
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            case 0: {
                androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs when the low two flag bits are anything but 2, which marks the
                // inputs as changed, or when the composer declines to skip. Flags of 0, 1 or 3
                // always compose, and 2 may skip. The lowest bit is passed on as the flags
                // argument.
                if (aVar.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The scaffold gets the view's ToolbarContent as its toolbar, the theme
                    // background colour, and a HeaderListContent body built from the screen state,
                    // the mutable value and the view. The integer keys given to
                    // rememberComposableLambda identify each remembered lambda's group across
                    // recompositions, so each must stay distinct and fixed.
                    ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-16602313, true, new ToolbarContent((DynamicAssistantInsightsView) obj5), aVar, 54), null, null, null, 0, ((ThemeColors3) aVar.consume(AppThemeKt.LocalColorScheme)).background(), 0L, null, ComposableLambdaKt.rememberComposableLambda(371046338, true, new HeaderListContent((DynamicAssistantInsights.ScreenState) obj4, (MutableValue) obj3, (DynamicAssistantInsightsView) obj5), aVar, 54), aVar, 805306416, 445);
                    return unit;
                }
                // With unchanged inputs and skipping allowed, the composer keeps the group's
                // previous output.
                aVar.skipToGroupEnd();
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer aVar2 = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                if (aVar2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same shape as kind 0, for price trend details; the body lambda receives the
                    // view, the screen state and the List held in third.
                    ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(750473817, true, new ComposeLambdaBody((PriceTrendDetailsView) obj5, 4), aVar2, 54), null, null, null, 0, ((ThemeColors3) aVar2.consume(AppThemeKt.LocalColorScheme)).background(), 0L, null, ComposableLambdaKt.rememberComposableLambda(397901988, true, new ElectricityPriceListContent((PriceTrendDetailsView) obj5, (DynamicPriceTrendDetails.ScreenState) obj4, (List) obj3), aVar2, 54), aVar2, 805306416, 445);
                    return unit;
                }
                aVar2.skipToGroupEnd();
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer aVar3 = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                if (aVar3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // This scaffold differs from the others in three ways: it uses the
                    // surfaceVariant colour, passes an explicit Modifier.Companion, and fills the
                    // fourth slot with a ComposableAction2 lambda over the snackbar state. The
                    // body also receives the snackbar state, the listener and the screen state.
                    long surfaceVariant2 = ((ThemeColors3) aVar3.consume(AppThemeKt.LocalColorScheme)).surfaceVariant();
                    ComposableLambdaImpl b = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1266267689, true, new FirmwareUpdateToolbar((FirmwareUpdate.Listener) obj5), aVar3, 54);
                    ComposableLambdaImpl b2 = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-439861913, true, new ComposableAction2((androidx.compose.material3.SnackbarHostState) obj4, 4), aVar3, 54);
                    ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1073524418, true, new FirmwareUpdateBody((androidx.compose.material3.SnackbarHostState) obj4, (FirmwareUpdate.Listener) obj5, (FirmwareUpdate.ScreenState) obj3), aVar3, 54);
                    ComposeJavaInterop.scaffold(androidx.compose.ui.Modifier.Companion, b, null, b2, null, 0, surfaceVariant2, 0L, null, composableLambdaImpl, aVar3, 805309488, 436);
                    return unit;
                }
                aVar3.skipToGroupEnd();
                return unit;
            }
            case 3:
                ((Integer) obj2).intValue();
                // There is no skip check here. FuelLevelSummary receives the Composer itself, the
                // view state from first, the listener from second and the Modifier from third,
                // along with a flag value from AppUtils2.interleaveBits(1).
                FuelLevelScreenKt.FuelLevelSummary(AppUtils2.interleaveBits(1), (androidx.compose.runtime.Composer) obj, (androidx.compose.ui.Modifier) obj3, (FuelLevel.Listener) obj4, (FuelLevel.ViewState) obj5);
                return unit;
            case 4: {
                androidx.compose.runtime.Composer aVar4 = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                if (aVar4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Gateway description change: the callbacks in first drive the top bar, and
                    // the body also gets the view state from second and the ViewCallbacks from
                    // third.
                    ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-2027095047, true, new GatewayDescriptionChangeTopBar((GatewayDescriptionChange.GatewayDescriptionChangeCallbacks) obj5), aVar4, 54), null, null, null, 0, ((ThemeColors3) aVar4.consume(AppThemeKt.LocalColorScheme)).background(), 0L, null, ComposableLambdaKt.rememberComposableLambda(-2112655602, true, new GatewayDescriptionChangeBody((GatewayDescriptionChange.ViewState) obj4, (GatewayDescriptionChange.GatewayDescriptionChangeCallbacks) obj5, (ViewCallbacks) obj3), aVar4, 54), aVar4, 805306416, 445);
                    return unit;
                }
                aVar4.skipToGroupEnd();
                return unit;
            }
            case 5: {
                androidx.compose.runtime.Composer aVar5 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = (Integer) obj2;
                if (aVar5.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Notification delay settings: this is the only scaffold that passes 0L where
                    // the others pass a theme colour, and it adds a SnackbarHostLambda over the
                    // snackbar state in second; the presenter view in first feeds both toolbar and
                    // body.
                    ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1006986531, true, new NotificationDelayTimeSettingsToolbar((PresenterView5) obj5), aVar5, 54), null, ComposableLambdaKt.rememberComposableLambda(-181174117, true, new SnackbarHostLambda((androidx.compose.material3.SnackbarHostState) obj4, 1), aVar5, 54), null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(1770892722, true, new NotificationDelayTimeSettingsBody((PresenterView5) obj5, (androidx.compose.material3.SnackbarHostState) obj4, (NotificationDelayTimeSettings.ScreenState) obj3), aVar5, 54), aVar5, 805309488, 501);
                    return unit;
                }
                aVar5.skipToGroupEnd();
                return unit;
            }
            case 6:
                ((Integer) obj2).intValue();
                // The argument order differs from kind 3: the Modifier comes from first, then the
                // view state and provider state, with the Composer fourth.
                TariffDynamicProviderPrefillingDataScreenKt.progressScreen((androidx.compose.ui.Modifier) obj5, (TariffDynamicProviderPrefillingData.ViewState) obj4, (DynamicProviderState) obj3, (androidx.compose.runtime.Composer) obj, AppUtils2.interleaveBits(1));
                return unit;
            // Every kind not matched above lands here, so an unexpected kind tries to render this
            // content and fails on the casts unless the stored objects fit.
            default:
                ((Integer) obj2).intValue();
                // The Modifier comes from first, the screen state from second and the listener
                // from third.
                TariffsNotReadyCongratulationsScreenKt.TariffsNotReadyCongratulationsContent((androidx.compose.ui.Modifier) obj5, (TariffsNotReadyCongratulations.ScreenState) obj4, (TariffsNotReadyCongratulations.Listener) obj3, (androidx.compose.runtime.Composer) obj, AppUtils2.interleaveBits(1));
                return unit;
        }
    }
}
