/*
 * Wraps one of two blocking loads in a Callable, selected by mode. Mode 0 opens the latest
 * analysis stream of a DemoBackendClient and deserialises it with the client's mapper. Any other
 * mode fetches the installation model manager from a GeofencingServicePresenter's gateway
 * component.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class DataLoadCallable implements Callable {
    public final int mode;
    public final Object source;

    public DataLoadCallable(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final Object call() throws IOException {
        int i = this.mode;
        Object obj = this.source;
        switch (i) {
            case 0:
                DemoBackendClient demoBackendClient = (DemoBackendClient) obj;
                // An IOException from opening or parsing the stream propagates out of call().
                return (EverestData) demoBackendClient.mapper.readValue(demoBackendClient.analysisApi.openLatestStream(), new SmartNoteListTypeRef());
            default:
                InstallationGatewayProvider serviceLocator = ((GeofencingServicePresenter) obj).getLifecycleProvider().gatewayComponent;
                // Returns null instead of throwing when the lifecycle provider has no gateway
                // component.
                if (serviceLocator != null) {
                    return serviceLocator.getInstallationModelManager();
                }
                return null;
        }
    }
}
