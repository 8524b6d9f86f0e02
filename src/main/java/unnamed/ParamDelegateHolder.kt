/*
 * This codec builds an EnumOrdinalField over every DOP_1ByteTextTableGenerMTwoIoAccesModulFunct
 * value when it is constructed.
 */
package unnamed

internal class ParamDelegateHolder : BitStructCodec() {

    init {
        EnumOrdinalField(DOP_1ByteTextTableGenerMTwoIoAccesModulFunct.values())
    }
}
