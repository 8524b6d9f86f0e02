/*
 * Codec whose only field is an EnumOrdinalField over the TextTableKind values.
 */
package unnamed

class OdxEnumTextTable : BitStructCodec() {

    private var value by EnumOrdinalField(TextTableKind.values())
}
