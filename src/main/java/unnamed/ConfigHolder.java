/*
 * Holds a required BarReportColors and rejects null with NullPointerException. Its static block
 * reads BarReportColors.logger, so loading this class initialises BarReportColors.
 */
package unnamed;

public final class ConfigHolder {
    public static final int VERSION;
    public final BarReportColors options;

    static {
        VERSION = 0;
        TaggedLogger colorsLogger = BarReportColors.logger;
    }

    public ConfigHolder(BarReportColors options) {
        options.getClass();
        this.options = options;
    }
}
