/*
 * One InstallationModelCallback class serves two presenters, chosen by the variant fixed at
 * construction. Variant 0 refreshes the DHW details when the returned rooms data reports empty,
 * passing the gateway's monovalent feature when a gateway model exists. Every other variant fills
 * a circuit selection view with the installation's selected circuits, named by the presenter's
 * formatter. It then restores a stored circuit choice and enables confirm.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.dhw.DhwDetailsPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.choosecircuit.ChooseCircuitScreen.Circuit;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectcircuit.SelectCircuitPresenter;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SelectionHandler implements InstallationModelCallback {
    /**
     * 0 picks the DHW details path and every other value picks the circuit path. The presenter and
     * model must have the types that path casts to.
     */
    public final int variant;
    public final GatewayModelPresenter presenter;
    public final TreeNode3 model;

    public SelectionHandler(GatewayModelPresenter gatewayModelPresenter, TreeNode3 treeNode3, int i) {
        this.variant = i;
        this.presenter = gatewayModelPresenter;
        this.model = treeNode3;
    }

    @Override
    public final void onResult(TreeNode3 treeNode3) {
        switch (this.variant) {
            case 0:
                DhwDetailsPresenter dhwDetailsPresenter = (DhwDetailsPresenter) this.presenter;
                DhwSettings dhwSettings = (DhwSettings) this.model;
                RoomsData roomsData = (RoomsData) treeNode3;
                // When isEmpty3 is false, nothing is updated.
                if (roomsData.isEmpty3()) {
                    GatewayModel gatewayModel = dhwDetailsPresenter.getGatewayModel();
                    // A missing gateway model passes null as the feature; it does not skip the
                    // update.
                    dhwDetailsPresenter.updateDetails(dhwSettings, gatewayModel != null ? ((InstallationGatewayModel) gatewayModel).monovalentFeature : null);
                    return;
                }
                return;
            default:
                SelectCircuitPresenter selectCircuitPresenter = (SelectCircuitPresenter) this.presenter;
                InstallationDevice installationDevice = (InstallationDevice) this.model;
                // Only measurements whose index is in this set are kept, in their original order.
                // Example: a selection of {1, 3} over measurements indexed 1, 2 and 3 keeps 1 and
                // 3.
                Set<Integer> selectedCircuits = selectCircuitPresenter.selectionStore.getSelectedCircuits();
                CircuitSelectionView view = (CircuitSelectionView) selectCircuitPresenter.view;
                List<ClimateZoneDevice> measurements = installationDevice.getMeasurements();
                ArrayList arrayList = new ArrayList();
                for (Object obj : measurements) {
                    if (selectedCircuits.contains(Integer.valueOf(((ClimateZoneDevice) obj).getIndex()))) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ClimateZoneDevice climateZoneDevice = (ClimateZoneDevice) it.next();
                    CircuitNameFormatter circuitNameFormatter = selectCircuitPresenter.circuitNameFormatter;
                    String weekProgramName = climateZoneDevice.getWeekProgram().name;
                    // The display name comes from the formatter, given the circuit index and the
                    // week program name. The index is stored next to it in the Circuit.
                    String name = circuitNameFormatter.format(climateZoneDevice.getIndex(), weekProgramName);
                    int index = climateZoneDevice.getIndex();
                    arrayList2.add(new Circuit(name, index));
                }
                // The circuits are set on the view before any stored selection is restored.
                view.setCircuits(arrayList2);
                Circuit circuit = selectCircuitPresenter.selection.value;
                // With no stored selection, the view's selected circuit and confirm state are left
                // as they are.
                if (circuit != null) {
                    view.setSelectedCircuit(circuit);
                    view.setConfirmEnabled(true);
                    return;
                }
                return;
        }
    }
}
