package unnamed

/**
 * The disabled/enabled text table of a device setting. Stored by ordinal: Disabled is 0, Enabled
 * is 1.
 */
enum class DisabledEnabled {
    Disabled,
    Enabled,
}
