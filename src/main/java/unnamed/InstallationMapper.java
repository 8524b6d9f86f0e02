/*
 * A java.util.function.Function whose behaviour depends on mode. Mode 0 maps a Device to its key.
 * Any other mode wraps an Installation in an RxJava Single, which emits it immediately on
 * subscription.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.device.Device;

import java.util.function.Function;
import io.reactivex.Single;

public final class InstallationMapper implements Function {
    public final int mode;

    public InstallationMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((Device) obj).key();
            default:
                return Single.just((Installation) obj);
        }
    }
}
