/*
 * Looks up services by class, with a presence check and a lookup returning Readiness.
 */
package unnamed;

public interface ServiceRegistry2 {
    boolean hasService(Class serviceType);

    Readiness getService(Class serviceType);
}
