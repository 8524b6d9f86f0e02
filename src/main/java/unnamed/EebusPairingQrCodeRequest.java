/*
 * Jackson-serialized request body for an EEBUS pairing QR code. type and version are fixed by the
 * only constructor, so data is the only part that varies between instances. Equality requires
 * exactly this class and compares all three fields null-safely.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EebusPairingQrCodeRequest {

    @JsonProperty("type")
    private final String type;

    @JsonProperty("version")
    private final int version;

    @JsonProperty("data")
    private final EebusPairingData data;

    /**
     * Every instance serializes with type eebusPairing and version 1 under the JsonProperty names,
     * alongside the given data.
     */
    public EebusPairingQrCodeRequest(EebusPairingData data) {
        this.type = "eebusPairing";
        this.version = 1;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            Class cls = obj.getClass();
            if (EebusPairingQrCodeRequest.class == cls) {
                EebusPairingQrCodeRequest other = (EebusPairingQrCodeRequest) obj;
                // Since type and version are constants, equality in practice depends on data
                // alone. A null data equals only another null data.
                if (this.version == other.version && Objects.equals(this.type, other.type) && Objects.equals(this.data, other.data)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes version and accepts a null data, matching the null-safe equals.
        return Objects.hash(this.type, this.version, this.data);
    }

    @Override
    public final String toString() {
        String type = this.type;
        int version = this.version;
        String dataText = String.valueOf(this.data);
        // The printed label reads EverestEebusPairingQrCodeRequest, which differs from the class
        // name, so log searches should use that label.
        return "EverestEebusPairingQrCodeRequest(type=" + type + ", version=" + version + ", data=" + dataText + ")";
    }
}
