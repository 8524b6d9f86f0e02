/*
 * Carries one configure lambda into each node it creates or updates; elements compare by that
 * lambda's identity.
 */
package unnamed

/**
 * Modifier element whose semantics are set by [configure].
 */
internal class SemanticsElement2(val configure: xzb.() -> Unit) :
    ab9<sl2>(), ozb {
    override fun I(): lzb =
        lzb().apply {
            // These flags match the false and true passed when a node is created in a().
            e = false
            f = true
            configure()
        }

    override fun a(): sl2 {
        return sl2(false, true, configure)
    }

    override fun b(node: sl2) {
        node.M = configure
    }

    override fun equals(other: Any?) = configure === (other as? SemanticsElement2)?.configure

    override fun hashCode() = configure.hashCode()
}
