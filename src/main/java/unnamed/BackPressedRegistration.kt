package unnamed

/**
 * The information that identifies one registered back handler; subclasses say what it holds
 * (BackHandlerInfo: the owner and the composite key of the call site).
 */
abstract class BackPressedRegistration
