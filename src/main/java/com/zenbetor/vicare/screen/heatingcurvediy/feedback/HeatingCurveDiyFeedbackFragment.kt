/*
 * Supplies the generic feedback screen with a presenter wired for the heating-curve DIY feedback
 * type. In inject, the fragment takes the app component and, through its session component, the
 * installation component, and wraps entries of both in provider factories. Some of those factories
 * are stacked (derived, combined, mapped, joined, merged) before everything goes into one feedback
 * dependency factory. That factory, the fixed feedback type and the fragment itself as view feed
 * the presenter factory. The presenter is created immediately by get() and stored in the inherited
 * presenter field.
 */
package com.zenbetor.vicare.screen.heatingcurvediy.feedback

import com.zenbetor.vicare.screen.settings.subscreen.feedbackandsupport.feedback.FeedbackType
import unnamed.AppComponentAccessor
import unnamed.AppComponentBridge
import unnamed.AppComponentEntry
import unnamed.AppComponentGetter
import unnamed.AppComponentHandle
import unnamed.AppComponentLink
import unnamed.AppComponentSource
import unnamed.AppComponentSupplier
import unnamed.CombinedProviderFactory
import unnamed.DerivedProviderFactory
import unnamed.FeedbackDependencyFactory
import unnamed.FeedbackFragment
import unnamed.HeatingCurveDiyFeedbackPresenterFactory
import unnamed.HeatingCurveDiyFeedbackView
import unnamed.InstallationComponentAccessor
import unnamed.InstallationComponentBridge
import unnamed.InstallationComponentEntry
import unnamed.InstallationComponentSupplier
import unnamed.JoinedProviderFactory
import unnamed.MappedProviderFactory
import unnamed.MergedProviderFactory
import unnamed.ScopedProvider
import unnamed.WrappedProviderFactory
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import unnamed.DependencyProvider16 as AppComponentHandle

class HeatingCurveDiyFeedbackFragment : FeedbackFragment(), HeatingCurveDiyFeedbackView {
    override fun inject() {
        // Builds the presenter's dependency graph from the app and installation components.
        val appComponent = appComponent()
        // The chain app → session → installation must resolve here, because the installation
        // providers below all read from this component.
        val installationComponent = appComponent().sessionComponent().installationComponent()
        // Passed through InstanceFactory, so the presenter gets this fixed type instead of one
        // looked up in a component.
        val type = FeedbackType.HeatingCurveDiyFeedback
        val accessor = AppComponentAccessor(appComponent, 10)
        val supplier = AppComponentSupplier(appComponent, 10)
        val installationAccessor = InstallationComponentAccessor(installationComponent, 7)
        val installationSupplier = InstallationComponentSupplier(installationComponent, 5)
        val bridge = AppComponentBridge(appComponent, 14)
        // The same wrapped provider goes both into the dependency factory and straight into the
        // presenter factory.
        val wrappedBridge = WrappedProviderFactory(bridge, 2)
        val installationBridge = InstallationComponentBridge(installationComponent, 4)
        val entry = AppComponentEntry(appComponent, 6)
        val derivedEntry = DerivedProviderFactory(entry, 8)
        val source = AppComponentSource(appComponent, 11)
        // The source provider is used twice: here and in the joined factory below, so the merged
        // result draws on it through both paths.
        val combined = CombinedProviderFactory(derivedEntry, source, 5)
        val installationEntry = InstallationComponentEntry(installationComponent, 3)
        val mappedInstallationEntry = MappedProviderFactory(installationEntry, 3)
        val joined = JoinedProviderFactory(mappedInstallationEntry, source, 0)
        val merged = MergedProviderFactory(combined, joined, 0)
        val link = AppComponentLink(appComponent, 7)
        val dependencies = FeedbackDependencyFactory(
            accessor,
            supplier,
            installationAccessor,
            installationSupplier,
            wrappedBridge,
            installationBridge,
            entry,
            merged,
            link
        )
        // DoubleCheck memoizes the factory, but get() is called at once, so the presenter is built
        // during inject and the wrapper itself is not kept.
        presenter = DoubleCheck.provider(
            HeatingCurveDiyFeedbackPresenterFactory(
                DoubleCheck.provider(dependencies),
                DoubleCheck.provider(dependencies),
                wrappedBridge,
                AppComponentHandle(appComponent, 12),
                InstanceFactory.create(type),
                InstanceFactory.create(this),
                AppComponentGetter(appComponent, 8)
            )
        ).get()
    }
}
