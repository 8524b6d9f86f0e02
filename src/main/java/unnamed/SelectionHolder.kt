/*
 * Holds one VitoventDeviceType field, defaulting to the first constant.
 */
package unnamed

class SelectionHolder : BitStructCodec() {
    private var selection by EnumValueField(this, VitoventDeviceType.values(), VitoventDeviceType.values().first())
}
