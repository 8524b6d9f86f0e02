/*
 * Runs one of two blocking JSON reads against DemoBackendClient; kind is set by whichever
 * constructor was used. Kind 0 parses the stream from openLogStream into an
 * EverestMaterialSummary. Kind 1 parses the stream from openTagStream, unwraps getData and
 * converts the result to provider price data.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class JsonReadCallable implements Callable {

    public final int kind;
    public final DemoBackendClient target;
    public final String argument;

    public JsonReadCallable(DemoBackendClient demoBackendClient, String str) {
        this.kind = 0;
        this.target = demoBackendClient;
        this.argument = str;
    }

    public JsonReadCallable(DemoBackendClient target, String assetPath, String dateJson) {
        this.kind = 1;
        this.target = target;
        this.argument = dateJson;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                return (EverestMaterialSummary) target.mapper.readValue(target.analysisApi.openLogStream(argument), EverestMaterialSummary.class);
        }
        Object response = target.mapper.readValue(target.analysisApi.openTagStream(argument), new EverestPriceTypeReference()).getData();
        response.getClass();

        return DynamicPriceMappingKt.toProviderPriceData((EverestProviderPriceData) response);
    }
}
