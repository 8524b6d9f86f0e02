package unnamed

/**
 * The off/on text table of a device setting. Stored by ordinal: Off is 0, On is 1.
 */
enum class OffOnOption {
    Off,
    On,
}
