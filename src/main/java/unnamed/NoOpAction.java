/*
 * A BaseAction whose release override does nothing.
 */
package unnamed;

public final class NoOpAction extends BaseAction {
    @Override
    public final void release() {
    }
}
