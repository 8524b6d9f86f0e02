package unnamed

/**
 * The target a repeated protobuf field is parsed into; parseRepeatedField in AppUtilsKt takes the
 * sink of the field's element type, such as IntFieldSink for int32 values.
 */
interface FieldSink
