package unnamed;

/**
 * A feature value carrying an on/off state: read by FeatureUpdateDispatcher 3, 4 and 7 (the DHW eco
 * mode, a circuit's manual override, a heating zone's active flag) and by ModelBinder 1; null while
 * the state is unknown.
 */
public interface StateValueSource extends ValueSource5 {
    Boolean getState();
}
