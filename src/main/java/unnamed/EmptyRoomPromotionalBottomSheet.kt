/*
 * Bottom sheet that shows a promotional layout titled with the smart climate app name; its explore
 * button forwards clicks to the presenter. The presenter is built in injectDependencies from app
 * component services and the country code argument. That argument must be present, or
 * requireNotNull throws IllegalArgumentException.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R

class EmptyRoomPromotionalBottomSheet :
    BaseViewBindingSheet<EmptyRoomPresenter, FragmentEmptyRoomPromotionalBottomSheetBinding>(),
    EmptyRoomView {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        val countryCode = requireNotNull(requireArguments().getString(KEY_COUNTRY_CODE))
        presenter = EmptyRoomPresenter(
            this,
            countryCode,
            component.navigationManager.unwrapOrThrow(),
            ContextResourcesProvider(
                ResourcesProvider(component.resources.unwrapOrThrow()),
                component.context.unwrapOrThrow()
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        setTitle(getString(R.string.app_name_smart_climate))
        binding.explore.setOnClickListener { presenter.onExploreClick() }
    }

    /**
     * The inflated binding is registered through attachBinding, and requireBinding reads it back
     * in onViewCreated.
     */
    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View? =
        attachBinding(FragmentEmptyRoomPromotionalBottomSheetBinding.inflate(inflater))

    private companion object {
        const val KEY_COUNTRY_CODE = "country_code"
    }
}
