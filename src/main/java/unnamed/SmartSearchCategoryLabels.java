/*
 * Turns each smart-search result category into a localized label, reading a string resource
 * through the stored Context on every call.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.smartsearch.SmartSearchResultCategory;

public final class SmartSearchCategoryLabels {
    public final Context context;

    public SmartSearchCategoryLabels(Context context) {
        this.context = context;
    }

    public final String getCategoryLabel(SmartSearchResultCategory category) {
        // The switch goes by enum ordinal, so the cases follow the declaration order of
        // SmartSearchResultCategory. Ordinal 0 maps to the shared "all" string, 1 to 6 to
        // category-specific strings, and 7 to the shared "other" string. Reordering or inserting
        // constants changes which label each category gets.
        switch (category.ordinal()) {
            case 0:
                String string = this.context.getString(R.string.common_all);
                return string;
            case 1:
                String string2 = this.context.getString(R.string.smart_search_result_category_products);
                return string2;
            case 2:
                String string3 = this.context.getString(R.string.smart_search_result_category_news);
                return string3;
            case 3:
                String string4 = this.context.getString(R.string.smart_search_result_category_articles);
                return string4;
            case 4:
                String string5 = this.context.getString(R.string.smart_search_result_category_references);
                return string5;
            case 5:
                String string6 = this.context.getString(R.string.smart_search_result_category_downloads);
                return string6;
            case 6:
                String string7 = this.context.getString(R.string.smart_search_result_category_community);
                return string7;
            case 7:
                String string8 = this.context.getString(R.string.common_other);
                return string8;
            // Any ordinal above 7 goes to ErrorReporter.unreachable. If that call returns, the
            // method returns null.
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }
}
