/*
 * Codec record with one enum value, stored through EnumOrdinalField.
 */
package unnamed

class DopTextTableHolder : BitStructCodec() {
    var value: DOP_1ByteTextTableDevicFunctMCU by EnumOrdinalField(DOP_1ByteTextTableDevicFunctMCU.values())
}
