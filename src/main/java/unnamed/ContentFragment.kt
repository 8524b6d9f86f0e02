package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R

/**
 * A commissioning screen made of the toolbar layout and a content layout below the toolbar. The
 * screen inflates its content in inflateContent (adding it to the given container) and sets it up
 * in onContentBound; contentBinding is that content between onCreateView and onDestroyView. The
 * toolbar shows title; back presses go to onBackPressed, which pops the navigation back stack
 * unless the screen overrides it.
 */
abstract class ContentFragment<B : ViewBinding, P : PresenterView4> : BaseFragment2<P, ToolbarLayoutBinding>() {
    var title: String? = null

    protected var toolbar: MaterialToolbar? = null

    private var currentContent: B? = null

    /**
     * The content binding; throws outside the view lifecycle or when inflateContent gave none.
     */
    val contentBinding: B
        get() = currentContent ?: throw IllegalStateException("Content is only available between onCreateView and onDestroyView")

    abstract fun inflateContent(inflater: LayoutInflater, rootView: LinearLayout): B?

    open fun onContentBound(contentBinding: B, savedInstanceState: Bundle?) {}

    /**
     * Called once the toolbar shows the title.
     */
    open fun adjustToolbarTitle() {}

    override fun onBackPressed() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    fun navigateTo(@IdRes destinationId: Int) {
        NavHostFragment.findNavController(this).navigate(destinationId)
    }

    fun navigateToDirection(directions: NavDirections) =
        NavHostFragment.findNavController(this).navigate(directions)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ToolbarLayoutBinding {
        val root = inflater.inflate(R.layout.toolbar, container, false) as LinearLayout
        val binding = ToolbarLayoutBinding(root, root, root.findViewById(R.id.toolbar))
        currentContent = inflateContent(inflater, root)
        return binding
    }

    override fun setupToolbar(binding: ToolbarLayoutBinding, savedInstanceState: Bundle?) {
        toolbar = binding.toolbar
        title?.let { binding.toolbar.title = it }
        adjustToolbarTitle()
    }

    override fun onViewBound(binding: ToolbarLayoutBinding, savedInstanceState: Bundle?) {
        super.onViewBound(binding, savedInstanceState)
        currentContent?.let { onContentBound(it, savedInstanceState) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentContent = null
        toolbar = null
    }
}
