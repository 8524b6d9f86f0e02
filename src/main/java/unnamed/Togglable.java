/*
 * An installation command handler that also reports whether it is selected.
 */
package unnamed;

public interface Togglable extends InstallationCommandHandler {
    boolean isSelected();
}
