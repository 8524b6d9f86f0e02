/*
 * Supplies one of two localized energy management strings on demand. Kind 0 gives the PV power
 * prioritization title and any other kind gives the extras header. Each string is looked up
 * through the descriptions' string provider at call time, not at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EnergyTitleProvider implements Function0 {
	public EnergyTitleProvider(EnergyManagementDescriptions descProvider, int kind) {
		this.kind = kind;
		this.provider = descProvider;
	}

	@Override
	public final Object invoke() {
		EnergyManagementDescriptions provider = this.provider;
		switch (kind) {
			case 0:
				String result = provider.getStringProvider().getString(com.zenbetor.vicare.R.string.energy_management_pv_power_prioritization_title);
				return result;
			default:
				String result2 = provider.getStringProvider().getString(com.zenbetor.vicare.R.string.energy_management_extras_header);
				return result2;
		}
	}

	public final int kind;
	public final EnergyManagementDescriptions provider;
}
