package base

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import unnamed.BaseInsetsActivity
import unnamed.PresenterView4

/**
 * Base of the hosts with a presenter and a view binding (geofencing settings, the dialog host, the
 * in-app web page). The presenter and its lifecycle come from BasePresenterActivity, the binding
 * (bindContentView) from BaseInsetsActivity; the injection hook is AppActivity's injectDependencies.
 * A host whose layout has inset views (a status bar strip, navigation bar strips at the bottom and
 * on the sides) names them in the getters below; each is sized to its system bar's inset once the
 * content view is set (the sizing is taken from the views' names: an assumption). The getters
 * return null for a host without them.
 */
abstract class BaseActivity<P : PresenterView4, B : ViewBinding> : BaseInsetsActivity<P, B>() {

    /**
     * The layout that holds the inset views; insets are requested on it again when the content
     * changes, so the inset views get their sizes at once.
     */
    open fun getRootLayout(): ViewGroup? = null

    open fun getStatusBarInset(): View? = null

    open fun getNavigationBarInset(): View? = null

    open fun getNavigationBarInsetLeft(): View? = null

    open fun getNavigationBarInsetRight(): View? = null

    /**
     * Runs the block on the binding; does nothing before bindContentView has set one.
     */
    fun withViewBinding(block: B.() -> Unit) {
        binding?.block()
    }

    /**
     * Offers the back press to the given fragments, topmost first: a shown fragment whose child
     * fragments have a back stack pops it (its own children are asked first). Returns whether one
     * of them went back; the host decides what to do otherwise.
     */
    fun handleBackPressed(fragments: List<Fragment>): Boolean {
        for (fragment in fragments.asReversed()) {
            if (!fragment.isVisible) continue
            val childFragmentManager = fragment.childFragmentManager
            if (handleBackPressed(childFragmentManager.fragments)) return true
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
                return true
            }
        }
        return false
    }

    override fun onContentChanged() {
        super.onContentChanged()
        sizeToInset(getStatusBarInset()) { insets, params -> params.height = insets.top }
        sizeToInset(getNavigationBarInset()) { insets, params -> params.height = insets.bottom }
        sizeToInset(getNavigationBarInsetLeft()) { insets, params -> params.width = insets.left }
        sizeToInset(getNavigationBarInsetRight()) { insets, params -> params.width = insets.right }
        getRootLayout()?.let { ViewCompat.requestApplyInsets(it) }
    }

    /**
     * Sizes the view by the system bars' insets each time they are applied; the insets are passed
     * on unchanged.
     */
    private fun sizeToInset(view: View?, size: (androidx.core.graphics.Insets, ViewGroup.LayoutParams) -> Unit) {
        view ?: return
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val params = v.layoutParams
            if (params != null) {
                size(insets.getInsets(WindowInsetsCompat.Type.systemBars()), params)
                v.layoutParams = params
            }
            insets
        }
    }
}
