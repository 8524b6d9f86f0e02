package unnamed;

/**
 * A supertype of InstallationDevice (the heat generator node, FeatureSink); it declares nothing
 * itself and no caller reads a member through it.
 */
public interface InstallationComponent {
}
