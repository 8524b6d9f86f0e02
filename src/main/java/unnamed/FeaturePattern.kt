package unnamed

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import java.util.stream.Collectors

/**
 * Pattern used to describe feature names.
 * Each feature is based on a [FeaturePattern] which either has no parameters,
 * or multiple parameters of type [NameList], which is a list of possible values for this parameter.
 */
abstract class FeaturePattern<T : ScheduledItem>(
  val type: Class<T>,
  val pattern: String,
  vararg names: NameList
) {
  private val variables: List<NameList> = names.toList()

  init {
    // Counts "{}" placeholders: each removal shortens the pattern by 2, so "a.{}.b.{}" gives (9 -
    // 5) / 2 = 2.
    val numParams = (pattern.length - pattern.replace("{}", "").length) / 2
    // A pattern whose placeholder count differs from the number of NameLists fails at construction
    // with UnresolvedFeatureException.
    this.checkVariableCount(numParams)
  }

  /**
   * Matches the [featureName] with this [FeaturePattern]. If the names are the same or if [featureName] is contained
   * within pattern expandedName it returns true, otherwise false.
   * @param featureName [String] the feature we need to check
   *
   * @return [Boolean]
   */
  fun matches(featureName: String): Boolean {
    // An exact match on the pattern string skips interning and expansion.
    if (pattern != featureName) {
      // Interning returns the same FeatureName instance for equal strings, so the lookup matches
      // the instances in the expanded set.
      val name = intern(featureName)
      if (!expand().contains(name)) {
        return false
      }
    }
    return true
  }

  /**
   * Fills in [variables] with the [values] passed into the function. Checks if [values] is
   * equal to the amount of [variables], and throws an [UnresolvedFeatureException] if not.
   */
  fun resolve(variables: String, vararg values: String): String {
    // Checks the value count against the constructor's NameLists, not against placeholders in the
    // string passed here.
    this.checkVariableCount(values.size)
    var result = variables
    for (value in values) {
      // Placeholders are filled left to right in the order the values are given.
      result = result.replaceFirst("\\{\\}".toRegex(), value)
    }
    return result.toString()
  }

  /**
   * Caches the result of expand(); the pattern and names never change, so the set stays valid.
   */
  private var expandedNames: Set<StringValue>? = null

  /**
   * Expands out the [pattern] by getting all possible values from [variables].
   */
  fun expand(): Set<StringValue> {
    val expandedNames = expandedNames
    if (expandedNames != null) {
      return expandedNames
    }

    return this.variables.run {
      if (this.isEmpty()) {
        // Without parameters the pattern itself is the only name.
        setOf(intern(pattern))

      } else {
        val counts = IntArray(this.size)
        val currentFeatures = Array(this.size) { "" }
        val possibleFeatureNames = ArrayList<String>()
        // counts works as a mixed-radix counter, with the first index changing fastest. For sizes
        // [2, 3] it yields six names: (0,0), (1,0), (0,1) … (1,2). The loop ends once the last
        // counter reaches its size.
        while (counts[this.size - 1] < this[this.size - 1].names.size) {
          for (paramIndex in this.indices) {
            currentFeatures[paramIndex] = this[paramIndex].names[counts[paramIndex]]
          }
          try {
            val possibleFeatureName = resolve(pattern, *currentFeatures)
            possibleFeatureNames += possibleFeatureName
          } catch (ex: UnresolvedFeatureException) {
            // The constructor already checked the count, so resolve() is not expected to throw
            // here.
            logger.error(
              "Unexpected developer error. Skipping $pattern, with values: ${currentFeatures.contentToString()}" +
                "The feature pattern couldn't be resolved, which should not happen. Pattern variables are verified in" +
                " the class constructor. Please verify implementation.",
              ex
            )
          }

          counts[0]++
          for (i in this.indices) {
            // Carry: an overflowing position resets to 0 and bumps the next one. The last position
            // is never reset, which lets the while condition end the loop.
            if (counts[i] >= this[i].names.size && i + 1 < this.size) {
              counts[i + 1]++
              counts[i] = 0
            } else {
              break
            }
          }
        }
        // Combinations that resolve to the same string collapse into one name.
        possibleFeatureNames.map { intern(it) }.toSet()
      }
    }.also {
      this.expandedNames = it
    }
  }

  /**
   * Check if number of names in [variables] is equal to [expectedCount] and throws an
   * [UnresolvedFeatureException] if not.
   */
  private fun checkVariableCount(expectedCount: Int) {
    if (variables.size != expectedCount) {
      throw UnresolvedFeatureException(
        "Expected number of name variables ({}): ${variables.size}, received: $expectedCount, name: $pattern"
      )
    }
  }

  /**
   * Returns a [ResolvedFeatureName] built using a [pattern].
   */
  internal open fun createResolvedFeatureName(pattern: String): ResolvedFeatureName<T> {
    return ResolvedFeatureName(type, pattern)
  }

  /**
   * The name with the "{}" placeholders of [pattern] filled left to right by [elements], e.g. an
   * index for "heating.circuits.{}.operating.modes.active". A count that differs from the pattern's
   * placeholders throws [UnresolvedFeatureException].
   */
  @Throws(UnresolvedFeatureException::class)
  fun withDynamicElement(vararg elements: String): ResolvedFeatureName<T> {
    return createResolvedFeatureName(resolve(pattern, *elements))
  }

  companion object {
    val logger = TaggedLogger("FeaturePattern")
    val indexPattern: Pattern = Pattern.compile("[.]([0-9]+|N)")
    private val rootFeatures: List<String> = listOf("rooms.features.supplyChannel")
    /**
     * Root names are quoted so their dots match literally; "rooms.features.supplyChannel3"
     * captures "3" in group 2.
     */
    val rootIndexPattern: Pattern = Pattern.compile(
      "(${rootFeatures.stream().map { Pattern.quote(it) }.collect(Collectors.joining("|"))})([0-9]+)"
    )

    /**
     * Shared by all patterns and thread-safe; entries are never removed.
     */
    private val cache = ConcurrentHashMap<String, StringValue>()

    /**
     * The name in its registry form (as MappingFunction10 kind 1 rewrites it): each index becomes
     * "N" ("heating.circuits.0.name" -> "heating.circuits.N.name"), and so does the index glued to a
     * root feature ("rooms.features.supplyChannel3" -> "rooms.features.supplyChannelN").
     */
    @JvmStatic
    fun intern(name: String): StringValue {
      return cache.computeIfAbsent(name) {
        val replaced = indexPattern.matcher(name).replaceAll(".N")
        val m = rootIndexPattern.matcher(replaced)
        StringValue(if (m.find()) m.group(1) + "N" + replaced.substring(m.end(2)) else replaced)
      }
    }
  }

  /**
   * Checks equality of a provided [other] [FeaturePattern] and the current class instance.
   */
  override fun equals(other: Any?) = other is FeaturePattern<*> &&
    pattern == other.pattern

  /**
   * Equality and hash use only the pattern string, so type and names are ignored.
   */
  override fun hashCode() = pattern.hashCode()

  override fun toString(): String = pattern
}
