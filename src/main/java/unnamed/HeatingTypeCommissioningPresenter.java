/*
 * Presenter for the heating-type commissioning screen. On each visibility change it gives the view
 * the heating-type selection navigation graph, its fragment id and a bundle that carries the
 * multi-gateway flag passed to the constructor.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.commissioning.heatingtype.impl.HeatingTypeCommissioningActivity;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.HashMap;

public final class HeatingTypeCommissioningPresenter extends ConnectionAwarePresenter<HeatingTypeView> {
    public final boolean isMultiGateway;

    public HeatingTypeCommissioningPresenter(InstallationModelManager modelManager, ConnectionManager connectionManager, HeatingTypeCommissioningActivity heatingTypeCommissioningActivity, boolean multiGateway, Resources resources) {
        super(modelManager, connectionManager, heatingTypeCommissioningActivity, resources);
        this.isMultiGateway = multiGateway;
    }

    @Override
    public final void setVisible(boolean visible) {
        // The superclass runs its own visibility handling before the view receives the navigation
        // result.
        super.setVisible(visible);
        HashMap map = new HashMap();
        map.put("multiGateway", this.isMultiGateway);
        HeatingTypeArgs args = new HeatingTypeArgs(map);
        HeatingTypeView heatingTypeView = this.view;
        Bundle bundle = new Bundle();
        HashMap values = args.values;
        // If the key is absent from the args, the bundle gets false as its default.
        if (values.containsKey("multiGateway")) {
            bundle.putBoolean("multiGateway", (Boolean)values.get("multiGateway"));
        } else {
            bundle.putBoolean("multiGateway", false);
        }
        // This is called on every setVisible call, whether visible is true or false.
        heatingTypeView.onResult(R.navigation.heating_type_selection_navigation, R.id.heatingTypeFragment, bundle);
    }
}
