/*
 * Builds Android edge-effect overscroll effects from a context, a density provider, a packed size
 * and an edge configuration, and gives the factory value equality over those same four inputs, so
 * factories built from equal inputs compare and hash alike. Size is compared and hashed through
 * PackedSize and HashCodes, not by plain equality.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.Context

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect

class EdgeEffectOverscrollFactory(
    val context: Context,
    val host: DensityProvider,
    val size: Long,
    val edgeConfig: EdgeConfig
) : EdgeEffectProvider {
    override fun createEdgeEffect() = AndroidEdgeEffectOverscrollEffect(
        context,
        host,
        size,
        edgeConfig
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so an instance of a subclass never equals this
        // factory.
        if (other?.javaClass != EdgeEffectOverscrollFactory::class.java) return false

        other as EdgeEffectOverscrollFactory

        if (context != other.context) return false
        if (host != other.host) return false
        if (!PackedSize.areEqual(size, other.size)) return false
        if (edgeConfig != other.edgeConfig) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + host.hashCode()
        result = HashCodes.combine(31 * result, 31, size)
        result += edgeConfig.hashCode()
        return result
    }
}
