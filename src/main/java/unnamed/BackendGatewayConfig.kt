/*
 * Codec structure holding a single backend gateway field, built from the enum's values.
 */
package unnamed

import com.zenbetor.vicommunication.odx.enums.DOP_1ByteTextTableBackeGatew

class BackendGatewayConfig : BitStructCodec() {

    var backendGateway by EnumOrdinalField(DOP_1ByteTextTableBackeGatew.values())
}
