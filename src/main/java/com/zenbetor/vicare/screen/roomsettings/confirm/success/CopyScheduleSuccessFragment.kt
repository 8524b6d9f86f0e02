/*
 * Shows the success screen after a schedule copy, with a header the presenter sends as HTML
 * through showHeader. The params read from the arguments go into the Dagger component together
 * with the app component, the current session context and this view. Both the toolbar navigation
 * and the close button leave the screen, the close button through the presenter's back handling.
 */
package com.zenbetor.vicare.screen.roomsettings.confirm.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import unnamed.BaseFragment2
import unnamed.ComposedContract
import unnamed.CopyScheduleSuccessView
import unnamed.CopyScheduleSuccessPresenter
import unnamed.FragmentSuccessCopyScheduleBinding
import unnamed.onClick
import unnamed.bindNavigationClick

class CopyScheduleSuccessFragment :
    BaseFragment2<CopyScheduleSuccessPresenter, FragmentSuccessCopyScheduleBinding>(),
    CopyScheduleSuccessView {
    /**
     * Lazily read and cached; the first read happens during injection, so the arguments must
     * already carry these params.
     */
    private val params by lazy { requireParcelable<CopyScheduleSuccessScreen.Params>() }

    override fun showHeader(value: String) {
        // Writes to the binding directly, so the presenter must call this only once the view
        // binding exists.
        binding.headerText.setHtmlText(value)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Unlike the confirm screen, this component is built from appComponent and the session
        // context rather than a screen component.
        DaggerCopyScheduleSuccessComponent.factory().create(
            appComponent,
            currentSessionContext,
            this,
            params
        ).inject(this)
    }

    override fun isSelectable(): Boolean = true

    override fun onBind(
        viewBinding: FragmentSuccessCopyScheduleBinding,
        savedInstanceState: Bundle?
    ) {
        with(binding) {
            toolbar.bindNavigationClick(this@CopyScheduleSuccessFragment)

            // Closing goes through the same presenter path as pressing back.
            buttonClose.onClick(presenter::onBackPressed)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSuccessCopyScheduleBinding = FragmentSuccessCopyScheduleBinding.inflate(inflater, container, false)
}
