/*
 * Packs several Compose content bodies into one Function2 that picks its body by an int tag and
 * reads two captured objects, first and second, whose types depend on the tag. invoke receives the
 * Composer and the change-flags Integer. Tags that test those flags run their body only when
 * Composer.shouldExecute allows it, and otherwise call skipToGroupEnd so the earlier output is
 * kept. The other tags forward straight to a screen composable with
 * AppUtils2.updateChangedFlags(1). Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation;
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformationScreenKt;
import com.zenbetor.vicare.screen.energy.water.usage.WaterUsage;
import com.zenbetor.vicare.screen.energy.water.usage.WaterUsageScreenLambda;
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsTab;
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsTabScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDelete;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDeleteToolbar;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModule;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.module.BatteryModuleContent;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmail;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmailScreenKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambda4 implements Function2 {
    public final int tag;
    public final Object first;
    public final Object second;

    /**
     * General form: the caller picks the tag, so first and second must already match what that
     * tag's branch casts them to, or invoke throws ClassCastException.
     */
    public ComposeLambda4(int i, Object obj, Object obj2) {
        this.tag = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes tag 3, the edit-email branch, with the screen state as first and the listener as
     * second.
     */
    public ComposeLambda4(EditEmail.ScreenState screenState, EditEmail.EditEmailListener editEmailListener) {
        this.tag = 3;
        this.first = screenState;
        this.second = editEmailListener;
    }

    /**
     * Takes its tag from the third argument; first and second come from the outer two arguments.
     */
    public ComposeLambda4(Object obj, int i, int i2, Object obj2) {
        this.tag = i2;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes tag 0, the account deletion scaffold, with the session as first and the screen state
     * as second.
     */
    public ComposeLambda4(ConnectionSession connectionSession, AccountManageDelete.ScreenState accountManageDelete$ScreenState) {
        this.tag = 0;
        this.first = connectionSession;
        this.second = accountManageDelete$ScreenState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int tag = this.tag;
        boolean flag = false;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (tag) {
            case 0:
                androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
                int intValue1 = ((Integer) obj2).intValue();
                // The first shouldExecute argument is (flags & 3) != 2 and the second is the low
                // bit. For example, flags 2 give false and 0, which leaves the choice to the
                // composer, while flags 0 or 1 make the first argument true.
                if (aVar.shouldExecute((intValue1 & 3) != 2, intValue1 & 1)) {
                    // The background comes from the ThemeColors3 supplied by
                    // AppThemeKt.localColorScheme, using the screen background rather than the
                    // plain background used by tag 6.
                    long backgroundColor = ((ThemeColors3) aVar.consume(AppThemeKt.localColorScheme)).getScreenBackground();
                    // rememberComposableLambda keeps one lambda instance per key across
                    // recompositions and updates its captured values, so the toolbar and content
                    // slots keep a stable identity.
                    ComposableLambdaImpl toolbar = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-982489174, true, new AccountManageDeleteToolbar((ConnectionSession) obj4), aVar, 54);
                    ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1293590645, true, new ScreenContentLambda17((AccountManageDelete.ScreenState) obj3, (ConnectionSession) obj4, 0), aVar, 54);
                    ComposeJavaInterop.scaffold(androidx.compose.ui.Modifier.Companion, toolbar, null, null, null, 0, backgroundColor, 0L, null, content, aVar, 805306416, 444);
                } else {
                    aVar.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                AppSettingsTabScreenKt.AppSettingsTabScreen((AppSettingsTab.ViewState) obj4, (AppSettingsTab.Listener) obj3, (androidx.compose.runtime.Composer) obj, AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer aVar2 = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (aVar2.shouldExecute((intValue & 3) != 2 ? true : flag, intValue & 1)) {
                    ComposeAnalyticsKt.trackScreen("battery_module_details", "BatteryModuleScreen", aVar2, 54);
                    // FullScreenProgress gets isLoading from the view state, plus a battery
                    // content lambda built from that same view state and the Startable4 held in
                    // second.
                    FullScreenProgressKt.FullScreenProgress(((BatteryModule.ViewState) obj4).isLoading(), null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1689860494, true, new BatteryModuleContent((BatteryModule.ViewState) obj4, (Startable4) obj3), aVar2, 54), aVar2, 196608, 30);
                } else {
                    aVar2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer aVar3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (aVar3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Passing 0 as change flags leaves EditEmailWithProgress to make its own
                    // change checks on both arguments.
                    EditEmailScreenKt.EditEmailWithProgress((EditEmail.ScreenState) obj4, (EditEmail.EditEmailListener) obj3, aVar3, 0);
                } else {
                    aVar3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer aVar4 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (aVar4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // For this tag, first must be a String and second a Function1.
                    androidx.compose.material3.n nVar = androidx.compose.material3.n.a_4;
                    // The two mapping functions capture nothing, so they are created only when
                    // rememberedValue is empty, on first composition, and reused afterwards.
                    Object u = aVar4.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (u == empty) {
                        u = new StateMapper(20);
                        aVar4.updateRememberedValue(u);
                    }
                    Function1 function1 = (Function1) u;
                    Object u2 = aVar4.rememberedValue();
                    if (u2 == empty) {
                        u2 = new MappingFunction12(18);
                        aVar4.updateRememberedValue(u2);
                    }
                    Function1 function12 = (Function1) u2;
                    // The adapter wraps second, so it is rebuilt whenever changed reports a
                    // different Function1 instance, and otherwise reused.
                    boolean changed = aVar4.changed((Function1) obj3);
                    Object u3 = aVar4.rememberedValue();
                    if (changed || u3 == empty) {
                        u3 = new BooleanCallbackAdapter(0, (Function1) obj3);
                        aVar4.updateRememberedValue(u3);
                    }
                    Function1 function13 = (Function1) u3;
                    // The same Function1 is also wrapped by LambdaDispatcher2 with tag 7 to fill a
                    // composable slot.
                    ComposableLambdaImpl b2 = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1898706526, true, new LambdaDispatcher2((Function1) obj3, 7), aVar4, 54);
                    nVar.a((String) obj4, function1, function12, false, function13, null, false, ComposableLambdaCache.lambda4, b2, null, null, aVar4, 113249712, 3680);
                } else {
                    aVar4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).getClass();
                // Same flag handling as tag 1, drawing the phone layout of the ventilation
                // information screen.
                VentilationDetailsInformationScreenKt.VentilationDetailsInformationScreenPhone((VentilationDetailsInformation.ViewState) obj4, (VentilationDetailsInformation.Callbacks) obj3, (androidx.compose.runtime.Composer) obj, AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer aVar5 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // flag is always false here, so the condition reduces to (intValue2 & 3) != 2.
                if (aVar5.shouldExecute((intValue2 & 3) != 2 ? true : flag, intValue2 & 1)) {
                    // Here first holds the water usage callbacks for the toolbar lambda and second
                    // holds the view state for SettingsScreenContent with tag 6. This is the
                    // reverse of the order used by tag 0.
                    ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1865652682, true, new WaterUsageScreenLambda((WaterUsage.WaterUsageCallbacks) obj4), aVar5, 54), null, null, null, 0, ((ThemeColors3) aVar5.consume(AppThemeKt.localColorScheme)).getBackground(), 0L, null, ComposableLambdaKt.rememberComposableLambda(1252996939, true, new SettingsScreenContent((WaterUsage.ViewState) obj3, 6), aVar5, 54), aVar5, 805306416, 445);
                } else {
                    aVar5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any tag outside 0 to 6 lands here. first must be a Modifier and second a Function0;
            // ClickableContent takes the flags as its first argument.
            default:
                ((Integer) obj2).getClass();
                ClickableContentKt.ClickableContent(AppUtils2.updateChangedFlags(1), (androidx.compose.runtime.Composer) obj, (androidx.compose.ui.Modifier) obj4, (Function0) obj3);
                return Unit.INSTANCE;
        }
    }
}
