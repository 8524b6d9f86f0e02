package unnamed

/**
 * Device feature with the active operating mode of an air conditioning unit.
 */
interface ActiveModeFeature : ValueSource5
