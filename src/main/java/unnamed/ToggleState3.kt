package unnamed

/**
 * A switch's checked state and the callback a change is reported to. SwitchedFunction02 kind 3
 * turns it over (reports the inverse of checked); nothing in this tree builds that case, and the
 * rest of its work is not in this tree.
 */
interface ToggleState3 {
    val checked: Boolean

    val onCheckedChange: (Boolean) -> Unit
}
