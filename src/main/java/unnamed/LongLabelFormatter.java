/*
 * Formats chart samples as their plain decimal value, so 1500 becomes "1500"; sampleData must be
 * non-null but is not otherwise read.
 */
package unnamed;

import com.zenbetor.vicare.view.chart.part.scale.samples.ChartSamplesScale;

public final class LongLabelFormatter implements ChartSamplesScale.SampleFormatter {

    public static final LongLabelFormatter INSTANCE = new LongLabelFormatter();

    @Override
    public final String formatSample(long sample, TimeSeriesStore sampleData) {
        sampleData.getClass();
        return String.valueOf(sample);
    }
}
