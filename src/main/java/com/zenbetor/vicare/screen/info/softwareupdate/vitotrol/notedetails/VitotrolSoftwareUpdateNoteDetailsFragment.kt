/*
 * Shows a software-update note in the shared smart-note details layout. injectDependencies builds
 * the presenter from the app component, the installation component and the note's update data.
 * bindContent then uses that presenter when it fills the binding with an info icon, HTML-parsed
 * texts and a continue action. setDescriptionText belongs to the view interface and writes
 * combined text into the category slot, which bindContent clears at first. Both methods read
 * noteData from the fragment arguments, so the fragment needs to be created through its companion
 * factory.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.notedetails

import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.zenbetor.vicare.R
import unnamed.AppDependencyProvider
import unnamed.ServiceProvider2 as AppServiceFactory
import unnamed.CoreServiceProvider
import unnamed.BaseSmartNoteDetailsFragment
import unnamed.SwitchingProvider3 as DelegatingProvider
import unnamed.FirmwareUpdateDetailsPresenter
import unnamed.InstallationDependencyProvider
import unnamed.InstanceFactory
import unnamed.ParcelableArgFragmentFactory
import unnamed.SmartNoteUpdateDetailsView as SelectableScreen
import unnamed.SmartNoteBinding
import unnamed.ServiceFactory18
import unnamed.CommonUtils3.parseHtml as htmlToSpanned
import dagger.internal.DoubleCheck

internal class VitotrolSoftwareUpdateNoteDetailsFragment :
    BaseSmartNoteDetailsFragment<FirmwareUpdateDetailsPresenter>(), SelectableScreen {

    /**
     * Resolved through the parcelable-args delegate, so reading it needs arguments that hold a
     * VitotrolSoftwareUpdateNoteData.
     */
    private val noteData: VitotrolSoftwareUpdateNoteData by ParcelableArgFragmentFactory.parcelableArgs(this)

    override fun isSelectable(): Boolean = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val serviceComponent = appComponent()
        // This call requires an installation component on the current session.
        val installationGatewayProvider = appComponent().sessionGatewayLifecycle.requireInstallationComponent()
        val updateData = noteData.smartNoteUpdateData
        // Presenter is created once through a scoped provider over its dependency providers
        presenter = DoubleCheck.provider(
            ServiceFactory18(
                InstanceFactory.of(this),
                InstallationDependencyProvider(installationGatewayProvider, 8),
                CoreServiceProvider(serviceComponent, 15),
                InstanceFactory.of(updateData),
                DelegatingProvider(AppDependencyProvider(screenComponent, 14), 8),
                AppServiceFactory(serviceComponent, 12),
                2
            )
        ).get() as FirmwareUpdateDetailsPresenter
    }

    override fun bindContent(binding: SmartNoteBinding) {
        binding.apply {
            setListAdapter(this@VitotrolSoftwareUpdateNoteDetailsFragment)
            showIcon(R.drawable.ic_notifications_info)
            showMessage(htmlToSpanned(noteData.title))
            showTitle(htmlToSpanned(noteData.description))
            // Starts with no category text until setDescriptionText supplies one.
            setCategory(null)
            // Makes links inside the HTML-parsed description text tappable.
            descriptionText.movementMethod = LinkMovementMethod.getInstance()
            // The continue button closes the note through the presenter's onCancel rather than
            // confirming anything.
            showActionMessage(getString(R.string.common_continue), true) {
                presenter.onCancel()
            }
        }
    }

    /**
     * For example, additionalText "A" and text "B" give "A\nB", while a null additionalText gives
     * just "B". A null text is appended as the literal "null", because Kotlin string concatenation
     * does that.
     */
    override fun setDescriptionText(additionalText: String?, text: String?) {
        var description = ""
        if (additionalText != null) {
            description = "$additionalText\n"
        }
        description += text
        setCategory(description)
    }

    companion object : ParcelableArgFragmentFactory(
        0,
        ::VitotrolSoftwareUpdateNoteDetailsFragment
    )
}
