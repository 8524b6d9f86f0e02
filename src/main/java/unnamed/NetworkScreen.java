package unnamed;

/**
 * Contract type that extends ComposedContract without declaring any members of its own.
 */
public interface NetworkScreen extends ComposedContract {
}
