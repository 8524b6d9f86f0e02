/*
 * Enter transition whose equality, hash and text all come from its TransitionData; plus merges two
 * transitions field by field into a new EnterTransitionSpec.
 */
package unnamed

/**
 * Enter transition described by its [TransitionData]. Two transitions can be combined with the "+" operator.
 */
sealed class EnterTransition {

    /**
     * The right-hand transition wins for fade, size change and scale when it sets them, otherwise
     * this one's value is kept; e.g. A with fade F1 plus B without fade keeps F1.
     */
    infix operator fun plus(enter: EnterTransition): EnterTransitionSpec {
        val fadeIn = enter.data.fade ?: data.fade
        val shrinkIn = enter.data.changeSize ?: data.changeSize
        val scaleIn = enter.data.scale ?: data.scale
        // Both maps' keys are kept; on a shared key the right-hand entry replaces the left one.
        val effectsMap = data.effectsMap + enter.data.effectsMap
        return EnterTransitionSpec(
            TransitionData(
                fade = fadeIn,
                changeSize = shrinkIn,
                scale = scaleIn,
                effectsMap = effectsMap
            )
        )
    }

    abstract val data: TransitionData

    override fun equals(other: Any?): Boolean {
        return other is EnterTransition && other.data == data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        // This uses equals, so any transition whose data equals None's prints as None.
        if (this == None) {
            return "EnterTransition.None"
        }
        return "EnterTransition: \n" +
            "Fade - ${data.fade},\n" +
            "Slide - ${null},\n" +
            "Shrink - ${data.changeSize},\n" +
            "Scale - ${data.scale}"
    }

    companion object {
        val None: EnterTransition = EnterTransitionSpec(TransitionData())
    }
}
