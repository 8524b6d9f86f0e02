/*
 * Passes the owner the ratio of each observed float to the previous one, which is kept in a shared
 * FloatRef. When the previous value is 0, it passes 1.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatChangeHandler(
    val lastValue: Ref.FloatRef,
    val owner: Updatable,
    val timestamp: Long
) : (AnimationState) -> Unit {
    override fun invoke(state: AnimationState) {
        val current = ((state.currentValue as ObservableState).value as Number).toFloat()
        owner.updateWith(timestamp, if (lastValue.element == 0f) 1f else current / lastValue.element)
        lastValue.element = current
    }
}
