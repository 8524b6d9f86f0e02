/*
 * Open subclass of DefaultBase that declares no members of its own.
 */
package unnamed

internal open class ConcreteResponseBase : DefaultBase() {

}
