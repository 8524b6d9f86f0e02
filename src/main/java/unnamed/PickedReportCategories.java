/*
 * Turns report categories and a set of chosen analysis properties into PickedReportCategory
 * entries, each pairing a category with the properties chosen for it. A static default list picks
 * seven fixed categories with all of their properties. collectProperties gathers the union of the
 * properties that supported categories offer. filterCategories, also reached through
 * fromProperties, keeps only the categories that offer at least one selected property and trims
 * each down to its selected properties.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.reports.PickedReportCategory;
import com.zenbetor.viconnect.logic.analysis.reports.ReportCategory;
import com.zenbetor.viconnect.logic.analysis.reports.SupportedReportCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.JvmStatic;

public final class PickedReportCategories {

    /**
     * Built once at class load, in the listed order, with each category paired with its full
     * getProperties result.
     */
    public static final ArrayList defaultPickedCategories;

    static {
        Iterable categories = (Iterable) ListUtils3.listOf(new ReportCategory[]{ReportCategory.GasConsumptionTotal,
                ReportCategory.GasConsumptionDetailed, ReportCategory.ElectricityConsumptionTotal,
                ReportCategory.ElectricityConsumptionTotalHeatPumpVariant,
                ReportCategory.ElectricityConsumptionDetailed, ReportCategory.HemsElectricityConsumptionHousehold,
                ReportCategory.OutsideTemperature});

        ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(categories, 10));
        Iterator iterator = categories.iterator();
        ReportCategory currentCategory;
        while (iterator.hasNext()) {
            currentCategory = (ReportCategory) iterator.next();
            currentCategory.getClass();

            result.add(new PickedReportCategory(currentCategory, currentCategory.getProperties()));
        }
        defaultPickedCategories = result;
    }

    @JvmStatic
    public static final Set<AnalysisProperty> collectProperties(Collection<? extends SupportedReportCategory> supportedCategories) {
        // A null collection throws here. Properties are appended category by category, and toSet
        // drops repeats while keeping first-seen order; an empty collection gives an empty set.
        supportedCategories.getClass();

        Iterable categories = supportedCategories;
        ArrayList collectedProperties = new ArrayList<>();

        Iterator categoriesIterator = categories.iterator();
        while (categoriesIterator.hasNext()) {
            Object item = categoriesIterator.next();
            SupportedReportCategory supportedCategory = (SupportedReportCategory) item;
            Iterable properties = (Iterable) supportedCategory.getProperties();
            CollectionUtils.addAll(properties, collectedProperties);
        }
        return kotlin.collections.CollectionsKt.toSet(collectedProperties);
    }

    @JvmStatic
    public static final ArrayList filterCategories(List supportedCategories, Set selectedProperties) {
        // Two passes keep input order. The first keeps a category if any of its properties is
        // selected, stopping at the first hit; the second pairs each kept category with only its
        // selected properties. Example: if A offers p1 and p2, B offers p3 and the selection is
        // {p2}, the result is one entry, A with [p2]. A null argument throws before either pass.
        supportedCategories.getClass();
        selectedProperties.getClass();

        Iterable categories = supportedCategories;
        ArrayList matchingItems = new ArrayList();
        Iterator iterator = categories.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            SupportedReportCategory supportedCategory = (SupportedReportCategory) item;
            Iterable properties = (Iterable) supportedCategory.getProperties();
            // A category with an empty property collection can never match, so it is skipped
            // without iterating.
            if (properties instanceof Collection && ((Collection) properties).isEmpty()) {
                continue;
            }
            Iterator iterator2 = properties.iterator();
            while (iterator2.hasNext()) {
                AnalysisProperty property = (AnalysisProperty) iterator2.next();
                if (selectedProperties.contains(property)) {
                    matchingItems.add(item);
                    break;
                }
            }
        }

        ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(matchingItems, 10));
        Iterator resultIterator = matchingItems.iterator();
        ReportCategory category;
        while (resultIterator.hasNext()) {
            SupportedReportCategory supportedCategory = (SupportedReportCategory) resultIterator.next();
            category = supportedCategory.getCategory();
            Iterable supportedProperties = (Iterable) supportedCategory.getProperties();
            ArrayList collectedProperties = new ArrayList<>();
            // A property listed twice in one category is kept twice if selected.
            for (Object supportedProperty : supportedProperties) {
                AnalysisProperty property = (AnalysisProperty) supportedProperty;
                if (selectedProperties.contains(property)) {
                    collectedProperties.add(supportedProperty);
                }
            }

            result.add(new PickedReportCategory(category, collectedProperties));
        }
        return result;
    }

    /**
     * The picked categories for the selected properties: filterCategories under the name the
     * comparison wizard calls.
     */
    @JvmStatic
    public static final ArrayList<PickedReportCategory> fromProperties(List<? extends SupportedReportCategory> supportedCategories, Set<? extends AnalysisProperty> selectedProperties) {
        // The cast holds because filterCategories adds only PickedReportCategory objects to its
        // result.
        return (ArrayList<PickedReportCategory>) filterCategories(supportedCategories, selectedProperties);
    }
}
