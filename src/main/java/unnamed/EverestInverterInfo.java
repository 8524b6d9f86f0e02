/*
 * Immutable value object for one inverter's feed-in data, built by Jackson from JSON through the
 * annotated constructor. Equality, hashing and the text form all cover the same twelve fields, so
 * two instances parsed from identical JSON compare equal and hash the same. The two enum fields
 * compare by identity and all others through Objects.equals, which treats two nulls as equal.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.EverestConnectionType;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.EverestInverterType;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.Objects;

public final class EverestInverterInfo {
    public final String deviceId;
    /**
     * Declared as Number, so the concrete type depends on the deserializer. Because equals uses
     * Objects.equals, an Integer 5 and a Double 5.0 are not equal.
     */
    public final Number peakPower;
    public final Instant startDate;
    public final Instant installationDate;
    public final EverestInverterType inverterType;
    public final EverestConnectionType connectionType;
    /**
     * Boxed, so it can hold null. Equality and hashing treat null like any other value.
     */
    public final Boolean isOldInverter;
    public final Instant deactivationDate;
    public final Instant priceGuaranteeEndDate;

    /**
     * These three amounts are optional and stay null when absent. BigDecimal.equals takes scale
     * into account, so a price of 1.0 and one of 1.00 make two instances unequal.
     */
    public final BigDecimal price;
    public final BigDecimal marketValue;
    public final BigDecimal tradingFee;

    /**
     * Jackson must find each key marked required before it can build the object. inverterType,
     * deactivationDate, priceGuaranteeEndDate and the three amounts are optional and become null
     * when missing.
     */
    @JsonCreator
    public EverestInverterInfo(@JsonProperty(value = "deviceId", required = true)String deviceId, @JsonProperty(value = "peakPower", required = true)Number peakPower, @JsonProperty(value = "startDate", required = true)Instant startDate, @JsonProperty(value = "installationDate", required = true)Instant installationDate, @JsonProperty(value = "inverterType")EverestInverterType inverterType, @JsonProperty(value = "connectionType", required = true)EverestConnectionType connectionType, @JsonProperty(value = "isOldInverter", required = true)Boolean isOldInverter, @JsonProperty(value = "deactivationDate")Instant deactivationDate, @JsonProperty(value = "priceGuaranteeEndDate")Instant priceGuaranteeEndDate, @JsonProperty(value = "price")BigDecimal price, @JsonProperty(value = "marketValue")BigDecimal marketValue, @JsonProperty(value = "tradingFee")BigDecimal tradingFee) {
        this.deviceId = deviceId;
        this.peakPower = peakPower;
        this.installationDate = installationDate;
        this.startDate = startDate;
        this.inverterType = inverterType;
        this.connectionType = connectionType;
        this.isOldInverter = isOldInverter;
        this.deactivationDate = deactivationDate;
        this.priceGuaranteeEndDate = priceGuaranteeEndDate;
        this.price = price;
        this.marketValue = marketValue;
        this.tradingFee = tradingFee;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null is never equal.
        if (obj != null) {
            Class objClass = obj.getClass();
            // Compares the exact runtime class rather than using instanceof; the class is final,
            // so the result is the same.
            if (EverestInverterInfo.class == objClass) {
                EverestInverterInfo inverterInfo = (EverestInverterInfo)obj;
                // The checks short-circuit, so the first mismatching field ends the comparison.
                return Objects.equals(this.deviceId, inverterInfo.deviceId) && Objects.equals(this.peakPower, inverterInfo.peakPower) && Objects.equals(this.startDate, inverterInfo.startDate) && Objects.equals(this.installationDate, inverterInfo.installationDate) && this.inverterType == inverterInfo.inverterType && this.connectionType == inverterInfo.connectionType && Objects.equals(this.isOldInverter, inverterInfo.isOldInverter) && Objects.equals(this.deactivationDate, inverterInfo.deactivationDate) && Objects.equals(this.priceGuaranteeEndDate, inverterInfo.priceGuaranteeEndDate) && Objects.equals(this.price, inverterInfo.price) && Objects.equals(this.marketValue, inverterInfo.marketValue) && Objects.equals(this.tradingFee, inverterInfo.tradingFee);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        BigDecimal marketValue = this.marketValue;
        BigDecimal tradingFee = this.tradingFee;
        // Objects.hash runs over the same twelve fields that equals compares, so equal objects
        // hash alike. A null element contributes 0 to the array hash.
        Object[] valuesToHash = new Object[12];
        valuesToHash[0] = deviceId;
        valuesToHash[1] = peakPower;
        valuesToHash[2] = startDate;
        valuesToHash[3] = installationDate;
        valuesToHash[4] = inverterType;
        valuesToHash[5] = connectionType;
        valuesToHash[6] = isOldInverter;
        valuesToHash[7] = deactivationDate;
        valuesToHash[8] = priceGuaranteeEndDate;
        valuesToHash[9] = price;
        valuesToHash[10] = marketValue;
        valuesToHash[11] = tradingFee;
        return Objects.hash(valuesToHash);
    }

    @Override
    public final String toString() {
        // String.valueOf turns each null field into the text "null" instead of throwing.
        String peakPowerString = String.valueOf(this.peakPower);
        String startDateString = String.valueOf(this.startDate);
        String installationDateString = String.valueOf(this.installationDate);
        String inverterTypeString = String.valueOf(this.inverterType);
        String connectionTypeString = String.valueOf(this.connectionType);
        String deactivationDateString = String.valueOf(this.deactivationDate);
        String priceGuaranteeEndDateString = String.valueOf(this.priceGuaranteeEndDate);
        String priceString = String.valueOf(this.price);
        String marketValueString = String.valueOf(this.marketValue);
        String tradingFeeString = String.valueOf(this.tradingFee);

        // The label is "EverestInverter(", not the class name, and the fields follow their
        // declaration order.
        StringBuilder sb = new StringBuilder("EverestInverter(deviceId=").append(this.deviceId).append(", peakPower=").append(peakPowerString).append(", startDate=");
        sb.append(startDateString).append(", installationDate=").append(installationDateString).append(", inverterType=");
        sb.append(inverterTypeString).append(", connectionType=").append(connectionTypeString).append(", isOldInverter=");
        // StringBuilder.append(Object) also prints a null flag as "null".
        sb.append(this.isOldInverter);
        sb.append(", deactivationDate=");
        sb.append(deactivationDateString);
        sb.append(", priceGuaranteeEndDate=");
        sb.append(priceGuaranteeEndDateString).append(", price=").append(priceString).append(", marketValue=");
        // Closes the bracket opened by the label.
        return sb.append(marketValueString).append(", tradingFee=").append(tradingFeeString).append(")").toString();
    }
}
