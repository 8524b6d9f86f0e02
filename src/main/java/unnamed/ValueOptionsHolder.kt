/*
 * Exposes one DOP_1ByteTextTableGenerSdioAccesFunct property through an EnumOrdinalField built
 * from all of that enum's constants.
 */
package unnamed

internal class ValueOptionsHolder : BitStructCodec() {
    var value: DOP_1ByteTextTableGenerSdioAccesFunct by EnumOrdinalField(
        DOP_1ByteTextTableGenerSdioAccesFunct.values()
    )
}
