package com.zenbetor.vicare.mobile.dialog.alert

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import unnamed.AlertDialogBinding
import unnamed.AlertDialogPresenter
import unnamed.AlertDialogPresenterFactory
import unnamed.AlertDialogView
import unnamed.BindingDialogFragment
import unnamed.ErrorReporter
import unnamed.ItemSourceProvider
import unnamed.ScopedProvider
import unnamed.StringListAdapter
import unnamed.TaggedLogger
import unnamed.getOrCreateArguments
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class AlertDialogFragment() : BindingDialogFragment<AlertDialogPresenter, AlertDialogBinding>(), AlertDialogView {

    /**
     * Read lazily from arguments. requireArguments() throws if the fragment was created without
     * arguments, so create it with newInstance.
     */
    private val params = lazy {
        requireArguments().getParcelable<AlertDialogFragmentParams>("KEY_PARAMS")
    }
    private var adapter: StringListAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before content is set, so this runs right after the
        // dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    public override fun injectDependencies() {
        super.injectDependencies()

        // The application context must implement ItemSourceProvider, or this cast throws.
        val component = requireContext().applicationContext
                .let { it as ItemSourceProvider }
                .source

        // Throws if the arguments lack KEY_PARAMS.
        val dialogParams = params.value!!
        presenter = DoubleCheck.provider<AlertDialogPresenter>(
                AlertDialogPresenterFactory(
                        InstanceFactory.create(this),
                        InstanceFactory.create(dialogParams),
                        0
                )
        ).get()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = AlertDialogBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, once the dialog window exists. A customWidth wins. Otherwise
        // wrapContentWidth gives WRAP_CONTENT, and anything else, including missing params, gives
        // -1 (MATCH_PARENT). For example, customWidth null and wrapContentWidth false give full
        // width.
        val params = getOrCreateArguments().getParcelable<Parcelable>("KEY_PARAMS") as? AlertDialogFragmentParams
        val width = params?.let { params ->
            params.customWidth ?: if (params.wrapContentWidth) ViewGroup.LayoutParams.WRAP_CONTENT else -1
        } ?: -1
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // This uses the visibility the buttons have at this moment. With all three visible the
            // buttons are stacked and positive is moved to the top. A button shown later does not
            // change the orientation.
            if (positive.isVisible && negative.isVisible && neutral.isVisible) {
                buttons.orientation = LinearLayout.VERTICAL
                buttons.removeView(positive)
                buttons.addView(positive, 0)
            } else {
                buttons.orientation = LinearLayout.HORIZONTAL
            }

            positive.setOnClickListener { onPositiveClicked() }
            neutral.setOnClickListener { onNeutralClicked() }
            negative.setOnClickListener { onNegativeClicked() }
        }
    }

    override fun setTitle(title: String) {
        binding.title.apply {
            text = title
            visibility = View.VISIBLE
        }
    }

    override fun setNegativeText(negativeText: String) {
        binding.negative.apply {
            text = negativeText
            visibility = View.VISIBLE
        }
    }

    override fun setHtmlMessage(htmlMessage: String) {
        binding.message.apply {
            setHtmlText(htmlMessage)
            visibility = View.VISIBLE
        }
    }

    override fun setPrimaryText(primaryText: String) {
        binding.positive.apply {
            text = primaryText
            visibility = View.VISIBLE
        }
    }

    override fun setSecondaryText(secondaryText: String) {
        binding.neutral.apply {
            text = secondaryText
            visibility = View.VISIBLE
        }
    }

    /**
     * The first call creates the layout manager and adapter. Later calls swap the list and redraw
     * all of it.
     */
    override fun showItems(items: List<String>) {
        binding.items.isVisible = true

        adapter.let {
            if (it == null) {
                binding.items.apply {
                    layoutManager = LinearLayoutManager(this@AlertDialogFragment.context)
                    this@AlertDialogFragment.adapter = StringListAdapter(items) { item -> onItemSelected(item as String) }
                    adapter = this@AlertDialogFragment.adapter
                }
            } else {
                it.items = items
                it.notifyDataSetChanged()
            }
        }
    }

    /**
     * Every choice sends exactly one result and then closes the dialog.
     */
    override fun onItemSelected(item: String) {
        sendResult(Result.ItemSelected(item))
        dismiss()
    }

    override fun onPositiveClicked() {
        sendResult(Result.PositiveButtonClicked)
        notifyTargetResult()
        dismiss()
    }

    override fun onNeutralClicked() {
        sendResult(Result.NeutralButtonClicked)
        notifyTargetNeutral()
        dismiss()
    }

    override fun onNegativeClicked() {
        sendResult(Result.NegativeButtonClicked)
        dismiss()
    }

    /**
     * A screen that made itself the target fragment (setTargetFragment) and implements
     * AlertDialogResultListener hears of the positive button with this dialog's tag.
     */
    @Suppress("DEPRECATION")
    private fun notifyTargetResult() {
        (targetFragment as? AlertDialogResultListener)?.onDialogResult(tag)
    }

    /**
     * The neutral button's counterpart of notifyTargetResult: a target fragment that implements
     * AlertDialogResultListener hears of it with this dialog's tag.
     */
    @Suppress("DEPRECATION")
    private fun notifyTargetNeutral() {
        (targetFragment as? AlertDialogResultListener)?.onDialogNeutral(tag)
    }

    /**
     * However the dialog closes (a button, back, a tap outside), a target fragment that implements
     * AlertDialogDismissListener is told with this dialog's tag. DialogFragment.onDestroyView also
     * calls this when the dialog was not dismissed: on a rotation and on a removal by transaction
     * (such as DhwDetailsFragment.onPause's remove(it).commit()), so the target hears of a dismissal
     * then too, even when the dialog is restored afterwards.
     */
    @Suppress("DEPRECATION")
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (targetFragment as? AlertDialogDismissListener)?.onDialogDismissed(tag)
    }

    /**
     * When not added, this only logs a warning and does not dismiss.
     */
    override fun dismissAllowingStateLoss() {
        if (isAdded) super.dismissAllowingStateLoss()
        else LOG.warn("#dismissAllowingStateLoss() was called when the fragment is not added")
    }

    /**
     * The result is keyed by this fragment's tag on the parent manager, so the listener must use
     * the same tag. An untagged dialog reports an error and sends nothing.
     */
    fun sendResult(result: Result) {
        parentFragmentManager.run {
            tag?.let {
                val bundle = Bundle()
                bundle.putSerializable("KEY_RESULT_BUNDLE", result)
                setFragmentResult(it, bundle)
            } ?: ErrorReporter.reportError("Fragment tag is null")
        }
    }

    /**
     * Implemented by a screen that set itself as this dialog's target fragment and wants to know
     * when the dialog closed; tag is the tag the dialog was shown with. Being a result listener,
     * it also hears of the positive button through onDialogResult. Screens that only react to the
     * positive button leave onDialogDismissed as it is.
     */
    interface AlertDialogDismissListener : AlertDialogResultListener {
        fun onDialogDismissed(tag: String?) {}
    }

    /**
     * Implemented by a screen that set itself as this dialog's target fragment: told of the
     * positive button with the tag the dialog was shown with. A dismiss listener is one too;
     * a screen that only listens for the dismissal leaves onDialogResult as it is.
     */
    interface AlertDialogResultListener {
        fun onDialogResult(tag: String?) {}

        /** Told of the neutral button, with the tag the dialog was shown with. */
        fun onDialogNeutral(tag: String?) {}
    }

    /**
     * Serializable so it can travel in the result Bundle through putSerializable.
     */
    sealed interface Result : Serializable {

        data object PositiveButtonClicked : Result
        data object NeutralButtonClicked : Result
        data object NegativeButtonClicked : Result
        data class ItemSelected(val item: String) : Result
    }

    /**
     * Shows this dialog in [manager] under [tag]; the tag is what the target fragment's result
     * callbacks match on. [AlertDialogFragmentParams.waitTillFragmentResumed] is not read here.
     */
    fun showDialog(manager: FragmentManager, tag: String?) {
        show(manager, tag)
    }

    companion object {

        @JvmField
        val LOG = TaggedLogger("AlertDialogFragment")

        /**
         * Params go into the arguments under KEY_PARAMS, where injectDependencies and onStart read
         * them.
         */
        fun newInstance(params: AlertDialogFragmentParams): AlertDialogFragment {
            val fragment = AlertDialogFragment()
            fragment.getOrCreateArguments().putParcelable("KEY_PARAMS", params)
            return fragment
        }

        /**
         * The form the screens call with the texts themselves (title, HTML message and button
         * names, in the order of AlertDialogFragmentParams); a text left null shows no such part.
         */
        fun newInstance(
            title: String? = null,
            htmlMessage: String? = null,
            positiveButtonName: String? = null,
            negativeButtonName: String? = null,
            neutralButtonName: String? = null,
        ): AlertDialogFragment = newInstance(
            AlertDialogFragmentParams(title, htmlMessage, positiveButtonName, negativeButtonName, neutralButtonName)
        )

        /**
         * The form the details screens call by name (title, message, positive): the message is the
         * dialog's HTML message and positive the positive button's name.
         */
        fun newInstance(title: String?, message: String?, positive: String?): AlertDialogFragment =
            newInstance(title = title, htmlMessage = message, positiveButtonName = positive)

        /**
         * The form the contractor and room screens call: title, HTML message, positive and negative
         * button names, then the rows of a pick list (none for a plain message). It has no neutral
         * button; the rows go to [AlertDialogFragmentParams.items].
         */
        fun create(
            title: String?,
            htmlMessage: String?,
            positiveButtonName: String?,
            negativeButtonName: String? = null,
            items: List<String> = emptyList(),
        ): AlertDialogFragment = newInstance(
            AlertDialogFragmentParams(title, htmlMessage, positiveButtonName, negativeButtonName, items = items)
        )
    }
}
