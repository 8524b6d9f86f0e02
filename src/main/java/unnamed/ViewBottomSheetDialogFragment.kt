package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that shows three texts one below the other: a title, an info line and a
 * description (the VCS current limit screen's tooltip, ConsentlessWriter.showTooltip). The string
 * ids travel in the arguments, so a recreated sheet shows the same texts.
 */
class ViewBottomSheetDialogFragment() : BottomSheetDialogFragment() {

    constructor(@StringRes titleRes: Int, @StringRes infoRes: Int, @StringRes descriptionRes: Int) : this() {
        arguments = bundleOf(
            ARG_TITLE to titleRes,
            ARG_INFO to infoRes,
            ARG_DESCRIPTION to descriptionRes,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            for (key in listOf(ARG_TITLE, ARG_INFO, ARG_DESCRIPTION)) {
                addView(TextView(context).apply { setText(args.getInt(key)) })
            }
        }
    }

    private companion object {
        const val ARG_TITLE = "title"
        const val ARG_INFO = "info"
        const val ARG_DESCRIPTION = "description"
    }
}
