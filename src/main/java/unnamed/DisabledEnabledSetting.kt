/*
 * Bit-struct codec whose single field is a DisabledEnabled value, stored by its enum ordinal.
 */
package unnamed

class DisabledEnabledSetting : BitStructCodec() {
    var value: DisabledEnabled by EnumOrdinalField(DisabledEnabled.values())
}
