package unnamed

import unnamed.Fade as Fade2
import unnamed.Scale as ScaleSpec

data class TransitionData(
    val fade: Fade2? = null,
    val changeSize: ChangeSizeSpec? = null,
    val scale: ScaleSpec? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Any, Any> = emptyMap()
) {
    // The slide and veil entries are always null, yet they still count in the hash and the text form
    override fun hashCode(): Int {
        // 961 is 31 squared. The fade term skips past the always-null slide slot, which adds zero.
        var result = (fade?.hashCode() ?: 0) * 961
        result = (result + (changeSize?.hashCode() ?: 0)) * 31
        // The same squared multiplier steps over the always-null veil slot.
        result = (result + (scale?.hashCode() ?: 0)) * 961
        result = (result + hold.hashCode()) * 31
        // The map hash is added last and is not multiplied.
        return effectsMap.hashCode() + result
    }

    override fun toString(): String {
        return "TransitionData(fade=$fade, slide=null, changeSize=$changeSize, scale=$scale, veil=null, hold=" +
            "$hold, effectsMap=$effectsMap)"
    }
}
