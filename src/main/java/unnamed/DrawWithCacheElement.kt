package unnamed

import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.draw.CacheDrawModifierNodeImpl
import androidx.compose.ui.draw.CacheDrawScope

/**
 * [ModifierNodeElement] created to be a wrapper to hold the lambda receiver that will be passed
 * to the [CacheDrawModifierNodeImpl]. It will not provide any logic on its own.
 */
internal class DrawWithCacheElement(
    val drawBlock: CacheDrawScope.() -> DrawResult
) : ModifierNodeElement<CacheDrawModifierNodeImpl>() {

    override fun create() = CacheDrawModifierNodeImpl(CacheDrawScope(), drawBlock)

    override fun update(node: CacheDrawModifierNodeImpl) {
        node.N = drawBlock
        node.W0()
    }

    /**
     * Equality is by lambda identity, so a new lambda instance makes the elements unequal and the
     * existing node then receives it through update.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is DrawWithCacheElement && drawBlock === other.drawBlock)
    }

    override fun hashCode(): Int {
        return drawBlock.hashCode()
    }
}
