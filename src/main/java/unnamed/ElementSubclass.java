/*
 * Declares a final subtype of BaseElement that adds no members of its own.
 */
package unnamed;

public final class ElementSubclass extends BaseElement {
}
