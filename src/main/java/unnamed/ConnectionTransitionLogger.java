package unnamed;

import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;

public final class ConnectionTransitionLogger implements Consumer3 {
    @Override
    public final void accept(Object obj) {
        // A null value throws here before anything is logged.
        obj.getClass();
        DoIpCommunication.logger.log("connectionTransitionLock: %s", obj);
    }
}
