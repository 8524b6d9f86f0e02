/*
 * Rebuilds the circuit list when invoked. Each held entry becomes a Groupie item: circuit entries
 * are bound to the presenter's checked-change handler and DefaultFactory2 entries become the
 * shared header. The finished list then replaces the adapter's contents. Any other entry type is
 * reported and ends the call with null before the adapter is touched.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.remotecontrol;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.remotecontrol.list.CircuitRemoteControllerItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CircuitItemBinder;
import unnamed.CollectionUtils;
import unnamed.DefaultFactory2;
import com.xwray.groupie.GroupieAdapter;
import unnamed.ErrorReporter;
import unnamed.ListEntry;
import com.xwray.groupie.Item;
import unnamed.RemoteControlHeaderItem;
import unnamed.SelectionCallbacks;
import com.xwray.groupie.GroupAdapter;

public final class CircuitListBuilder implements Function0 {
    public final ChooseRemoteControlCircuitFragment fragment;
    public final ArrayList items;

    public CircuitListBuilder(ChooseRemoteControlCircuitFragment chooseRemoteControlCircuitFragment, ArrayList list) {
        this.fragment = chooseRemoteControlCircuitFragment;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        ChooseRemoteControlCircuitFragment chooseRemoteControlCircuitFragment = this.fragment;
        // The adapter is read from the fragment's delegated property on each call.
        GroupAdapter hostedViewModel = (GroupieAdapter) chooseRemoteControlCircuitFragment.adapterHolder.getValue(chooseRemoteControlCircuitFragment, ChooseRemoteControlCircuitFragment.delegatedProperties[0]);
        Iterable entries;
        ArrayList arrayList = new ArrayList<>(CollectionUtils.capacityFor(entries = this.items, 10));
        for (ListEntry listEntry : (Iterable<ListEntry>) entries) {
            Item item;
            if (listEntry instanceof CircuitRemoteControllerItem) {
                item = new CircuitItemBinder((CircuitRemoteControllerItem) listEntry,
                        new ChooseRemoteControlCircuitFragment$showCircuitList$1$1$1(3, chooseRemoteControlCircuitFragment.getPresenter(), SelectionCallbacks.class,
                        "onCircuitCheckedChanged", "onCircuitCheckedChanged(ILjava/lang/String;Z)V", 0));
            } else {
                if (!(listEntry instanceof DefaultFactory2)) {
                    // Items built so far are dropped and update is not called, so the adapter
                    // keeps its previous list.
                    ErrorReporter.report();
                    return null;
                }
                item = RemoteControlHeaderItem.INSTANCE;
            }
            arrayList.add(item);
        }
        // Groupie's update diffs the new list against the current one instead of redrawing every
        // row.
        hostedViewModel.update(arrayList);
        return Unit.INSTANCE;
    }
}
