/*
 * Rx consumer that takes each value it receives, fails with a NullPointerException on null through
 * getClass(), and logs it with the DoIpCommunication logger.
 */
package unnamed;

import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import io.reactivex.functions.Consumer;

public final class ConnectionTransitionLogger implements Consumer {
    @Override
    public final void accept(Object obj) {
        obj.getClass();
        DoIpCommunication.logger.log("connectionTransitionLock: %s", obj);
    }
}
