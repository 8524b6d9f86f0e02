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

    /** The header views (title, subtitle, icon) that every sheet's content view carries. */
    var sheetBinding: NotificationItemBinding? = null

    val headerBinding: NotificationItemBinding?
        get() = sheetBinding

    /** The content binding that the subclass handed to bindRoot/attachBinding. */
    var _binding: B? = null

    /** Throws while no content binding is attached (before createContentView or after onDestroyView). */
    val binding: B
        get() = requireBinding()

    fun requireBinding(): B = checkNotNull(_binding) { "Binding accessed outside the view lifecycle" }

    /** Keeps the content binding and returns its root as the content view. */
    fun bindRoot(binding: B): View {
        _binding = binding
        return (binding as androidx.viewbinding.ViewBinding).root
    }

    fun attachBinding(binding: B): View = bindRoot(binding)

    /** A new Bundle is stored back as the fragment's arguments, so values put into it are kept. */
    val argumentsOrCreate: Bundle
        get() = arguments ?: Bundle().also { arguments = it }

    fun ensureArguments(): Bundle = argumentsOrCreate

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

    public override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Content is inflated with the ViCare DayNight theme whatever the host activity's theme
        // is.
        val themedContext = ContextThemeWrapper(activity, ViCareR.style.Theme_ViCare_DayNight)
        val inflater = layoutInflater.cloneInContext(themedContext)
        val contentView = createContentView(inflater, container)
        // The content view must contain the views NotificationItemBinding expects, or bind throws.
        // A null content view (a required view was missing) leaves the header unbound.
        this.sheetBinding = contentView?.let { NotificationItemBinding.bind(it) }
        return contentView
    }

    final override fun onDestroyView() {
        // Cleared before super so no view reference outlives the view. After this, setTitle does
        // nothing.
        this.sheetBinding = null
        this._binding = null
        super.onDestroyView()
    }

    abstract fun createContentView(layoutInflater: LayoutInflater, container: ViewGroup?): View?

    /**
     * A null title hides the title view. Does nothing while binding is null.
     */
    fun setTitle(title: String?) {
        val binding = this.sheetBinding
        val titleView = binding?.title
        titleView?.text = title
        val textView = titleView
        textView?.visibility = if (title != null) View.VISIBLE else View.GONE
    }

    /**
     * A null subtitle hides the subtitle view. Does nothing while binding is null.
     */
    fun setSubtitle(subtitle: String?) {
        val subtitleView = this.sheetBinding?.subTitle
        subtitleView?.text = subtitle
        subtitleView?.visibility = if (subtitle != null) View.VISIBLE else View.GONE
    }
}
