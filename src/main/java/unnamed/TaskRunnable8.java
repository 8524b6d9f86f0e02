/*
 * An InstallationModelCallback whose kind picks what to do with the result entry. Kind 0 hands the
 * argument and the entry to ConsumptionDetailsPresenter.bindDetails. Any other kind looks up a
 * device by id in the gateway entry and stores it on a FeatureSink.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.util.Objects;

public final class TaskRunnable8 implements InstallationModelCallback {
	public final int kind;
	public final Object target;
	public final Object argument;

	public TaskRunnable8(int kind, Object target, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void onResult(TreeNode3 entry) {
		int kind = this.kind;
		Object argument = this.argument;
		Object target = this.target;

		// Target, argument and entry are cast to the types the chosen branch needs; a mismatched
		// kind throws ClassCastException.
		switch (kind) {
			case 0:
				((ConsumptionDetailsPresenter) target).bindDetails((Addressable) argument, (ExceptionStateSource) entry);
				break;

			default: {
				FeatureSink feature = (FeatureSink) target;
				String deviceId = (String) argument;
				Gateway2 gateway = (Gateway2) entry;
				Device device = gateway.findDevice(deviceId);
				// Objects.equals treats two nulls as equal, so notifyChanged fires only when the
				// found device actually differs from the stored one.
				if (!Objects.equals(feature.device, device)) {
					feature.device = device;
					feature.notifyChanged();
				}
				break;
			}
		}
	}
}
