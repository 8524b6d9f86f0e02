/*
 * Open subclass of BaseClass, with no members of its own, that further classes can extend.
 */
package unnamed

open class OpenSubclass : BaseClass()
