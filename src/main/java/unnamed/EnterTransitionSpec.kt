package unnamed

/**
 * The one concrete EnterTransition: it only carries the transition's data.
 */
class EnterTransitionSpec(override val data: TransitionData) : EnterTransition()
