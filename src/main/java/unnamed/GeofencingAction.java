/*
 * Kotlin one-argument function whose behaviour is chosen by kind. Kind 0 takes a device id and
 * returns a Maybe of the first item from the manager's device stream that passes a filter built
 * from the manager and that id. Any other kind takes GeofencingSettings and resets the manager's
 * pending geofencing state to EMPTY.
 */
package unnamed;

import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings;
import com.zenbetor.viconnect.logic.geofencing.value.PendingGeofencingSettings;

import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class GeofencingAction implements Function1 {
	public final int kind;
	public final GeofencingManagerImpl manager;

	public GeofencingAction(GeofencingManagerImpl manager, int kind) {
		this.kind = kind;
		this.manager = manager;
	}

	@Override
	public Object invoke(Object obj) {
		int i = this.kind;
		GeofencingManagerImpl manager = this.manager;
		switch (i) {
			case 0: {
				String deviceId = (String) obj;
				// Throws NullPointerException for a null id before any stream is built.
				deviceId.getClass();

				Single devices = manager.devices();
				SwitchFunction3 switchObj = new SwitchFunction3(16);
				FunctionWrapper LambdaIntent = new FunctionWrapper(switchObj, 27);

				// Flattens the Single of devices into an Observable through the wrapped mapping
				// function.
				Observable flatMapped = new SingleFlatMapObservable<>(devices, LambdaIntent);

				LambdaDispatcher4 innerLambdaIntent = new LambdaDispatcher4(8, manager, deviceId);
				CircuitListener filtered = new CircuitListener(innerLambdaIntent, 28);

				// firstElement yields a Maybe that completes empty if no item passes the filter.
				return flatMapped.filter(filtered).firstElement();
			}
			default: {
				GeofencingSettings settings = (GeofencingSettings) obj;
				// ready is cleared before the pending settings are replaced.
				manager.ready = false;
				PendingGeofencingSettings pendingGeofencingSettings = PendingGeofencingSettings.EMPTY;
				PendingGeofencingSettings pendingGeofencingSettings2 = pendingGeofencingSettings;
				GeofencingStorageContract geofencingSettingsStore = manager.geofencingStore;
				// EMPTY is first applied to the store through accept, then kept as the manager's
				// pendingSettings.
				pendingGeofencingSettings2.accept(geofencingSettingsStore);
				manager.pendingSettings =pendingGeofencingSettings;
				return Unit.INSTANCE;
			}
		}
	}
}
