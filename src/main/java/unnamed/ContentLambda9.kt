package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

class ContentLambda9(content: Function2<Composer, Int, Unit>) : Function2<Composer, Int, Unit> {
    val content = content

    override fun invoke(p1: Composer, p2: Int) {
        // The node is emitted only when p1.n accepts the low bits of p2. Otherwise p1.B() is the
        // only call and content is not invoked.
        if (p1.n((p2 and 1), ((p2 and 3) != 2))) {
            var image16a = BoxAlignment.Companion.default
            var maybe_layoutinflater_imagelayout = BoxPolicies.measurePolicy(image16a, false)
            var b = p1.D()
            var q = p1.l()
            var image16d = ComposedModifierKt.c(p1, Modifier)

            var image16e = ComposeUiNode.Companion.b
            // This stops before any node work when p1.i() is null. The throw keeps the branch from
            // falling through.
            if (p1.i() == null) {
                ComposeChecks.failInvalidApplier()
                throw KotlinNullPointerException()
            }
            p1.y()
            if (p1.e()) {
                p1.A(image16e)
            }
            else {
                p1.m()
            }
            Updater2.set(p1, maybe_layoutinflater_imagelayout, ComposeUiNode.Companion.f)
            Updater2.set(p1, q, ComposeUiNode.Companion.e)

            val image16g = ComposeUiNode.Companion.g
            if ((p1.e()) || (p1.u() == b) == false) {
                ComposeNodeHelpers.updateKeyHash(b, p1, b, image16g)
            }
            Updater2.set(p1, image16d, ComposeUiNode.Companion.d)
            // content always receives 0 as its second argument.
            content.invoke(p1, 0)
            p1.p()
        }
        else {
            p1.B()
        }
    }
}
