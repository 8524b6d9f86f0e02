/*
 * Declares an open class that extends StateHolderFactory2 and adds nothing.
 */
package unnamed

open class ContentBase: StateHolderFactory2()
