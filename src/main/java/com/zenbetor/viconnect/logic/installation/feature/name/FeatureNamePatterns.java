/*
 * Static factories turn a feature name string and a type token into the typed name object that
 * FeatureRegistry registers. Every creator but createInstallationName builds a pattern object from
 * the type, the unchanged name and the array variablesOf derives from that name, so a pattern
 * always gets as many variable lists as its name has placeholders. The class holds no state, and
 * the creators may be called in any order.
 */
package com.zenbetor.viconnect.logic.installation.feature.name;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

import unnamed.NameList;
import unnamed.ResolvedFeatureName;
import unnamed.ScheduledItem;

/**
 * Creators of the feature-name patterns FeatureRegistry registers. Every "{}" in a name is one
 * index variable; it gets NameList.DEFAULT, whose single value "N" is the form the deserializer
 * reduces indexed names to.
 */
public final class FeatureNamePatterns {

    /**
     * Only static members are used, so no instance is ever made.
     */
    private FeatureNamePatterns() {
    }

    /**
     * One NameList.DEFAULT per "{}" of the name; also used by FeatureRegistry for the key classes
     * that have no creator here.
     */
    public static NameList[] variablesOf(String name) {
        // Removing every "{}" shortens the name by two characters per placeholder, so the length
        // difference halved is the placeholder count; e.g. "heating.circuits.{}.heating.curve"
        // loses 2 characters, giving 1, and a name with no "{}", the empty name included, gives 0
        // and an empty array.
        int count = (name.length() - name.replace("{}", "").length()) / 2;
        // Slot i stands for the i-th placeholder counted from the left.
        NameList[] variables = new NameList[count];
        for (int i = 0; i < count; i++) {
            // Every slot holds the same shared DEFAULT instance, not a copy.
            variables[i] = NameList.DEFAULT;
        }
        return variables;
    }

    /**
     * Installation names hold no variables, so they are resolved names right away.
     */
    public static <T extends ScheduledItem> ResolvedFeatureName<T> createInstallationName(Class<T> type, String name) throws UnresolvedFeatureException {
        // The name goes in unchanged and gets no variable lists, so any "{}" it held would stay
        // literal text.
        return new ResolvedFeatureName<>(type, name);
    }

    /**
     * Each creator from here on differs only in the pattern class it builds; the variable count
     * always comes from the name itself, so a caller never passes NameLists.
     */
    public static <T> AirflapFeatureName<T> createAirflapName(Class<T> type, String name) throws UnresolvedFeatureException {
        return new AirflapFeatureName<>(type, name, variablesOf(name));
    }

    public static <T> BurnerFeatureName<T> createBurnerName(Class<T> type, String name) throws UnresolvedFeatureException {
        return new BurnerFeatureName<>(type, name, variablesOf(name));
    }

    /**
     * CircuitFeatureName.getByIndex turns a failed resolution into an Error, so names passed here
     * should hold exactly one "{}".
     */
    public static <T> CircuitFeatureName<T> createCircuitName(Class<T> type, String name) throws UnresolvedFeatureException {
        return new CircuitFeatureName<>(type, name, variablesOf(name));
    }

    public static <T> CompressorFeatureName<T> createCompressorName(Class<T> type, String name) throws UnresolvedFeatureException {
        return new CompressorFeatureName<>(type, name, variablesOf(name));
    }

    public static <T> DeviceFeatureName<T> createDeviceName(Class<T> type, String name) throws UnresolvedFeatureException {
        return new DeviceFeatureName<>(type, name, variablesOf(name));
    }

    public static <T> EmsFeatureName<T> createEmsName(Class<T> type, String name) throws UnresolvedFeatureException {
        return new EmsFeatureName<>(type, name, variablesOf(name));
    }

    public static <T> EssFeatureName<T> createEssName(Class<T> type, String name) throws UnresolvedFeatureException {
        return new EssFeatureName<>(type, name, variablesOf(name));
    }

    public static <T> FanFeatureName<T> createFanName(Class<T> type, String name) throws UnresolvedFeatureException {
        return new FanFeatureName<>(type, name, variablesOf(name));
    }

    public static <T> GatewayFeatureName<T> createGatewayName(Class<T> type, String name) throws UnresolvedFeatureException {
        return new GatewayFeatureName<>(type, name, variablesOf(name));
    }

    public static <T> HeatingFeatureName<T> createHeatingName(Class<T> type, String name) throws UnresolvedFeatureException {
        return new HeatingFeatureName<>(type, name, variablesOf(name));
    }

    public static <T> LeakageSensorFeatureName<T> createLeakageSensorName(Class<T> type, String name) throws UnresolvedFeatureException {
        return new LeakageSensorFeatureName<>(type, name, variablesOf(name));
    }

    public static <T> PhotovoltaicFeatureName<T> createPhotovoltaicName(Class<T> type, String name) throws UnresolvedFeatureException {
        return new PhotovoltaicFeatureName<>(type, name, variablesOf(name));
    }

    /**
     * RoomFeatureName.forSchema also calls this to build its "rooms.others" twin, turning a
     * failure into an Error.
     */
    public static <T> RoomFeatureName<T> createRoomName(Class<T> type, String name) throws UnresolvedFeatureException {
        return new RoomFeatureName<>(type, name, variablesOf(name));
    }

    public static <T> RoomsFeatureName<T> createRoomsName(Class<T> type, String name) throws UnresolvedFeatureException {
        return new RoomsFeatureName<>(type, name, variablesOf(name));
    }

    public static <T> VcsFeatureName<T> createVcsName(Class<T> type, String name) throws UnresolvedFeatureException {
        return new VcsFeatureName<>(type, name, variablesOf(name));
    }

    public static <T> VentilationFeatureName<T> createVentilationName(Class<T> type, String name) throws UnresolvedFeatureException {
        return new VentilationFeatureName<>(type, name, variablesOf(name));
    }

    /**
     * Like the other creators, this never checks the name, and a null name fails with a
     * NullPointerException inside variablesOf.
     */
    public static <T> WaterFeatureName<T> createWaterName(Class<T> type, String name) throws UnresolvedFeatureException {
        return new WaterFeatureName<>(type, name, variablesOf(name));
    }
}
