/*
 * Adds no methods to PresenterView4; implementers meet that contract under this type.
 */
package unnamed;

public interface SettingsEventListener extends PresenterView4 {

}
