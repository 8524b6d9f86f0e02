package unnamed

/**
 * An enum whose wire value (one byte in BitStructCodec.EnumValueField) differs from its ordinal.
 */
interface EnumWithValue<T> {
    val value: Int
}
