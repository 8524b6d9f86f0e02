/*
 * When called, runs one of three requests that may block, chosen by kind: a demo tariff list, demo
 * Everest data, or a LAN network action. Each constructor stores kind, a source object and a
 * second reference, and call casts them back for its case.
 */
package unnamed;

import com.zenbetor.viconnect.logic.lan.LanData;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public final class LanRequestTask implements Callable {
    public final int kind;
    public final Object secondRef;
    public final Object source;

    public LanRequestTask(int kind, Object source, Object secondRef) {
        this.kind = kind;
        this.source = source;
        this.secondRef = secondRef;
    }

    /**
     * The kind 0 constructor makes the client the source, and the name becomes what call opens as
     * the demo stream.
     */
    public LanRequestTask(DemoBackendClient demoBackendClient, String tag, String name) {
        this.kind = 0;
        this.source = demoBackendClient;
        this.secondRef = name;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        int i = this.kind;
        Object ref = this.secondRef;
        Object src = this.source;
        switch (i) {
            case 0:
                // Kind 0 opens the named temporary stream, decodes it as a tariff list response
                // and converts its data list with TariffUtils.fromList.
                DemoBackendClient demoBackendClient = (DemoBackendClient) src;
                String str = (String) ref;
                Object data = demoBackendClient.mapper.readValue(demoBackendClient.analysisApi.openTempStream(str), new TariffListResponseTypeRef()).getData();
                // A null payload throws NullPointerException here instead of reaching
                // TariffUtils.fromList.
                data.getClass();
                return TariffUtils.fromList((List) data);
            case 1:
                // Kind 1 loads Everest JSON by the given name and reads it through a reader for
                // EverestData.
                EverestDemoClient everestClient = (EverestDemoClient) src;
                return (EverestData) everestClient.mapper.readerFor(new EverestDemoClient.EverestDataTypeRef()).readValue(everestClient.everestApi.loadEverestJson((String) ref));
            default:
                // Any other kind treats source as LAN data and the second reference as the
                // presenter. Static data is sent with setStaticLan, and any other LAN data only
                // triggers refreshNetworks on the same connection service.
                LanData lanData = (LanData) src;
                NetworkCommissioningViewPresenter networkCommissioningViewPresenter = (NetworkCommissioningViewPresenter) ref;
                if (lanData instanceof LanData.StaticData) {
                    return networkCommissioningViewPresenter.connectionService.setStaticLan((LanData.StaticData) lanData);
                }
                return networkCommissioningViewPresenter.connectionService.refreshNetworks();
        }
    }
}
