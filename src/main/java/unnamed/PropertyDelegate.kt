/*
 * Holds one enum property read and written through an EnumOrdinalField delegate built over all of
 * that enum's constants.
 */
package unnamed

class PropertyDelegate : BitStructCodec() {

    var value: DOP_1ByteTextTableGenerDigitAccesFunct
            by EnumOrdinalField(DOP_1ByteTextTableGenerDigitAccesFunct.values())
}
