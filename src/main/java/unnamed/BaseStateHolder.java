/*
 * Concrete final subclass of AbstractProfileAdapter that adds no members of its own.
 */
package unnamed;

public final class BaseStateHolder extends AbstractProfileAdapter {
}
