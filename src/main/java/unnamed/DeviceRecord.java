/*
 * Holds one device entry for JSON mapping, with each field bound to a property name by
 * JsonProperty. The constructor requires deviceId, peakPower, startDate and installationDate, but
 * accepts null inverter and connection types. It sets the six remaining fields to null. equals and
 * hashCode both cover all twelve fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.EverestConnectionType;
import com.zenbetor.platform.api.everest.protocol.hems.tariffs.feedin.de.value.EverestInverterType;

import java.math.BigDecimal;
import java.util.Objects;

public class DeviceRecord {
   @JsonProperty("deviceId")
   private final String deviceId;
   @JsonProperty("peakPower")
   private final Number peakPower;
   @JsonProperty("startDate")
   private final String startDate;
   @JsonProperty("installationDate")
   private final String installationDate;
   @JsonProperty("inverterType")
   private final EverestInverterType inverterType;
   @JsonProperty("connectionType")
   private final EverestConnectionType connectionType;
   @JsonProperty("isOldInverter")
   private final Boolean isOldInverter;
   @JsonProperty("deactivationDate")
   private final String deactivationDate;
   @JsonProperty("priceGuaranteeEndDate")
   private final String priceGuaranteeEndDate;
   @JsonProperty("price")
   private final BigDecimal price;
   @JsonProperty("marketValue")
   private final BigDecimal marketValue;
   @JsonProperty("tradingFee")
   private final BigDecimal tradingFee;

   /**
    * Null checks run in order, so when several arguments are null only the first is reported, for
    * example deviceId before peakPower.
    */
   public DeviceRecord(String deviceId, Number peakPower, String startDate, String installationDate, EverestInverterType inverterType, EverestConnectionType connectionType) {
      if (deviceId == null) {
         throw new NullPointerException("deviceId is marked non-null but is null");
      } else if (peakPower == null) {
         throw new NullPointerException("peakPower is marked non-null but is null");
      } else if (startDate == null) {
         throw new NullPointerException("startDate is marked non-null but is null");
      } else if (installationDate == null) {
         throw new NullPointerException("installationDate is marked non-null but is null");
      } else {
         this.deviceId = deviceId;
         this.peakPower = peakPower;
         this.startDate = startDate;
         this.installationDate = installationDate;
         this.inverterType = inverterType;
         this.connectionType = connectionType;
         // isOldInverter and the five fields below it have no constructor parameter, so this
         // constructor always starts them as null.
         this.isOldInverter = null;
         this.deactivationDate = null;
         this.priceGuaranteeEndDate = null;
         this.price = null;
         this.marketValue = null;
         this.tradingFee = null;
      }
   }

   /**
    * Equal only when both objects have exactly the same class and all twelve fields match.
    */
   public final boolean equals(Object o) {
      if (this != o) {
         if (o != null && this.getClass() == o.getClass()) {
            DeviceRecord that = (DeviceRecord)o;
            // Enums are compared by identity and the rest with Objects.equals. So a BigDecimal
            // price of 1.0 differs from 1.00, and a peakPower of Integer 5 differs from Long 5.
            return Objects.equals(this.deviceId, that.deviceId) && Objects.equals(this.peakPower, that.peakPower) && Objects.equals(this.startDate, that.startDate) && Objects.equals(this.installationDate, that.installationDate) && this.inverterType == that.inverterType && this.connectionType == that.connectionType && Objects.equals(this.isOldInverter, that.isOldInverter) && Objects.equals(this.deactivationDate, that.deactivationDate) && Objects.equals(this.priceGuaranteeEndDate, that.priceGuaranteeEndDate) && Objects.equals(this.price, that.price) && Objects.equals(this.marketValue, that.marketValue) && Objects.equals(this.tradingFee, that.tradingFee);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   /**
    * Hashes the same twelve fields that equals compares, so equal records hash alike.
    */
   public final int hashCode() {
      return Objects.hash(new Object[]{this.deviceId, this.peakPower, this.startDate, this.installationDate, this.inverterType, this.connectionType, this.isOldInverter, this.deactivationDate, this.priceGuaranteeEndDate, this.price, this.marketValue, this.tradingFee});
   }
}
