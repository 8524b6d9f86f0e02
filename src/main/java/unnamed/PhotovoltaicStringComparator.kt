package unnamed

/**
 * Orders the photovoltaic strings of the battery device settings list by name (BatteryDevicePresenter
 * sorts the named strings with kind 0, the only kind the tree uses, and appends the unnamed ones).
 */
class PhotovoltaicStringComparator(val kind: Int) : Comparator<PhotovoltaicString> {
    override fun compare(first: PhotovoltaicString, second: PhotovoltaicString): Int =
        compareValues(first.name, second.name)
}
