/*
 * Codec holding one off/on option, where value delegates its reads and writes to an
 * EnumOrdinalField over all OffOnOption values.
 */
package unnamed

class OffOnValueHolder : BitStructCodec() {
    private val options = EnumOrdinalField(OffOnOption.values())

    var value by options
}
