/*
 * Immutable value for a tariff advance payment, read from JSON by Jackson through the annotated
 * constructor: an enabled flag, a BigDecimal amount and a billing period. equals, hashCode and
 * toString cover all three fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.value.EverestTariffAdvancePaymentResolution;

import java.math.BigDecimal;
import java.util.Objects;

public final class TariffAdvancePayment2 {
    @JsonProperty("enabled")
    private final Boolean enabled;
    @JsonProperty("value")
    private final BigDecimal value;
    @JsonProperty("billingPeriod")
    private final EverestTariffAdvancePaymentResolution billingPeriod;

    /**
     * enabled is marked required for the creator; value and billingPeriod may be absent and then
     * stay null.
     */
    @JsonCreator
    public TariffAdvancePayment2(
        @JsonProperty(required = true, value = "enabled") Boolean enabled,
        @JsonProperty("value") BigDecimal value,
        @JsonProperty("billingPeriod") EverestTariffAdvancePaymentResolution billingPeriod
    ) {
        this.enabled = enabled;
        this.value = value;
        this.billingPeriod = billingPeriod;
    }

    public final EverestTariffAdvancePaymentResolution getBillingPeriod() {
        return this.billingPeriod;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final BigDecimal getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null) {
            Class thisClass = ((Object) this).getClass();
            if (thisClass == o.getClass()) {
                TariffAdvancePayment2 other = (TariffAdvancePayment2) o;
                // BigDecimal equality is scale-sensitive, so 1.0 and 1.00 differ; billingPeriod is
                // compared by reference, and two nulls match.
                if (Objects.equals(this.enabled, other.enabled) && Objects.equals(this.value, other.value) && this.billingPeriod == other.billingPeriod) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields, consistent with equals, including BigDecimal scale.
        return Objects.hash(this.enabled, this.value, this.billingPeriod);
    }

    @Override
    public final String toString() {
        // The label is EverestTariffAdvancePayment, not this class's name, and nulls print as
        // null, for example EverestTariffAdvancePayment(enabled=true, value=12.50,
        // billingPeriod=null).
        Boolean enabledValue = this.enabled;
        String valueText = String.valueOf(this.value);
        String billingPeriodText = String.valueOf(this.billingPeriod);
        StringBuilder builder = new StringBuilder("EverestTariffAdvancePayment(enabled=").append(enabledValue).append(", value=").append(valueText).append(", billingPeriod=");
        return builder.append(billingPeriodText).append(")").toString();
    }
}
