/*
 * Static holder that creates one shared ServiceHelper and one DefaultFeatureStub when the class
 * loads.
 */
package unnamed;

public final class ServiceHolder4 {
    public static final ServiceHelper firstHelper = new ServiceHelper();
    public static final DefaultFeatureStub secondHelper = new DefaultFeatureStub();
}
