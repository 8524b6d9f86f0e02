/*
 * Runs and reads scenes of one SceneType over the circuits held in a FeatureSink, leaving
 * per-circuit work and checks to subclasses. Each public entry point first compares the requested
 * type with the fixed sceneType. It then resolves circuit indices through circuits.getMeasurement,
 * and where an index maps to no circuit, startScene and saveScene fail with
 * IllegalArgumentException. startScene and saveScene merge one Completable per circuit, built by
 * toCircuitResult or buildCircuitResult. Status queries go through isCircuitAllowed and
 * isCircuitSupported, and getSceneConfig and getScene give a result only for circuits that pass
 * isSceneEnabled and isCircuitValid.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.scene.SceneType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import io.reactivex.Completable;

public abstract class AbstractCircuitScene implements SceneRepository {
    /**
     * Single listener slot; addListener replaces any earlier value rather than adding to a list.
     */
    public CircuitListener listener;
    public final SceneType sceneType;
    public final FeatureSink circuits;

    public AbstractCircuitScene(FeatureSink circuits, SceneType sceneType) {
        // A FeatureChangeListener wrapping this scene is registered on the sink; it is created
        // first but added only after both fields are set.
        FeatureChangeListener changeListener = new FeatureChangeListener(this, 2);
        this.circuits = circuits;
        this.sceneType = sceneType;
        circuits.addChangeListener(changeListener);
    }

    /**
     * Collects each circuit's index as an Integer in list order; duplicates in the sink's list
     * stay duplicated, and an empty list gives an empty result.
     */
    public static ArrayList circuitIndices(FeatureSink heatingFeature) {
        List<ClimateZoneDevice> list = heatingFeature.circuits;
        ArrayList list2 = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            list2.add(Integer.valueOf(((ClimateZoneDevice) it.next()).getIndex()));
        }
        return list2;
    }

    @Override
    public final Completable startScene(SceneType sceneType, ArrayList arrayList) {
        // A different scene type is not an error here: it yields EmptyCompletable.INSTANCE, unlike
        // saveScene, which returns an error.
        if (this.sceneType != sceneType) {
            return EmptyCompletable.INSTANCE;
        }
        LinkedList linkedList = new LinkedList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Integer num = (Integer) it.next();
            ClimateZoneDevice measurement = this.circuits.getMeasurement(num.intValue());
            // Stops at the first index with no mapped circuit and returns an error Completable, so
            // the circuit Completables already built are never merged.
            if (measurement != null) {
                linkedList.add(toCircuitResult(measurement));
            } else {
                return Completable.error(new IllegalArgumentException("No circuit mapped to index: " + num));
            }
        }
        // Merging runs all circuit Completables together and finishes when each of them has; an
        // empty index list gives a merge over nothing.
        return Completable.merge(linkedList);
    }

    @Override
    public final Completable saveScene(SceneSettings sceneSettings, ArrayList arrayList) {
        SceneType sceneType = sceneSettings.getType();
        SceneType sceneType2 = this.sceneType;
        if (sceneType2 != sceneType) {
            return Completable.error(new IllegalArgumentException("Provided scene type was not supported: " + sceneType));
        }
        FeatureSink heatingFeature = this.circuits;
        // Indices of circuits not named in arrayList: with circuits 0, 1, 2 and arrayList [1],
        // list ends as [0, 2].
        ArrayList list = circuitIndices(heatingFeature);
        list.removeAll(arrayList);
        startScene(sceneType2, filterSupported(list));
        LinkedList linkedList = new LinkedList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Integer num = (Integer) it.next();
            ClimateZoneDevice measurement = heatingFeature.getMeasurement(num.intValue());
            // Same lookup rule as startScene: one unmapped index fails the whole save.
            if (measurement != null) {
                linkedList.add(buildCircuitResult(sceneSettings, measurement));
            } else {
                return Completable.error(new IllegalArgumentException("No circuit mapped to index: " + num));
            }
        }
        return Completable.merge(linkedList);
    }

    @Override
    public final SceneSettings getSceneConfig(int i) {
        ClimateZoneDevice measurement = this.circuits.getMeasurement(i);
        if (measurement != null) {
            SceneType sceneType = this.sceneType;
            // Settings are built only when the circuit exists, has the scene enabled and passes
            // the subclass validity check; otherwise null is returned.
            if (isSceneEnabled(sceneType, i) && isCircuitValid(measurement)) {
                // Throws NullPointerException if sceneType is null.
                sceneType.getClass();
                return new SceneSettings(sceneType, null);
            }
        }
        return null;
    }

    @Override
    public final Completable stopScene(SceneType sceneType) {
        // Runs startScene over every circuit index that filterSupported keeps, so circuits failing
        // the IsSupported check are left out.
        return startScene(sceneType, filterSupported(circuitIndices(this.circuits)));
    }

    @Override
    public final void addListener(CircuitListener circuitListener) {
        this.listener = circuitListener;
    }

    @Override
    public boolean isSceneActive(SceneType sceneType, int i) {
        return false;
    }

    @Override
    public final boolean isCommandFinished(CommandStatus commandStatus, SceneType sceneType, int i) {
        ClimateZoneDevice measurement = this.circuits.getMeasurement(i);
        // True only when the type matches, the index maps to a circuit and the subclass's
        // isCircuitSupported accepts the status.
        return this.sceneType == sceneType && measurement != null && isCircuitSupported(commandStatus, measurement);
    }

    @Override
    public boolean isSceneEnabled(SceneType sceneType, int i) {
        CommandStatus status = CommandStatus.IsExecutable;
        // Enabled means the IsExecutable status passes either the isCircuitAllowed or the
        // isCircuitSupported check.
        return hasCommandStatus(status, sceneType, i) || isCommandFinished(status, sceneType, i);
    }

    @Override
    public TargetTemperature getSceneState(SceneType sceneType, int i) {
        return null;
    }

    @Override
    public final SceneResult getScene(int i) {
        SceneSettings sceneConfig = getSceneConfig(i);
        if (sceneConfig != null) {
            return new SceneResult(sceneConfig);
        }
        return null;
    }

    @Override
    public final boolean hasCommandStatus(CommandStatus commandStatus, SceneType sceneType, int i) {
        ClimateZoneDevice measurement = this.circuits.getMeasurement(i);
        // Same shape as isCommandFinished, but it asks isCircuitAllowed instead of
        // isCircuitSupported.
        return this.sceneType == sceneType && measurement != null && isCircuitAllowed(commandStatus, measurement);
    }

    public abstract Completable buildCircuitResult(SceneSettings sceneSettings, ClimateZoneDevice climateZoneDevice);

    public abstract boolean isCircuitAllowed(CommandStatus commandStatus, ClimateZoneDevice climateZoneDevice);

    public abstract Completable toCircuitResult(ClimateZoneDevice climateZoneDevice);

    public abstract boolean isCircuitSupported(CommandStatus commandStatus, ClimateZoneDevice climateZoneDevice);

    public final ArrayList filterSupported(ArrayList arrayList) {
        // Keeps the input order; an index with no circuit fails isCommandFinished and is dropped
        // rather than raising an error.
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Integer num = (Integer) it.next();
            if (isCommandFinished(CommandStatus.IsSupported, this.sceneType, num.intValue())) {
                arrayList2.add(num);
            }
        }
        return arrayList2;
    }

    public abstract boolean isCircuitValid(ClimateZoneDevice climateZoneDevice);
}
