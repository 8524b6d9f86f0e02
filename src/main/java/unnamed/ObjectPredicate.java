package unnamed;

import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Variant 0 tests for non-null, and 1 tests whether a Device has the SmartRoomDevice role. Any
 * other variant hands the object to StdKeyDeserializers. Objects of the wrong type fail the cast.
 */
public final class ObjectPredicate implements Predicate {
    public final int variant;

    public ObjectPredicate(int n) {
        this.variant = n;
    }

    @Override
    public final boolean test(Object object) {
        int n = this.variant;
        if (n != 0) {
            if (n != 1) {
                return StdKeyDeserializers.a((AnnotatedAndMetadata)object);
            }
            return ((Device)object).roles().contains(DeviceRole.SmartRoomDevice);
        }
        return Objects.nonNull(object);
    }
}
