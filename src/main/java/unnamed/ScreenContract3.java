package unnamed;

/**
 * Marker interface; adds no members to BaseContract.
 */
public interface ScreenContract3 extends BaseContract {}
