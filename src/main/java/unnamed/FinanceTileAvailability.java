/*
 * Decides, for a given user role, whether the finance analysis tile is shown, and logs every input
 * to that decision. invoke combines the role's tariff access, two feature flags read from the
 * tiles manager, the HEMS lite access passed in at construction, and whether the BasicStatistics
 * feature has a resolvable plan or any purchase. forceShow overrides all of these.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import com.zenbetor.viconnect.logic.user.value.UserRole;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FinanceTileAvailability implements Function1 {
	public final boolean canAccessHemsLite;
	public final List purchases;
	public final boolean forceShow;
	public final AnalysisTilesManagerImpl tile;
	public final String path;

	public FinanceTileAvailability(
			List purchases,
			AnalysisTilesManagerImpl parent,
			boolean canAccessHemsLite,
			boolean forceShow,
			String path) {
		this.purchases = purchases;
		this.tile = parent;
		this.canAccessHemsLite = canAccessHemsLite;
		this.forceShow = forceShow;
		this.path = path;
	}

	@Override
	public final Object invoke(Object source) {
		UserRole value = (UserRole) source;
		TaggedLogger logger = MonetizationManager.log;
		MonetizationFeature feature = MonetizationFeature.BasicStatistics;
		List savedItems = this.purchases;
		MonetizationPlan plan = MonetizationManager.PlanResolver.resolvePlanForFeature(savedItems, feature);
		boolean purchased = MonetizationManager.PlanResolver.hasAnyPurchase(savedItems, feature);

		FeatureFlagManager featureFlags = this.tile.featureFlags;
		boolean hemsTariffs = featureFlags.getBooleanValue(FeatureFlag.HemsTariffsFlag.INSTANCE);
		boolean hemsTariffsFinancialAnalysis = featureFlags.getBooleanValue(FeatureFlag.HemsTariffsFinancialAnalysisFlag.INSTANCE);
		// Either a resolved plan or any purchase is enough; the log reports the plan check as
		// purchasable.
		boolean isFeatureAccessible = plan != null || purchased;
		boolean canAccessTariffs = value.canAccessTariffs();
		// All five conditions must hold. For example, tariff access with both flags on and HEMS
		// lite access, but no plan and no purchase, gives false.
		boolean isTileAvailable = canAccessTariffs && hemsTariffs && hemsTariffsFinancialAnalysis && this.canAccessHemsLite && isFeatureAccessible;
		// With forceShow set, the tile is available even when every condition fails.
		boolean res = isTileAvailable || this.forceShow;
		AnalysisTilesManagerImpl.LOG.verbose("FinanceTileDiagnostics: path=%s, canAccessTariffs=%s, hemsTariffs=%s, hemsTariffsFinancialAnalysis=%s, canAccessHemsLiteFeatures=%s, purchasable=%s, purchased=%s, isFeatureAccessible=%s, isTileAvailable=%s, forceShow=%s, shouldShowTile=%s", new Object[] { this.path, Boolean.valueOf(canAccessTariffs), Boolean.valueOf(hemsTariffs), Boolean.valueOf(hemsTariffsFinancialAnalysis), Boolean.valueOf(this.canAccessHemsLite), Boolean.valueOf(plan != null), Boolean.valueOf(purchased), Boolean.valueOf(isFeatureAccessible), Boolean.valueOf(isTileAvailable), Boolean.valueOf(this.forceShow), Boolean.valueOf(res) });
		if (res) {
			// When only forceShow made the tile available, plan may be null and is still wrapped
			// in PlanDetails.
			return new AnalysisTilesManagerImpl.TileResult.Available(new PlanDetails(plan));
		}
		return AnalysisTilesManagerImpl.TileResult.Locked.INSTANCE;
	}
}
