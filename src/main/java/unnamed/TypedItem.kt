package unnamed

/**
 * An item that carries an enum type; DispatchFunction2 case 2 (which no caller in this tree
 * builds) returns the name of that type. The rest of its work is not in this tree.
 */
interface TypedItem {

    val type: Enum<*>
}
