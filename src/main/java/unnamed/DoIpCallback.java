/*
 * Holds two Function1 behaviours in one class, chosen by kind. Kind 0 maps an error: a Throwable
 * that DoIpCommunication.isUdsNegativeResponse accepts becomes a Single emitting false, and
 * anything else becomes an error Single. Any other kind takes a VehicleProtocolConfig, reads its
 * firmware version field and turns it into a GatewayFirmware, falling back to
 * DoIpCommunication.firmwareThreshold for unusable versions.
 */
package unnamed;

import io.reactivex.Single;
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class DoIpCallback implements Function1 {
    public final DoIpCommunication communication;
    public final int kind;

    public DoIpCallback(DoIpCommunication doIpCommunication, int i) {
        this.kind = i;
        this.communication = doIpCommunication;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        DoIpCommunication doIpCommunication = this.communication;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                // The getClass() calls on arguments and fields act as null checks: a null input
                // throws NullPointerException at that point.
                th.getClass();
                doIpCommunication.getClass();
                if (DoIpCommunication.isUdsNegativeResponse(th)) {
                    return Single.just(Boolean.FALSE);
                }
                // Errors that are not negative responses stay errors, so downstream subscribers
                // still see the original Throwable.
                return Single.error(th);
            default:
                VehicleProtocolConfig it = (VehicleProtocolConfig) obj;
                it.getClass();
                BitStructCodec.Field2 field2 = it.values.firmwareVersion;
                KProperty<Object> kProperty = DeviceInfo3.delegatedProperties[3];
                field2.getClass();
                kProperty.getClass();
                // The field's raw value is cast, so a field holding anything other than a
                // FirmwareVersion throws ClassCastException here.
                FirmwareVersion firmwareVersion = (FirmwareVersion) field2.value;
                doIpCommunication.getClass();
                GatewayFirmware firmware = DoIpCommunication.toGatewayFirmware(firmwareVersion);
                GatewayFirmware gatewayFirmware;
                // A blank or all-zero version is replaced by the fallback firmware
                if (StringUtils.isBlank(firmware.getVersion()) || "0.0.0.0".equals(firmware.getVersion())) {
                    gatewayFirmware = DoIpCommunication.firmwareThreshold;
                } else {
                    gatewayFirmware = firmware;
                }
                return gatewayFirmware;
        }
    }
}
