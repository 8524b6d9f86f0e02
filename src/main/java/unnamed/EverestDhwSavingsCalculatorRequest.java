/*
 * Immutable JSON request body for a savings calculation, carrying gateway and device ids, current
 * and target durations and temperatures, and a tariff, each written by Jackson under the
 * snake_case key in its annotation. The constructor takes seven values and fixes the currency
 * itself, so every instance carries "euro". equals and hashCode compare all eight fields
 * null-safely, currency included, and toString lists them in declaration order.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.dhwsavingscalculator.EverestDhwSavingsCalculatorTargetDuration;

import java.math.BigDecimal;
import java.util.Objects;

public final class EverestDhwSavingsCalculatorRequest {
    @JsonProperty("gateway_id")
    private final String gatewayId;
    @JsonProperty("device_id")
    private final String deviceId;
    @JsonProperty("target_duration")
    private final EverestDhwSavingsCalculatorTargetDuration targetDuration;
    /**
     * Boxed Integer, so the temperature may be null.
     */
    @JsonProperty("target_temperature")
    private final Integer targetTemperature;
    @JsonProperty("current_duration")
    private final EverestDhwSavingsCalculatorTargetDuration currentDuration;
    @JsonProperty("current_temperature")
    private final Integer currentTemperature;
    /**
     * BigDecimal.equals counts scale, so a tariff of 0.30 and one of 0.3 make two requests
     * unequal.
     */
    @JsonProperty("tariff")
    private final BigDecimal tariff;
    @JsonProperty("currency")
    private final String currency;

    public EverestDhwSavingsCalculatorRequest(String gatewayId, String deviceId, EverestDhwSavingsCalculatorTargetDuration targetDuration, Integer targetTemperature, EverestDhwSavingsCalculatorTargetDuration currentDuration, Integer currentTemperature, BigDecimal tariff) {
        this.gatewayId = gatewayId;
        this.deviceId = deviceId;
        this.targetDuration = targetDuration;
        this.targetTemperature = targetTemperature;
        this.currentDuration = currentDuration;
        this.currentTemperature = currentTemperature;
        this.tariff = tariff;
        // Not a constructor parameter: callers cannot choose the currency, yet equals and hashCode
        // still include it.
        this.currency = "euro";
    }

    @Override
    public final boolean equals(Object o) {
        // Exact class match instead of instanceof; since the class is final the two agree.
        if (o != null && EverestDhwSavingsCalculatorRequest.class == o.getClass()) {
            EverestDhwSavingsCalculatorRequest other = (EverestDhwSavingsCalculatorRequest) o;
            if (Objects.equals(gatewayId, other.gatewayId) && Objects.equals(deviceId, other.deviceId) && Objects.equals(targetDuration, other.targetDuration) && Objects.equals(targetTemperature, other.targetTemperature) && Objects.equals(currentDuration, other.currentDuration) && Objects.equals(currentTemperature, other.currentTemperature) && Objects.equals(tariff, other.tariff) && Objects.equals(currency, other.currency)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() { return Objects.hash(gatewayId, deviceId, targetDuration, targetTemperature, currentDuration, currentTemperature, tariff, currency); }

    @Override
    public final String toString() {
        String gatewayId = this.gatewayId;
        String deviceId = this.deviceId;
        // String.valueOf gives "null" for a missing duration; StringBuilder.append prints "null"
        // the same way for the other nullable fields.
        String targetDurationText = String.valueOf(targetDuration);
        Integer targetTemperature = this.targetTemperature;
        String tariffText = String.valueOf(tariff);
        String currency = this.currency;
        return new StringBuilder("EverestDhwSavingsCalculatorRequest(gatewayId=").append(gatewayId).append(", deviceId=").append(deviceId).append(", targetDuration=")
                .append(targetDurationText).append(", targetTemperature=").append(targetTemperature).append(", currentDuration=").append(currentDuration).append(", currentTemperature=").append(currentTemperature).append(", tariff=").append(tariffText).append(", currency=").append(currency).append(")").toString();
    }
}
