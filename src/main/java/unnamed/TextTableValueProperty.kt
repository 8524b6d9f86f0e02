package unnamed

class TextTableValueProperty : OdxStructure() {

    /**
     * Stored through OdxStructure.EnumField, which receives every constant of the enum.
     */
    var value: DOP_1ByteTextTableDevicFunctEMCU by OdxStructure.EnumField(DOP_1ByteTextTableDevicFunctEMCU.values())
}
