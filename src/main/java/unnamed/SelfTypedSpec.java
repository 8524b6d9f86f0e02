/*
 * A TypedNode whose type parameter is itself, so its node operations stay typed as SelfTypedSpec.
 */
package unnamed;

public interface SelfTypedSpec extends TypedNode<SelfTypedSpec> {
}
