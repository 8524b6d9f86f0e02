/*
 * Adds no members to NamedItem3. Implementers carry this marker type while meeting only
 * NamedItem3's contract.
 */
package unnamed;

public interface ScreenMarker4 extends NamedItem3 {
}
