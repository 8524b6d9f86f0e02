/*
 * Two callbacks: onStep receives an int step, onDone takes no argument.
 */
package unnamed;

public interface ProgressListener {
    void onDone();

    void onStep(int step);
}
