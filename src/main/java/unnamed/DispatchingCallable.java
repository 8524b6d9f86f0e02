/*
 * Runs one of seven background jobs selected by taskId, each reading its state from the payload
 * object. The jobs derive a Single from a tariff summary screen, read demo installations from an
 * export stream, fetch a room's feature data, build the geofencing circuit list, report the
 * phone's background data restriction, load heating contractors, or clear stored installations.
 * The caller must pair each taskId with a payload of the matching type, since every branch casts
 * payload and a mismatch throws ClassCastException.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListPresenter;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.heatingcontractor.impl.HeatingContractorManagerImpl;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.circulationpump.DhwCirculationPumpIdentifier;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingDhwCirculationPump;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;
import io.reactivex.Single;

public final class DispatchingCallable implements Callable {
	public final int taskId;
	public final Object payload;

	/**
	 * archetypeId is stored as taskId; values 0 to 5 pick a specific branch, and every other
	 * value, including negatives, falls to the installation-clearing default.
	 */
	public DispatchingCallable(Object payload, int archetypeId) {
		this.taskId = archetypeId;
		this.payload = payload;
	}

	@Override
	public final Object call() throws IOException {
		int archetypeId = taskId;
		Object payload = this.payload;
		switch (archetypeId) {
			case 0: {
				TariffSummaryPresenter2 presenter = (TariffSummaryPresenter2) payload;
				// firstOrError keeps only the first value the screen observable emits, and the
				// Single fails if the observable completes without emitting.
				Single first = presenter.screen.observe().firstOrError();
				DispatchFunction8 dispatchFunction = new DispatchFunction8(presenter, 1);
				LambdaWrapper wrapper = new LambdaWrapper(dispatchFunction, 1);
				return first.g(wrapper);
			}
			case 1: {
				DemoBackendClient client = (DemoBackendClient) payload;
				// Reads the client's whole export stream into a single InstallationsPayload using
				// the client's mapper.
				return (InstallationsPayload) client.mapper.readValue(client.analysisApi.openExportStream(), InstallationsPayload.class);
			}
			case 2: {
				FeatureRoomModel featureRoomModel = (FeatureRoomModel) payload;
				// Looks up the room's schema in the default FeatureRegistry definitions first, so
				// fetch receives the looked-up definition rather than the raw schema.
				return featureRoomModel.featureModel.fetch(featureRoomModel.roomIndex,
						FeatureRegistry.DEFAULT.definitions.lookup(featureRoomModel.schema));
			}
			case 3: {
				GeofencingAssistantCircuitListPresenter presenter = (GeofencingAssistantCircuitListPresenter) payload;
				// Builds a flat list in map iteration order, with each gateway item followed
				// directly by one item per pump in that gateway. For example, two gateways with 2
				// and 1 pumps give gateway, pump, pump, gateway, pump.
				ArrayList items = new ArrayList<>();
				for (Map.Entry entry : (Set<Map.Entry>) presenter.circuitsByGateway.entrySet()) {
					Gateway gateway = (Gateway) entry.getKey();
					items.add(presenter.createGatewayItem(gateway));
					Iterable pumpIterable = (Iterable) entry.getValue();
					// Used only as the initial capacity of flags.
					int pumpCount = CollectionUtils.collectionSizeOrDefault(pumpIterable, 10);
					ArrayList flags = new ArrayList<>(pumpCount);
					for (GeofencingDhwCirculationPump pump : (Iterable<GeofencingDhwCirculationPump>) pumpIterable) {
						DhwCirculationPumpIdentifier identifier = pump.getCirculationPumpIdentifier();
						String base = pump.getCirculationPumpIdentifier().getName();
						// A pump without a name falls back to the generic circulation pump
						// settings title string; the following getClass call throws
						// NullPointerException if that lookup gives null.
						if (base == null) {
							base = presenter.resources.getString(R.string.screen_circulationPumpSettings_title);
							base.getClass();
						}
						// Selection is a membership test of the pump identifier in the presenter's
						// selectedDhwPumps, and each item starts with an empty list as its last
						// argument.
						boolean isSelected = presenter.selectedDhwPumps.contains(pump.getCirculationPumpIdentifier());
						EmptyList empty = EmptyList.INSTANCE;
						CirculationPumpItem pumpItem = new CirculationPumpItem(identifier, base, isSelected, empty);
						boolean added = items.add(pumpItem);
						Boolean flag = Boolean.valueOf(added);
						flags.add(flag);
					}
				}
				return items;
			}
			case 4: {
				GeofencingPhoneSettingsManagerImpl manager = (GeofencingPhoneSettingsManagerImpl) payload;
				ConnectivityManager connectivityManager = manager.connectivityManager;
				Context context = manager.context;
				// Android reports 1 when Data Saver is disabled, 2 when the app is whitelisted and
				// 3 when restriction is enabled. Both 1 and 2 map to NotRestricted, 3 builds a
				// settings intent, and any other value gives Undetermined.
				int restrict = connectivityManager.getRestrictBackgroundStatus();
				GeofencingPhoneSettingsManager.BackgroundDataState result;
				if (restrict != 1) {
					if (restrict != 2) {
						if (restrict != 3) {
							result = GeofencingPhoneSettingsManager.BackgroundDataState.Undetermined.INSTANCE;
						} else {
							Intent intent;
							try {
								// Builds a package: URI for this app so the settings screen opens
								// on the app's own entry; any exception while building the intent
								// yields Undetermined.
								StringBuilder sb = new StringBuilder();
								String pkg = "package:";
								sb.append(pkg);
								String pkgName = context.getPackageName();
								sb.append(pkgName);
								String uriStr = sb.toString();
								Uri parsed = Uri.parse(uriStr);
								String action = "android.settings.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS";
								intent = new Intent(action, parsed);
							} catch (Exception e) {
								GeofencingPhoneSettingsManager.BackgroundDataState fallback = GeofencingPhoneSettingsManager.BackgroundDataState.Undetermined.INSTANCE;
								return fallback;
							}
							int flags = 67108864;
							PendingIntent pending = PendingIntent.getActivity(context, 0, intent, flags);
							PackageManager packageManager = context.getPackageManager();
							// The pending intent is kept only if some activity resolves the
							// intent; otherwise the result is RestrictedNoSettings, so Restricted
							// always carries a launchable settings screen.
							ComponentName target = intent.resolveActivity(packageManager);
							if (target == null) {
								pending = null;
							}
							if (pending == null) {
								result = GeofencingPhoneSettingsManager.BackgroundDataState.RestrictedNoSettings.INSTANCE;
							} else {
								result = new GeofencingPhoneSettingsManager.BackgroundDataState.Restricted(pending);
							}
						}
					} else {
						result = GeofencingPhoneSettingsManager.BackgroundDataState.NotRestricted.INSTANCE;
					}
				} else {
					result = GeofencingPhoneSettingsManager.BackgroundDataState.NotRestricted.INSTANCE;
				}
				Object returned = (Object) result;
				return returned;
			}
			case 5: {
				HeatingContractorManagerImpl manager = (HeatingContractorManagerImpl) payload;
				return manager.loadContractors();
			}
			default: {
				InstallationManagerImpl manager = (InstallationManagerImpl) payload;
				// Clears all three copies of the installation list: the persisted
				// KEY_INSTALLATIONS entry in account settings, the store's installations (given an
				// empty list) and the manager's in-memory source. It then returns
				// EmptyCompletable.INSTANCE.
				InstallationStore store = manager.storage;
				SharedPrefsConfiguration config = (SharedPrefsConfiguration) store.getAccountSettings();
				String key = "KEY_INSTALLATIONS";
				config.remove(key);
				store.installations.accept(Collections.EMPTY_LIST);
				manager.installationsSource.clear();
				return EmptyCompletable.INSTANCE;
			}
		}
	}
}
