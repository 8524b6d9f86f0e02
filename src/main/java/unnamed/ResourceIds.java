/*
 * Holds constant int arrays and no code: fifty-nine idSet arrays written out as literals, then
 * twelve named aliases that refer to arrays of the app's generated R.styleable class, most of them
 * documented with the index of each attribute.
 */
package unnamed;

public final class ResourceIds {
    /**
     * Every idSet array lists its values in ascending order, and most are unbroken runs of
     * consecutive values; idSet01, for instance, runs from 2130968657 to 2130968661, five entries.
     */
    public static final int[] idSet01 = {2130968657, 2130968658, 2130968659, 2130968660, 2130968661};
    public static final int[] idSet02 = {2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721};
    public static final int[] idSet03 = {2130968768, 2130968769, 2130968770, 2130968771, 2130968772};
    public static final int[] idSet04 = {2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824};
    public static final int[] idSet05 = {2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847};
    /**
     * The numbering of the idSet fields does not follow their values: idSet06 starts at
     * 2130968923, above idSet07, idSet08 and idSet09, which start at 2130968868, 2130968897 and
     * 2130968873.
     */
    public static final int[] idSet06 = {2130968923, 2130968924, 2130968925};
    public static final int[] idSet07 = {2130968868, 2130968869, 2130968870, 2130968871, 2130968872};
    public static final int[] idSet08 = {2130968897, 2130968898, 2130968899, 2130968900};
    public static final int[] idSet09 = {2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880};
    public static final int[] idSet10 = {2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332};
    /**
     * Sixteen entries, 2130968881 through 2130968896; inserting a value in the middle of a run
     * shifts every later position by one.
     */
    public static final int[] idSet11 = {2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896};
    public static final int[] idSet12 = {2130968901};
    public static final int[] idSet13 = {2130968902, 2130968903, 2130968904};
    public static final int[] idSet14 = {2130968906, 2130968907};
    public static final int[] idSet15 = {2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922};
    public static final int[] idSet16 = {2130968799, 2130968800};
    public static final int[] idSet17 = {2130969321, 2130969322, 2130969323};
    public static final int[] idSet18 = {2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817};
    public static final int[] idSet19 = {2130968949};
    public static final int[] idSet20 = {2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955};
    public static final int[] idSet21 = {2130969333, 2130969334};
    public static final int[] idSet22 = {2130969337, 2130969338, 2130969339, 2130969340};
    public static final int[] idSet23 = {2130969376, 2130969377, 2130969378};
    public static final int[] idSet24 = {2130970243, 2130970244};
    public static final int[] idSet25 = {2130969383};
    public static final int[] idSet26 = {2130969429, 2130969430};
    public static final int[] idSet27 = {2130969459};
    public static final int[] idSet28 = {2130969513, 2130969514};
    public static final int[] idSet29 = {2130969510, 2130969511, 2130969512};
    public static final int[] idSet30 = {2130969574, 2130969575, 2130969576, 2130969577, 2130969578};
    public static final int[] idSet31 = {2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638};
    public static final int[] idSet32 = {2130969639, 2130969640, 2130969641, 2130969642, 2130969643};
    public static final int[] idSet33 = {2130969619};
    /**
     * Not a single run: 2130969629, then 2130970509, then the nine consecutive values 2130970540
     * to 2130970548, eleven entries in all.
     */
    public static final int[] idSet34 = {2130969629, 2130970509, 2130970540, 2130970541, 2130970542, 2130970543, 2130970544, 2130970545, 2130970546, 2130970547, 2130970548};
    public static final int[] idSet35 = {2130969677};
    public static final int[] idSet36 = {2130969860, 2130969861};
    /**
     * The first entry, 16844093, lies far below the six consecutive values 2130969893 to
     * 2130969898 that follow it, which keeps the ascending order; seven entries in all.
     */
    public static final int[] idSet37 = {16844093, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898};
    public static final int[] idSet38 = {2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727};
    /**
     * Four entries lie below the rest, followed by seventeen consecutive values from 2130969988 to
     * 2130970004; with twenty-one entries, this is the longest idSet array.
     */
    public static final int[] idSet39 = {16842967, 16842969, 16843699, 16843700, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992, 2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004};
    public static final int[] idSet40 = {2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970010, 2130970011};
    public static final int[] idSet41 = {2130970087, 2130970088};
    public static final int[] idSet42 = {2130970089, 2130970090, 2130970091};
    public static final int[] idSet43 = {2130970203, 2130970204, 2130970205};
    public static final int[] idSet44 = {2130970182};
    public static final int[] idSet45 = {2130970127, 2130970128, 2130970129, 2130970130, 2130970131, 2130970132};
    public static final int[] idSet46 = {2130970229};
    public static final int[] idSet47 = {2130970407, 2130970408, 2130970409, 2130970410, 2130970411, 2130970412};
    public static final int[] idSet48 = {2130970611};
    public static final int[] idSet49 = {2130970246, 2130970247, 2130970248, 2130970249, 2130970250};
    public static final int[] idSet50 = {2130970388, 2130970389};
    public static final int[] idSet51 = {2130970237, 2130970238};
    public static final int[] idSet52 = {2130970413};
    /**
     * Ascending but not a single run: 2130969627, then 2130970328 to 2130970330.
     */
    public static final int[] idSet53 = {2130969627, 2130970328, 2130970329, 2130970330};
    public static final int[] idSet54 = {2130970318, 2130970319, 2130970320};
    public static final int[] idSet55 = {2130970682};
    public static final int[] idSet56 = {2130969424, 2130969613, 2130969746};
    public static final int[] idSet57 = {2130970675, 2130970676, 2130970677, 2130970678, 2130970679, 2130970680, 2130970681};
    public static final int[] idSet58 = {2130970353, 2130970354, 2130970355, 2130970356, 2130970357};
    public static final int[] idSet59 = {2130969393, 2130970107};
    /**
     * TooltipView's attributes: 0 htmlText, 1 icon, 2 padding, 3 showIcon, 4 singleLine, 5 text, 6 textColor.
     */
    public static final int[] Tooltip = com.zenbetor.vicare.R.styleable.TooltipView;
    /**
     * SensorValuesView's attributes: 0 centerItems.
     */
    public static final int[] SensorValuesView = com.zenbetor.vicare.R.styleable.SensorValuesView;
    /**
     * ChartLayout's attributes: 0 clampToEdges, 1 gridSnapping, 2 initialZoom, 3 paddingMin, 4 paddingTopFactor.
     */
    public static final int[] chartLayoutStyle = com.zenbetor.vicare.R.styleable.ChartLayout;
    /**
     * ChartSamplesScale's attributes: 0 centerLabels, 1 labelGap, 2 padding, 3 sampleLayout.
     */
    public static final int[] chartSamplesScale = com.zenbetor.vicare.R.styleable.ChartSamplesScale;
    /**
     * ChartValuesScale's attributes: 0 minStep, 1 stepRatio, 2 valueLayout.
     */
    public static final int[] chartValuesScale = com.zenbetor.vicare.R.styleable.ChartValuesScale;
    /**
     * ChartTemperatureSamplesScale's attributes: 0 celsius, 1 inverted.
     */
    public static final int[] chartTemperatureSamplesScale = com.zenbetor.vicare.R.styleable.ChartTemperatureSamplesScale;
    /**
     * ChartSeriesTemperatureBubbles's attributes: 0 celsius, 1 seriesName, 2 valueLayout.
     */
    public static final int[] chartSeriesTemperatureBubbles = com.zenbetor.vicare.R.styleable.ChartSeriesTemperatureBubbles;
    /**
     * DashboardIndicator's attributes: 0 icon, 1 loading, 2 value.
     */
    public static final int[] dashboardIndicatorStyleable = com.zenbetor.vicare.R.styleable.DashboardIndicator;
    /**
     * Divider's attributes: 0 lineStyle.
     */
    public static final int[] dividerStyleable = com.zenbetor.vicare.R.styleable.Divider;
    /**
     * ChartDoughnut's attributes: 0 angleStart, 1 arcWidth, 2 gapColor, 3 gapWidth, 4 holeColor, 5 total.
     */
    public static final int[] doughnutStyleable = com.zenbetor.vicare.R.styleable.ChartDoughnut;
    /**
     * FrameLayoutWithValueViewOverwriteId's attributes: 0 valueViewEditTextId, 1 valueViewHint, 2 valueViewInputLayoutId.
     */
    public static final int[] FrameLayoutWithValueViewOverwriteId = com.zenbetor.vicare.R.styleable.FrameLayoutWithValueViewOverwriteId;
    /**
     * Like the aliases above, it holds a reference to the generated
     * R.styleable.StringResourcePicker array rather than a copy; unlike them, it has no list of
     * attribute indexes.
     */
    public static final int[] StringResourcePicker = com.zenbetor.vicare.R.styleable.StringResourcePicker;
}
