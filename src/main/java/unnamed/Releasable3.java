/*
 * Combines PresenterView4 and UpdateCallback and adds a release() method.
 */
package unnamed;

public interface Releasable3 extends PresenterView4, UpdateCallback {
    void release();
}
