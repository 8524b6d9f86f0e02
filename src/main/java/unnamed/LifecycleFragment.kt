package unnamed

/**
 * A screen whose presenter takes reset, start and stop callbacks: ClickDispatcher4 case 0 casts its
 * target to it and resets the presenter on click. Built by no caller in this tree; the rest of its
 * work is not in this tree.
 */
class LifecycleFragment(val presenter: LifecycleController)
