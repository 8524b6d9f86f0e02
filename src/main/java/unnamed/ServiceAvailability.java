/*
 * Reports whether a service is available and whether it is ready.
 */
package unnamed;

public interface ServiceAvailability {
    boolean isAvailable();

    boolean isReady();
}
