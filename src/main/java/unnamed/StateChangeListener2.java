/*
 * On validation, casts the first model to RoomsData and null-checks the second. It then asks the
 * reference rooms view model to update its view state with a reducer built from the view model and
 * the gateway captured at construction.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

public final class StateChangeListener2 implements ModelValidator {

    public final ReferenceRoomsViewModel viewModel;
    public final GatewayModel gateway;

    public StateChangeListener2(ReferenceRoomsViewModel viewModel, GatewayModel gateway) {
        this.viewModel = viewModel;
        this.gateway = gateway;
    }

    @Override
    public final void validate(TreeNode model, TreeNode model2) {
        ((RoomsData) model).getClass();
        model2.getClass();
        StateViewModel viewModel = this.viewModel;
        GatewayModel gatewayModel = this.gateway;
        // Neither model is passed on; the new state depends only on the stored view model and
        // gateway.
        viewModel.updateViewState(new MultiCaseFunction12(10, viewModel, gatewayModel));
   }
}
