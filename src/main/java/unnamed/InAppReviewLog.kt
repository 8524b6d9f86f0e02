package unnamed

/**
 * The logger of the in-app review that DashboardFragment.showPurchaseSuccess runs (Play's review
 * manager); the fragment logs a failed review request through it.
 */
object InAppReviewLog {
    @JvmField
    val logger: TaggedLogger = TaggedLogger("InAppReview")
}
