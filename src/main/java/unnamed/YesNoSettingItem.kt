package unnamed

class YesNoSettingItem : BitStructCodec() {
    /**
     * The field is built over every TableValue (the No/Yes text table) value, passed in
     * declaration order.
     */
    private var value by EnumOrdinalField(TableValue.values())
}
