/*
 * Three-call lifecycle contract: pause, resume and release.
 */
package unnamed;

public interface SessionControl {
    void pause();

    void resume();

    void release();
}
