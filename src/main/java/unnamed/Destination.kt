/*
 * Sealed set of destinations: two fixed ones and two carrying a URL or optional section.
 */
package unnamed

sealed class Destination {
  object Unspecified : Destination()

  object Closed : Destination()

  data class Url(val url: String) : Destination()

  data class More(val initialSection: String?) : Destination()
}
