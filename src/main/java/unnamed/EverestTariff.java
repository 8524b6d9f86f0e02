/*
 * Holds one tariff as an immutable value that Jackson binds from JSON through the annotated
 * constructor, with value equality and a readable string form over all fifteen fields. id,
 * startDate, isDraft, greenEnergy, discount, advancePayment, basePrice and workingPrice are marked
 * required; the other fields may be missing and then hold null. equals, hashCode and toString
 * cover the same fields in the same order, so a new field must be added to all three and to the
 * constructor.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.value.EverestTariffStatus;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.value.EverestTariffType;

import java.time.Instant;
import java.util.Objects;

public final class EverestTariff {

    public final String id;
    public final String providerName;
    public final String tariffName;
    public final EverestTariffType type;
    public final Instant startDate;
    public final Instant endDate;
    public final String timeZone;
    public final EverestTariffStatus status;
    /**
     * Boxed Boolean, so null is a possible value besides true and false.
     */
    public final Boolean isDraft;
    public final TariffGreenEnergy2 greenEnergy;
    public final String currency;
    public final TariffDiscount discount;
    public final TariffAdvancePayment2 advancePayment;
    public final TariffBasePrice2 basePrice;
    public final EverestTariffWorkingPrice workingPrice;

    /**
     * Jackson fails when a required property is absent from the input, but an explicit null still
     * passes, so required fields may also hold null.
     */
    @JsonCreator
    public EverestTariff(
            @JsonProperty(required = true, value = "id") String id,
            @JsonProperty("providerName") String providerName,
            @JsonProperty("tariffName") String tariffName,
            @JsonProperty("type") EverestTariffType type,
            @JsonProperty(required = true, value = "startDate") Instant startDate,
            @JsonProperty("endDate") Instant endDate,
            @JsonProperty("timeZone") String timeZone,
            @JsonProperty("status") EverestTariffStatus status,
            @JsonProperty(required = true, value = "isDraft") Boolean isDraft,
            @JsonProperty(required = true, value = "greenEnergy") TariffGreenEnergy2 greenEnergy,
            @JsonProperty("currency") String currency,
            @JsonProperty(required = true, value = "discount") TariffDiscount discount,
            @JsonProperty(required = true, value = "advancePayment") TariffAdvancePayment2 advancePayment,
            @JsonProperty(required = true, value = "basePrice") TariffBasePrice2 basePrice,
            @JsonProperty(required = true, value = "workingPrice") EverestTariffWorkingPrice workingPrice) {
        this.id = id;
        this.providerName = providerName;
        this.tariffName = tariffName;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        this.timeZone = timeZone;
        this.status = status;
        this.isDraft = isDraft;
        this.greenEnergy = greenEnergy;
        this.currency = currency;
        this.discount = discount;
        this.advancePayment = advancePayment;
        this.basePrice = basePrice;
        this.workingPrice = workingPrice;
    }

    @Override
    public final boolean equals(Object other) {
        // Needs an exact class match, and the class is final, so only other EverestTariff
        // instances can be equal. There is no identity shortcut, so comparing an instance with
        // itself still checks every field.
        if (other == null || EverestTariff.class != other.getClass()) {
            return false;
        }
        EverestTariff everestTariff = (EverestTariff) other;
        // The enums type and status compare by identity; every other field goes through
        // Objects.equals, which counts two nulls as equal.
        return Objects.equals(this.id, everestTariff.id) && Objects.equals(this.providerName, everestTariff.providerName) && Objects.equals(this.tariffName, everestTariff.tariffName) && this.type == everestTariff.type && Objects.equals(this.startDate, everestTariff.startDate) && Objects.equals(this.endDate, everestTariff.endDate) && Objects.equals(this.timeZone, everestTariff.timeZone) && this.status == everestTariff.status && Objects.equals(this.isDraft, everestTariff.isDraft) && Objects.equals(this.greenEnergy, everestTariff.greenEnergy) && Objects.equals(this.currency, everestTariff.currency) && Objects.equals(this.discount, everestTariff.discount) && Objects.equals(this.advancePayment, everestTariff.advancePayment) && Objects.equals(this.basePrice, everestTariff.basePrice) && Objects.equals(this.workingPrice, everestTariff.workingPrice);
    }

    @Override
    public final int hashCode() {
        // Objects.hash runs over the same fields that equals uses, so equal tariffs always hash
        // alike.
        return Objects.hash(this.id, this.providerName, this.tariffName, this.type, this.startDate, this.endDate, this.timeZone, this.status, this.isDraft, this.greenEnergy, this.currency, this.discount, this.advancePayment, this.basePrice, this.workingPrice);
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null field into the text null instead of throwing.
        String typeText = String.valueOf(this.type);
        String startDateText = String.valueOf(this.startDate);
        String endDateText = String.valueOf(this.endDate);
        String statusText = String.valueOf(this.status);
        String greenEnergyText = String.valueOf(this.greenEnergy);
        String discountText = String.valueOf(this.discount);
        String advancePaymentText = String.valueOf(this.advancePayment);
        String basePriceText = String.valueOf(this.basePrice);
        String workingPriceText = String.valueOf(this.workingPrice);
        // Produces EverestTariff(id=..., providerName=..., ...) in field order; a missing endDate,
        // for example, prints as endDate=null.
        StringBuilder sb = new StringBuilder("EverestTariff(id=").append(this.id).append(", providerName=").append(this.providerName).append(", tariffName=");
        sb.append(this.tariffName).append(", type=").append(typeText).append(", startDate=");
        sb.append(startDateText).append(", endDate=").append(endDateText).append(", timeZone=");
        sb.append(this.timeZone).append(", status=").append(statusText).append(", isDraft=");
        sb.append(this.isDraft);
        sb.append(", greenEnergy=");
        sb.append(greenEnergyText);
        sb.append(", currency=");
        sb.append(this.currency).append(", discount=").append(discountText).append(", advancePayment=");
        sb.append(advancePaymentText).append(", basePrice=").append(basePriceText).append(", workingPrice=");
        return sb.append(workingPriceText).append(")").toString();
    }
}
