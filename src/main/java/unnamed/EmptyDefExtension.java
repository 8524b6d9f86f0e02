/*
 * BaseDefinition subclass that adds no members and serves only as a distinct type.
 */
package unnamed;

public final class EmptyDefExtension extends BaseDefinition {
}
