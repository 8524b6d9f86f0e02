/*
 * On each call, refreshes the installation snapshot from the given device using the rules'
 * material names, then passes the updated snapshot to the callback.
 */
package unnamed;

import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName;

import java.util.List;

public final class MaterialsBinder implements ModelValidator {
    public final LambdaDispatcher12 callback;
    public final InstallationSnapshot materialsManager;
    public final MaterialRules rules;

    public MaterialsBinder(InstallationSnapshot installationSnapshot, MaterialRules materialRules, LambdaDispatcher12 lambdaDispatcher12) {
        this.materialsManager = installationSnapshot;
        this.rules = materialRules;
        this.callback = lambdaDispatcher12;
    }

    @Override
    public final void validate(TreeNode3 node, TreeNode3 previous) {
        // node must be an InstallationDevice; any other TreeNode3 type throws ClassCastException.
        InstallationDevice device = (InstallationDevice) node;
        device.getClass();
        // A null device or previous throws here, before the snapshot changes.
        previous.getClass();
        List<DeviceMaterialName> list = this.rules.materialNames;
        InstallationSnapshot installationSnapshot = this.materialsManager;
        installationSnapshot.updateFromInstallation(device, list);
        this.callback.invoke(installationSnapshot);
    }
}
