/*
 * Builds the monetization screen helpers from two component sources. AppComponent supplies the
 * resources, navigator and selection state; InstallationGatewayProvider supplies the monetization
 * manager, session and tile analysis. Each create method fetches its dependencies again on every
 * call and passes each one to Dagger's checkNotNullFromComponent, which throws if the component
 * returned null. It then returns a new instance. createUtils builds its locator through
 * createLocator. No state is kept apart from the three final fields.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.monetization.utils.DynamicAssistantManager;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.analysis.tile.TileProvider;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import dagger.internal.Preconditions;

public final class MonetizationFactory2 {

    public final AppComponent context;
    public final InstallationGatewayProvider host;
    public final LocaleProvider2 bundleArgs;

    public MonetizationFactory2(
        AppComponent context,
        InstallationGatewayProvider host,
        ViewIntent.ValueIntent defaultOrangePlan,
        MonetizationPlan defaultDescriptionPlan,
        Boolean invertedBannerColor,
        LocaleProvider2 bundleArgs
    ) {
        this.host = host;
        this.context = context;
        this.bundleArgs = bundleArgs;
    }

    /**
     * The manager is checked before the locator is built, so a missing manager fails before the
     * resources are read.
     */
    public final DynamicAssistantManager createUtils() {
        MonetizationManager manager = host.getMonetizationManager();
        Preconditions.checkNotNullFromComponent(manager);
        // createLocator runs its own resources check and returns a fresh MonetizationLocator each
        // time.
        MonetizationLocator locator = createLocator();
        Session session = host.getSession();
        Preconditions.checkNotNullFromComponent(session);
        var selectionState = context.getSelectionState();
        Preconditions.checkNotNullFromComponent(selectionState);
        return new DynamicAssistantManager(
            selectionState,
            session,
            locator,
            manager
        );
    }

    public final MonetizationLocator createLocator() {
        Resources resources = context.getResources();
        Preconditions.checkNotNullFromComponent(resources);
        return new MonetizationLocator(
            resources
        );
    }

    /**
     * The four dependencies are fetched and checked in the same order they are passed to the
     * MonetizationFeatureNavigator constructor.
     */
    public final MonetizationFeatureNavigator createBundleDetails() {
        var navigator = context.getNavigator();
        Preconditions.checkNotNullFromComponent(navigator);
        TileProvider tileProvider = host.getTileAnalysis();
        Preconditions.checkNotNullFromComponent(tileProvider);
        var selectionState = context.getSelectionState();
        Preconditions.checkNotNullFromComponent(selectionState);
        MonetizationManager manager = host.getMonetizationManager();
        Preconditions.checkNotNullFromComponent(manager);
        return new MonetizationFeatureNavigator(
            navigator,
            tileProvider,
            selectionState,
            manager
        );
    }

    /**
     * Only the manager is checked here; bundleArgs is the stored constructor argument, passed on
     * without a null check.
     */
    public final MonetizationPackageBundleDetailsArgsFactory createBundleArgsFactory() {
        MonetizationManager manager = host.getMonetizationManager();
        Preconditions.checkNotNullFromComponent(manager);
        return new MonetizationPackageBundleDetailsArgsFactory(
            manager,
            bundleArgs
        );
    }
}
