/*
 * Shows a success screen described by a Parcelable configuration passed in the fragment arguments.
 * injectDependencies reads that configuration and builds the presenter, and inflateBinding looks
 * up every required view by hand. The presenter then drives the screen: showConfiguration fills
 * the views, and openController hands controller actions the NavController. onBind routes the
 * toolbar's navigation button and the done button back to the presenter.
 */
package com.zenbetor.vicare.screen.success

import android.os.Bundle
import unnamed.BindingFragment
import unnamed.getOrCreateArguments
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R

import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

import unnamed.ServiceProvider15
import unnamed.FragmentSuccessBinding
import androidx.navigation.fragment.findNavController
import unnamed.PresenterFactory
import unnamed.ThrottledClickListener
import unnamed.ResourceUtils
import unnamed.setOnSafeClickListener

open class SuccessFragment : BindingFragment<FragmentSuccessBinding>(), SuccessView {
    final override fun isSelectable(): Boolean = true

    final override fun showConfiguration(configuration: SuccessScreen.Configuration) {
        with(binding) {
            // The string resource wins when it resolves, otherwise the plain title is used. A null
            // result hides the toolbar with INVISIBLE, which keeps its space in the layout, rather
            // than leaving an empty title.
            val title = ResourceUtils.getStringOrDefault(requireContext(), configuration.titleRes(), configuration.title)
            if (title != null) {
                toolbar.setTitle(title)
            } else {
                toolbar.visibility = View.INVISIBLE
            }

            text.text = ResourceUtils.getStringOrDefault(requireContext(), configuration.textRes(), configuration.text)

            subText.text = ResourceUtils.getStringOrDefault(requireContext(), configuration.subTextRes(), configuration.subText())

            image.setImageResource(configuration.imageRes())

            // A theme attribute takes precedence over a plain color resource
            val context = requireContext()
            val backgroundAttr = configuration.imageBackgroundAttr()
            val backgroundColorRes = configuration.imageBackgroundColorRes()
            // resolveAttribute follows references (resolveRefs = true), and value.data is then
            // used as the color int. If neither an attribute nor a color resource is given,
            // backgroundColor stays null and the image keeps its layout background.
            val backgroundColor = if (backgroundAttr != null) {
                val value = TypedValue()
                context.theme.resolveAttribute(backgroundAttr, value, true)
                value.data
            } else if (backgroundColorRes != null) {
                context.getColor(backgroundColorRes)
            } else {
                null
            }

            backgroundColor?.let { image.setBackgroundColor(it) }

            buttonDone.text = ResourceUtils.getStringOrDefault(requireContext(), configuration.buttonTextRes(), configuration.buttonText())
        }
    }

    final override fun openController(action: SuccessScreen.NavigationAction.ControllerAction) {
        action.navigate(navController)
    }

    final override fun injectDependencies(arguments: Bundle?) {
        super.injectDependencies(arguments)
        val component = appComponent

        // The arguments must carry a Parcelable under "configuration". If it is missing,
        // requireNotNull throws IllegalArgumentException before any presenter exists.
        val configuration = requireNotNull<SuccessScreen.Configuration>(
            value = getOrCreateArguments().getParcelable("configuration"),
        )

        // The fragment itself and the configuration are passed in as fixed instances, so each
        // presenter is bound to this fragment and its arguments. get() resolves the presenter at
        // once, during injection.
        presenter = DoubleCheck.provider(
            PresenterFactory(
                unnamed.InstanceFactory.of(this),
                ServiceProvider15(component, 17),
                InstanceFactory.create(configuration),
                4,
            )
        ).get()
    }

    final override fun onBind(viewBinding: FragmentSuccessBinding, savedInstanceState: Bundle?) {
        with(binding) {
            // The toolbar's navigation icon maps to onCloseClicked and the done button to
            // onDoneClicked. Both listeners go through click wrappers instead of plain listeners.
            toolbar.setNavigationOnClickListener(ThrottledClickListener(presenter::onCloseClicked))

            buttonDone.setOnSafeClickListener(presenter::onDoneClicked)
        }
    }

    final override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentSuccessBinding {
        val root = inflater.inflate(R.layout.fragment_success, container, false)
        // id always holds the view currently being looked up, so the exception below names the
        // first missing view. The appBar is only checked for presence and is not kept in the
        // binding.
        var id = R.id.appBar
        if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar) != null) {
            id = R.id.buttonDone
            val buttonDone = ViewBindings.findChildViewById<Button>(root, R.id.buttonDone)
            if (buttonDone != null) {
                id = R.id.image
                val image = ViewBindings.findChildViewById<ImageView>(root, R.id.image)
                if (image != null) {
                    id = R.id.subText
                    val subText = ViewBindings.findChildViewById<TextView>(root, R.id.subText)
                    if (subText != null) {
                        id = R.id.text
                        val text = ViewBindings.findChildViewById<TextView>(root, R.id.text)
                        if (text != null) {
                            id = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
                            if (toolbar != null) {
                                // The cast requires the layout's root to be a LinearLayout.
                                return FragmentSuccessBinding(root as LinearLayout, buttonDone, image, subText, text, toolbar)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }

    /**
     * findNavController is resolved on first use, which comes from openController, when the
     * fragment is attached inside a navigation host.
     */
    private val navController by lazy {
        findNavController()
    }
}
