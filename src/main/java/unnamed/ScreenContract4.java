/*
 * Adds no members of its own to TileHeaderContent; it only gives that contract another name.
 */
package unnamed;

public interface ScreenContract4 extends TileHeaderContent {
}
