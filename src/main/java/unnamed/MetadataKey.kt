package unnamed

/**
 * The key of one MetadataMap entry. Nothing in this tree builds one; nothing in this tree shows more.
 */
abstract class MetadataKey
