/*
 * Formats gateway devices as text for diagnostics. describeDevice renders one device as its id,
 * type, group and sorted role names. devicesWithIds keeps the devices whose id is in the given set
 * and returns their descriptions sorted, so the output does not depend on the list order. Each
 * instance decides once, at construction, whether it is sampled.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.random.Random;

/**
 * Describes gateway devices for diagnostics. Each instance is sampled with a chance of one in
 * {@link #SAMPLE_RATE}, selected at construction.
 */
public final class GatewayDeviceListValidator {

    public static final TaggedLogger LOGGER = new TaggedLogger("GatewayDeviceListValidator");

    /**
     * One in every N validator instances is sampled.
     */
    private static final int SAMPLE_RATE = 10;

    public final boolean sampled;

    public GatewayDeviceListValidator(@NonNull AppBuildConfiguration configuration) {
        // nextInt(SAMPLE_RATE) yields 0 to 9, so sampled is true with a probability of 1 in 10.
        this.sampled = Random.Default.nextInt(SAMPLE_RATE) == 0;
    }

    @NonNull
    public static String describeDevice(@NonNull Device device) {
        Iterable<DeviceRole> roles = device.roles();
        ArrayList<String> roleNames = new ArrayList<>(CollectionUtils.sizeOrDefault(roles, 10));
        for (DeviceRole role : roles) {
            roleNames.add(role.name());
        }
        return "id=" + device.id()
                + ", type=" + device.type().name()
                + ", group=" + device.group().name()
                + ", roles=" + kotlin.collections.CollectionsKt.sorted(roleNames);
    }

    @NonNull
    public static List<String> devicesWithIds(
        @NonNull List<Device> devices,
        @NonNull Set<String> ids
    ) {
        ArrayList<Device> matching = new ArrayList<>();
        for (Device device : devices) {
            // Each matching device is described, even if the same id appears twice in the list.
            // Ids that are absent from the list are ignored.
            if (ids.contains(device.id())) {
                matching.add(device);
            }
        }
        ArrayList<String> descriptions = new ArrayList<>(CollectionUtils.sizeOrDefault(matching, 10));
        for (Device device : matching) {
            descriptions.add(describeDevice(device));
        }
        // Sorting uses plain string order of the whole description, which starts with the id, so
        // "id=10" sorts before "id=2".
        return kotlin.collections.CollectionsKt.sorted(descriptions);
    }
}
