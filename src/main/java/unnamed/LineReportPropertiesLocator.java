/*
 * Picks how outside-temperature lines look in line reports: a color attribute and a line style for
 * the minimum, average and maximum properties. Each property is recognised either as a
 * ThermalAnalysisProperty constant or as a DomainAnalysisProperty singleton. For any other
 * property, getLineColorAttr reports a failure, while createLineStyle only logs it and falls back
 * to a solid line.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LineReportPropertiesLocator {
    public final Lazy lazyProperties;
    public final Context context;
    public static final TaggedLogger LOGGER;

    static {
        // Makes sure Logger is initialised before the tagged logger is created
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOGGER = new TaggedLogger("LineReportPropertiesLocator");
    }

    public LineReportPropertiesLocator(Context context) {
        super();
        context.getClass();
        this.context = context;
        // LazyKt.lazy defers running the supplier until the value is first read, so construction
        // does no work beyond storing the context.
        this.lazyProperties = LazyKt.lazy(new SwitchedSupplier(this, 18));
    }

    /**
     * Returns the min, average or max chart color attribute; a null property is not equal to any
     * constant and then throws NullPointerException at its first equals call.
     */
    public static int getLineColorAttr(AnalysisProperty analysisProperty) {
        if(analysisProperty == ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMin || analysisProperty.equals(DomainAnalysisProperty.TemperatureOutsideMin.INSTANCE)) {
            return R.attr.colorChartMinTemperature;
        }
        if(analysisProperty == ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideAverage || analysisProperty.equals(DomainAnalysisProperty.TemperatureOutsideAverage.INSTANCE)) {
            return R.attr.colorChartAverageTemperature;
        }
        if(analysisProperty == ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMax || analysisProperty.equals(DomainAnalysisProperty.TemperatureOutsideMax.INSTANCE)) {
            return R.attr.colorChartMaxTemperature;
        }

        // Any other property reaches ErrorReporter.fail with a message that names it; the 0 is
        // returned only if that call returns.
        ErrorReporter.fail(ErrorReporter.buildMessage("Property ", analysisProperty.getPropertyName(), " is not supported for line reports."));
        return 0;
    }

    public final ChartSeriesStackedLines.LineStyle createLineStyle(AnalysisProperty analysisProperty) {
        ChartSeriesStackedLines.LineStyle style;
        analysisProperty.getClass();
        if(analysisProperty == ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideAverage || analysisProperty.equals(DomainAnalysisProperty.TemperatureOutsideAverage.INSTANCE)) {
            // Average lines are dashed, with the width taken from chart_common_line_width as whole
            // pixels and then widened to float.
            style = new ChartSeriesStackedLines.LineStyle.Dash((float) this.context.getResources().getDimensionPixelSize(R.dimen.chart_common_line_width));
        }
        else if(analysisProperty == ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMin || analysisProperty == ThermalAnalysisProperty.HeatingSensorsTemperatureOutsideMax || analysisProperty.equals(DomainAnalysisProperty.TemperatureOutsideMin.INSTANCE) || analysisProperty.equals(DomainAnalysisProperty.TemperatureOutsideMax.INSTANCE)) {
            style = ChartSeriesStackedLines.LineStyle.Solid.INSTANCE;
        }
        else {
            // Logs instead of failing, so an unsupported property still gets drawn, with a solid
            // line.
            LineReportPropertiesLocator.LOGGER.logException(new LoggingException(ErrorReporter.buildMessage("Property ", analysisProperty.getPropertyName(), " is not supported for line reports.")));
            style = ChartSeriesStackedLines.LineStyle.Solid.INSTANCE;
        }

        return style;
    }
}
