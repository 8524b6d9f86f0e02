package unnamed

class YesNoSettingItem : BitStructCodec() {
    /**
     * The field is built over every DOP_1ByteTextTableNoYes value, passed in declaration order.
     */
    private var value by BitStructCodec.EnumOrdinalField(DOP_1ByteTextTableNoYes.values())
}
