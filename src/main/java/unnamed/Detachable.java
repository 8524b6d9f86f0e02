/*
 * Extends PresenterView4 with one more method, cancelCaptureViewInSeperateThread, which
 * implementers must provide.
 */
package unnamed;

public interface Detachable extends PresenterView4 {
    void cancelCaptureViewInSeperateThread();
}
