package unnamed

/**
 * Node returned by default from [AnimationDriver.createModifierNode].
 */
class DefaultAnimationDriverNode : androidx.compose.ui.Modifier.Node()
