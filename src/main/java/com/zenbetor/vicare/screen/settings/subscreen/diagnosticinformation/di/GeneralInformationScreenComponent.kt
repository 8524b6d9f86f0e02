/*
 * Declares how the general-information screen is wired. The builder collects the parent
 * AppSessionComponent, an InformationContext, the view and a device id, and build returns the
 * component that inject uses to fill a GeneralInformationFragment. The nested module turns the
 * InformationContext and device id into the matching InformationProvider.
 */
package com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.di

import com.zenbetor.vicare.internal.di.components.AppSessionComponent
import unnamed.GeneralInformationFragment
import heatinginformation.HeatingInformationProvider
import informationcontract.GeneralInformationContract
import informationprovider.InformationProvider
import ventilationinformation.VentilationInformationProvider
import wo.b_2
import wo.h_2
import wo.i_2

@wo.d_2(modules = [GeneralInformationScreenComponent.GeneralInformationProviderModule::class])
@ha.d_2
interface GeneralInformationScreenComponent {

    fun inject(frag : GeneralInformationFragment)

    /**
     * Builder for the GeneralInformationScreenComponent
     */
    @wo.d_2.a_2
    interface ComponentBuilder {

        // The parameter is nullable, so a null parent can be passed here.
        fun setParentComponent(parentComponent: AppSessionComponent?): ComponentBuilder

        @b_2
        fun setInformationContext(
            informationContext: GeneralInformationProviderModule.InformationContext
        ): ComponentBuilder

        @b_2
        fun setView(view: GeneralInformationContract.View): ComponentBuilder

        @b_2
        fun setDeviceId(deviceId: String): ComponentBuilder

        /**
         * Create the Component with the given configuration
         * @return Newly created Component
         */
        fun build(): GeneralInformationScreenComponent
    }

    @h_2
    interface ScreenScope

    @h_2
    class GeneralInformationProviderModule {

        /**
         * The device id reaches only the heating provider, and VentilationInformationProvider is
         * built without it.
         */
        @i_2
        fun createInformationProvider(
            informationContext: InformationContext,
            deviceId: String
        ): InformationProvider {
            // The when has no else branch, so adding a value to InformationContext needs a
            // matching branch here.
            return when (informationContext) {
                InformationContext.HEATING -> HeatingInformationProvider(deviceId)
                InformationContext.VENTILATION -> VentilationInformationProvider()
            }
        }

        enum class InformationContext {
            HEATING, VENTILATION
        }
    }

    companion object Constants
}
