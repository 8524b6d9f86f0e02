/*
 * An interface that adds no members of its own to PresenterView4.
 */
package unnamed;

public interface SettingsEntry extends PresenterView4 {

}
