/*
 * Carries one value field, an EnumOrdinalField over every AnalogDigitAccessFunction constant.
 */
package unnamed

class EnumValueSelector : BitStructCodec() {
    var value by EnumOrdinalField(AnalogDigitAccessFunction.values())
}
