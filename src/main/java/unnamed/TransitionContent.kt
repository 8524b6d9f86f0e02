package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Hosts [content] on [contentState] inside a [Box] whose modifier is built from [transition].
 */
fun transitionContent(
    transition: Transition<Boolean>,
    content: @Composable EmptyCallbackHolder.() -> Unit,
    contentState: EmptyCallbackHolder
): @Composable () -> Unit = {
    Box(Modifier.composed(factory = TransitionModifierFactory(transition))) {
        // Runs content with contentState as receiver, so its members can be used unqualified
        // inside the Box.
        contentState.content()
    }
}
