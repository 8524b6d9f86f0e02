package unnamed

import android.view.View
import com.zenbetor.vicare.view.ValuePicker

/**
 * Registered while the picker is attached. The oval clip path is built from the picker's width and
 * height, so every layout change builds it again.
 */
class LayoutChangeListener<TValue>(private val picker: ValuePicker<TValue>) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        picker.updateClipPath()
    }
}
