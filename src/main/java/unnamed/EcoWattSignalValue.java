package unnamed;

/**
 * One value of an EcoWatt signals forecast's "values" list. No caller reads a field of it yet, so
 * none is declared; unknown keys are skipped by the app's mappers.
 */
public final class EcoWattSignalValue {
}
