/*
 * Hands the ContextHolder16 to HolderWrapper unchanged and adds nothing.
 */
package unnamed;

public final class BaseArgsWrapper extends HolderWrapper {

    public BaseArgsWrapper(ContextHolder16 contextHolder16) {
        super(contextHolder16);
    }
}
