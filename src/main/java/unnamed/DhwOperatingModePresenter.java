/*
 * Operating-mode chooser presenter for domestic hot water that fixes its screen identifier and, on
 * close, turns the holder's current modes into legend items. close filters the modes to those
 * keyed in DhwOperatingModeLegend.ITEMS and maps each to its legend entry. It then pushes the list
 * to the contract as an items update, keeping the holder's order. getTitle returns the identifier
 * string itself, not a resource text.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DhwOperatingModePresenter extends OperatingModeChooserPresenter2 {
    public static final ModelShortcutImpl DEFAULT_CONFIG = new ModelShortcutImpl();
    public final String screenId;

    public DhwOperatingModePresenter(GatewayDeviceQuery gatewayManager, NavigationManager manager, ComposedContract composedContract, Resources application, OperatingModeChooserScreen.ViewState screenViewState, ConnectionManager connectionManager, InstallationModelManager modelManager) {
        // The contract is cast to ItemsUpdatable here and again in close, so any contract passed
        // in must implement that interface.
        super(modelManager, connectionManager, (ItemsUpdatable) composedContract, screenViewState, manager, DEFAULT_CONFIG, gatewayManager, application);
        this.screenId = "dhw_operating_mode_picker";
    }

    @Override
    public final String getTitle() {
        return this.screenId;
    }

    @Override
    public final void close() {
        // Without a mode holder or without a mode list, close returns before anything is pushed to
        // the contract.
        OperatingModeHolder operatingModeHolder = this.modeHolder;
        if (operatingModeHolder == null) {
            return;
        }
        List modes = operatingModeHolder.getOperatingModes();
        if (modes == null) {
            return;
        }
        Map map = DhwOperatingModeLegend.ITEMS;
        ArrayList arrayList = new ArrayList();
        // The first pass keeps only modes that have a legend key, in the holder's order, and drops
        // the rest.
        for (Object obj : modes) {
            if (map.containsKey((OperatingMode) obj)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LegendFragment.LegendItem legendItem = (LegendFragment.LegendItem) map.get((OperatingMode) it.next());
            // A key may still map to null, so those entries are skipped. For example, modes [A, B]
            // where only A has an item yields a one-item list.
            if (legendItem != null) {
                arrayList2.add(legendItem);
            }
        }
        ComposedContract composedContract = this.contract;
        ((ItemsUpdatable) composedContract).updateItems(arrayList2);
    }
}
