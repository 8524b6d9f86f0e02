/*
 * Describes an exit animation as TransitionData and lets two of them be combined with plus.
 * Equality and hashing look only at data, so any two instances with equal data are equal whatever
 * their concrete class. The None and KeepUntilTransitionsFinished constants differ only in the
 * hold flag.
 */
package unnamed

abstract class ExitTransition {
    abstract val data: TransitionData

    /**
     * The right operand wins per effect, and a null side falls back to the other: fade A plus fade
     * B gives B, and null plus fade A gives A. hold is true if either side holds, and the effect
     * maps merge with other's entries replacing equal keys.
     */
    operator fun plus(other: ExitTransition): ValueHolder5 {
        return ValueHolder5(
            TransitionData(
                fade = other.data.fade ?: data.fade,
                changeSize = other.data.changeSize ?: data.changeSize,
                scale = other.data.scale ?: data.scale,
                hold = other.data.hold || data.hold,
                effectsMap = data.effectsMap + other.data.effectsMap
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        return other is ExitTransition && other.data == data
    }

    override fun hashCode() = data.hashCode()

    override fun toString(): String {
        // The branches compare with equals, so any transition whose data matches a constant prints
        // that constant's name.
        return when (this) {
            None -> "ExitTransition.None"
            KeepUntilTransitionsFinished -> {
                "ExitTransition.KeepUntilTransitionsFinished"
            }
            else -> {
                "ExitTransition: \nFade - ${data.fade},\nSlide - null," +
                        "\nShrink - ${data.changeSize},\nScale - ${data.scale}," +
                        "\nKeepUntilTransitionsFinished - ${data.hold}"
            }
        }
    }

    companion object {
        val None: ValueHolder5 = ValueHolder5(
            TransitionData(
                fade = null,
                changeSize = null,
                scale = null,
                hold = false
            )
        )

        val KeepUntilTransitionsFinished: ValueHolder5 = ValueHolder5(
            TransitionData(
                fade = null,

                changeSize = null,
                scale = null,
                hold = true
            )
        )
    }
}
