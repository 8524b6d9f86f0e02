package unnamed

/**
 * Built by ScheduleHelper.sharedCache as CacheStore(1022); the rest of its work is not in this tree.
 */
class CacheStore(val size: Int)
