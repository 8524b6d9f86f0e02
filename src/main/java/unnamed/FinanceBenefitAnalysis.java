/*
 * Supplies the analysis list with at most one item about the monetary PV benefit, chosen from the
 * summary's savings, earnings and benefit values. getSeries contributes nothing and fetchSeries
 * does the work. order places the item by the position of the FinanceBenefitFromPv entry.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.energy.AnalysisItemsFactories;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.finance.FinanceAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.time.Instant;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public final class FinanceBenefitAnalysis implements AnalysisSeriesProvider {

    public final BenefitTexts labels;

    /**
     * When true, fetchSeries returns an empty list whatever the data.
     */
    public boolean hidden;

    public FinanceBenefitAnalysis(BenefitTexts labels) {
        this.labels = labels;
    }

    @Override
    public final List<AnalysisItem> getSeries(TimeFrame frame, TimeConstraints constraints) {
        // Only checks frame for null; this provider always yields an empty list here.
        frame.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final List<AnalysisItem> fetchSeries(
            AnalysisDataSet data, TimeFrame frame, Instant endDate, TimeConstraints constraints, GatewayModel model, String seriesId) {
        data.getClass();
        frame.getClass();
        if (hidden) {
            return EmptyList.INSTANCE;
        }

        // The builder stays empty when there is no summary or no text pair applies, so the result
        // is then an empty list.
        ListBuilder builder = ListBuilders.newListBuilder();
        AnalysisData summary = data.getSummary();
        if (summary != null) {
            // Here we use getValue with different keys to get combinations of data
            FinanceAnalysisProperty savingsProperty = FinanceAnalysisProperty.SavingsMonetary;
            savingsProperty.getClass();
            Float savings = summary.getValue(savingsProperty);
            FinanceAnalysisProperty earningsProperty = FinanceAnalysisProperty.EarningsMonetary;
            earningsProperty.getClass();
            Float earnings = summary.getValue(earningsProperty);
            FinanceAnalysisProperty benefitProperty = FinanceAnalysisProperty.PvBenefitMonetary;
            benefitProperty.getClass();
            Float benefit = summary.getValue(benefitProperty);
            Unit unit = benefitProperty.getUnitForData(summary);
            boolean hasSavings;
            if (savings != null) {
                hasSavings = true;
            } else {
                hasSavings = false;
            }

            // Savings count whenever present, even if negative, but earnings must also be zero or
            // more.
            boolean hasEarnings;
            if (earnings != null && earnings >= 0.0F) {
                hasEarnings = true;
            } else {
                hasEarnings = false;
            }

            boolean hasBenefit;
            if (benefit != null) {
                hasBenefit = true;
            } else {
                hasBenefit = false;
            }

            // Wrapped in a Lazy so the benefit is formatted only when a text pair is built.
            Lazy formattedBenefit = LazyKt.lazy(new LazyTextFactory(2, benefit, unit));
            BenefitTexts labels = this.labels;
            Pair pair;
            // Priority: all three values pick bothDescription, and otherwise savings wins over
            // earnings. With no benefit, or with a benefit alone, no item is added. Example:
            // benefit 40, savings null and earnings -5 leave hasEarnings false, so nothing is
            // shown.
            if (hasBenefit && hasSavings && hasEarnings) {
                pair = new Pair(labels.formatValue((String) formattedBenefit.getValue()), labels.bothDescription);
            } else if (hasBenefit && hasSavings) {
                pair = new Pair(labels.formatValue((String) formattedBenefit.getValue()), labels.savingsDescription);
            } else if (hasBenefit && hasEarnings) {
                pair = new Pair(labels.formatValue((String) formattedBenefit.getValue()), labels.earningsDescription);
            } else {
                pair = null;
            }

            if (pair != null) {
                BenefitFromPvItem item = new BenefitFromPvItem((String) pair.getFirst(), (String) pair.getSecond());
                builder.add(item);
            }
        }

        return builder.build();
    }

    /**
     * Returns the enum entry's ordinal, so reordering that enum changes this value.
     */
    @Override
    public final int order() {
        return AnalysisItemsFactories.FinanceBenefitFromPv.ordinal();
    }
}
