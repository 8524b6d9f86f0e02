/*
 * Codec with one enum property, type, delegated to EnumOrdinalField.
 */
package unnamed

class EnumTypeProperties : BitStructCodec() {
    
    var type: DOP_1ByteTextTableUint8SmartRoomContrHub by EnumOrdinalField(DOP_1ByteTextTableUint8SmartRoomContrHub.values())
}
