package unnamed

/**
 * Device feature with the fan mode of an air conditioning unit; its mode key, set command and
 * mode parsing come from EvOperatingModeFeature.
 */
interface FanModeSource : ValueSource5
