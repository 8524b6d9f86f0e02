/*
 * Immutable tariff discount entry that Jackson builds through its annotated constructor from five
 * JSON properties: position, value, discountType, deductionType and timeFrame. Four fields are
 * private and exposed through getters, while position is a public final field with no getter.
 * equals, hashCode and toString each cover all five fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.value.EverestTariffDeductionType;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.value.EverestTariffDiscountType;

import java.math.BigDecimal;
import java.util.Objects;

public final class EverestTariffDiscountEntry {
    @JsonProperty("deductionType")
    private final EverestTariffDeductionType deductionType;
    @JsonProperty("discountType")
    private final EverestTariffDiscountType discountType;
    public final Integer position;
    @JsonProperty("timeFrame")
    private final Integer timeFrame;
    @JsonProperty("value")
    private final BigDecimal value;

    /**
     * Jackson fails deserialization when any of the five properties is absent from the input; an
     * explicit JSON null still arrives here as null.
     */
    @JsonCreator
    public EverestTariffDiscountEntry(@JsonProperty(required = true, value = "position") Integer position, @JsonProperty(required = true, value = "value") BigDecimal value, @JsonProperty(required = true, value = "discountType") EverestTariffDiscountType discountType, @JsonProperty(required = true, value = "deductionType") EverestTariffDeductionType deductionType, @JsonProperty(required = true, value = "timeFrame") Integer timeFrame) {
        this.position = position;
        this.value = value;
        this.discountType = discountType;
        this.deductionType = deductionType;
        this.timeFrame = timeFrame;
    }

    public final EverestTariffDeductionType getDeductionType() {
        return this.deductionType;
    }

    public final EverestTariffDiscountType getDiscountType() {
        return this.discountType;
    }

    public final Integer getTimeFrame() {
        return this.timeFrame;
    }

    public final BigDecimal getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        // An exact class match is required, so null or any other type yields false.
        if (other == null || EverestTariffDiscountEntry.class != other.getClass()) {
            return false;
        }
        EverestTariffDiscountEntry entry = (EverestTariffDiscountEntry) other;
        // Objects.equals lets a null position, value or timeFrame match null, while discountType
        // and deductionType are compared by reference. value uses BigDecimal.equals, which counts
        // scale, so 1.0 and 1.00 are not equal.
        if (Objects.equals(this.position, entry.position) && Objects.equals(this.value, entry.value) && this.discountType == entry.discountType && this.deductionType == entry.deductionType && Objects.equals(this.timeFrame, entry.timeFrame)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[5];
        objArr[0] = this.position;
        objArr[1] = this.value;
        objArr[2] = this.discountType;
        objArr[3] = this.deductionType;
        objArr[4] = this.timeFrame;
        // Objects.hash over the same five fields keeps hashCode consistent with equals, including
        // BigDecimal's scale-sensitive hash.
        return Objects.hash(objArr);
    }

    @Override
    public final String toString() {
        return "EverestTariffDiscountEntry(position=" + this.position + ", value=" + this.value + ", discountType=" + this.discountType + ", deductionType=" + this.deductionType + ", timeFrame=" + this.timeFrame + ")";
    }
}
