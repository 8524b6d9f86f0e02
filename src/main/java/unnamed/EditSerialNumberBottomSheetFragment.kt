/*
 * Bottom sheet that acts as its own HelpScreenView. injectDependencies builds a
 * HelpScreenPresenter from the app component's navigation manager and resources. createContentView
 * inflates the edit-serial-number layout and wraps it in a ScrollableLayoutBinding. onViewCreated
 * sets the title and turns the FAQ text into an underlined, clickable view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView

public class EditSerialNumberBottomSheetFragment: BaseViewBindingSheet<HelpScreenPresenter
, ScrollableLayoutBinding>(), HelpScreenView
{
    override fun setLoadingVisible(z: Boolean) {
        // GONE is used rather than INVISIBLE, so the hidden view takes no space in the layout.
        binding.textView.visibility = if (z) { View.VISIBLE } else { View.GONE } }
    
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val fragmentContext = appComponent
        val navigator = fragmentContext.navigationManager
        Preconditions5.checkNotNull(navigator)
        val res = fragmentContext.resources
        Preconditions5.checkNotNull(res)
        presenter = HelpScreenPresenter(this, navigator, res)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Inflated without a parent and not attached here, so the view reaches the fragment only
        // through attachBinding.
        val view = inflater.inflate(R.layout.fragment_edit_number_bottom_sheet, null, false)
        // id always holds the view being looked up, so the exception reports the first one
        // missing. description is only checked for presence and is not kept in the binding.
        var id = R.id.description
        if (ViewBindings.findChildViewById<HtmlTextView>(view, R.id.description) != null) {
            id = R.id.goToFaq
            val goToFaq = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.goToFaq)
            if (goToFaq != null) {
                // The layout's root must be a NestedScrollView, or this cast throws.
                return attachBinding(ScrollableLayoutBinding(view as NestedScrollView, goToFaq))
            }
        }
        // This is reached only when description or goToFaq is missing.
        throw ErrorReporter.newNullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        setTitle(getString(R.string.edit_serial_number_bottom_sheet_title))
        val goToFaq = binding.textView
        goToFaq.setOnClickListener(ViewClickHandler2(this, 6))
        TextViewExtensions.underlineText(goToFaq)
    }
}
