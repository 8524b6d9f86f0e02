/*
 * Declares an open, empty subclass of ResolutionBase for others to extend.
 */
package unnamed

public open class DynamicSupportedResolutionBase : ResolutionBase()
