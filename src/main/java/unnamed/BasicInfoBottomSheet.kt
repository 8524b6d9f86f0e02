/*
 * Abstract bottom sheet that inflates one shared layout and fills it from the ScreenContent, title
 * and analytics name that each subclass supplies. createContentView checks that every required
 * child view exists, wraps the views it needs in an AnalysisConsumerState and hands that to
 * attachBinding. onViewCreated then reads the binding through requireBinding, so it depends on the
 * content view having been created with a binding attached. Optional parts of the content change
 * views only when they are present, and onStart reports the screen to AnalyticsTracker.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker

abstract class BasicInfoBottomSheet : BaseBottomSheetFragment<AnalysisConsumerState>() {

    abstract val screenContent: ScreenContent
    abstract val analyticsName: String

    /**
     * As soon as a required ID is absent, this reports through ErrorReporter.fail and returns
     * null, so no binding is attached in that case. Otherwise it returns whatever attachBinding
     * gives for the new state.
     */
    final override fun createContentView(inflater: LayoutInflater, root: ViewGroup?): View? {
        val rootView = inflater.inflate(R.layout.fragment_basic_info_bottom_sheet, root, false)

        // Required views are checked in layout order; the first missing one stops the binding
        val contentContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.contentContainer) ?: run {
            ErrorReporter.fail("Missing required view with ID: ${rootView.resources.getResourceName(R.id.contentContainer)}")
            return null
        }
        val imagePlaceholder = ViewBindings.findChildViewById<ImageView>(rootView, R.id.imagePlaceholder) ?: run {
            ErrorReporter.fail("Missing required view with ID: ${rootView.resources.getResourceName(R.id.imagePlaceholder)}")
            return null
        }
        val mainContent = ViewBindings.findChildViewById<HtmlTextView>(rootView, R.id.mainContent) ?: run {
            ErrorReporter.fail("Missing required view with ID: ${rootView.resources.getResourceName(R.id.mainContent)}")
            return null
        }
        ViewBindings.findChildViewById<HtmlTextView>(rootView, R.id.operationContentSection) ?: run {
            ErrorReporter.fail("Missing required view with ID: ${rootView.resources.getResourceName(R.id.operationContentSection)}")
            return null
        }
        ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.operationHeaderSection) ?: run {
            ErrorReporter.fail("Missing required view with ID: ${rootView.resources.getResourceName(R.id.operationHeaderSection)}")
            return null
        }
        ViewBindings.findChildViewById<ImageView>(rootView, R.id.operationImage) ?: run {
            ErrorReporter.fail("Missing required view with ID: ${rootView.resources.getResourceName(R.id.operationImage)}")
            return null
        }
        ViewBindings.findChildViewById<TextView>(rootView, R.id.operationTitle) ?: run {
            ErrorReporter.fail("Missing required view with ID: ${rootView.resources.getResourceName(R.id.operationTitle)}")
            return null
        }
        val sensorValue = ViewBindings.findChildViewById<View>(rootView, R.id.sensorValue) ?: run {
            ErrorReporter.fail("Missing required view with ID: ${rootView.resources.getResourceName(R.id.sensorValue)}")
            return null
        }
        // The sensorValue view is wrapped by SensorValueBinding2 before the workaround views are
        // checked, so a missing workaround view still makes the method return null and this
        // wrapper is dropped.
        val operation = SensorValueBinding2.bind(sensorValue)
        ViewBindings.findChildViewById<HtmlTextView>(rootView, R.id.workaroundContentSection) ?: run {
            ErrorReporter.fail("Missing required view with ID: ${rootView.resources.getResourceName(R.id.workaroundContentSection)}")
            return null
        }
        ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.workaroundHeaderSection) ?: run {
            ErrorReporter.fail("Missing required view with ID: ${rootView.resources.getResourceName(R.id.workaroundHeaderSection)}")
            return null
        }
        ViewBindings.findChildViewById<ImageView>(rootView, R.id.workaroundImage) ?: run {
            ErrorReporter.fail("Missing required view with ID: ${rootView.resources.getResourceName(R.id.workaroundImage)}")
            return null
        }
        ViewBindings.findChildViewById<TextView>(rootView, R.id.workaroundTitle) ?: run {
            ErrorReporter.fail("Missing required view with ID: ${rootView.resources.getResourceName(R.id.workaroundTitle)}")
            return null
        }

        // The inflated root is cast to ScrollView, so the layout's root element must be one; any
        // other root type throws ClassCastException here instead of returning null.
        return attachBinding(
            AnalysisConsumerState(
                rootView as ScrollView,
                contentContainer,
                imagePlaceholder,
                mainContent,
                operation,
            )
        )
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(title)
        // screenContent is read once into a local, so a getter that builds a new instance on each
        // access is evaluated only once per view creation.
        val content = screenContent
        // The image, value and text section are each applied only when non-null, so an empty
        // ScreenContent sets only the title. Image constraints are applied before the value's
        // constraints, and each applyConstraints call clones the container's current state, so the
        // second set builds on the first.
        content.image?.let { image ->
            requireBinding().let {
                it.imagePlaceholder.visibility = View.VISIBLE
                it.imagePlaceholder.setImageResource(image.imageRes)
                applyConstraints {
                    imageAndOperationConstraintChain(
                        this,
                        image,
                        it,
                        this@BasicInfoBottomSheet
                    )
                }
            }
        }
        content.value?.let { value ->
            requireBinding().let {
                // The header text and icon are set before the header becomes visible, and its
                // constraints are rewired only after that.
                it.operation.headerTitle.setText(value.title)
                it.operation.headerIcon.setImageResource(value.iconRes)
                it.operation.header.visibility = View.VISIBLE
                applyConstraints { operationAndWorkaroundConstraintChain(
                    this,
                    value,
                    it,
                    this@BasicInfoBottomSheet
                ) }
            }
        }
        content.textSection?.let { textSection ->
            requireBinding().let {
                // The text section is mapped into the same operation binding whose header was
                // filled above.
                mapTextSectionToSensorBinding(it.operation, textSection, this)
            }
        }
    }

    /**
     * Each call builds a new ConstraintSet: clone(contentContainer) runs first, then the caller's
     * block with the set as receiver, then applyTo(contentContainer). Needs an attached binding.
     */
    fun applyConstraints(applyConstraints: ConstraintSet.() -> Unit) {
        requireBinding().contentContainer.let { contentContainer ->
            val constraintSet = ConstraintSet().apply {
                clone(contentContainer)
                applyConstraints()
            }
            // Applying the set to the container it was cloned from keeps any constraint that the
            // block did not touch.
            constraintSet.applyTo(contentContainer)
        }
    }

    abstract val title: String

    /**
     * This runs on every start, so the screen is reported again each time the fragment starts. The
     * class name reported is that of the runtime subclass.
     */
    final override fun onStart() {
        super.onStart()
        AnalyticsTracker.trackScreen(
            analyticsName,
            javaClass.simpleName
        )
    }

    /**
     * All three parts default to null, and onViewCreated skips any part left null.
     */
    data class ScreenContent(
        val value: ScreenItem.TextItem? = null,
        val image: ScreenItem.NumberItem? = null,
        val textSection: ScreenItem.ButtonItem? = null
    ) {
        // This screen never sets a header, so it is always printed as null
        override fun toString(): String =
            "ScreenContent(value=$value, image=$image, header=null, textSection=$textSection)"
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
