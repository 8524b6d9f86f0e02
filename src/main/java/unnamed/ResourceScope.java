package unnamed;

/**
 * Adds no members to Disposable3. It exists only as a distinct type.
 */
public interface ResourceScope extends Disposable3 {
}
