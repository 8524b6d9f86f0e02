/*
 * Exposes deviceFunction as a property delegated to EnumOrdinalField over SlaveFunction.values().
 */
package unnamed

class DeviceFunctionHolder : BitStructCodec() {

    var deviceFunction by EnumOrdinalField(SlaveFunction.values())
}
