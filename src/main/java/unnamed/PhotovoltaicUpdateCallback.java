/*
 * Refreshes the photovoltaic details when validate is called with one of the three nodes it holds.
 * validate receives the new GatewayModel and a node. If that node equals the stored photovoltaic
 * model, energy flow or exception state source, it passes all three, together with the gateway
 * model, to the presenter's updateView.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.PhotovoltaicModel;

public final class PhotovoltaicUpdateCallback implements ModelValidator {
    public final PhotovoltaicModel photovoltaicModel;
    public final PhotovoltaicDetailsPresenter presenter;
    public final EnergyFlow energyFlow;
    public final ExceptionStateSource exceptionStateSource;

    public PhotovoltaicUpdateCallback(PhotovoltaicModel photovoltaicModel, PhotovoltaicDetailsPresenter photovoltaicDetailsPresenter, EnergyFlow energyFlow, ExceptionStateSource exceptionStateSource) {
        this.photovoltaicModel = photovoltaicModel;
        this.presenter = photovoltaicDetailsPresenter;
        this.energyFlow = energyFlow;
        this.exceptionStateSource = exceptionStateSource;
    }

    @Override
    public final void validate(TreeNode3 newModel, TreeNode3 model) {
        GatewayModel gatewayModel = (GatewayModel) newModel;
        // getClass() throws NullPointerException on a null argument, and the cast requires
        // newModel to be a GatewayModel.
        gatewayModel.getClass();
        model.getClass();
        boolean b = model.equals(this.photovoltaicModel);
        PhotovoltaicDetailsPresenter photovoltaicDetailsPresenter = this.presenter;
        EnergyFlow energyFlow = this.energyFlow;
        ExceptionStateSource exceptionStateSource = this.exceptionStateSource;
        // All three matches lead to the same call, so a matching energy flow still refreshes with
        // the stored photovoltaic model. A node that matches none of them leaves the view
        // untouched.
        if (b) {
            photovoltaicDetailsPresenter.updateView(this.photovoltaicModel, energyFlow, exceptionStateSource, gatewayModel);
        } else if (model.equals(energyFlow)) {
            photovoltaicDetailsPresenter.updateView(this.photovoltaicModel, energyFlow, exceptionStateSource, gatewayModel);
        } else if (model.equals(exceptionStateSource)) {
            photovoltaicDetailsPresenter.updateView(this.photovoltaicModel, energyFlow, exceptionStateSource, gatewayModel);
        }
    }
}
