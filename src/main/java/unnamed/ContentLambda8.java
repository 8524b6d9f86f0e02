/*
 * One `Function2` that stands in for six different lambdas, picked by the `mode` given at
 * construction. Modes 0 to 2 are composable bodies: they take a Composer and a flags integer and
 * emit UI. Mode 3 opens the electricity consumption history from a tile. Mode 4 and every other
 * value map an item to a display string.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.AppFragment;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.energy.power.consumption.history.Configuration;
import com.zenbetor.vicare.screen.energy.power.consumption.history.ElectricityConsumptionHistoryFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.zenbetor.vicare.util.systemui.theme.AppThemeManager;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ContentLambda8 implements Function2 {
    /**
     * Mode 0 is a centered full-size text box, 1 a close icon, and 2 a tariff start-date field.
     * Mode 3 is tile navigation, 4 a locale tag, and any other value a plain string value.
     */
    public final int mode;

    public ContentLambda8(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // When the low two flag bits equal 2 (nothing marked as changed) and the composer
                // allows skipping, the body is skipped. For example, flags 2 can skip, while flags
                // 0 or 3 force execution.
                if (!aVar.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    aVar.skipToGroupEnd();
                } else {
                    // This builds an inline Box that fills the available space, with content
                    // centered and without propagating minimum constraints.
                    androidx.compose.ui.Modifier dVar = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are gathered before the node starts, because the setters below
                    // apply them to the node.
                    int hashCode = Long.hashCode(aVar.getCompositeKeyHashCode());
                    CompositionLocalMap applier = aVar.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(aVar, dVar);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
                    // A layout node can only be emitted when the composer has an applier. Without
                    // one, composition stops here.
                    if (aVar.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    aVar.startReusableNode();
                    // On first composition a new node is created through the ComposeUiNode
                    // constructor; on recomposition the existing node is reused.
                    if (aVar.getInserting()) {
                        aVar.createNode(function0);
                    } else {
                        aVar.useNode();
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash, the
                    // deactivation check, and the modifier last. They update the node only when a
                    // value differs.
                    NodeUpdater.set(aVar, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(aVar, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(aVar, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(aVar, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(aVar, modifier, ComposeUiNode.Companion.getSetModifier());
                    // This is the single child of the box: a label shown behind an overlay. All
                    // other text options are left at their defaults.
                    ModalContent.showText("Content behind overlay", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, aVar, 6, 0, 262142);
                    aVar.endNode();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer aVar3 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = (Integer) obj2;
                if (!aVar3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    aVar3.skipToGroupEnd();
                } else {
                    // The cross icon is drawn in the theme's close-button color, and the localized
                    // "clear" string is its content description.
                    Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_cross_big, aVar3, 0);
                    long closeButtonColor = ((ThemeColors3) aVar3.consume(AppThemeKt.colorSchemeLocal)).getCloseButtonColor();
                    ComposeIcons.showIcon(painterResource, CommonUtils3.getStringResource(R.string.common_clear, aVar3), null, closeButtonColor, aVar3, 8, 4);
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer aVar5 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = (Integer) obj2;
                if (!aVar5.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    aVar5.skipToGroupEnd();
                } else {
                    // This is a tariff input field with a start-date placeholder, tagged with a
                    // fixed identifier string.
                    TariffsDialogsKt.TariffsInputField(CommonUtils3.getStringResource(R.string.common_start_date_placeholder, aVar5), "TCD_START_DATE_TEXT_PLACEHOLDER", aVar5, 48);
                }
                return Unit.INSTANCE;
            case 3:
                TileView2 tileView = (TileView2) obj;
                NavigationManager navigationManager = (NavigationManager) obj2;
                navigationManager.getClass();
                CurrentActivityProvider currentActivityProvider = navigationManager.activityProvider;
                // Navigation only happens when the foreground activity is MainActivity. Otherwise
                // the failure is logged and nothing opens.
                if (currentActivityProvider.getCurrentActivity() instanceof MainActivity) {
                    Activity currentActivity = currentActivityProvider.getCurrentActivity();
                    currentActivity.getClass();
                    MainActivity mainActivity = (MainActivity) currentActivity;
                    Configuration.EnergyConsumptionType energyConsumptionType = Configuration.EnergyConsumptionType.Electricity;
                    AppFragment electricityConsumptionHistoryFragment = new ElectricityConsumptionHistoryFragment();
                    // The fragment receives the electricity consumption type under the
                    // "energyConsumptionType" argument key, before it is opened as an expanded
                    // tile anchored on the tapped tile.
                    electricityConsumptionHistoryFragment.getOrCreateArguments().putParcelable("energyConsumptionType", energyConsumptionType);
                    mainActivity.openExpandedTile(electricityConsumptionHistoryFragment, tileView);
                } else {
                    NavigationManager.logNavigationFailure();
                }
                return Unit.INSTANCE;
            case 4:
                ListItemScope scope = (ListItemScope) obj;
                // This returns the wrapped locale as a BCP 47 language tag. The item scope is cast
                // but not otherwise read.
                return ((LocaleWrapper) obj2).getLocale().toLanguageTag();
            default:
                ListItemScope itemScope = (ListItemScope) obj;
                return ((StringValue) obj2).getValue();
        }
    }
}
