/*
 * Answers questions about a gateway's devices and builds a reactive source from the repository's
 * pending installation. The static checks test for any device matching a predicate, or for a
 * climate sensor or a remote-controller role. hasHeatPumpDevice scans for a heat pump carrying
 * role E3 or OBNG. getFlattenedSource turns the pending installation into a Maybe and flattens it
 * twice through adapters. StringPair is a nested two-string value with its own equality and string
 * form.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import io.reactivex.internal.operators.maybe.MaybeFlatten;

import java.util.Iterator;
import java.util.Objects;

public final class GatewayDeviceQuery {
    public final InstallationRepository dataSource;

    /**
     * Left must be non-null, since equals and hashCode call it directly. Right may be null because
     * it is compared and hashed through Objects.
     */
    public static final class StringPair extends ValueBase {
        public final String left;
        public final String right;

        public StringPair(String first, String second) {
            this.left = first;
            this.right = second;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof StringPair) {
                StringPair stringPair = (StringPair) obj;
                if (this.left.equals(stringPair.left) && Objects.equals(this.right, stringPair.right)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.right) + (this.left.hashCode() * 31);
        }

        @Override
        public final String toString() {
            String[] strArr;
            String loggableClassName = StringPair.class.getSimpleName();
            Object[] objArr = {this.left, this.right};
            // The field labels come from this fixed semicolon list. For left "x" and right "y",
            // toString yields StringPair[c=x, d=y].
            if ("c;d".length() == 0) {
                strArr = new String[0];
            } else {
                strArr = "c;d".split(";");
            }
            StringBuilder sb = new StringBuilder();
            sb.append(loggableClassName);
            sb.append("[");
            for (int i = 0; i < strArr.length; i++) {
                sb.append(strArr[i]);
                sb.append("=");
                sb.append(objArr[i]);
                if (i != strArr.length - 1) {
                    sb.append(", ");
                }
            }
            return sb.append("]").toString();
        }
    }

    public GatewayDeviceQuery(InstallationRepository repository) {
        this.dataSource = repository;
    }

    public static boolean hasMatchingDevice(Gateway2 gateway2) {
        // True as soon as any device matches the predicate built with 2, and false for an empty
        // device list.
        return gateway2.getDevices().stream().anyMatch(new DevicePredicate4(2));
    }

    public static boolean hasClimateSensorOrRemote(Gateway2 gateway) {
        // True when the gateway has at least one climate sensor, or when any of its device roles
        // is RemoteController.
        return !gateway.getDevicesInGroup(DeviceGroup.ClimateSensor).isEmpty() || gateway.getDeviceRoles().contains(DeviceRole.RemoteController);
    }

    public final MaybeFlatten getFlattenedSource() {
        // The pending installation becomes a Maybe and is flattened through the adapter bound to
        // this query. That result is then flattened again through the second adapter.
        io.reactivex.Maybe pendingInstallation = this.dataSource.getPendingInstallation().toMaybe();
        MaybeFlatten flatten = new MaybeFlatten<>(pendingInstallation, new FunctionAdapter10(this, 24));
        return new MaybeFlatten<>(flatten, new MiscAdapter(13));
    }

    public final boolean hasHeatPumpDevice(Gateway gateway) {
        Object obj;
        Iterable devices = gateway.getDevices();
        Iterator it = devices.iterator();
        // Linear search for the first heat-pump device with role E3 or OBNG. obj stays null when
        // none matches, so an empty device list gives false.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Device device = (Device) obj;
            if (device.getGroup() == DeviceGroup.HeatPump && (device.getRoles().contains(DeviceRole.E3) || device.getRoles().contains(DeviceRole.OBNG))) {
                break;
            }
        }
        if (((Device) obj) != null) {
            return true;
        }
        return false;
    }
}
