package unnamed

/**
 * A snapshot state holder read and written through value: Compose's MutableState (the holders
 * cast to it are made by mutableStateOf).
 */
typealias SnapshotValue = androidx.compose.runtime.MutableState<Any?>
