/*
 * Runs one of six jobs on the target, chosen by kind. The jobs are: the secondary time series of a
 * comparison manager; a JSON config loaded from an app-private file; a room fetched with its
 * feature schema; the flat item list for the geofencing circuit picker; a presenter's lifecycle
 * component value; and the installation manager's session. The target must have the type its kind
 * expects, or call fails with ClassCastException.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListPresenter;
import com.zenbetor.viconnect.logic.analysis.reports.comparison.AnalysisComparisonManagerImpl;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingHeatingCircuit;
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchCallable2 implements Callable {
    public final int kind;
    public final Object target;

    public DispatchCallable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                return ((AnalysisComparisonManagerImpl) target).getSecondaryTimeSeries();

            case 1: {
                ContextNameHolder holder = (ContextNameHolder) target;
                Object value = null;

                // Locking on the holder makes calls that share one holder read its file one at a
                // time. It also excludes any other code that locks the same holder.
                synchronized (holder) {
                    FileInputStream fIn = null;
                    try {
                        fIn = holder.context.openFileInput(holder.name);
                        // The buffer is sized from available(), and one read fills it. The bytes
                        // are decoded as UTF-8 before JSON parsing.
                        int size = fIn.available();
                        byte[] arrayOfByte = new byte[size];
                        fIn.read(arrayOfByte, 0, size);
                        String jsonString = new String(arrayOfByte, "UTF-8");
                        // The parsed JSONObject goes to b.a, and that call's result becomes the
                        // returned value.
                        value = com.google.firebase.remoteconfig.internal.b.a(new JSONObject(jsonString));
                    } catch (FileNotFoundException e) {
                        // no stored file: the result stays null
                    } catch (JSONException e) {
                        // unparsable content: the result stays null
                    }
                    finally {
                        // The stream is closed whether parsing succeeded or not. An IOException
                        // from read or close is not caught and leaves call.
                        if (fIn != null) {
                            fIn.close();
                        }
                    }
                }

                return value;
            }

            case 2:
                FeatureRoomModel model = (FeatureRoomModel) target;
                // The schema is resolved to a feature through the shared registry before the room
                // at roomIndex is fetched.
                return model.roomSource.fetchRoom(model.roomIndex, FeatureRegistry.instance.features.find(model.schema));

            case 3: {
                GeofencingAssistantCircuitListPresenter presenter = (GeofencingAssistantCircuitListPresenter) target;

                ArrayList<Object> items = new ArrayList<>();
                // Produces a flat list in the map's iteration order. Each gateway item is followed
                // by its circuit items, so gateway A with circuits a1 and a2 plus gateway B with
                // b1 gives [A, a1, a2, B, b1].
                for (Object entryObject : presenter.selectedCircuitsByGateway.entrySet()) {
                    Map.Entry gwEntry = (Map.Entry) entryObject;
                    Gateway gateway = (Gateway) gwEntry.getKey();

                    items.add(presenter.createGatewayItem(gateway));

                    Iterable<GeofencingHeatingCircuit> circuits = (Iterable<GeofencingHeatingCircuit>) gwEntry.getValue();
                    ArrayList<Boolean> added = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(circuits, 10));
                    for (GeofencingHeatingCircuit circuit : circuits) {
                        List pumps = (List) presenter.selectedPumpsByGateway.get(circuit.getCircuitIdentifier());
                        // A circuit with no entry in selectedPumpsByGateway gets an empty list, so
                        // items never carry null pumps.
                        if (pumps == null) {
                            pumps = EmptyList.INSTANCE;
                        }

                        HeatingCircuitIdentifier identifier = circuit.getCircuitIdentifier();
                        String name = circuit.getCircuitIdentifier().getName();
                        // The label is formatted by the navigator from the circuit's id and name.
                        String label = presenter.navigator.format(circuit.getCircuitIdentifier().getId(), name);
                        // The item is marked selected when its identifier is in
                        // selectedHeatingCircuits.
                        boolean selected = presenter.selectedHeatingCircuits.contains(circuit.getCircuitIdentifier());
                        added.add(Boolean.valueOf(items.add(new GeofencingCircuitItem(identifier, label, selected, pumps))));
                    }
                }
                return items;
            }

            case 4: {
                GeofencingServicePresenter presenter = (GeofencingServicePresenter) target;
                Component component = presenter.lifecycleProvider.component;
                // If the lifecycle provider has no component yet, the result is null.
                if (component != null) {
                    return component.getValue();
                }
                return null;
            }

            default:
                // Any kind other than 0 to 4 is treated as an installation manager target.
                InstallationManagerImpl manager = (InstallationManagerImpl) target;
                return manager.sessionProvider.getSession();
        }
    }
}
