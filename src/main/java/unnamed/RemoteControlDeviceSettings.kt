/*
 * Holds one enum field, stored through an EnumOrdinalField delegate.
 */
package unnamed

class RemoteControlDeviceSettings : BitStructCodec() {
    var remoteControlDeviceFunction: DOP_1ByteTextTableUint8RemotContrLocalFunct
            by EnumOrdinalField(DOP_1ByteTextTableUint8RemotContrLocalFunct.values())
}
