/*
 * Holds three loosely typed dependencies and builds monetization objects from them. Both build
 * methods cast button to AppComponent, and buildDependencies also casts delegate to
 * InstallationGatewayProvider. They therefore need an instance made by the first constructor. The
 * second constructor stores a legal link section, layout data and a list in the same fields.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.analysis.tile.TileProvider;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

import java.util.List;

public final class ComponentFactory {
    public final Object button;
    public final Object delegate;
    public final Object data;

    public ComponentFactory(AppComponent appComponent, InstallationGatewayProvider installationGatewayProvider, com.zenbetor.mvi.MviContract.Target target, LocaleProvider2 targetData) {
        this.button = appComponent;
        this.delegate = installationGatewayProvider;
        this.data = targetData;
    }

    public ComponentFactory(LegalLinkSection owner, ButtonLayoutData layoutData, List listStateChanges) {
        this.button = owner;
        this.delegate = layoutData;
        this.data = listStateChanges;
    }

    public MonetizationLocator createMonetizationLocator() {
        Object companion = MonetizationLocator.Companion;
        Resources resources = ((AppComponent) this.button).getResources();
        // Resources come from the app component and go through Preconditions5.checkNotNull before
        // the locator wraps them.
        Preconditions5.checkNotNull(resources);
        return new MonetizationLocator(resources);
    }

    public MonetizationFeatureNavigator buildDependencies() {
        BaseAppComponent appComponent = (AppComponent) this.button;
        NavigationManager navigationManager = appComponent.getNavigationManager();
        // Navigation and the installation repository come from the app component, while tile
        // analysis and the monetization manager come from the gateway provider. Each is passed to
        // Preconditions5.checkNotNull before the navigator is built from all four.
        Preconditions5.checkNotNull(navigationManager);
        BaseManagerProvider managerProvider = (InstallationGatewayProvider) this.delegate;
        TileProvider tileAnalysis = managerProvider.getTileAnalysis();
        Preconditions5.checkNotNull(tileAnalysis);
        InstallationRepository installationRepository = appComponent.getInstallationRepository();
        Preconditions5.checkNotNull(installationRepository);
        MonetizationManager monetizationManager = managerProvider.getMonetizationManager();
        Preconditions5.checkNotNull(monetizationManager);
        return new MonetizationFeatureNavigator(navigationManager, tileAnalysis, installationRepository, monetizationManager);
    }
}
