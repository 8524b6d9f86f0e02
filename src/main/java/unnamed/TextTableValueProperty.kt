package unnamed

class TextTableValueProperty : BitStructCodec() {

    /**
     * Stored through EnumOrdinalField, which receives every constant of the enum.
     */
    var value: DOP_1ByteTextTableDevicFunctEMCU by EnumOrdinalField(DOP_1ByteTextTableDevicFunctEMCU.values())
}
