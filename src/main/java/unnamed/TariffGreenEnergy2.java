/*
 * Immutable Jackson model with enabled and useDefaultValue flags plus an optional configured
 * integer, with value equality over all three fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class TariffGreenEnergy2 {
    @JsonProperty("configuredValue")
    private final Integer configuredValue;
    @JsonProperty("enabled")
    private final Boolean enabled;
    @JsonProperty("useDefaultValue")
    private final Boolean useDefaultValue;

    @JsonCreator
    public TariffGreenEnergy2(@JsonProperty(required = true, value = "enabled") Boolean bool, @JsonProperty(required = true, value = "useDefaultValue") Boolean bool2, @JsonProperty("configuredValue") Integer num) {
        this.enabled = bool;
        this.useDefaultValue = bool2;
        this.configuredValue = num;
    }

    public final Integer getConfiguredValue() {
        return this.configuredValue;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final Boolean getUseDefaultValue() {
        return this.useDefaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared with Objects.equals, so two null values count as equal.
        if (obj != null && TariffGreenEnergy2.class == obj.getClass()) {
            TariffGreenEnergy2 everestTariffGreenEnergy = (TariffGreenEnergy2) obj;
            if (Objects.equals(this.enabled, everestTariffGreenEnergy.enabled) && Objects.equals(this.useDefaultValue, everestTariffGreenEnergy.useDefaultValue) && Objects.equals(this.configuredValue, everestTariffGreenEnergy.configuredValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects share a hash.
        return Objects.hash(this.enabled, this.useDefaultValue, this.configuredValue);
    }

    @Override
    public final String toString() {
        Boolean bool = this.enabled;
        Boolean bool2 = this.useDefaultValue;
        Integer num = this.configuredValue;
        // For example enabled=true, useDefaultValue=false and no configured value print as
        // EverestTariffGreenEnergy(enabled=true, useDefaultValue=false, configuredValue=null).
        StringBuilder sb = new StringBuilder("EverestTariffGreenEnergy(enabled=");
        sb.append(bool);
        sb.append(", useDefaultValue=");
        sb.append(bool2);
        sb.append(", configuredValue=");
        return sb.append(num).append(")").toString();
    }
}
