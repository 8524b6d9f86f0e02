/*
 * Declares control over a countdown: start, dismiss, progress reports and remaining time.
 */
package unnamed;

public interface CountdownController {
    void dismiss();
    long getRemainingMillis();
    void onProgress(float percentage, long totalMillis, long remainingMillis);
    void start();
}
