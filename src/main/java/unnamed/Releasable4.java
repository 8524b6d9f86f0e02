/*
 * Combines PresenterView4 and UpdateCallback and adds one release call.
 */
package unnamed;

public interface Releasable4 extends PresenterView4, UpdateCallback {

    void release();
}
