package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenbetor.vicare.R as ViCareR

abstract class BaseBottomSheetFragment<B> : BottomSheetDialogFragment() {

    var binding: NotificationItemBinding? = null

    /**
     * Empty and final, so cancel is not passed to super and subclasses cannot react to it.
     */
    public final override fun onCancel(dialogInterface: DialogInterface) {
    }

    final override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle)
        dialog.setOnShowListener(BottomSheetShowListener(dialog as BottomSheetDialog))
        return dialog
    }

    public override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Content is inflated with the ViCare DayNight theme whatever the host activity's theme
        // is.
        val themedContext = ContextThemeWrapper(activity, ViCareR.style.Theme_ViCare_DayNight)
        val inflater = layoutInflater.cloneInContext(themedContext)
        val contentView = createContentView(inflater, container)
        // The content view must contain the views NotificationItemBinding expects, or bind throws.
        this.binding = NotificationItemBinding.bind(contentView)
        return contentView
    }

    final override fun onDestroyView() {
        // Cleared before super so no view reference outlives the view. After this, setTitle does
        // nothing.
        this.binding = null
        super.onDestroyView()
    }

    abstract fun createContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View

    /**
     * A null title hides the title view. Does nothing while binding is null.
     */
    fun setTitle(title: String?) {
        val binding = this.binding
        val titleView = binding?.title
        titleView?.text = title
        val textView = titleView
        textView?.visibility = if (title != null) View.VISIBLE else View.GONE
    }
}
