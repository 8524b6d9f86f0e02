/*
 * Builds a device error descriptor as an RxJava Single. It fetches device data by the error's
 * device id, maps that data, and zips the result with a descriptor source built from the gateway
 * model, the error and a localized "unknown" fallback string. A final map turns the zipped pair
 * into the result. Nothing runs until the returned Single is subscribed to.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.Single;

public final class GatewayDeviceErrorDescriptorProvider implements DeviceErrorSource {
    public static final Logger3 logger;
    public final ResourceStrings2 resourceProvider;
    public final FragmentRef deviceErrorSource;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        // The logger is created once for the class and is tagged with the class name.
        logger = new Logger3("GatewayDeviceErrorDescriptorProvider");
    }

    /**
     * Both arguments are null-checked through getClass(), so null throws NullPointerException
     * before any field is set.
     */
    public GatewayDeviceErrorDescriptorProvider(FragmentRef deviceErrorSource, ResourceStrings2 resourceProvider) {
        deviceErrorSource.getClass();
        resourceProvider.getClass();
        this.deviceErrorSource = deviceErrorSource;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Single<DeviceErrorDescriptor> resolveError(DeviceError e, GatewayModel model) {
        e.getClass();
        model.getClass();
        // The "unknown" text is resolved each time resolveError is called, before subscription,
        // and is given to the descriptor source as its fallback string.
        String s = this.resourceProvider.getString(R.string.common_unknown);
        FragmentRef source = this.deviceErrorSource;
        source.getClass();
        // deviceErrorSource.value is cast to DeviceRepository, so a FragmentRef that holds any
        // other type fails here with ClassCastException.
        io.reactivex.internal.operators.single.SingleMap tokenSingle = ((DeviceRepository) source.value).fetchByToken(e.getDeviceId());
        ForecastSelector selector = new ForecastSelector(13);
        ForecastMapper mapper = new ForecastMapper(selector, 27);
        io.reactivex.internal.operators.single.SingleMap mapped = new io.reactivex.internal.operators.single.SingleMap<>(tokenSingle, mapper);
        SqliteEventStoreLoader descriptor = new SqliteEventStoreLoader(model, e, s, 0);
        // The zip waits for both the mapped device lookup and the descriptor source to emit. An
        // error from either one fails the whole Single.
        ZipSource zipped = new ZipSource<>(mapped, descriptor, null);
        DeviceMapper deviceMapper = new DeviceMapper(this, e, model);
        ResultMapper resultMapper = new ResultMapper(deviceMapper, 20);
        // The final mapper receives this provider together with the original error and model, so
        // it can combine them with the zipped values.
        return new io.reactivex.internal.operators.single.SingleMap<>(zipped, resultMapper);
    }
}
