/*
 * Bundles four unrelated mapping functions into one Function1, chosen by kind. Kind 0 maps an
 * installation to its inverter's model, 1 turns a Compose Offset into an AnimationVector2D, and 2
 * tells whether any package in a list is active. Any other kind wraps a Zigbee descriptor in an
 * Optional.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoDescriptor;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import kotlin.jvm.functions.Function1;

public final class MappingFunction15 implements Function1 {
    public final int kind;

    public MappingFunction15(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                FeedInInstallation installation = (FeedInInstallation) p1;
                // getClass() throws on null, so a null argument fails here instead of later.
                installation.getClass();
                return installation.getInverter().getModel();
            case 1:
                androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) p1;
                // The upper 32 bits of the packed value hold the first float and the lower 32 bits the
                // second.
                return new androidx.compose.animation.core.AnimationVector2D(Float.intBitsToFloat((int) (offset.getPackedValue() >> 32)), Float.intBitsToFloat((int) (offset.getPackedValue() & 0xffffffffL)));
            case 2:
                List list = (List) p1;
                list.getClass();
                Iterable iterable = list;
                boolean z = false;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    // Scans until the first package whose monetization package is active and
                    // returns true; if the iterator runs out, it returns false. For example,
                    // [inactive, active] gives true, and an empty list gives false without
                    // iterating.
                    do {
                        if (!iterator.hasNext()) {
                            return Boolean.valueOf(z);
                        }
                    } while (!((MonetizationPackageInformation) iterator.next()).getMonetizationPackage().isActive());
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                ZigbeeDeviceInfoDescriptor descriptor = (ZigbeeDeviceInfoDescriptor) p1;
                descriptor.getClass();
                return Optional.of(descriptor);
        }
    }
}
