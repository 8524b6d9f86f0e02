package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.info.peaceofmind.PeaceOfMindData
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

class PeaceOfMindBottomSheet : BaseSmartNoteDetailsFragment<PeaceOfMindViewModel>(), PeaceOfMindView {

    private val selectable = true

    /**
     * Lazy so the arguments are read on first use, once they are attached; requireArguments throws
     * if none were set.
     */
    private val peaceOfMindData: PeaceOfMindData by lazy {
        requireArguments().getExtra<PeaceOfMindData>()
    }

    override fun isSelectable(): Boolean = selectable

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        val repositoryComponent = appComponent.home().repository()
        val data = peaceOfMindData
        // The parsed data is handed to the presenter as a fixed instance.
        presenter = DoubleCheck.provider(
            PresenterFactory(
                InstanceFactory.create(this),
                RepositoryDependency(repositoryComponent, 6),
                NavigatorDependency(component, 11),
                AppComponentDependency(component, 14),
                InstanceFactory.create(data),
                4
            )
        ).get() as PeaceOfMindViewModel
    }

    override fun bindContent(viewBinding: SmartNoteDetailsContentBinding) {
        with(viewBinding) {
            showMessage(peaceOfMindData.title)
            showTitle(peaceOfMindData.longDescription)
            showIcon(R.drawable.ic_notifications_info)
            // In onAction the sheet is dismissed before the presenter reacts to the click.
            showActionMessage(
                message = getString(R.string.common_see_more_details),
                addArrow = true,
                onAction = {
                    dismiss()
                    presenter.onSeeMoreClicked()
                }
            )
            setListAdapter(this@PeaceOfMindBottomSheet)
        }
    }
}
