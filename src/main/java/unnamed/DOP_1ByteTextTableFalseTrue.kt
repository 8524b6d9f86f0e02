package unnamed

/**
 * The false/true text table of a device setting. Stored by ordinal: False is 0, True is 1.
 */
enum class DOP_1ByteTextTableFalseTrue {
    False,
    True,
}
