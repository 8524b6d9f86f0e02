/*
 * Base for bottom-sheet dialog fragments that pair a presenter with a view binding. The subclass
 * inflates its content under a fixed DayNight theme, and header views bound from that content show
 * the title and result text. The dialog gets a show listener, cancelling is forwarded to the
 * presenter, and each start reports the screen to analytics. All header access goes through
 * withBinding, which does nothing once onDestroyView has cleared the header binding.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker

abstract class BaseViewBindingSheet<P : BaseContract, B : ViewBinding> : BindingFragment2<P, B>(), DialogView2 {
    /**
     * The sheet's own header views (handle, title, subtitle); the content binding is [binding].
     */
    var sheetBinding: NotificationItemBinding? = null

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.setOnShowListener(BottomSheetShowListener(it as BottomSheetDialog))
        }
    }

    open fun close() {
        withBinding {
            // 8 is View.GONE, so close hides the handle, title and subtitle, and only while the
            // header binding exists.
            it.handle.setVisibility(8)
            it.title.setVisibility(8)
            it.subTitle.setVisibility(8)
        }
    }

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View?

    final override fun onCancel(dialog: DialogInterface) {
        getPresenter().onCancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflater is cloned with a themed context, so the subclass layout is inflated with
        // this theme whatever theme the hosting activity uses.
        val contentView = createContentView(
            inflater.cloneInContext(
                ContextThemeWrapper(
                    activity,
                    com.zenbetor.vicare.R.style.Theme_ViCare_DayNight
                )
            ),
            container
        )
        // The header views are bound from the content view, so the content layout must contain the
        // handle, title and subtitle.
        sheetBinding = NotificationItemBinding.bind(contentView)
        return contentView
    }

    final override fun onDestroyView() {
        sheetBinding = null
        super.onDestroyView()
    }

    final override fun onStart() {
        super.onStart()
        AnalyticsTracker.trackScreen(getPresenter().getScreenName(), javaClass.getSimpleName())
    }

    fun withBinding(function: (NotificationItemBinding) -> Unit): Unit? {
        // Returns null without calling the function when the header binding is gone, so calls
        // after onDestroyView are no-ops.
        return sheetBinding?.let(function)
    }

    final override fun showResult(textAppearance: Int?, text: String?) {
        withBinding { it ->
            val tv = it.subTitle
            tv.setText(text)
            // 0 is View.VISIBLE and 8 is View.GONE, so a null text hides the subtitle.
            tv.setVisibility(if (text != null) 0 else 8)
            textAppearance?.let {
                val value: TypedValue = TypedValue()
                // textAppearance is a theme attribute: it is looked up in the view's theme with
                // references resolved, and the resolved data is applied as the text appearance.
                tv.context.theme.resolveAttribute(it, value, true)
                tv.setTextAppearance(value.data)
            }
        }
    }

    final override fun setTitle(title: String?) {
        withBinding { it ->
            val tv = it.title
            tv.setText(title)
            tv.setVisibility(if (title != null) 0 else 8)
        }
    }

    companion object {
        const val DEFAULT_FLAG2 = 0
    }
}
