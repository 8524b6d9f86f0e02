/*
 * Describes a BitStructCodec layout with one field built from DOP_1ByteTextTableDevicFunctHBMU
 * values.
 */
package unnamed

import com.zenbetor.vicommunication.odx.enums.DOP_1ByteTextTableDevicFunctHBMU

class RemoteFunctionSettings: BitStructCodec() {
    var function by EnumOrdinalField(DOP_1ByteTextTableDevicFunctHBMU.values())
}
