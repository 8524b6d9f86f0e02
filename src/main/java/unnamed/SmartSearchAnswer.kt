package unnamed

/**
 * Represents the answer/response from smart search
 */
data class SmartSearchAnswer(
    val question: String,
    val summary: String,
    val results: List<SmartSearchResult>
)
