/*
 * Reads per-user dismissal flags for call-to-action cards from the DISMISSAL_STATE_STORAGE
 * configuration, using a key built from the card type and the email.
 */
package unnamed;

import com.zenbetor.vicare.service.cta.CtaManager;

public final class CtaDismissalStore {
	public final FeatureFlagRepository storage;

	public CtaDismissalStore(FeatureFlagRepository flagRepository) {
		this.storage = flagRepository;
	}

	/**
	 * Unset keys read as false, so a card counts as not dismissed until a flag is stored;
	 * ViShareHeatPump with email x looks up ViShareKey_v3.x.
	 */
	public final boolean isDismissed(String email, CtaManager.Companion.CtaType ctaType) {
		return this.storage.getConfiguration("DISMISSAL_STATE_STORAGE").getBoolean(getDismissalKey(ctaType) + "." + email, false);
	}

	public static String getDismissalKey(CtaManager.Companion.CtaType ctaType) {
		switch (ctaType) {
			// Sales and JuneEnergy share one key, so dismissing either one applies to both.
			case Sales:
			case JuneEnergy:
				return "juneEnergyKey";
			case ViShareHeatPump:
				return "ViShareKey_v3";
			case ViShareFuelCell:
				return "ViShareFuelCellKey_v3";
			case ViShareVitocharge:
				return "ViShareVitochargeKey_v3";
			case ViShareHousehold:
				return "ViShareHouseholdKey_v3";
			default:
				ErrorReporter.failUnexpected();
		}
		return null;
	}
}
