/*
 * Shows the analysis screen that appears when data is not yet ready: a toolbar, title, description
 * and image, which its presenter fills through the view methods below. The fragment builds its
 * presenter in injectDependencies from the screen-type argument and services taken from the app
 * component. It also inflates and binds its own layout, and onBindBinding wires the toolbar's
 * navigation click to this fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.datanotready.DataNotReadyScreen.ScreenType

class DataNotReadyFragment : BindingFragment4<DataNotReadyPresenter, FragmentAnalysisDataNotReadyBinding>(), SettingsActionListener {

    val selectable = true

    /**
     * Always returns true, since selectable is a constant.
     */
    override fun isSelectable() = selectable

    /**
     * Treats the given integer as a drawable resource id and puts it into the image view.
     */
    override fun setSelectedIndex(imageResourceId: Int) =
        (binding as FragmentAnalysisDataNotReadyBinding).imageView.setImageResource(imageResourceId)

    override fun showError(errorMessage: String) {
        (binding as FragmentAnalysisDataNotReadyBinding).title.text = errorMessage
    }

    override fun setTitle(title: String?) {
        (binding as FragmentAnalysisDataNotReadyBinding).toolbar.title = title
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val viComponent = appComponent()
        // Requires a KEY_SCREEN_TYPE argument holding a ScreenType; a missing argument fails at
        // the cast. The !! on the navigation manager and resources throws if the component returns
        // null.
        val screenType = requireArguments().getSerializable("KEY_SCREEN_TYPE") as ScreenType
        presenter = DataNotReadyPresenter(
            this,
            screenType,
            viComponent.getNavigationManager()!!,
            ResourceHolder2(viComponent.getResources()!!)
            )
    }

    override fun showMessage(text: String?) {
        (binding as FragmentAnalysisDataNotReadyBinding).description.text = text
    }

    override fun onBindBinding(binding: FragmentAnalysisDataNotReadyBinding, savedInstanceState: Bundle?) {
        val dataNotReadyBinding = binding as FragmentAnalysisDataNotReadyBinding
        dataNotReadyBinding.toolbar.bindNavigationClick(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAnalysisDataNotReadyBinding? {
        // The layout is inflated without attaching it to the container, since the fragment returns
        // the root as its own view.
        val root = inflater.inflate(R.layout.fragment_analysis_data_not_ready, container, false)
        // Remembers which view was looked up last, for the error message below
        var missingId = R.id.appBar
        // Required views are looked up in a fixed order, and missingId is advanced before each
        // lookup, so the exception names the first absent view. For example, a layout without
        // imageView reports R.id.imageView.
        if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
            missingId = R.id.description
            val description = ViewBindings.findChildViewById(root, R.id.description) as TextView?
            if (description != null) {
                missingId = R.id.imageView
                val imageView = ViewBindings.findChildViewById(root, R.id.imageView) as ImageView?
                if (imageView != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById(root, R.id.title) as TextView?
                    if (title != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                        if (toolbar != null) {
                            // The layout's root must be a LinearLayout, or this cast fails.
                            return FragmentAnalysisDataNotReadyBinding(root as LinearLayout, description, imageView, title, toolbar)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message contains the resource name of that
        // view's id.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
