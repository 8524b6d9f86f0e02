/*
 * Wraps the tariffs_feedin layout: the mixed-calculation container and remuneration row, the other
 * section, the scroll view, the divider before deactivated tariffs, the single-inverter container
 * and its information card, and the included toolbar. bind finds these eight children by id,
 * builds a ToolbarBinding for the include and keeps the root as a LinearLayout. inflate creates
 * the tree first and attaches it only when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent;

/**
 * Binds the views of layout tariffs_feedin.
 */
public final class TariffsFeedinBinding implements ViewBinding {
    /**
     * The view passed to bind itself, not one of its children.
     */
    public final LinearLayout rootView;
    public final LinearLayout mixedCalculationContainer;
    public final LinearLayout mixedRemunerationRow;
    public final LinearLayout otherSection;
    public final ScrollView scrollView;
    /**
     * Nested binding for the included toolbar; the include's own view is not kept.
     */
    public final ToolbarBinding toolbarWrapper;
    /**
     * Held as a plain View, so any widget class under this id is accepted.
     */
    public final View deactivatedTariffsDivider;
    public final LinearLayout singleInverterContainer;
    /**
     * A custom card component. The lookup result is cast to it on assignment, so a view of another
     * class under this id throws ClassCastException instead of breaking out.
     */
    public final TariffsCardComponent singleInverterInformationCard;

    public TariffsFeedinBinding(LinearLayout rootView, LinearLayout mixedCalculationContainer, LinearLayout mixedRemunerationRow, LinearLayout otherSection, ScrollView scrollView, ToolbarBinding toolbarWrapper, View deactivatedTariffsDivider, LinearLayout singleInverterContainer, TariffsCardComponent singleInverterInformationCard) {
        this.rootView = rootView;
        this.mixedCalculationContainer = mixedCalculationContainer;
        this.mixedRemunerationRow = mixedRemunerationRow;
        this.otherSection = otherSection;
        this.scrollView = scrollView;
        this.toolbarWrapper = toolbarWrapper;
        this.deactivatedTariffsDivider = deactivatedTariffsDivider;
        this.singleInverterContainer = singleInverterContainer;
        this.singleInverterInformationCard = singleInverterInformationCard;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TariffsFeedinBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are not applied, and the
        // result is not attached.
        return inflate(inflater, null, false);
    }

    public static TariffsFeedinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root rather than the parent, which is what bind
        // expects. With attachToParent true, a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.tariffs_feedin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TariffsFeedinBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.mixedCalculationContainer;
            LinearLayout mixedCalculationContainer = ViewBindings.findChildViewById(view, id);
            if (mixedCalculationContainer == null) {
                break missingId;
            }
            id = R.id.mixedRemunerationRow;
            LinearLayout mixedRemunerationRow = ViewBindings.findChildViewById(view, id);
            if (mixedRemunerationRow == null) {
                break missingId;
            }
            id = R.id.otherSection;
            LinearLayout otherSection = ViewBindings.findChildViewById(view, id);
            if (otherSection == null) {
                break missingId;
            }
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.toolbarWrapper;
            View toolbarWrapperView = ViewBindings.findChildViewById(view, id);
            if (toolbarWrapperView == null) {
                break missingId;
            }
            // The toolbar binding is built as soon as its include is found, before the divider and
            // inverter views are searched. A missing later view still throws after this step.
            ToolbarBinding toolbarWrapper = ToolbarBinding.bind(toolbarWrapperView);
            id = R.id.deactivatedTariffsDivider;
            View deactivatedTariffsDivider = ViewBindings.findChildViewById(view, id);
            if (deactivatedTariffsDivider == null) {
                break missingId;
            }
            id = R.id.singleInverterContainer;
            LinearLayout singleInverterContainer = ViewBindings.findChildViewById(view, id);
            if (singleInverterContainer == null) {
                break missingId;
            }
            id = R.id.singleInverterInformationCard;
            TariffsCardComponent singleInverterInformationCard = ViewBindings.findChildViewById(view, id);
            if (singleInverterInformationCard == null) {
                break missingId;
            }
            // The root cast throws ClassCastException when the bound view is not a LinearLayout,
            // even after every child lookup succeeded.
            return new TariffsFeedinBinding((LinearLayout) view, mixedCalculationContainer, mixedRemunerationRow, otherSection, scrollView, toolbarWrapper, deactivatedTariffsDivider, singleInverterContainer, singleInverterInformationCard);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
