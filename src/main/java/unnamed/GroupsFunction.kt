package unnamed

/**
 * Looks up groups by their index. Built by nobody in this tree; SwitchLambda6 case 21 hands an
 * index to it and returns the group there.
 */
class GroupsFunction(val groups: List<Any?>) {

    /** The group at [index]. */
    fun groupAt(index: Int): Any? = groups[index]
}
