/*
 * Bit-struct codec with one enum field, selection, stored by ordinal.
 */
package unnamed

import com.zenbetor.vicommunication.odx.enums.DOP_1ByteTextTableRefriFurniType

class RefriFurniTypeSelector : BitStructCodec() {
    var selection: DOP_1ByteTextTableRefriFurniType by EnumOrdinalField(DOP_1ByteTextTableRefriFurniType.values())
}
