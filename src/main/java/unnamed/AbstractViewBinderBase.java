/*
 * Abstract binder base implementing ReviewService, with a shared zero default constant.
 */
package unnamed;

public abstract class AbstractViewBinderBase extends BaseBinder implements ReviewService {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
