/*
 * Walks a ViewGroup's children by index and reads childCount live, so removals made through
 * remove() keep the cursor in step.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * A mutable [Iterator] over the child views of a ViewGroup.
 */
class ViewGroupChildIterator(private val viewGroup: ViewGroup): MutableIterator<View> {

    override fun hasNext():
            Boolean {
        return index < viewGroup.childCount
    }

    override fun next():
            View {
        return viewGroup.getChildAt(
            index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove(): Unit {
        // Removes the child last returned and steps back. For example, after next() returns A from
        // [A, B], remove() leaves index 0 and the next call to next() returns B.
        viewGroup.removeViewAt(
            --index)
    }

    private var index = 0
}
