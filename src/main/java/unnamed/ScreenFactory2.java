/*
 * Provider whose get builds one of four values by kind. These are a gateway device error
 * descriptor provider, an installation context, the parameters for an edit-volume-price screen, or
 * tariff data for a device. Both stored providers are cast to concrete types inside each branch,
 * so an instance must be built with the pair its kind expects. The third branch maps each listed
 * screen type to one config class built from the tariff dependencies' context.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenType;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class ScreenFactory2 implements ValueProvider {

    public final int kind;

    public final ValueProvider first;
    public final ValueProvider second;

    /**
     * The leading object is not stored. second holds the InstanceFactory whose instance is later
     * read as the screen type or the device id.
     */
    public ScreenFactory2(Object object, ValueProvider provider, InstanceFactory instanceFactory, int kind) {
        this.kind = kind;

        this.first = provider;
        this.second = instanceFactory;
    }

    public ScreenFactory2(ValueProvider first, ValueProvider second, int kind) {
        this.kind = kind;

        this.first = first;
        this.second = second;

    }


    @Override
    public final Object get() {

        int kind = this.kind;

        ValueProvider first = this.first;
        ValueProvider second = this.second;


        // Kinds 0 and 1 are fixed cases and 2 is the screen-type branch. Any other value reads
        // tariff data.
        switch (kind) {

            case 0:
                // first must be a ProviderFactory42 and second must yield a ResourceStrings2,
                // otherwise the casts throw.
                ProtobufFactoryHolder protobufFactoryHolder = (ProtobufFactoryHolder) ((ProviderFactory42) first).get();
                ResourceStrings2 resourceStrings = (ResourceStrings2) second.get();

                GatewayDeviceErrorDescriptorProvider gatewayDeviceErrorDescriptorProvider = new GatewayDeviceErrorDescriptorProvider(protobufFactoryHolder, resourceStrings);
                return gatewayDeviceErrorDescriptorProvider;

            case 1:
                // first must be a ModelManagerProvider and second a ViewStateSupplier.
                InstallationModelManager installationModelManager = (InstallationModelManager) ((ModelManagerProvider) first).get();
                CircuitNameSource circuitNameSource = (CircuitNameSource) ((ViewStateSupplier) second).get();
                final InstallationContext installationContext = new InstallationContext(installationModelManager, circuitNameSource);

                return installationContext;

            case 2:
                // The screen type comes straight from the instance field, not from a get call.
                EditVolumePriceScreenType screenType = (EditVolumePriceScreenType) ((InstanceFactory) second).instance;
                TariffDependencies tariffDependencies = (TariffDependencies) ((ServiceFactory12) first).get();

                EditVolumePriceScreenType type = screenType;
                TariffDependencies dependencies = tariffDependencies;
                // Every config class receives only this context from the dependencies.
                Context context = dependencies.context;


                TariffScreenBase editVolumePriceScreenParams;

                // Most entry points from the tariff summary share a class with their plain
                // variant. For example, ADD_SECOND_TIERED_VOLUME_PRICE_FROM_TARIFF_SUMMARY and
                // ADD_SECOND_TIERED_VOLUME_PRICE both give
                // TieredWorkingPriceAddSecondConfig(context).
                switch (type) {

                    case EDIT_FIRST_BASE_PRICE_FROM_TARIFF_SUMMARY:
                    case EDIT_FIRST_BASE_PRICE:
                        editVolumePriceScreenParams = new BasePriceEditConfig(context);
                        break;

                    case ADD_FIRST_TIERED_PRICE_FROM_TARIFF_SUMMARY:
                    case ADD_FIRST_TIERED_PRICE:
                        editVolumePriceScreenParams =
                                new TieredWorkingPriceAddFirstConfig(context);
                        break;

                    case EDIT_FIRST_TIERED_PRICE:
                        editVolumePriceScreenParams = new TieredWorkingPriceAddConfig(context);
                        break;

                    case EDIT_NEXT_TIERED_PRICE:
                        editVolumePriceScreenParams = new TieredWorkingPriceEditScreen(context);
                        break;

                    case ADD_NEXT_TIERED_VOLUME_PRICE:
                        editVolumePriceScreenParams =
                                new TieredWorkingPriceAddConfiguration(context);
                        break;

                    case ADD_SECOND_TIERED_VOLUME_PRICE_FROM_TARIFF_SUMMARY:
                    case ADD_SECOND_TIERED_VOLUME_PRICE:
                        editVolumePriceScreenParams = new TieredWorkingPriceAddSecondConfig(context);
                        break;

                    case ADD_NEXT_BASE_PRICE:
                        editVolumePriceScreenParams = new BasePriceAddConfiguration(context);
                        break;

                    case EDIT_NEXT_BASE_PRICE:
                        editVolumePriceScreenParams = new BasePriceEditScreenParams(context);
                        break;


                    case ADD_FIRST_TIME_BASED_PRICE:
                    case ADD_FIRST_TIME_BASED_PRICE_FROM_TARIFF_SUMMARY:
                        editVolumePriceScreenParams = new TimeBasedWorkingPriceFirstScreenConfig(context);
                        break;

                    case ADD_SECOND_TIME_BASED_PRICE_FROM_TARIFF_SUMMARY:
                    case ADD_SECOND_TIME_BASED_PRICE:
                        editVolumePriceScreenParams = new TimeBasedPriceAddSecondConfig(context);
                        break;

                    // ADD_SECOND_TIME_BASED_PRICE_FROM_SUMMARY is distinct from the
                    // _FROM_TARIFF_SUMMARY case above and gets its own config class.
                    case ADD_SECOND_TIME_BASED_PRICE_FROM_SUMMARY:
                        editVolumePriceScreenParams = new TimeBasedPriceAddSecondSummaryConfig(context);
                        break;

                    case ADD_NEXT_TIME_BASED_PRICE:
                        editVolumePriceScreenParams = new WorkingPriceAddTariffConfig(context);
                        break;

                    case EDIT_FIRST_TIME_BASED_PRICE:
                        editVolumePriceScreenParams = new EditFirstTimeBasedPriceConfig(context);
                        break;

                    case EDIT_NEXT_TIME_BASED_PRICE:
                        editVolumePriceScreenParams = new EditNextTimeBasedPriceConfig(context);
                        break;

                    // A type not listed above is reported and yields null.
                    default:
                        ErrorReporter.unreachable();
                        editVolumePriceScreenParams = null;
                        break;
                }

                return editVolumePriceScreenParams;

            default:

                TariffRepository tariffRepository =

                        (TariffRepository) ((ProviderSupplier6) first).get();


                // The device id comes from the instance field. The repository's result is returned
                // as it is, typed as Object.
                String deviceId = (String) ((InstanceFactory) second).instance;


                Object tariffData =
                        tariffRepository.getTariffData(deviceId);



                return tariffData;

        }

    }
}
