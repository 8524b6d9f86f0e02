package unnamed;

/**
 * The platform service ServiceFactoryProvider3 kind 6 passes through after a null check; the rest
 * of its work is not in this tree.
 */
public interface PlatformService {
}
