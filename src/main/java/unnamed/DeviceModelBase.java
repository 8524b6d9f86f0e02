package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;

/**
 * Base of a model that follows the features of one device node (written here: the class was declared
 * nowhere; its only subclass is BoilerModelImpl, built as super(owner, owner.device)). It keeps the
 * owner's FeatureManager and the device whose address the subclass looks its features up at, and it is
 * its own value: getValue4 returns getSelf, which BoilerModelImpl overrides together with getOwner.
 */
public abstract class DeviceModelBase extends InstallationFeatureTask<Object> {
    public final FeatureManager featureManager;
    public final Device node;

    protected DeviceModelBase(InstallationFeatureTask<?> owner, Device node) {
        super(owner);
        this.featureManager = this.model;
        this.node = node;
    }

    public abstract Object getSelf();

    public abstract InstallationFeatureTask<?> getOwner();

    @Override
    public Object getValue4() {
        return getSelf();
    }
}
