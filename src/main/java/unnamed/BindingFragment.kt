package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose views come from a view binding: BaseFragment2 (binding lifecycle and hooks) for
 * screens that name only their binding, so the presenter is typed PresenterView4. A screen that
 * creates no binding (inflateBinding returns null by default here) gets no view.
 */
abstract class BindingFragment<B : ViewBinding> : BaseFragment2<PresenterView4, B>() {

    override fun inflateBinding(inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?): B? = null
}
