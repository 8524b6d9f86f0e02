/*
 * Declares an abstract node type that also receives remote results, with a constant default index
 * of zero.
 */
package unnamed;

public abstract class BaseElement extends BaseNode implements RemoteResultCallback {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }
}
