/*
 * Shows a smart note's details in a SmartNoteBinding layout, with a presenter pushing text, icons
 * and buttons into it through the SpannedMessageSink callbacks. onCreate reads an optional root
 * tag from the arguments, and onBindBinding then runs the subclass's bindContent before writing
 * that tag onto rootLayout. The show and set methods write straight into views of the current
 * binding through binding!!, so they may only run while the view exists. The several title setters
 * all feed into showMessage or showTitle.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.color.MaterialColors
import com.zenbetor.vicare.R

abstract class BaseSmartNoteDetailsFragment<T : PresenterView4> : BindingFragment4<T, SmartNoteBinding>()
    , SpannedMessageSink {

    companion object {
        /**
         * Tag written to rootLayout when the arguments carry no ROOT_VIEW_TAG_ARG entry.
         */
        private val DEFAULT_ROOT_VIEW_TAG = 0
    }

    private var rootViewTag = DEFAULT_ROOT_VIEW_TAG

    /**
     * Never reassigned, so isSelectable returns true for every subclass.
     */
    private val backEnabled: Boolean = true

    override fun isSelectable() = backEnabled

    /**
     * The body text's height is only known after layout, so the scroll check waits for the next
     * layout pass.
     */
    override fun showTitle(text: CharSequence) {
        with(binding!!.textualContent) {
            setText(text)
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on its first call, so each showTitle checks once and later layouts
                    // do not re-run the check.
                    v.removeOnLayoutChangeListener(this)

                    // Content fits on screen: there is nothing to scroll, so the header must not collapse
                    if (!binding!!.scrollingContainer.canScrollVertically(1)) {
                        // The binding root must be a MotionLayout, or this cast throws
                        // ClassCastException.
                        val motionLayout: MotionLayout = binding!!.root as MotionLayout
                        motionLayout.enableTransition(R.id.headerCollapseTransition, false)
                    }
                }
            })
        }
    }

    /**
     * With visible false the button is GONE and takes no space, but its text and listener are
     * still set.
     */
    override fun showDialog(
        text: CharSequence,
        visible: Boolean,
        showIcon: Boolean,
        icon: Int?,
        onClick: () -> Unit
    ) {
        with(binding!!.bottomButton) {
            visibility = if (visible) View.VISIBLE else View.GONE
            setText(text)
            setOnClickListener { onClick.invoke() }
            // A null icon leaves the button's current icon in place.
            icon?.let { setIconResource(it) }

            // Only showIcon true recolours the button; the 0 fallback is used when the theme does
            // not resolve the attribute.
            if (showIcon) {
                val colorPrimary = MaterialColors.getColor(context, R.attr.colorPrimary, 0)
                val colorOnPrimary = MaterialColors.getColor(context, R.attr.textColorPrimaryVariantInverse, 0)
                this.setBackgroundColor(colorPrimary)
                this.setTextColor(colorOnPrimary)
            }
        }
    }

    /**
     * setHeaderTitle, setMainTitle and setTitle all fill mainTitle, while setSubtitle fills the
     * body text and triggers the scroll check.
     */
    open fun setHeaderTitle(headerTitle: CharSequence) = showMessage(headerTitle)

    open fun setSubtitle(subtitle: String) = showTitle(subtitle)

    open fun setMainTitle(text: String) = showMessage(text)

    open fun setTitle(text: String) = showMessage(text as CharSequence)

    override fun showMessage(text: CharSequence) {
        binding!!.mainTitle.text = text
    }

    override fun showIcon(icon: Int) {
        binding!!.infoHeaderImage.setImageResource(icon)
    }

    /**
     * Null or empty text hides the label with GONE so no blank gap stays; any other text shows it.
     */
    fun setCategory(text: String?) {
        with(binding!!.categoryTitle) {
            setText(text)
            if (text?.isNotEmpty() == true) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Called from onBindBinding before the root tag is applied.
     */
    abstract fun bindContent(binding: SmartNoteBinding)

    /**
     * Same visibility rule as showDialog, but without icon or colour changes.
     */
    override fun showActionMessage(text: CharSequence, visible: Boolean, onClick: () -> Unit) {
        with(binding!!.topButton) {
            visibility = if (visible) View.VISIBLE else View.GONE
            setText(text)
            setOnClickListener { onClick.invoke() }
        }
    }

    fun setListAdapter(fragment: PresenterFragment2<*>) = binding!!.toolbar.bindNavigationClick(fragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a present key overrides the default; null arguments leave rootViewTag unchanged.
        arguments?.takeIf { it.containsKey("ROOT_VIEW_TAG_ARG") }?.also {
            rootViewTag = it.getInt("ROOT_VIEW_TAG_ARG")
        }
    }

    override fun onBindBinding(binding: SmartNoteBinding, savedInstanceState: Bundle?) {
        bindContent(binding)

        binding.rootLayout.tag = rootViewTag
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SmartNoteBinding {
        // attachToParent is false because the fragment attaches the returned root itself.
        return SmartNoteBinding.inflate(inflater, container, false)
    }
}
