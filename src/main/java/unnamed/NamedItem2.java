/*
 * Contract for any object that can report its name as a string.
 */
package unnamed;

public interface NamedItem2 {
    String getName();
}
