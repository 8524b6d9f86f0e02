/*
 * Shows release notes. newInstance stores an ItemTranslation and an insets flag in the arguments.
 * onViewCreated sends both close actions to the presenter, sets up the list, optionally pads the
 * content by the host activity's insets, and passes the translation to presenter.loadTranslation.
 * The presenter answers through ReleaseNotesView: setVersion fills the version text and
 * setReleaseNotes fills the list. The insets subscription is kept in a CompositeDisposable and
 * cleared in onDestroyView.
 */
package com.zenbetor.vicare.screen.alert.update.releasenotes

import android.os.Bundle
import unnamed.BaseFragment2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenbetor.viconnect.logic.translation.impl.ItemTranslation
import com.zenbetor.vicare.mobile.AppResources
import unnamed.ReleaseNotesBinding
import insets.InsetsHost
import insets.InsetsRequest
import io.reactivex.disposables.CompositeDisposable
import com.zenbetor.common.rxobserver.ObserverBuilder
import unnamed.ReleaseNotesPresenter
import unnamed.ReleaseNotesAdapter

class ReleaseNotesDialogFragment :
    BaseFragment2<ReleaseNotesPresenter, ReleaseNotesBinding>(),
    ReleaseNotesView {

    /**
     * clear() is used rather than dispose(), so this container still accepts new subscriptions if
     * the view is created again.
     */
    private val disposables = CompositeDisposable()

    override fun inject() {
        super.inject()

        ReleaseNotesComponentFactory.builder()
            .fragmentModule(fragmentModule())
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        rootView(ReleaseNotesBinding.inflate(inflater, container, false))

    override fun setVersion(versionName: String?) {
        withViewBinding {
            // The localized label and the version name are joined by a space. For example, a label
            // of Version and a versionName of 2.1 give "Version 2.1", and a null versionName
            // prints as "null".
            versionText.text = String.format("%1s %2s", getString(AppResources.String.version_label), versionName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun setReleaseNotes(textList: List<String>) {
        withViewBinding {
            // Each call builds a new adapter, which replaces any list shown before.
            recyclerView.adapter = ReleaseNotesAdapter(textList)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withViewBinding {
            toolbar.setNavigationOnClickListener {
                presenter.onCloseClicked()
            }
            with(recyclerView) {
                // This tells RecyclerView that changes to the adapter's content do not change the
                // list's own size.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
            }
            closeButton.setOnClickListener {
                presenter.onCloseClicked()
            }
            // Without arguments, neither the insets padding nor the translation load happens.
            arguments?.apply {
                if (getBoolean(KEY_ADJUST_INSETS, false)) {
                    // Takes the first insets from the host activity and applies them as padding
                    val insetsRequestObservable = (activity as? InsetsHost)?.observeInsets()
                    // If the activity is not an InsetsHost, the null-checked calls skip the
                    // subscription and the padding stays as laid out.
                    insetsRequestObservable
                        ?.take(1)
                        ?.subscribe(
                            ObserverBuilder<InsetsRequest>()
                                .onNext { request ->
                                    contentContainer.setPadding(request.left, request.top, request.right, request.bottom)
                                }
                                .onSubscribe {
                                    // Keeping the subscription lets onDestroyView cancel it if the
                                    // first insets have not arrived yet.
                                    disposables.add(it)
                                }
                        )
                }
            }
        }

        // as? gives null for a missing or differently typed value, and then loadTranslation is not
        // called.
        val translation = arguments?.getSerializable(KEY_TRANSLATION) as? ItemTranslation

        translation?.let {
            presenter.loadTranslation(it)
        }
    }

    companion object {
        private const val KEY_TRANSLATION = "KEY_TRANSLATION"
        private const val KEY_ADJUST_INSETS = "KEY_ADJUST_INSETS"

        @JvmStatic
        fun newInstance(itemTranslation: ItemTranslation, adjustInsets: Boolean): ReleaseNotesDialogFragment {
            return ReleaseNotesDialogFragment()
                .also {
                    it.ensureArguments().apply {
                        putSerializable(KEY_TRANSLATION, itemTranslation)
                        putBoolean(KEY_ADJUST_INSETS, adjustInsets)
                    }
                }
        }
    }
}
