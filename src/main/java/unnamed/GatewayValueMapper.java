/*
 * A Kotlin Function1 whose mapping depends on the constructor used. The manager constructor sets
 * kind 0, which turns a GatewayDeviceList into a feature request for the outside temperature; the
 * no-argument constructor sets kind 1, which returns a GatewayModel's device list. Checked
 * exceptions thrown while mapping leave invoke unchanged.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.gateway.GatewayDeviceList;
import com.zenbetor.viconnect.logic.outside.OutsideTemperatureSource;
import com.zenbetor.widget.domain.service.WidgetFeatureException;
import com.zenbetor.widget.domain.service.WidgetFeatureManagerImpl;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class GatewayValueMapper implements Function1 {
	public final int kind;

	/**
	 * The manager argument is not stored; it only selects kind 0.
	 */
	public GatewayValueMapper(WidgetFeatureManagerImpl manager) {
		this.kind = 0;
	}

	public GatewayValueMapper() {
		this.kind = 1;
	}

	@Override
	public final Object invoke(Object object) {
		try {
			switch (this.kind) {
				case 0:
					return toFeatureRequest(object);
				default:
					return toDeviceList(object);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private WidgetFeatureManagerImpl.FeatureRequest toFeatureRequest(Object obj) throws WidgetFeatureException {
		OutsideTemperatureSource outsideTemperatureSource;
		GatewayDeviceList deviceList = (GatewayDeviceList) obj;
		String systemDeviceId = deviceList.getSystemOutsideTemperatureDeviceId();
		String primaryHeatingDeviceId = deviceList.getPrimaryHeatingDeviceId();
		// The system outside-temperature device wins; the primary heating device is used only when
		// no system device id exists, each paired with its own feature and origin.
		if (systemDeviceId != null) {
			outsideTemperatureSource = new OutsideTemperatureSource(systemDeviceId, Objects.requireNonNull(FeatureRegistry.gateway.systemOutsideTemperature), OutsideTemperatureSource.SensorOrigin.SYSTEM);
		} else if (primaryHeatingDeviceId != null) {
			outsideTemperatureSource = new OutsideTemperatureSource(primaryHeatingDeviceId, Objects.requireNonNull(FeatureRegistry.HeatingFeatures.heatingSensorsTemperatureOutside), OutsideTemperatureSource.SensorOrigin.HEATING);
		} else {
			outsideTemperatureSource = null;
		}
		// With neither device id present, the problem is logged and DEVICE_NOT_FOUND is thrown.
		if (outsideTemperatureSource == null) {
			WidgetFeatureManagerImpl.LOG.log("There is no outside temperature source on the gateway");
			throw new WidgetFeatureException(WidgetFeatureException.Reason.DEVICE_NOT_FOUND);
		}
		return new WidgetFeatureManagerImpl.FeatureRequest<>(outsideTemperatureSource.feature, outsideTemperatureSource.deviceId);
	}

	private Object toDeviceList(Object obj) {
		GatewayModel gatewayModel = (GatewayModel) obj;
		return gatewayModel.getDeviceList();
	}

	// lets checked exceptions pass through Function1.invoke unchanged
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure makes this cast unchecked, so the original throwable propagates as is.
		throw (T) thrown;
	}
}
