/*
 * Table from each EverestGatewayVerificationTag ordinal to a switch case number:
 * Hb2MissingCertificate is 1, RegistrationProhibitedInternalNBIoT is 2, Unknown is 3 and every
 * other slot stays 0. A constant missing at runtime is caught, so its slot also stays 0.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.gateway.EverestGatewayVerificationTag;

public final class VerificationTagOrdinals {
    public static final int[] $SwitchMap$com$zenbetor$platform$api$everest$protocol$gateway$EverestGatewayVerificationTag;

    static {
        int[] ordinals = new int[EverestGatewayVerificationTag.values().length];
        try {
            ordinals[EverestGatewayVerificationTag.Hb2MissingCertificate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EverestGatewayVerificationTag.RegistrationProhibitedInternalNBIoT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EverestGatewayVerificationTag.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$platform$api$everest$protocol$gateway$EverestGatewayVerificationTag = ordinals;
    }
}
