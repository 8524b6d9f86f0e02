package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Java code cannot call [FocusManager.moveFocus] by name (its JVM name is mangled for the
 * [FocusDirection] value class), so Java callers pass the direction's value here.
 */
object FocusMoves {
    /**
     * Moves focus in [direction]: 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit.
     *
     * @return whether focus moved.
     */
    @JvmStatic
    fun moveFocus(focusManager: FocusManager, direction: Int): Boolean {
        val focusDirection =
            when (direction) {
                1 -> FocusDirection.Next
                2 -> FocusDirection.Previous
                3 -> FocusDirection.Left
                4 -> FocusDirection.Right
                5 -> FocusDirection.Up
                6 -> FocusDirection.Down
                7 -> FocusDirection.Enter
                8 -> FocusDirection.Exit
                else -> throw IllegalArgumentException("Invalid FocusDirection $direction")
            }
        return focusManager.moveFocus(focusDirection)
    }
}
