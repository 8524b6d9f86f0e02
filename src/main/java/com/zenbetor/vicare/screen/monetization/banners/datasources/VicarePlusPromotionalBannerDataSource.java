/*
 * Supplies promotional banners for a set of paid feature types. getBanners maps each of eight
 * banner types to one monetization feature and returns an empty list for any other type;
 * isBannerEnabled reports true for those same eight types. createBannersFromFeatures joins
 * installation access, a cached monetization state and a refreshed one into a single lazy Single
 * that produces the banner list and falls back on error. BannerArguments is an immutable value
 * that groups the inputs for one feature.
 */
package com.zenbetor.vicare.screen.monetization.banners.datasources;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.internal.operators.single.SingleCache;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleResumeNext;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.collections.EmptyList;

import unnamed.ActionHandler6;
import unnamed.CaseHolder3;
import unnamed.ChartMapper;
import unnamed.CommonHelpers;
import unnamed.DispatchingFunction;
import unnamed.ErrorTransform;
import unnamed.FeatureFlagManager;
import unnamed.ForwardingCallback;
import unnamed.FunctionWrapper2;
import unnamed.FunctionalHelper;
import unnamed.InstallationRepository;
import unnamed.ListUtils3;
import unnamed.MappingAdapter;
import unnamed.MappingFunction14;
import unnamed.MappingFunction15;
import unnamed.MonetizationFeatureNavigator;
import unnamed.PromotionalBanner;
import unnamed.PromotionalBannerSource;
import unnamed.ResultMapper9;
import unnamed.ResultWrapper2;
import io.reactivex.Single;
import unnamed.StringFormatter;
import unnamed.TaggedLogger;
import unnamed.TagsSelectionDialogArgs;
import unnamed.TextUtils3;

public final class VicarePlusPromotionalBannerDataSource implements PromotionalBannerSource {

	/**
	 * Created once in the static initializer and shared by every instance.
	 */
	public static final TaggedLogger LOG;
	public final InstallationRepository accountManager;
	public final FeatureFlagManager featureFlagManager;
	public final InstallationModelManager installationModels;
	public final MonetizationManager monetizationManager;
	public final MonetizationFeatureNavigator preferences;

	static {
		CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
		LOG = new TaggedLogger( VicarePlusPromotionalBannerDataSource.class );
	}

	/**
	 * All five collaborators are required; passing null for any of them throws
	 * NullPointerException before any field is assigned.
	 */
	public VicarePlusPromotionalBannerDataSource( MonetizationManager monetizationManager, MonetizationFeatureNavigator preferences, InstallationRepository accountManager, FeatureFlagManager featureFlagManager, InstallationModelManager installationModels ) {
		Objects.requireNonNull( monetizationManager );
		Objects.requireNonNull( preferences );
		Objects.requireNonNull( accountManager );
		Objects.requireNonNull( featureFlagManager );
		Objects.requireNonNull( installationModels );
		this.monetizationManager = monetizationManager;
		this.preferences = preferences;
		this.accountManager = accountManager;
		this.featureFlagManager = featureFlagManager;
		this.installationModels = installationModels;
	}

	@Override
	public final Single<List<PromotionalBanner>> getBanners( PromotionalBannerType type ) {
		Objects.requireNonNull( type );

		switch( type ) {
			case VicarePlusGeofencing:
				return createBannersFromFeatures( MonetizationFeature.Geofencing );
			case VicarePlusHeatingCurveOptimizer:
				return createBannersFromFeatures( MonetizationFeature.HeatingCurveOptimiser );
			case VicarePlusFamilyAndFriends:
				return createBannersFromFeatures( MonetizationFeature.FamilyAndFriends );
			case VicarePlusAdvancedReports:
				return createBannersFromFeatures( MonetizationFeature.AdvancedReports );
			case VicarePlusIntelligentHeatControl:
				return createBannersFromFeatures( MonetizationFeature.IntelligentHeatControl );
			case VicarePlusDhwCalculator:
				return createBannersFromFeatures( MonetizationFeature.DHWSavingsCalculator );
			case VicarePlusOWD:
				return createBannersFromFeatures( MonetizationFeature.SrcWindowOpenDetection );
			case VicarePlusSmartHeatingCurve:
				return createBannersFromFeatures( MonetizationFeature.AutopilotSmartHeatingCurve );
			default:
				return Single.just( EmptyList.INSTANCE );
		}
	}

	@Override
	public final boolean isBannerEnabled( PromotionalBannerType type ) {
		Objects.requireNonNull( type );

		// The array is rebuilt on every call and searched linearly; the cost is trivial because
		// there are only eight entries.
		PromotionalBannerType[] promotionalBannerTypeArr = {PromotionalBannerType.VicarePlusGeofencing, PromotionalBannerType.VicarePlusHeatingCurveOptimizer, PromotionalBannerType.VicarePlusFamilyAndFriends, PromotionalBannerType.VicarePlusAdvancedReports, PromotionalBannerType.VicarePlusIntelligentHeatControl, PromotionalBannerType.VicarePlusDhwCalculator, PromotionalBannerType.VicarePlusOWD, PromotionalBannerType.VicarePlusSmartHeatingCurve};

		// Returns true exactly for the types that getBanners maps to a feature, and false for
		// every other type.
		return ListUtils3.listOf( promotionalBannerTypeArr ).contains( type );
	}

	/**
	 * Builds the chain without subscribing to anything. The caches are created per call, so they
	 * are shared only inside the one Single this call returns.
	 */
	public final SingleResumeNext createBannersFromFeatures( final MonetizationFeature... monetizationFeatureArr ) {
		Single d = this.accountManager.getInstallationSource();
		VicarePlusPromotionalBannerDataSource$createBannersFromFeatures$canAccessMonetization$1 canAccessMonetizationFn = VicarePlusPromotionalBannerDataSource$createBannersFromFeatures$canAccessMonetization$1.INSTANCE;
		FunctionWrapper2 canAccessWrapper = new FunctionWrapper2( 2, canAccessMonetizationFn );
		// Turns the installation source into the access flag that becomes the first input of the
		// zip.
		io.reactivex.internal.operators.single.SingleMap canAccessMonetization = new io.reactivex.internal.operators.single.SingleMap<>( d, canAccessWrapper );

		MonetizationManager manager = this.monetizationManager;
		// The manager is called once with false here and once with true below; only the false
		// result is cached.
		Single monetizationState = manager.getMonetizationState( false );
		// SingleCache subscribes upstream on its first subscriber and replays the same success or
		// error to later ones. So the mapped branch, the transformed branch and ChartMapper all
		// reuse a single monetization-state request.
		SingleCache singleCache = new SingleCache<>( monetizationState );

		TagsSelectionDialogArgs monetizationStateMapper = new TagsSelectionDialogArgs( 13 );
		ResultWrapper2 filterWrapper = new ResultWrapper2( 2, monetizationStateMapper );
		io.reactivex.internal.operators.single.SingleMap mappedState = new io.reactivex.internal.operators.single.SingleMap<>( singleCache, filterWrapper );
		// Caching the mapped state means its mapping runs once even if the state is read again
		// further down.
		SingleCache singleCache2 = new SingleCache<>( mappedState );

		CaseHolder3 caseHolder = new CaseHolder3( 3 );
		ErrorTransform errorTransform = new ErrorTransform( caseHolder, 22 );
		io.reactivex.internal.operators.single.SingleMap transformedState = new io.reactivex.internal.operators.single.SingleMap<>( singleCache, errorTransform );
		// Cached for the same reason; this branch is read only through ChartMapper, together with
		// singleCache.
		SingleCache singleCache3 = new SingleCache<>( transformedState );

		Single refreshedState = manager.getMonetizationState( true );
		MappingFunction15 defaultInstance = new MappingFunction15( 2 );
		MappingAdapter supportedWrapper2 = new MappingAdapter( defaultInstance, 25 );
		// The refreshed state is not cached, and it is subscribed once, through the zip.
		io.reactivex.internal.operators.single.SingleMap refreshedMappedState = new io.reactivex.internal.operators.single.SingleMap<>( refreshedState, supportedWrapper2 );
		ActionHandler6 bannerActionHandler = new ActionHandler6( this, 14 );

		// combine access, refreshed state and cached state, then build the banners for the given features
		ForwardingCallback forwarding = new ForwardingCallback( bannerActionHandler, 24 );
		// zip subscribes to all three sources and emits only after each succeeds. If any of them
		// errors, the zip errors and the remaining sources are disposed.
		Single combined = Single.zip( canAccessMonetization, refreshedMappedState, new SingleFlatMap<>( singleCache2, forwarding ), TextUtils3.widthInstance );
		// ChartMapper receives both cached states, the requested features and this data source, so
		// it can read state that is already cached without making another request.
		ChartMapper chartMapper = new ChartMapper( singleCache, singleCache3, monetizationFeatureArr, this, 1 );
		ResultMapper9 resultMapper = new ResultMapper9( chartMapper, 4 );
		// Once the zip emits, the result mapper returns the Single whose value becomes the result
		// of this chain.
		SingleFlatMap result = new SingleFlatMap<>( combined, resultMapper );
		MappingFunction14 mappingFunction = new MappingFunction14( 10 );
		DispatchingFunction dispatcher = new DispatchingFunction( mappingFunction, 17 );
		// An error anywhere upstream, including from the zip, is handed to the dispatcher, which
		// supplies the Single used in place of the failed one.
		return new SingleResumeNext<>( result, dispatcher );
	}

	/**
	 * Holds nine values describing one feature's access, plan and purchase status; all fields are
	 * final and are used by equals, hashCode and toString.
	 */
	public static final class BannerArguments {

		public final boolean canAccessMonetization;

		public final MonetizationFeatureConfigurationState configurationState;

		public final boolean isAnyPurchaseAwaitingForAcknowledgement;

		public final boolean isAnySubscriptionBought;

		public final boolean isAvailableInActivePlan;

		public final boolean isAvailableInAnyPlan;

		public final boolean isSupported;

		public final MonetizationFeature monetizationFeature;

		public final MonetizationPlan monetizationPlan;

		public BannerArguments( MonetizationFeature monetizationFeature, boolean canAccessMonetization, boolean isSupported, boolean isAvailableInAnyPlan, boolean isAvailableInActivePlan, MonetizationFeatureConfigurationState monetizationFeatureConfigurationState, MonetizationPlan monetizationPlan, boolean isAnySubscriptionBought, boolean isAnyPurchaseAwaitingForAcknowledgement ) {

			this.monetizationFeature = monetizationFeature;
			this.canAccessMonetization = canAccessMonetization;
			this.isSupported = isSupported;
			this.isAvailableInAnyPlan = isAvailableInAnyPlan;
			this.isAvailableInActivePlan = isAvailableInActivePlan;
			this.configurationState = monetizationFeatureConfigurationState;
			this.monetizationPlan = monetizationPlan;
			this.isAnySubscriptionBought = isAnySubscriptionBought;
			this.isAnyPurchaseAwaitingForAcknowledgement = isAnyPurchaseAwaitingForAcknowledgement;
		}

		@Override
		public final boolean equals( Object obj ) {
			if( this != obj ) {
				if( obj instanceof BannerArguments ) {
					BannerArguments bannerArguments = (BannerArguments) obj;
					boolean isTheSame = this.monetizationFeature == bannerArguments.monetizationFeature && this.canAccessMonetization == bannerArguments.canAccessMonetization && this.isSupported == bannerArguments.isSupported && this.isAvailableInAnyPlan == bannerArguments.isAvailableInAnyPlan && this.isAvailableInActivePlan == bannerArguments.isAvailableInActivePlan && this.configurationState == bannerArguments.configurationState && this.monetizationPlan == bannerArguments.monetizationPlan && this.isAnySubscriptionBought == bannerArguments.isAnySubscriptionBought && this.isAnyPurchaseAwaitingForAcknowledgement == bannerArguments.isAnyPurchaseAwaitingForAcknowledgement;
					return isTheSame;
				}
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			int hashCode = this.monetizationFeature.hashCode() * 31;
			int hashBoolean = FunctionalHelper.hashBoolean( hashCode, 31, this.canAccessMonetization );
			int hashBoolean2 = FunctionalHelper.hashBoolean( hashBoolean, 31, this.isSupported );
			int hashBoolean3 = FunctionalHelper.hashBoolean( hashBoolean2, 31, this.isAvailableInAnyPlan );
			int hashBoolean4 = FunctionalHelper.hashBoolean( hashBoolean3, 31, this.isAvailableInActivePlan );
			MonetizationFeatureConfigurationState monetizationFeatureConfigurationState = this.configurationState;
			int i = 0;
			int hashCode2 = (hashBoolean4 + (monetizationFeatureConfigurationState == null ? 0 : monetizationFeatureConfigurationState.hashCode())) * 31;
			MonetizationPlan monetizationPlan = this.monetizationPlan;
			if( monetizationPlan != null ) {
				i = monetizationPlan.hashCode();
			}
			return Boolean.hashCode( this.isAnyPurchaseAwaitingForAcknowledgement ) + FunctionalHelper.hashBoolean( (hashCode2 + i) * 31, 31, this.isAnySubscriptionBought );
		}

		@Override
		public final String toString() {
			StringBuilder sb = new StringBuilder( "BannerArguments(monetizationFeature=" );
			sb.append( this.monetizationFeature );
			sb.append( ", canAccessMonetization=" );
			sb.append( this.canAccessMonetization );
			sb.append( ", isSupported=" );
			StringFormatter.appendFlags( sb, this.isSupported, ", isAvailableInAnyPlan=", this.isAvailableInAnyPlan, ", isAvailableInActivePlan=" );
			sb.append( this.isAvailableInActivePlan );
			sb.append( ", configurationState=" );
			sb.append( this.configurationState );
			sb.append( ", monetizationPlan=" );
			sb.append( this.monetizationPlan );
			sb.append( ", isAnySubscriptionBought=" );
			sb.append( this.isAnySubscriptionBought );
			sb.append( ", isAnyPurchaseAwaitingForAcknowledgement=" );
			return CommonHelpers.appendBoolAndString( ")", sb, this.isAnyPurchaseAwaitingForAcknowledgement );
		}
	}
}
