/*
 * Holds a single deviceFunction property, delegated to EnumOrdinalField over all
 * DOP_1ByteTextTableUint8HMUDevicFunct constants, inside a BitStructCodec.
 */
package unnamed

import com.zenbetor.vicommunication.odx.enums.DOP_1ByteTextTableUint8HMUDevicFunct

class DeviceFunctionSelection : BitStructCodec() {

    var deviceFunction: DOP_1ByteTextTableUint8HMUDevicFunct by EnumOrdinalField(
        DOP_1ByteTextTableUint8HMUDevicFunct.values()
    )

}
