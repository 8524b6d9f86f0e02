/*
 * Immutable Jackson-bound tariff base price. It holds an enabled flag, a list of VolumePrice2
 * entries and a billing period, read through getters. Equality, hashing and the text form cover
 * all three fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.value.EverestTariffBasePriceBillingPeriod;

import java.util.List;
import java.util.Objects;

public final class TariffBasePrice2 {
	@JsonProperty("enabled")
	private final Boolean enabled;
	@JsonProperty("value")
	private final List<VolumePrice2> value;
	@JsonProperty("billingPeriod")
	private final EverestTariffBasePriceBillingPeriod billingPeriod;

	/**
	 * Because enabled is declared required, Jackson rejects input that lacks it. A missing value
	 * or billingPeriod is left null.
	 */
	@JsonCreator
	public TariffBasePrice2(@JsonProperty(value = "enabled", required = true) Boolean enabled, @JsonProperty("value") List<VolumePrice2> value, @JsonProperty("billingPeriod") EverestTariffBasePriceBillingPeriod billingPeriod) {
		this.enabled = enabled;
		this.value = value;
		this.billingPeriod = billingPeriod;
	}

	public final EverestTariffBasePriceBillingPeriod getBillingPeriod() {
		return this.billingPeriod;
	}

	public final Boolean getEnabled() {
		return this.enabled;
	}

	public final List<VolumePrice2> getValue() {
		return this.value;
	}

	@Override
	public final boolean equals(Object o) {
		// Matching on the exact class means null and objects of any other type are unequal.
		if (o != null && TariffBasePrice2.class == o.getClass()) {
			TariffBasePrice2 other = (TariffBasePrice2) o;
			// The enabled flag and the list are compared null-safely by content, while
			// billingPeriod is compared by reference.
			return Objects.equals(this.enabled, other.enabled) && Objects.equals(this.value, other.value) && this.billingPeriod == other.billingPeriod;
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Hashing uses the same three fields as equals, so equal objects share a hash; nulls are
		// allowed.
		return Objects.hash(this.enabled, this.value, this.billingPeriod);
	}

	@Override
	public final String toString() {
		Boolean enabled = this.enabled;
		// String.valueOf prints a null list or period as "null" instead of throwing.
		String valueText = String.valueOf(this.value);
		String billingPeriodText = String.valueOf(this.billingPeriod);
		return "EverestTariffBasePrice(enabled=" + enabled + ", value=" + valueText + ", billingPeriod=" + billingPeriodText + ")";
	}
}
