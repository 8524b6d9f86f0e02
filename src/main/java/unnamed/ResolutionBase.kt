package unnamed

/**
 * Open and empty base of the resolution classes (DynamicSupportedResolutionBase).
 */
open class ResolutionBase
