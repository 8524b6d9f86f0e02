/*
 * Fragment showing an entry screen with a toolbar, an HTML info text and a start button whose
 * clicks go to a presenter. onCreate builds the presenter from the component returned by
 * findComponent, so it exists before onBindBinding wires the button. The toolbar is bound with
 * this fragment as its listener, so setTitle writes the title into textInfo.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.internal.DoubleCheck

/**
 * Assistant entry point fragment
 */
class AssistantEntryFragment :
    BindingFragment<FragmentAssistantEntryBinding>(), TitleListener {

    // region Injection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val module = findComponent(ScheduleAssistantModule::class.java)
        val fragmentHolder = FragmentHolder.of(this)
        val dependencyProvider = DependencyProvider(module, 1)
        val dependencySupplier = DependencySupplier(module, 0)
        val dependencyFactory = DependencyFactory(module, 2)
        // DoubleCheck wraps the provider, but get is called at once, so each onCreate yields one
        // presenter.
        presenter = DoubleCheck.provider(
            AssistantEntryPresenterProvider(fragmentHolder, dependencyProvider, dependencySupplier, dependencyFactory, 0)
        ).get() as AssistantEntryPresenter
    }

    // endregion

    override fun isBackNavigationEnabled() = true

    override fun onBindBinding(view: FragmentAssistantEntryBinding, savedInstanceState: Bundle?) {
        view.toolbar.bindToolbar(this)

        view.buttonStart.setOnClickListener { (presenter as AssistantEntryPresenter).handleStartClicked() }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAssistantEntryBinding =
        FragmentAssistantEntryBinding.inflate(inflater, container, false)

    override fun setTitle(title: String) = binding.textInfo.setHtmlText(title)

}
