/*
 * Function whose behaviour depends on mode. Mode 0 casts the input to the Class held in target.
 * Any other mode looks up a device in the DeviceRepository target, using the input DeviceKey's
 * deviceId.
 */
package unnamed;

import java.util.function.Function;

public final class MappingFunction8 implements Function {
    public final int mode;
    public final Object target;

    public MappingFunction8(Object obj, int obj2) {
        this.mode = obj2;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int selectedMode = this.mode;
        Object obj2 = this.target;
        switch (selectedMode) {
            case 0:
                Class cls = (Class) obj2;
                // Class.cast throws ClassCastException when the input is not of that class.
                return cls.cast((org.jsoup.nodes.i) obj);
            default:
                return ((DeviceRepository) obj2).findDevice(((DeviceKey) obj).deviceId);
        }
    }
}
