package unnamed;

/**
 * One room assigned to a heating circuit, as the rooms service lists it. No caller reads a field
 * of it yet, so none is declared; unknown keys are skipped by the app's mappers.
 */
public class EverestCircuitAssignedRoom {
}
