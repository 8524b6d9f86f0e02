/*
 * Codec with one field, value, stored as an ordinal into the given enum's values.
 */
package unnamed

class ByteTextTableValueSetting : BitStructCodec() {

    var value by EnumOrdinalField(DOP_1ByteTextTableGenerMZIOAccesModulFunct.values())
}
