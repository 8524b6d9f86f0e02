/*
 * Contract for an object that can supply a VisionMessageWriter through getClientSettings.
 */
package unnamed;

public interface ClientHolder {
    VisionMessageWriter getClientSettings();
}
