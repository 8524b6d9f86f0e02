/*
 * Exposes one enum field, function, stored by ordinal through EnumOrdinalField.
 */
package unnamed

class DeviceFunctionProperties : BitStructCodec() {
    var function: DOP_1ByteTextTableDevicFunctHPMU by EnumOrdinalField(
        DOP_1ByteTextTableDevicFunctHPMU.values()
    )
}
