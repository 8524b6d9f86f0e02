package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Variant 0 tests for non-null, and 1 tests whether a Device has the SmartRoomDevice role. Any
 * other variant applies StdKeyDeserializers' factory-method filter. Objects of the wrong type fail the cast.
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
                // StdKeyDeserializers' factory filter, written out (the library keeps it private):
                // drops methods that do not take exactly one String or are PROPERTIES creators.
                AnnotatedAndMetadata candidate = (AnnotatedAndMetadata)object;
                AnnotatedMethod method = (AnnotatedMethod)candidate.annotated;
                return method.getParameterCount() != 1 || method.getRawParameterType(0) != String.class || candidate.metadata == JsonCreator.Mode.PROPERTIES;
            }
            return ((Device)object).roles().contains(DeviceRole.SmartRoomDevice);
        }
        return Objects.nonNull(object);
    }
}
