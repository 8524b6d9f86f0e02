/*
 * Contract exposing a current status result and whether the source is ready.
 */
package unnamed;

public interface StatusSource {
    StatusResult getStatus();
    boolean isReady();
}
