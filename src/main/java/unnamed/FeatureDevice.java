/*
 * Exposes one device feature of the installation model as a commandable value. The constructor
 * resolves that feature, subscribes this object to it and registers a StatusUpdater for its OnNext
 * changes. valueFlow sends a request built with true through the feature, and acceptsStatus asks
 * the feature whether a command status counts as success. Both answer without touching the feature
 * when it is null. The boolean flags are only read here, by isPending, isEnabled and isWritable.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.Completable;

public final class FeatureDevice extends InstallationFeatureTask<CommandableValue> implements CommandableValue {
	public final ObservableFeature<InstallationCommandHandler> featureState;
	public boolean active;
	public boolean enabled;
	public boolean connected;

	public FeatureDevice(FeatureParent2 parent) throws FeatureException {
		super(parent);
		FeatureManager featureManager = this.model;
		FeaturePattern key = FeatureRegistry.DeviceFeatures.deviceZigbeeActive;
		// The address combines the model's gateway id with the device id from its devices, under
		// the deviceZigbeeActive key; the lookup may throw FeatureException, which the constructor
		// passes on.
		this.featureState = featureManager.getFeatureAtAddress(featureManager.gatewayId, featureManager.devices.getDeviceId(), key);
		this.featureState.subscribe(this).register(new StatusUpdater(this, 16), FeatureChangeAdapter.Event.OnNext);
	}

	@Override
	public final boolean isPending() {
		return this.active;
	}

	@Override
	public final CommandableValue getValue4() {
		return this;
	}

	@Override
	public final boolean isEnabled() {
		return this.enabled;
	}

	@Override
	public final Completable valueFlow() {
		ObservableFeature featureState = this.featureState;
		ScheduledItem value;
		// A missing feature becomes an error Completable rather than a thrown exception, so the
		// failure, naming the feature address, reaches subscribers.
		Completable completion = featureState.feature != null
				? FunctionAdapter12.observeFeature(featureState, value = featureState.feature, ((InstallationCommandHandler)value).createRequest(true))
				: Completable.error(new FeatureException("Feature was null, name: " + featureState.address.name));
		return Completable.wrap(SubjectFactory.completableFrom(completion));
	}

	@Override
	public final boolean acceptsStatus(CommandStatus status) {
		ObservableFeature<InstallationCommandHandler> featureState = this.featureState;
		if (featureState.feature != null) {
			return featureState.feature.isCommandSuccessful(status);
		}
		// Without a resolved feature, no status is accepted.
		return false;
	}

	@Override
	public final boolean isWritable() {
		return this.connected;
	}
}
