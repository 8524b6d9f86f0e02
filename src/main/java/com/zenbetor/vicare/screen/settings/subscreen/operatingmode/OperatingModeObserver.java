/*
 * Rebuilds the operating-mode settings list when the observed installation-device node reports a
 * result. The mode names in the presenter's view state are copied into a map with the same keys
 * and order. That map goes to ModeSectionFactory.buildItems with the device, its data and a
 * callback that routes changes to the presenter's onModeChanged. The result replaces
 * presenter.items, a list shared with OperatingModeSelectionObserver. The view always receives
 * items followed by pendingItems, and the save state is recomputed only after both lists are in
 * place.
 */
package com.zenbetor.vicare.screen.settings.subscreen.operatingmode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import unnamed.IDeviceData;
import unnamed.InstallationDevice;
import unnamed.InstallationModelCallback;
import unnamed.TreeNode3;
import unnamed.ListScreenView;
import unnamed.ModeSectionFactory;
import unnamed.OperatingModePresenter;

public final class OperatingModeObserver implements InstallationModelCallback {

    public final InstallationDevice model;

    public final OperatingModePresenter presenter;

    public OperatingModeObserver(OperatingModePresenter presenter, InstallationDevice installationModel) {
        this.presenter = presenter;
        this.model = installationModel;
    }

    @Override
    public final void onResult(TreeNode3 node) {
        OperatingModePresenter presenter = this.presenter;
        ListScreenView view = presenter.view;
        ModeSectionFactory deviceScreenResources = presenter.screenResources;
        InstallationDevice model = this.model;
        IDeviceData dataModel = model.getDeviceData();
        Map operatingModes = presenter.viewState.operatingModes;
        // Sized from the number of modes so filling it needs no resize, and a LinkedHashMap keeps
        // the entry order of operatingModes.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(operatingModes.size()));
        for (Map.Entry entry : (Set<Map.Entry>) operatingModes.entrySet()) {
            // Each value must be an OperatingModeItem or the cast throws ClassCastException; only
            // its name is kept.
            linkedHashMap.put(entry.getKey(), ((OperatingModeItem) entry.getValue()).getName());
        }
        // The installation device fills the device argument and the ventilation-status argument is
        // null, the reverse of OperatingModeSelectionObserver.
        ArrayList itemList = ModeSectionFactory.buildItems(deviceScreenResources, model, null, dataModel, linkedHashMap,
                new OperatingModeChangePresenter$observeOperatingModes$1$2(1, presenter, OperatingModePresenter.class, "onModeChanged",
                "onModeChanged(Lcom/zenbetor/vicare/screen/settings/subscreen/operatingmode/SelectedOperatingModeModel;)V",
                0), 2);
        presenter.items = itemList;
        // With one item or none the list is disabled; two or more enable it.
        view.setEnabled(itemList.size() > 1);
        view.setItems((ArrayList) CollectionsKt.plus((Collection) presenter.items, (Iterable) presenter.pendingItems));
        presenter.updateSaveEnabled();
    }
}
