/*
 * Describes a device-information record as a BitStructCodec whose fields are declared through
 * property delegates. These are a one-byte bus address, a bus type stored by enum ordinal, a union
 * whose codec is picked from an integer-keyed table, and three nested structures for software
 * version, hardware version and traceability number. Kotlin runs these delegate initializers in
 * declaration order when an instance is built. Every nested codec is created inside the instance,
 * so two DeviceInfo3 objects never share child codecs.
 */
package unnamed

/**
 * The union table maps integer keys to nested codecs. Many keys reuse YesNoSettingItem or
 * SensorTable, but each entry still builds its own instance. DeviceTypeTable::class.java.classes
 * passes the union the public member classes of DeviceTypeTable through Java reflection. Adding a
 * key means adding one map entry with a new nested(...) codec, and a duplicate key in mapOf keeps
 * only its last entry.
 */
class DeviceInfo3: BitStructCodec() {
    var busAddress by UByteField()

    /**
     * Stored as an index into BusTypeEnum.values(), so reordering the enum's constants changes
     * which constant an existing stored ordinal decodes to.
     */
    var busType by EnumOrdinalField(BusTypeEnum.values())

    // Variant codec for each value of the device object property table
    var deviceObjectProperty by UnionField<DeviceTypeTable>(
        this,
        DeviceTypeTable::class.java.classes,
        mapOf(
            9 to nested(EnumValueSelector()),
            61 to nested(AirPurifierSelectionSettings()),
            56 to nested(YesNoSettingItem()),
            62 to nested(YesNoSettingItem()),
            7 to nested(YesNoSettingItem()),
            52 to nested(YesNoSettingItem()),
            30 to nested(TextTableSetting()),
            12 to nested(SensorTable()),
            1 to nested(BackendGatewayConfig()),
            17 to nested(YesNoSettingItem()),
            44 to nested(SensorTable()),
            66 to nested(YesNoSettingItem()),
            24 to nested(YesNoSettingItem()),
            171 to nested(YesNoSettingItem()),
            15 to nested(YesNoSettingItem()),
            10 to nested(PropertyDelegate()),
            20 to nested(YesNoSettingItem()),
            34 to nested(YesNoSettingItem()),
            28 to nested(TextTableValueProperty()),
            29 to nested(TextTableValueProperty()),
            50 to nested(YesNoSettingItem()),
            47 to nested(YesNoSettingItem()),
            46 to nested(YesNoSettingItem()),
            27 to nested(SensorTable()),
            64 to nested(SensorTable()),
            45 to nested(YesNoSettingItem()),
            16 to nested(YesNoSettingItem()),
            8 to nested(YesNoSettingItem()),
            48 to nested(OdxEnumTextTable()),
            37 to nested(RemoteFunctionSettings()),
            51 to nested(StatusTable()),
            6 to nested(YesNoSettingItem()),
            2 to nested(DeviceFunctionSelection()),
            3 to nested(DeviceFunctionHolder()),
            31 to nested(DeviceFunctionProperties()),
            32 to nested(DeviceFunctionProperties()),
            49 to nested(YesNoSettingItem()),
            40 to nested(YesNoSettingItem()),
            11 to nested(SensorTable()),
            4 to nested(DeviceObjectPropertyStruct()),
            5 to nested(DeviceObjectPropertyStruct()),
            22 to nested(ParamDelegateHolder()),
            35 to nested(ByteTextTableValueSetting()),
            14 to nested(YesNoSettingItem()),
            13 to nested(SensorTable()),
            0 to nested(YesNoSettingItem()),
            38 to nested(YesNoSettingItem()),
            36 to nested(YesNoSettingItem()),
            18 to nested(YesNoSettingItem()),
            65 to nested(YesNoSettingItem()),
            19 to nested(YesNoSettingItem()),
            60 to nested(RefriFurniTypeSelector()),
            23 to nested(RemoteControlDeviceSettings()),
            21 to nested(ValueOptionsHolder()),
            41 to nested(EnumTypeProperties()),
            59 to nested(YesNoSettingItem()),
            53 to nested(YesNoSettingItem()),
            25 to nested(YesNoSettingItem()),
            39 to nested(YesNoSettingItem()),
            54 to nested(YesNoSettingItem()),
            26 to nested(YesNoSettingItem()),
            33 to nested(YesNoSettingItem()),
            42 to nested(TextTableSettingVariant()),
            43 to nested(TextTableSettingVariant()),
            63 to nested(SelectionHolder()),
            67 to nested(TextTableSettingVariant()),
            58 to nested(YesNoSettingItem()),
            57 to nested(OffOnValueHolder()),
            55 to nested(YesNoSettingItem()),
        )
    )

    var softwareVersion by nested(FirmwareVersion())

    var hardwareVersion by nested(VersionProperties())

    var electronicTraceabilityNumber by nested(SerialNumberFields())

    /**
     * Sizes the wrapper from the child's totalWireBits, which is passed as both size arguments.
     * The reified T keeps each property's concrete codec class, such as FirmwareVersion, as the
     * field's type parameter instead of the base BitStructCodec.
     */
    private inline fun <reified T: BitStructCodec> nested(codec: T): BitStructCodec.NestedStructField<T> =
        NestedStructField(codec, codec.totalWireBits, codec.totalWireBits)

}
