package unnamed

/**
 * A selectable entry of a geofencing list: what it stands for, the name shown and whether it is
 * checked.
 */
interface GeofencingItem {
    val identifier: Matchable
    val displayName: String
    var isChecked: Boolean
}
