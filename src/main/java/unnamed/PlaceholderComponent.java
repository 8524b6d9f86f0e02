/*
 * Declares an EventHandler implementation with no members of its own.
 */
package unnamed;

public final class PlaceholderComponent implements EventHandler {
}
