/*
 * Holds three captured values and a kind code. When Compose invokes it with a Composer and an
 * integer, it casts the values to the types that kind expects and calls one composable: kind 0 the
 * supply-channel activation screen, 1 battery cascade content, 2 a brand picker scaffold, 3 a text
 * action, 4 a system-type item, and anything else the users empty state. The value-to-type mapping
 * depends entirely on kind, so a mismatched construction fails with ClassCastException only at
 * invoke time.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.zenbetor.vicare.brand.DeviceBrand;
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.brand.BrandPickerContent;
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade;
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascadeScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSystemType;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelFeature;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.UsersScreenKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ScreenContentLambda40 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Values are stored in argument order as first, second and third.
     */
    public ScreenContentLambda40(Object objA, Object objB, Object objC, int i) {
        this.kind = i;
        this.first = objA;
        this.second = objB;
        this.third = objC;
    }

    /**
     * This overload stores the Modifier as third, after the two objects. That matches the kinds
     * that cast third to Modifier: 1, 3, 4 and the default.
     */
    public ScreenContentLambda40(int i, int i2, Modifier dVar, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = dVar;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        boolean z2 = false;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            case 0:
                ActivateSupplyChannelFeature.ViewState viewState = (ActivateSupplyChannelFeature.ViewState) obj5;
                ActivateSupplyChannelFeature.ScreenConfiguration screenConfiguration = (ActivateSupplyChannelFeature.ScreenConfiguration) obj4;
                ActivateSupplyChannelFeature.ActivateSupplyChannelListener activateSupplyChannelListener = (ActivateSupplyChannelFeature.ActivateSupplyChannelListener) obj3;
                Composer aVar = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The body runs unless the low two bits of the integer are exactly 2. For example
                // 3 or 0 always run, while 2 leaves the choice to the composer, and a skipped
                // group must call skipToGroupEnd.
                if (aVar.shouldExecute((iIntValue & 3) != 2 ? true : z2, iIntValue & 1)) {
                    // The screen visit is recorded for analytics first. FullScreenProgress then
                    // gets the loading flag and a remembered content lambda built from
                    // configuration, listener and state.
                    ComposeAnalyticsKt.trackScreen("circuit_smart_pump_control", "ActivateFeatureScreen", aVar, 54);
                    // The integer key passed to rememberComposableLambda identifies this lambda's
                    // group. It must stay constant so the same instance is reused across
                    // recompositions.
                    FullScreenProgressKt.FullScreenProgress(viewState.isLoading, null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1934138470, true, new ActivateFeatureScreenContent(screenConfiguration, activateSupplyChannelListener, viewState), aVar, 54), aVar, 196608, 30);
                } else {
                    aVar.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                BatteryCascade.ViewState viewState2 = (BatteryCascade.ViewState) obj5;
                BatteryCascade.BatteryCascadeCallbacks batteryCascadeCallbacks = (BatteryCascade.BatteryCascadeCallbacks) obj4;
                Modifier dVar2 = (Modifier) obj3;
                Composer aVar2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Like kinds 3, 4 and the default, this branch ignores the integer's value and
                // passes the flags from AppUtils2.interleaveBits(1).
                BatteryCascadeScreenKt.BatteryCascadeContent(viewState2, batteryCascadeCallbacks, dVar2, aVar2, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            case 2:
                BrandSelectionCallback brandSelectionCallback = (BrandSelectionCallback) obj5;
                List<? extends DeviceBrand> list = (List) obj4;
                DeviceBrand deviceBrand = (DeviceBrand) obj3;
                Composer aVar3 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (aVar3.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    // The background colour comes from the theme's colour-scheme composition local
                    // and is painted with a rectangular shape.
                    long j = ((ThemeColors3) aVar3.consume(AppThemeKt.colorSchemeLocal)).getBackgroundColor();
                    Shape aVar4 = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    // The scaffold receives two remembered lambdas. One is built from
                    // BrandPickerContent with the callback; the other from BrandListContent with
                    // the brand list, the current brand and the callback.
                    ComposeJavaInterop.scaffold(ComposeJavaInterop.background(Modifier.Companion, j, aVar4), ComposableLambdaKt.rememberComposableLambda(986151371, true, new BrandPickerContent(brandSelectionCallback), aVar3, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(1325448918, true, new BrandListContent(list, deviceBrand, brandSelectionCallback, 0), aVar3, 54), aVar3, 805306416, 508);
                } else {
                    aVar3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                String str = (String) obj5;
                Function0 function0 = (Function0) obj4;
                Modifier dVar3 = (Modifier) obj3;
                Composer aVar5 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextActionKt.TextAction(str, function0, dVar3, aVar5, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            case 4:
                AddComponentSystemType addComponentSystemType = (AddComponentSystemType) obj5;
                Function0 function02 = (Function0) obj4;
                Modifier dVar4 = (Modifier) obj3;
                Composer aVar6 = (Composer) obj;
                ((Integer) obj2).getClass();
                SelectDeviceScreenKt.SystemTypeItem(addComponentSystemType, function02, dVar4, aVar6, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj5;
                String str3 = (String) obj4;
                Modifier dVar5 = (Modifier) obj3;
                Composer aVar7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iInterleaveBits = AppUtils2.interleaveBits(1);
                // Unlike the other branches, emptyState takes the flags and the Composer first and
                // the two strings last, in stored order.
                UsersScreenKt.emptyState(iInterleaveBits, aVar7, dVar5, str2, str3);
                return Unit.INSTANCE;
        }
    }
}
