/*
 * Click listener shared by three screens, with the action code choosing how target and payload are
 * cast and handled. Code 0 acts on an account detail switch, code 1 flips a remote-controller row,
 * and any other code selects a contractor. A target or payload of the wrong type for the chosen
 * code fails with ClassCastException when the view is clicked, not at construction.
 */
package unnamed;

import android.view.View;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.remotecontrol.list.CircuitRemoteControllerItem;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;

public final class MultiActionClickListener implements View.OnClickListener {
    
    /**
     * 0 means account detail binding plus fragment, 1 means view holder plus row, and any other
     * value means contractor fragment plus contractor.
     */
    public final int action;
    
    public final Object target;
    
    public final Object payload;
    
    public MultiActionClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
    
    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object payload = this.payload;
        Object target = this.target;
        switch (action) {
            case 0 -> {
                MaterialSwitch view2 = (MaterialSwitch) ((AccountDetailBinding) target).switchLayout.materialSwitch;
                AccountDetailFragment fragment = ((AccountDetailFragment) payload);
                AccountDetailFragment.Companion companion = AccountDetailFragment.Companion;
                
                // The switch's state at click time decides. When checked, the presenter shows
                // progress, and otherwise it refreshes.
                if(view2.isChecked()) {
                    ((AccountAddressView) fragment.getPresenter()).showProgress();
                } else {
                    ((AccountAddressView) fragment.getPresenter()).onRefresh();
                }
            }
            case 1 -> {
                RemoteControllerViewHolder holder = (RemoteControllerViewHolder) target;
                RemoteControllerRow item = (RemoteControllerRow) payload;
                // The new state is the inverse of the toggle's current state. It is written to the
                // view, the row's item and the listener, so all three agree. For example, an
                // unchecked toggle becomes checked, and the listener receives the item's circuit
                // index, its controller id and true.
                boolean enabled = !holder.toggle.isChecked();
                holder.toggle.setChecked(enabled);
                CircuitRemoteControllerItem controllerItem = item.item;
                controllerItem.setChecked(enabled);
                item.listener.onControllerToggled(controllerItem.getCircuitIndex(), controllerItem.getRemoteControllerId(), enabled);
            }
            // Covers every action value other than 0 and 1.
            default -> {
                var fragment = ((ContractorDetailFragment) target);
                Contractor contractor = (Contractor) payload;
                int defaultFlags = ContractorDetailFragment.defaultFlags;
                var listener = ((ContractorListener) fragment.getPresenter());
                listener.onContractorSelected(contractor);
            }
        }
    }
}
