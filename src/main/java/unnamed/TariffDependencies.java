/*
 * An immutable holder that groups a tariff editor, a price view provider and an Android context.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;

public final class TariffDependencies {
    public final TariffEditor tariffData;
    public final VolumePriceView provider;
    public final Context context;

    public TariffDependencies(TariffEditor tariffEditor, VolumePriceView tariffDataProvider, Context context) {
        // Each getClass call throws NullPointerException on a null argument, so no field is ever
        // null.
        tariffEditor.getClass();
        tariffDataProvider.getClass();
        context.getClass();
        this.tariffData = tariffEditor;
        this.provider = tariffDataProvider;
        this.context = context;
    }
}
