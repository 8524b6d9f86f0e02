/*
 * Callback contract that adds nothing to the BaseContract it extends.
 */
package unnamed;

public interface ViewCallback extends BaseContract {
}
