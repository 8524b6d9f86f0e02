/*
 * Adds no members to PresenterView4; it only gives that role a distinct type.
 */
package unnamed;

public interface ContentScreen extends PresenterView4 {
}
