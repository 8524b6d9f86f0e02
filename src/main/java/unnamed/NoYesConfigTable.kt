/*
 * Defines a fixed record for BitStructCodec with twenty-nine properties that each hold one
 * TableValue constant, then a PaddingField given 3, then twelve UByteField properties. Each
 * property reads and writes through its delegate object, so the delegates decide how values are
 * stored and encoded, not this class. Kotlin creates the delegates in declaration order when an
 * instance is built, so reordering, inserting or removing a property changes that order.
 */
package unnamed

class NoYesConfigTable : BitStructCodec() {
    /**
     * Every enum property gets the full TableValue.values() array, so any TableValue constant is a
     * possible value. values() returns a fresh array on each call, so each property holds its own
     * copy.
     */
    var nothing by SmallEnumField(TableValue.values())
    var wifiAccessPoint by SmallEnumField(TableValue.values())
    var wifiStation by SmallEnumField(TableValue.values())
    var lanOne by SmallEnumField(TableValue.values())
    var lanTwo by SmallEnumField(TableValue.values())
    var eeBus by SmallEnumField(TableValue.values())
    var zigBee by SmallEnumField(TableValue.values())
    var overTheAirUpdate by SmallEnumField(TableValue.values())
    var overTheAirUpdateEcuManager by SmallEnumField(TableValue.values())
    var sandBox by SmallEnumField(TableValue.values())
    var homeEnergyMonitoringSystem by SmallEnumField(TableValue.values())
    var smartRoomControlApartmentOne by SmallEnumField(TableValue.values())
    var smartRoomControlApartmentTwo by SmallEnumField(TableValue.values())
    var smartRoomControlApartmentThree by SmallEnumField(TableValue.values())
    var smartRoomControlApartmentFour by SmallEnumField(TableValue.values())
    var remoteDiagnostic by SmallEnumField(TableValue.values())
    var narrowBandInternetOfThings by SmallEnumField(TableValue.values())
    var deltaTemperatureRoomOnOff by SmallEnumField(TableValue.values())
    var deltaTemperatureRoomModultion by SmallEnumField(TableValue.values())
    var solarLog by SmallEnumField(TableValue.values())
    var wirelessRemoteControl by SmallEnumField(TableValue.values())
    var connectedDeviceHandling by SmallEnumField(TableValue.values())
    var localEndCustomerInterface by SmallEnumField(TableValue.values())
    var parallelWifiStationAccessPoint by SmallEnumField(TableValue.values())
    var consolidator by SmallEnumField(TableValue.values())
    var eeBusStackThree by SmallEnumField(TableValue.values())
    var onBoardUpdater by SmallEnumField(TableValue.values())
    var gatewayRemoteSsidExtended by SmallEnumField(TableValue.values())
    var carrierInfinityBinding by SmallEnumField(TableValue.values())
    /**
     * Holds no named setting. It sits between the enum properties and the byte properties, so
     * removing it shifts every later property's place in declaration order.
     */
    var reserved by PaddingField(3)
    var supportedFeaturesFive by UByteField()
    var supportedFeaturesSix by UByteField()
    var supportedFeaturesSeven by UByteField()
    var supportedFeaturesEight by UByteField()
    var supportedFeaturesNine by UByteField()
    var supportedFeaturesTen by UByteField()
    var supportedFeaturesEleven by UByteField()
    var supportedFeaturesTwelve by UByteField()
    var supportedFeaturesThirteen by UByteField()
    var supportedFeaturesFourteen by UByteField()
    var supportedFeaturesFifteen by UByteField()
    var supportedFeaturesSixteen by UByteField()
}
