/*
 * Base class for suppliers of tariff screen texts. It keeps a Context for subclasses, and
 * getClass() rejects a null Context at construction with NullPointerException.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

public abstract class TariffLabelProvider {
    public final Context context;

    public TariffLabelProvider(Context context) {
        context.getClass();
        this.context = context;
    }

    public abstract String getActionLabel();

    public abstract String getDescription();

    public abstract String getHint();

    public abstract String getSubtitle();

    public abstract String getTariffTypeName(TariffType tariffType);

    public abstract String getTitle();
}
