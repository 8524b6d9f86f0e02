/*
 * Exposes one enum value through an EnumOrdinalField given every constant of that enum.
 */
package unnamed

import com.zenbetor.vicommunication.odx.enums.DOP_1ByteTextTableDevicFunctBMCU

class TextTableSetting : BitStructCodec() {

    var value: DOP_1ByteTextTableDevicFunctBMCU by EnumOrdinalField(DOP_1ByteTextTableDevicFunctBMCU.values())
}
