/*
 * Keeps the schedule settings of one heating circuit and writes them to the installation. The
 * circuit is chosen by an index that is restored from, and saved to, the inherited storage. Each
 * part of the day maps to a normal or a reduced heating level, adjusted to the inherited heating
 * variant, and both resolveLevel and buildTargetTemperatures go through that mapping. apply looks
 * up the circuit in the current gateway model and pushes the built schedule to it. Any throwable
 * raised while setting that up comes back as an errored Single rather than being thrown. saveState
 * must run for the index and name to survive a restore.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.viconnect.logic.heatingassistant.value.PartOfDay;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.MutableTargetTemperature;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Result;
import io.reactivex.Single;

public final class CircuitScheduleAssistant extends HeatingScheduleStore<HeatingTemperatureLevel> {

    /**
     * Shared logger; its tag appears on every error this class reports.
     */
    public static final TaggedLogger LOG;

    public final InstallationModelManager installationModel;

    /**
     * Position of the circuit within the heating feature; restored in the constructor and written
     * back by saveState.
     */
    public int circuitIndex;

    public String circuitName;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("CircuitScheduleAssistantManager");
    }

    public CircuitScheduleAssistant(InstallationModelManager installationModel, AssistantArgs args) {
        super(args);

        // These getClass calls act as null checks, so a null argument fails here with a
        // NullPointerException rather than later.
        installationModel.getClass();
        args.getClass();

        this.installationModel = installationModel;

        // Reads the values that saveState writes under these same keys.
        circuitIndex = storage.getInt(0, "circuit_index");
        circuitName = storage.getString("circuit_name_key", "");
    }

    /**
     * Walks from the gateway model to the heating feature and then to the circuit at the index. At
     * the first missing step it logs which step was absent and returns null, so callers must
     * handle null.
     */
    public static ClimateZoneDevice getHeatingCircuit(int circuitIndex, GatewayModel model) {
        ClimateZoneDevice circuit;
        if (model != null) {
            FeatureSink heatingModel = model.getHeatingFeature();

            if (heatingModel != null) {
                circuit = heatingModel.getMeasurement(circuitIndex);

                if (circuit == null) {
                    LOG.error(new LoggingException("Heating circuit was not available"));
                    return null;
                }
            } else {
                LOG.error(new LoggingException("Heating model was not available."));
                return null;
            }
        } else {
            LOG.error(new LoggingException("Installation model was not initialised at the moment," +
                    " how user landed here?"));
            return null;
        }
        return circuit;
    }


    @Override
    public final Single<InstallationNotice> apply() {
        Object resultOfCall;
        try {
            Result.Companion c = Result.Companion;
            GatewayModel model = this.installationModel.getGatewayModel();

            ClimateZoneDevice circuit = getHeatingCircuit(circuitIndex, model);

            // If no circuit was found, this call throws, and the catch below turns that into an
            // errored Single, just as it does for a missing schedule.
            FeatureScheduleModel schedule = getHeatingCircuit(circuitIndex, model).getScheduleModel();

            if (schedule == null) {
                throw new IllegalArgumentException("Heating schedule of the heating circuit was not available");
            }
            // The schedule built from the stored settings goes to the circuit's schedule model.
            // The resulting Single is then flat-mapped through MapArguments, which wraps a
            // BranchingFunction holding the circuit and this assistant.
            Single applyScheduleSingle = schedule.applySchedule(toSchedule());

            BranchingFunction branchingFn = new BranchingFunction(1, circuit, this);
            MapArguments mapper = new MapArguments(branchingFn, 6);

            resultOfCall = new SingleFlatMap<>(applyScheduleSingle, mapper);
        } catch (Throwable ex) {
            Result.Companion c = Result.Companion;
            resultOfCall = new Result.Failure(ex);
        }

        // Only the catch block produces a Result.Failure, so on success the SingleFlatMap itself
        // is returned.
        Throwable exc = resultOfCall instanceof Result.Failure ? ((Result.Failure) resultOfCall).exception : null;

        return (Single) (exc != null ? Single.error(exc) : resultOfCall);
    }

    @Override
    public final void saveState() {
        // The base state is saved first, then the circuit fields, under the keys the constructor
        // reads.
        super.saveState();

        storage.putInt(circuitIndex, "circuit_index");
        storage.putString("circuit_name_key", circuitName);
    }

    /**
     * Converts a part of the day to the schedule level of its heating level, so the same
     * normal/reduced choice drives both the schedule and the temperature map.
     */
    @Override
    public final ScheduleLevel resolveLevel(
            PartOfDay pod
    ) {

        pod.getClass();

        HeatingTemperatureLevel level = getTemperatureLevel(pod);


        return level.getScheduleLevel();
    }

    /**
     * Collects the level for every PartOfDay, drops duplicates while keeping first-seen order, and
     * pairs each distinct level with the circuit's temperature and constraints. As soon as any
     * level lacks a temperature or constraints, it logs and returns null, so a partial map is
     * never returned.
     */
    public final LinkedHashMap<HeatingTemperatureLevel, MutableTargetTemperature<HeatingTemperatureLevel>> buildTargetTemperatures(ClimateZoneDevice model) {
        Iterable partsOfDay = java.util.Arrays.asList(PartOfDay.values());
        ArrayList levels = new ArrayList<>(CollectionUtils.sizeOrDefault(partsOfDay, 10));
        for (PartOfDay partOfDay : (Iterable<PartOfDay>) partsOfDay) {
            levels.add(this.getTemperatureLevel(partOfDay));
        }

        // toMutableSet keeps insertion order, so the levels Normal, Reduced, Normal become Normal,
        // Reduced.
        Iterable distinctLevels = (Iterable) kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(levels));
        // With two distinct levels, mapCapacity gives 3, which the floor below raises to 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(distinctLevels, 10));
        LinkedHashMap targetTemperatures = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

        for (Object entry : distinctLevels) {
            HeatingTemperatureLevel key = (HeatingTemperatureLevel) entry;
            Number temperature = model.getLevelTemperature(key);
            if (temperature != null) {
                float value = temperature.floatValue();
                FloatConstraints levelConstraints = model.getLevelConstraints(key);
                if (levelConstraints != null) {
                    targetTemperatures.put(entry, new MutableTargetTemperature<>(key, value, levelConstraints));
                    continue;
                }

                LOG.error(new LoggingException("Required value was null."));
                return null;
            }

            LOG.error(new LoggingException("Not supported case with a missing target temperature"));
            return null;
        }
        return targetTemperatures;
    }

    /**
     * Only MorningAtHome and AtHome get the normal level; every other part of the day gets the
     * reduced one. Each level is replaced by its variant matching heatingVariant when findMatching
     * finds one; otherwise the base level is kept.
     */
    @Override
    public final HeatingTemperatureLevel getTemperatureLevel(PartOfDay pod) {
        pod.getClass();

        HeatingTemperatureLevel normal = HeatingTemperatureLevel.Normal;
        HeatingTemperatureLevel normalVariant = normal.findMatching(heatingVariant);
        if (normalVariant != null) {
            normal = normalVariant;
        }

        HeatingTemperatureLevel reduced = HeatingTemperatureLevel.Reduced;
        HeatingTemperatureLevel reducedVariant = reduced.findMatching(heatingVariant);
        if (reducedVariant != null) {
            reduced = reducedVariant;
        }

        switch (pod) {
            case MorningAtHome:
            case AtHome:
                return normal;
            default:
                return reduced;
        }
    }


}
