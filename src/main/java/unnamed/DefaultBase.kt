/*
 * Open subclass of DynamicSupportedResolutionBase that adds no members.
 */
package unnamed

open class DefaultBase : DynamicSupportedResolutionBase()
