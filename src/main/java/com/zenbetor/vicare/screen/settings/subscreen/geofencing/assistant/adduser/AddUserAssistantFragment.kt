/*
 * Builds the presenter for the add-users step of the geofencing assistant. It feeds a provider
 * this fragment, several dependencies taken from the app component and the installation gateway.
 * The base class injects first, then the presenter is created once and stored.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.adduser

import android.os.Bundle

import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

import unnamed.AddUsersFragment
import unnamed.AddUsersPresenter
import unnamed.AddUsersPresenterProvider
import unnamed.AppComponent
import unnamed.AppDependencyFactory
import unnamed.DependencyProvider12
import unnamed.DependencyProvider13
import unnamed.ServiceFactory
import unnamed.ServiceSupplier6

class AddUserAssistantFragment : AddUsersFragment() {
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val applicationComponent: AppComponent = appComponent
        val installationGateway = appComponent.gateways().installationGateway()
        // DoubleCheck memoizes the provider, and the immediate get() creates exactly one presenter
        // here; the cast fails if the provider yields any other type.
        presenter = DoubleCheck.provider(
            AddUsersPresenterProvider(
                InstanceFactory.create(this),
                DependencyProvider13(applicationComponent, 0),
                ServiceSupplier6(installationGateway, 0),
                ServiceFactory(DependencyProvider12(applicationComponent, 0), 0),
                AppDependencyFactory(applicationComponent, 0),
                0
            )
        ).get() as AddUsersPresenter
    }
}
