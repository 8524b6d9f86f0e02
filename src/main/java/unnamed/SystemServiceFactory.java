/*
 * Implements a Dagger factory whose get() switches on factoryId and reads one dependency from the
 * stored provider. Ids 0 and the default turn a Context into WifiManager and AppWidgetManager. Ids
 * 1 and 5 to 7 return the provided object after a null check. Id 2 maps a consumption type to a
 * descriptor singleton. Ids 3 and 4 wrap the dependency in a new object, and id 8 subscribes a
 * fresh placeholder to a mapped gateway stream. Each call does its work again; nothing is cached.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiManager;

import com.zenbetor.vicare.screen.consumption.ConsumptionScreen;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import dagger.internal.Factory;
import io.reactivex.Observable;

public final class SystemServiceFactory implements Factory {
    /**
     * Selects which branch of get() runs. Any value outside 0 to 8 takes the default
     * AppWidgetManager branch.
     */
    public final int factoryId;
    /**
     * The single upstream dependency. The type it must supply depends on factoryId, and a mismatch
     * fails with ClassCastException in get().
     */
    public final dagger.internal.Provider provider;

    public SystemServiceFactory(Object owner, dagger.internal.Provider provider, int i10) {
        this.factoryId = i10;
        this.provider = provider;
    }

    public SystemServiceFactory(Factory provider, int i10) {
        this.factoryId = i10;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i10 = this.factoryId;
        dagger.internal.Provider provider = this.provider;
        switch (i10) {
            case 0:
                {
                    Context context = (Context) provider.get();
                    // getClass() acts as a null check: a null Context, or a null result from
                    // getSystemService, throws NullPointerException.
                    context.getClass();
                    Object systemService = context.getSystemService("wifi");
                    systemService.getClass();
                    return (WifiManager) systemService;
                }
            case 1:
                {
                    ProcessHandler serviceHandle = (ProcessHandler) provider.get();
                    serviceHandle.getClass();
                    return serviceHandle;
                }
            case 2:
                {
                    ConsumptionScreen.ConsumptionType consumptionScreen$ConsumptionType = (ConsumptionScreen.ConsumptionType) provider.get();
                    consumptionScreen$ConsumptionType.getClass();
                    Object descriptor;
                    // Gas and Electricity map to their descriptor singletons. Any other value goes
                    // to ErrorReporter.noWhenBranchMatched and yields null if that call returns.
                    switch (consumptionScreen$ConsumptionType) {
                        case Gas:
                            descriptor = com.zenbetor.vicare.screen.consumption.ConsumptionScreenDescriptor.GasConsumptionDescriptor.instance;
                            break;
                        case Electricity:
                            descriptor = com.zenbetor.vicare.screen.consumption.ConsumptionScreenDescriptor.ElectricityConsumptionDescriptor.instance;
                            break;
                        default:
                            ErrorReporter.noWhenBranchMatched();
                            descriptor = null;
                            break;
                    }
                    return descriptor;
                }
            case 3:
                {
                    ResourceStrings resourceStrings = (ResourceStrings) provider.get();
                    // Builds a new wrapper on every call, so two injections of this id never share
                    // an instance.
                    return new NotificationParams(resourceStrings);
                }
            case 4:
                {
                    Resources resources = (Resources) provider.get();
                    return new ComponentUrlResolver(resources);
                }
            case 5:
                {
                    ValueHolder valueHolder = (ValueHolder) provider.get();
                    valueHolder.getClass();
                    return valueHolder;
                }
            case 6:
                {
                    AssistantTipNote assistantTipNote = (AssistantTipNote) provider.get();
                    assistantTipNote.getClass();
                    return assistantTipNote;
                }
            case 7:
                {
                    SmartNoteItem smartNoteItem = (SmartNoteItem) provider.get();
                    smartNoteItem.getClass();
                    return smartNoteItem;
                }
            case 8:
                {
                    InstallationGatewayWatcher installationGatewayWatcher = (InstallationGatewayWatcher) provider.get();
                    installationGatewayWatcher.getClass();
                    // Each call creates a new placeholder whose observer is subscribed to the
                    // gateway stream mapped through SummaryMapper, so that observer receives every
                    // mapped value. Calling get() again adds another subscription.
                    EmptyPlaceholder gen3EmptyPlaceholder = new EmptyPlaceholder();
                    Observable<GatewayModel> installationStream = installationGatewayWatcher.observeGateways();
                    SummaryMapper summaryMapper = new SummaryMapper(5);
                    installationStream.map(new RxFunctionAdapter(summaryMapper, 6)).subscribe(gen3EmptyPlaceholder.observer);
                    return gen3EmptyPlaceholder;
                }
            default:
                {
                    Context context = (Context) provider.get();
                    context.getClass();
                    // Reached for every factoryId not handled above, not only 9.
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    appWidgetManager.getClass();
                    return appWidgetManager;
                }
        }
    }
}
