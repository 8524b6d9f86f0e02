/*
 * Wraps a subclass's content layout inside a shared toolbar layout. inflateBinding inflates the
 * toolbar binding and then has the subclass inflate its content into that binding's content
 * container, keeping the result in contentView. After the base binding step, onViewBound hands
 * that content to onContentBound. applyStringLocator sets the toolbar title from a locator.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zenbetor.vicare.util.branding.StringLocator

abstract class BaseToolbarFragment<P, V : LayoutBinding> :
    ToolbarFragment<ContentView, ToolbarLayoutBinding>(),
    StringLocatorReceiver {

    var contentView: V? = null

    final override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): ToolbarLayoutBinding {
        val binding = ToolbarLayoutBinding.inflate(inflater, parent, false)
        // Content is inflated here, before onViewBound runs, so requireContentView is non-null by
        // the time onContentBound is called.
        contentView = inflateContent(inflater, binding.content)
        return binding
    }

    abstract fun inflateContent(
        inflater: LayoutInflater,
        container: LinearLayout
    ): V

    /**
     * checkNotNull throws IllegalStateException if this is called before inflateBinding has run.
     */
    fun requireContentView(): V = checkNotNull(contentView)

    override fun onViewBound(binding: ToolbarLayoutBinding, savedInstanceState: Bundle?) {
        super.onViewBound(binding, savedInstanceState)
        // Called after super, so the toolbar binding is bound before subclasses see their content.
        onContentBound(requireContentView(), savedInstanceState)
    }

    override fun isSelectable(): Boolean =
            true

    override fun applyStringLocator(locator: StringLocator) {
        binding.toolbar.title = locator.getString(resources)
    }

    open fun onContentBound(binding: V, savedInstanceState: Bundle?) {}
}
