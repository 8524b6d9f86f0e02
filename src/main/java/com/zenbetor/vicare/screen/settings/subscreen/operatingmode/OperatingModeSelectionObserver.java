/*
 * Rebuilds the pending part of the operating-mode list when the observed ventilation-status node
 * reports a result. It builds the same name map as OperatingModeObserver, but passes buildItems
 * the ventilation status and its status data with no installation device. The outcome is stored in
 * presenter.pendingItems. The view then shows presenter.items followed by these items, and the
 * save state is recomputed.
 */
package com.zenbetor.vicare.screen.settings.subscreen.operatingmode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import unnamed.IDeviceData;
import unnamed.InstallationModelCallback;
import unnamed.TreeNode3;
import unnamed.ModeSectionFactory;
import unnamed.OperatingModePresenter;
import unnamed.VentilationStatus;

public final class OperatingModeSelectionObserver implements InstallationModelCallback {

    public final VentilationStatus model;

    public final OperatingModePresenter presenter;

    public OperatingModeSelectionObserver(OperatingModePresenter presenter, VentilationStatus ventilationStatus) {
        this.presenter = presenter;
        this.model = ventilationStatus;
    }

    @Override
    public final void onResult(TreeNode3 node) {
        OperatingModePresenter presenter = this.presenter;
        ModeSectionFactory deviceScreenResources = presenter.screenResources;
        VentilationStatus model = this.model;
        IDeviceData data = model.getStatus();
        Map operatingModes = presenter.viewState.operatingModes;
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(operatingModes.size()));
        for (Map.Entry entry : (Set<Map.Entry>) operatingModes.entrySet()) {
            linkedHashMap.put(entry.getKey(), ((OperatingModeItem) entry.getValue()).getName());
        }
        ArrayList itemList = ModeSectionFactory.buildItems(deviceScreenResources, null, model, data, linkedHashMap,
                new OperatingModeChangePresenter$observeOperatingModes$3$2(1, presenter, OperatingModePresenter.class, "onModeChanged",
                "onModeChanged(Lcom/zenbetor/vicare/screen/settings/subscreen/operatingmode/SelectedOperatingModeModel;)V",
                0), 1);
        // Unlike OperatingModeObserver, this callback leaves the list's enabled flag as it was.
        presenter.pendingItems = itemList;
        // presenter.items is whatever OperatingModeObserver or other code last stored there, so
        // both lists are redrawn together.
        presenter.view.setItems((ArrayList) CollectionsKt.plus((Collection) presenter.items, (Iterable) itemList));
        presenter.updateSaveEnabled();
    }
}
