package unnamed

/**
 * A heating circuit that influences a room, as the room settings list it: the circuit index (the
 * circuit id that the circuit influence screen opens with) and its display name.
 */
data class CircuitInfluenceItem(val index: Int, val label: String)
