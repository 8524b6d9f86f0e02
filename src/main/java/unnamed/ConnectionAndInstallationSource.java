package unnamed;

/**
 * Joins Component and InstallationDependencies into one type without adding members.
 */
public interface ConnectionAndInstallationSource extends Component, InstallationDependencies {
}
