package unnamed

/**
 * Device feature with a schedule mode; its mode key, set command and mode parsing come from
 * EvOperatingModeFeature.
 */
interface ModeHolder : ValueSource5
