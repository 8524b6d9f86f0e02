package unnamed

class EnumValueSelector : BitStructCodec<AnalogDigitAccessFunction>() {
    /**
     * Stored as an ordinal, so reordering the enum constants changes the encoded values.
     */
    var value by BitStructCodec.EnumOrdinalField(AnalogDigitAccessFunction.values())
}
