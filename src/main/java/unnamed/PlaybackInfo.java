/*
 * Read-only view of playback state: activity, progress, millisecond times and file id.
 */
package unnamed;

public interface PlaybackInfo {
    boolean isActive();

    long startTimeMillis();

    double progress();

    long timestampMillis();

    long durationMillis();

    String fileId();
}
