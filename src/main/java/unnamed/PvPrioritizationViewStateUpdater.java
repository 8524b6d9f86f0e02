/*
 * Takes a command info node and collects the device ids of its priority items, in item order. The
 * presenter's device list factory then builds a view-mode list from those ids and the gateway, and
 * a copied view state holding that list is pushed to the presenter's state processor.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPowerPrioritization;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPowerPrioritizationPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPrioritizationDeviceListFactory;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Builds the device list from the received priority items and publishes it in the presenter's view state.
 */
public final class PvPrioritizationViewStateUpdater implements ModelValidator {
    public final GatewayModel gateway;
    public final PvPowerPrioritizationPresenter presenter;

    public PvPrioritizationViewStateUpdater(PvPowerPrioritizationPresenter presenter, GatewayModel gateway) {
        this.presenter = presenter;
        this.gateway = gateway;
    }

    @Override
    public final void validate(TreeNode3 node, TreeNode3 model) {
        // The cast throws ClassCastException if the node is not a CommandInfo.
        final CommandInfo commandInfo = (CommandInfo)node;
        // Both arguments must be non-null, because getClass throws NullPointerException otherwise.
        // The model is not used beyond this check.
        commandInfo.getClass();
        model.getClass();
        final PvPrioritizationDeviceListFactory factory = presenter.deviceListFactory;
        final GatewayModel gateway = this.gateway;
        final List<PhotovoltaicPriority> items = commandInfo.getItems();
        final List priorityItemsIds;
        if (items != null) {
            ArrayList ids = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
            for (PhotovoltaicPriority item : items) {
                ids.add(item.getDeviceId());
            }
            priorityItemsIds = ids;
        } else {
            // Null items yield an empty id list instead of failing, so the factory still builds a
            // list for a command that has no priorities.
            priorityItemsIds = EmptyList.INSTANCE;
        }
        final ArrayList deviceList = factory.create( gateway,  priorityItemsIds, PvPrioritizationDeviceListFactory.Mode.View);

        // The presenter is the lock for its view state updates.
        synchronized (presenter) {
            // Reading the current state and publishing its copy happen under one lock. This way
            // two concurrent updates cannot both copy the same old state and lose one change.
            presenter.stateProcessor.onNext(PvPowerPrioritization.ViewState.copy(presenter.getViewState(), false, deviceList, null, 5));
        }
    }
}
