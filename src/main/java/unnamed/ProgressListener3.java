/*
 * Receives a start notice followed by integer progress updates.
 */
package unnamed;

public interface ProgressListener3 {
    void onStart();
    void onProgress(int progress);
}
