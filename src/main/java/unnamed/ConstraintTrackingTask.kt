/*
 * Registers constraint tracking for one work spec: it takes the spec from
 * processor.c(workSpecId)?.a under processor.k's monitor, then stores the spec and a new tracking
 * job in the owner's maps under owner.lock.
 */
package unnamed

/**
 * A runnable that starts tracking the constraints of a running work spec.
 */
class ConstraintTrackingTask(
    val owner: ConstraintsTracker,
    val workSpecId: String
) : Runnable {
    override fun run() {
        val processor = owner.workManager.processor
        val spec = synchronized(processor.k) {
            processor.c(workSpecId)?.a
        }
        // Nothing is tracked when no spec is found or when its constraints equal
        // NetworkConstraints.DEFAULT.
        if (spec == null || NetworkConstraints.DEFAULT == spec.constraints) {
            return
        }
        synchronized(owner.lock) {
            owner.workSpecById[spec.toSemanticsEntry] = spec
            owner.trackedJobs[spec.toSemanticsEntry] =
                androidx.work.impl.constraints.e.a(
                    owner.constraintsTracker,
                    spec,
                    owner.taskExecutor.dispatcher(),
                    owner
                )
        }
    }
}
