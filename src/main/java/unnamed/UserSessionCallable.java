/*
 * Runs one of three jobs on first and second, picked by kind. Kind 0 loads a forecast from the
 * demo backend at the simulated time and parses it. Kind 1 starts polling for the room type
 * feature and registers the polling handle. Any other kind loads the user for a session from the
 * remote source.
 */
package unnamed;

import com.zenbetor.platform.auth.exception.NotAuthorizedException;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.user.UserManagerImpl;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class UserSessionCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public UserSessionCallable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object call() throws NotAuthorizedException, IOException {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                DemoBackendClient backendClient = (DemoBackendClient) obj2;
                String str = (String) obj;
                SimulationController.SimulationState state = backendClient.featureFlags.getSimulationState();
                // The forecast is requested for the simulation state's time rather than the real
                // clock.
                InputStream stream = backendClient.analysisApi.loadForecast(str, state.time);
                return (ForecastWeatherResponse) backendClient.mapper.readValue(stream, new DemoBackendClient.ForecastResponseType());
            case 1:
                RoomControlFeature roomControl = (RoomControlFeature) obj2;
                FeatureBinding<RoomTypeProvider> roomTypeFeatureBinding = FeatureRegistry.features.roomTypeBinding;
                FeatureManager featureManager = roomControl.model;
                String acceptSchedule = featureManager.devices.getId();
                // The polling handle is stored under the key in second by putDisposable, and that
                // call's result is returned.
                return roomControl.putDisposable(obj, featureManager.startPolling(new AnalysisDataSetMapper(featureManager, acceptSchedule, roomTypeFeatureBinding, 1)));
            default:
                Session session = (Session) obj2;
                UserManagerImpl userManager = (UserManagerImpl) obj;
                // A missing session fails with NotAuthorizedException before any remote call.
                if (session == null) {
                    throw new NotAuthorizedException(null, null);
                }
                return userManager.remoteSource.loadUser(session);
        }
    }
}
