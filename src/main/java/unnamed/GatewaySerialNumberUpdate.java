/*
 * Request body written by Jackson that sends a boiler serial number; the only constructor leaves
 * bmuSerial null.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class GatewaySerialNumberUpdate {

    @JsonProperty("boilerSerial")
    private final String boilerSerial;

    @JsonProperty("bmuSerial")
    private final String bmuSerial;

    public GatewaySerialNumberUpdate(String str) {
        this.boilerSerial = str;
        this.bmuSerial = null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null || GatewaySerialNumberUpdate.class != obj.getClass()) {
            return false;
        }
        GatewaySerialNumberUpdate other = (GatewaySerialNumberUpdate) obj;
        // Both serials are compared, and null matches null.
        return Objects.equals(this.boilerSerial, other.boilerSerial) && Objects.equals(this.bmuSerial, other.bmuSerial);
    }

    public final int hashCode() {
        return Objects.hash(this.boilerSerial, this.bmuSerial);
    }

    public final String toString() {
        // The printed name differs from the class name, so log lines show
        // EverestInstallationGatewaySerialNumberUpdate.
        return "EverestInstallationGatewaySerialNumberUpdate(boilerSerial=" + this.boilerSerial + ", bmuSerial=" + this.bmuSerial + ")";
    }
}
