package unnamed;

/**
 * The type screens look the main activity's component up by; its members are the installation
 * dependencies (the full Component is more than MainActivityComponent provides).
 */
public interface ConnectionAndInstallationSource extends InstallationDependencies {
}
