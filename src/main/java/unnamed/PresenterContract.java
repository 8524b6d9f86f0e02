package unnamed;

/**
 * Marker interface that adds no members to BaseContract.
 */
public interface PresenterContract extends BaseContract {
}
