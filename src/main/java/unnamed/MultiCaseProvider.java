/*
 * Serves as a single dependency factory whose get builds one of six kinds of object, picked by
 * switchId. Each case casts source and delegate to the types it expects and reads them, through
 * instance for InstanceFactory values and through get for providers. From these it builds a
 * presenter, action, data object or string. The constructor that takes a switch id must get inputs
 * matching that case's casts, or get throws ClassCastException. The three-argument constructor
 * always selects the tariff case.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.vicare.mobile.commissioning.base.di.StageCommissioningArgs;
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.legend.AirQualitySensorStatisticsBottomSheetScreen;
import com.zenbetor.vicare.screen.roomsettings.importschedule.ImportScheduleSourceParams;
import com.zenbetor.vicare.screen.roomsettings.importschedule.sourceselection.ImportScheduleSourceScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenType;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.VolumePriceSummaryScreenType;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MultiCaseProvider implements Factory {

    /**
     * The second input, whose expected type changes per case: a plain Factory in cases 2 to 4, and
     * specific factory types in cases 0, 1 and the tariff case.
     */
    public final Factory delegate;
    public final Object source;
    public final int switchId;

    /**
     * switchId picks the branch in get. source and delegate are kept as given and are only cast
     * there.
     */
    public MultiCaseProvider(Object source, Factory provider, int i) {
        this.switchId = i;
        this.source = source;
        this.delegate = provider;
    }

    /**
     * switchId 5 falls to the default branch of get. The module argument is not stored.
     */
    public MultiCaseProvider(ProviderModule module, ServiceFactory12 serviceFactory12, InstanceFactory instanceFactory) {
        this.switchId = 5;
        this.delegate = serviceFactory12;
        this.source = instanceFactory;
    }

    @Override
    public final Object get() {
        // Stays null, and the tariff branch returns it only when no screen type matches.
        String str = null;
        switch (this.switchId) {
            case 0:
                // Both inputs are bound instances, read through the instance field rather than
                // through get.
                InstanceFactory instanceFactory = (InstanceFactory) this.source;
                AirQualitySensorStatisticsView view = (AirQualitySensorStatisticsView) instanceFactory.instance;
                InstanceFactory instanceFactory2 = (InstanceFactory) this.delegate;
                AirQualitySensorStatisticsBottomSheetScreen.Configuration configuration = (AirQualitySensorStatisticsBottomSheetScreen.Configuration) instanceFactory2.instance;
                return new AirQualitySensorStatisticsBottomSheetPresenter(view, configuration);
            case 1:
                InstanceFactory instanceFactory3 = (InstanceFactory) this.source;
                // Pairs a bound screen instance with a NavigationManager fetched from the provider
                // inside this get call.
                return new NetworkPresenter((NetworkScreen) instanceFactory3.instance, (NavigationManager) ((ServiceProvider15) this.delegate).get());
            case 2:
                // Both dependencies come from providers rather than from bound instances.
                InstallationModelManager installationModelManager = (InstallationModelManager) ((ManagerSupplier4) this.source).get();
                InstallationRepository installationRepository = (InstallationRepository) this.delegate.get();
                return new DiscoveryChannelProducts(installationModelManager, installationRepository);
            case 3:
                ImportScheduleSourceParams importScheduleSourceParams = (ImportScheduleSourceParams) ((InstanceFactory) this.source).instance;
                InstallationContext installationContext = (InstallationContext) this.delegate.get();
                Object copyScheduleAction = null;
                // These getClass calls throw NullPointerException when either value is null, so a
                // null input fails here before it is used.
                importScheduleSourceParams.getClass();
                installationContext.getClass();
                ImportScheduleSourceScreen.ImportScheduleMode mode = importScheduleSourceParams.getMode();
                InstallationModelManager installationModelManager2 = installationContext.installationModelManager;
                // Only the two copy modes build an action. For any other mode noWhenBranchMatched
                // is called, and if it returns, null is returned.
                switch (mode) {
                    case HC_INTO_DHW:
                        copyScheduleAction = new CopyScheduleHcToDhwAction(installationModelManager2, installationContext.installationStore);
                        break;
                    case ROOMS_INTO_DHW:
                        copyScheduleAction = new CopyRoomScheduleToDhwAction(installationModelManager2);
                        break;
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        break;
                }
                return copyScheduleAction;
            case 4:
                TaggedHolder taggedHolder = (TaggedHolder) this.source;
                Context context = (Context) this.delegate.get();
                taggedHolder.getClass();
                context.getClass();
                // Resolves the title resource id carried in the stage args through the Context, so
                // the text comes from that Context's resources.
                String string = context.getString(((StageCommissioningArgs) taggedHolder.payload).getTitleId());
                string.getClass();
                return string;
            default:
                // The tariff context supplies the view and the editor that every presenter built
                // below shares.
                TariffEditingContext tariffContext = (TariffEditingContext) ((ServiceFactory12) this.delegate).get();
                EditVolumePriceScreenType editVolumePriceScreenType = (EditVolumePriceScreenType) ((InstanceFactory) this.source).instance;
                editVolumePriceScreenType.getClass();
                VolumePriceView volumePriceView = tariffContext.provider;
                TariffEditor tariffEditor = tariffContext.tariffData;
                // Base-price and tiered-price cases wrap the editor in a VolumePriceEditor set to
                // BASE_PRICE or TIERED_PRICE, and edit cases also add a MultiAdapter2 over the
                // view. Time-based cases build no VolumePriceEditor. Where a trailing number
                // appears, first-price cases pass 0 and second-price cases pass 1.
                switch (editVolumePriceScreenType) {
                    case ADD_NEXT_BASE_PRICE:
                        return new TariffVolumePriceEditor2(new VolumePriceEditor(tariffEditor, VolumePriceSummaryScreenType.BASE_PRICE), tariffEditor, volumePriceView);
                    case EDIT_NEXT_BASE_PRICE:
                        return new TariffEditVolumePricePresenter2(new VolumePriceEditor(tariffEditor, VolumePriceSummaryScreenType.BASE_PRICE), new MultiAdapter2(volumePriceView), tariffEditor, volumePriceView);
                    case EDIT_FIRST_BASE_PRICE:
                        return new TariffSettingsPresenter(new VolumePriceEditor(tariffEditor, VolumePriceSummaryScreenType.BASE_PRICE), new MultiAdapter2(volumePriceView), tariffEditor, volumePriceView);
                    case EDIT_FIRST_BASE_PRICE_FROM_TARIFF_SUMMARY:
                        return new TariffUpdateTask(new VolumePriceEditor(tariffEditor, VolumePriceSummaryScreenType.BASE_PRICE), new MultiAdapter2(volumePriceView), tariffEditor, volumePriceView);
                    case ADD_FIRST_TIERED_PRICE:
                        // Objects.requireNonNull makes a null view fail here with
                        // NullPointerException rather than inside the action.
                        return new AddTieredVolumePriceAction(new VolumePriceEditor(tariffEditor, VolumePriceSummaryScreenType.TIERED_PRICE), tariffEditor, Objects.requireNonNull(volumePriceView), 0);
                    case ADD_FIRST_TIERED_PRICE_FROM_TARIFF_SUMMARY:
                        return new AddTieredVolumePriceFromSummaryAction(new VolumePriceEditor(tariffEditor, VolumePriceSummaryScreenType.TIERED_PRICE), tariffEditor, Objects.requireNonNull(volumePriceView), 0);
                    case ADD_SECOND_TIERED_VOLUME_PRICE:
                        return new TieredPriceSummaryNavigation(new VolumePriceEditor(tariffEditor, VolumePriceSummaryScreenType.TIERED_PRICE), tariffEditor, Objects.requireNonNull(volumePriceView), 1);
                    case ADD_SECOND_TIERED_VOLUME_PRICE_FROM_TARIFF_SUMMARY:
                        return new AddSecondTieredVolumePriceFromSummaryAction(new VolumePriceEditor(tariffEditor, VolumePriceSummaryScreenType.TIERED_PRICE), tariffEditor, Objects.requireNonNull(volumePriceView), 1);
                    case ADD_NEXT_TIERED_VOLUME_PRICE:
                        return new TariffVolumePriceEditor3(new VolumePriceEditor(tariffEditor, VolumePriceSummaryScreenType.TIERED_PRICE), tariffEditor, volumePriceView);
                    case EDIT_NEXT_TIERED_PRICE:
                        return new TariffVolumePriceEditPresenter(new VolumePriceEditor(tariffEditor, VolumePriceSummaryScreenType.TIERED_PRICE), new MultiAdapter2(volumePriceView), tariffEditor, volumePriceView);
                    case EDIT_FIRST_TIERED_PRICE:
                        return new TariffVolumePriceEditor4(new VolumePriceEditor(tariffEditor, VolumePriceSummaryScreenType.TIERED_PRICE), new MultiAdapter2(volumePriceView), tariffEditor, volumePriceView);
                    case ADD_FIRST_TIME_BASED_PRICE:
                        // getClass acts as a null check on both values before the action is built.
                        tariffEditor.getClass();
                        volumePriceView.getClass();
                        return new AddTimeBasedPriceAction(tariffEditor, volumePriceView, 0);
                    case ADD_FIRST_TIME_BASED_PRICE_FROM_TARIFF_SUMMARY:
                        tariffEditor.getClass();
                        volumePriceView.getClass();
                        return new AddTimeBasedPriceFromSummaryAction(tariffEditor, volumePriceView, 0);
                    case ADD_SECOND_TIME_BASED_PRICE_FROM_TARIFF_SUMMARY:
                        return new TimeBasedTariffAddAction(Objects.requireNonNull(tariffEditor), Objects.requireNonNull(volumePriceView), 1);
                    case ADD_SECOND_TIME_BASED_PRICE:
                        return new TariffTimeBasedSummaryPresenter(Objects.requireNonNull(tariffEditor), Objects.requireNonNull(volumePriceView), 1);
                    // This case and ADD_NEXT_TIME_BASED_PRICE build the same presenter from the
                    // same inputs.
                    case ADD_SECOND_TIME_BASED_PRICE_FROM_SUMMARY:
                        return new TariffVolumePriceEditPresenter2(tariffEditor, volumePriceView);
                    case ADD_NEXT_TIME_BASED_PRICE:
                        return new TariffVolumePriceEditPresenter2(tariffEditor, volumePriceView);
                    // Both time-based edit cases also share one presenter class.
                    case EDIT_FIRST_TIME_BASED_PRICE:
                        return new TimeBasedPricePresenter(new MultiAdapter2(volumePriceView), tariffEditor, volumePriceView);
                    case EDIT_NEXT_TIME_BASED_PRICE:
                        return new TimeBasedPricePresenter(new MultiAdapter2(volumePriceView), tariffEditor, volumePriceView);
                    // An unmatched screen type calls noWhenBranchMatched, and if that returns,
                    // gives back the null str.
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return str;
                }
        }
    }
}
