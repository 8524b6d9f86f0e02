/*
 * A BaseContract extension that adds a single release() operation.
 */
package unnamed;

public interface Releasable5 extends BaseContract {
    void release();
}
