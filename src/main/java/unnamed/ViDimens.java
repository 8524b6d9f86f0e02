/*
 * Bundle of dimension values: ten screen-margin floats resolved in the constructor, sixteen nested
 * spec objects, and alias fields that repeat the resolved margins under other names. The
 * constructor takes explicit margins, three nested specs and a bit mask, and each mask bit sets
 * one field to a built-in value instead. equals and toString read the margins and the nested specs
 * but no alias, and hashCode uses a subset of what equals compares. The grid and icon sizes listed
 * by toString are constants there, not fields.
 */
package unnamed;

/**
 * Every field is final, so after construction an instance changes only through state inside its
 * nested objects, if they have any.
 */
public final class ViDimens {
    /**
     * Caller-supplied unless the mask selects the default; equals and hashCode call its methods,
     * so it must not be null.
     */
    public final HemsDimens hems;
    /**
     * Built with its no-argument constructor for each instance, like every nested spec except
     * hems, ventilation and heatPump, so callers cannot choose it.
     */
    public final ScheduleTimelineSpec scheduleTimeline = new ScheduleTimelineSpec();
    /**
     * The ten floats from here to marginExpandedOnly are the only instance values that equals,
     * hashCode and toString read besides the nested specs.
     */
    public final float margin0xScreenHorizontal;
    public final float margin1xScreenHorizontal;
    public final float margin1xScreenHorizontalBut0xOnTablet;
    public final float margin2xScreenHorizontal;
    public final float margin2xScreenHorizontalBut0xOnMobile;
    public final float margin2xScreenHorizontalBut0xOnTablet;
    public final float margin2xScreenHorizontalOnlyMobile;
    public final float margin2xScreenHorizontalVariant;
    public final float margin2xVertical;
    public final float marginExpandedOnly;
    public final ButtonDimensions buttons = new ButtonDimensions();
    public final ButtonColors2 cards = new ButtonColors2();
    public final ModalsConfig modals = new ModalsConfig();
    public final ToolbarHeights toolbar = new ToolbarHeights();
    public final BulletSpec bullet = new BulletSpec();
    public final MonetizationDimens monetizationDimens = new MonetizationDimens();
    public final Divider2 divider = new Divider2();
    /**
     * Caller-supplied or default, under the same non-null rule as hems.
     */
    public final VentilationDimens ventilation;
    public final SmartSearchDimens smartSearch = new SmartSearchDimens();
    public final DryContactDeviceDimens dryContactDeviceDimens = new DryContactDeviceDimens();
    public final TariffsDimens tariffsDimens = new TariffsDimens();
    /**
     * Same rule as hems and ventilation.
     */
    public final HeatPumpDimens heatPump;
    public final FullPotentialDimens fullPotential = new FullPotentialDimens();
    public final StrokeWidthPair border = new StrokeWidthPair();
    /**
     * The names screens read the screen's horizontal padding by (content inset from the screen
     * edges). Each holds margin2xScreenHorizontal, the margin the theme's screens pad with (the
     * Kotlin face, AppThemeDimens.horizontalPadding, reads the same). They follow that margin, so
     * equals, hashCode and toString need not list them.
     */
    public final float horizontalPadding;
    public final float horizontal;
    public final float screenPadding;
    public final float screenHorizontalPadding;
    public final float screenHorizontalMargin;
    public final float screenMargin;
    public final float marginScreenHorizontal;
    public final float horizontalMargin;
    public final float horizontalMargins;
    public final float listMargin;
    public final float contentPadding;
    public final float commonPadding;
    public final float itemPadding;
    public final float buttonPadding;
    public final float buttonHorizontalPadding;
    public final float contentHorizontalPadding;
    /** The 2x margin that narrows on tablets: margin2xScreenHorizontalBut0xOnTablet. */
    public final float margin2xScreenHorizontalButSmallerOnTablet;
    /** The vertical padding and spacing of screen content: margin2xVertical. */
    public final float verticalPadding;
    /**
     * Neither this nor verticalPadding is compared, hashed or printed.
     */
    public final float verticalSpacing;
    /** The medium size step and the snackbar's inner padding: the grid step grid2x (16). */
    public final float dimenM = 16.0f;
    /**
     * A fixed constant; this, dimenM and marginLarge are not compared, hashed or printed.
     */
    public final float snackbarPadding = 16.0f;
    /**
     * The design theme's large margin step: three grid steps (grid3x, 24; the header's horizontal
     * padding in the large window layout, wider than the compact 16).
     */
    public final float marginLarge = 24.0f;

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public ViDimens(float margin0x, float margin1x, float margin2x, float margin2xBut0xOnMobile, float margin2xBut0xOnTablet, float marginExpanded, HemsDimens hemsDimens, VentilationDimens ventilationDimens, HeatPumpDimens heatPumpDimens, int defaultsMask) {
        float but0xOnTabletMargin;
        float expandedOnlyMargin;
        // The value margin2xScreenHorizontalOnlyMobile keeps when bit 2048 is clear.
        float noMargin = 0.0f;
        // Bit 256 has no matching argument: it makes margin1xScreenHorizontalBut0xOnTablet 8 when
        // set and 0 when clear.
        if ((defaultsMask & 256) != 0) {
            but0xOnTabletMargin = 8.0f;
        } else {
            but0xOnTabletMargin = 0.0f;
        }
        // Bit 32768 forces marginExpandedOnly to 0; with it clear, marginExpanded passes through.
        if ((defaultsMask & 32768) != 0) {
            expandedOnlyMargin = 0.0f;
        } else {
            expandedOnlyMargin = marginExpanded;
        }
        // Bit 128 replaces margin1x with 8. Example: mask 640 (128 | 512) with margin1x 12 and
        // margin2x 20 yields 8 and 16, while mask 0 keeps 12 and 20.
        float horizontal1x = (defaultsMask & 128) != 0 ? 8.0f : margin1x;
        // Bit 512 replaces margin2x with 16; the result also fills every horizontal alias assigned
        // below.
        float horizontal2x = (defaultsMask & 512) != 0 ? 16.0f : margin2x;
        // Bit 2048 has no argument either: 16 when set, 0 when clear.
        float onlyMobile = (defaultsMask & 2048) != 0 ? 16.0f : noMargin;
        // Bit 4096 replaces margin2xBut0xOnMobile with 0.
        float but0xOnMobile = (defaultsMask & 4096) != 0 ? 0.0f : margin2xBut0xOnMobile;
        // Bit 8192 replaces margin2xBut0xOnTablet with 16.
        float but0xOnTablet = (defaultsMask & 8192) != 0 ? 16.0f : margin2xBut0xOnTablet;
        // No argument, and the sense is inverted: bit 16384 clear gives 24, set gives the smaller
        // 16.
        float vertical = (defaultsMask & 16384) != 0 ? 16.0f : 24.0f;
        // Bit 64 replaces margin0x with 0.
        float horizontal0x = (defaultsMask & 64) != 0 ? 0.0f : margin0x;
        this.margin0xScreenHorizontal = horizontal0x;
        this.margin1xScreenHorizontal = horizontal1x;
        this.margin1xScreenHorizontalBut0xOnTablet = but0xOnTabletMargin;
        this.margin2xScreenHorizontal = horizontal2x;
        // Fixed at 16 for every instance; no argument or bit reaches it, yet equals and hashCode
        // still read it.
        this.margin2xScreenHorizontalVariant = 16.0f;
        this.margin2xScreenHorizontalOnlyMobile = onlyMobile;
        this.margin2xScreenHorizontalBut0xOnMobile = but0xOnMobile;
        this.margin2xScreenHorizontalBut0xOnTablet = but0xOnTablet;
        this.margin2xVertical = vertical;
        this.marginExpandedOnly = expandedOnlyMargin;
        // Aliases are assigned from the resolved locals, so they carry the mask defaults too: with
        // bit 512 set, every alias is 16 whatever margin2x was.
        this.horizontalPadding = horizontal2x;
        this.horizontal = horizontal2x;
        this.screenPadding = horizontal2x;
        this.screenHorizontalPadding = horizontal2x;
        this.screenHorizontalMargin = horizontal2x;
        this.screenMargin = horizontal2x;
        this.marginScreenHorizontal = horizontal2x;
        this.horizontalMargin = horizontal2x;
        this.horizontalMargins = horizontal2x;
        this.listMargin = horizontal2x;
        this.contentPadding = horizontal2x;
        this.commonPadding = horizontal2x;
        this.itemPadding = horizontal2x;
        this.buttonPadding = horizontal2x;
        this.buttonHorizontalPadding = horizontal2x;
        this.contentHorizontalPadding = horizontal2x;
        // Takes but0xOnTablet, so bit 8192 reaches this alias as well.
        this.margin2xScreenHorizontalButSmallerOnTablet = but0xOnTablet;
        // verticalPadding and verticalSpacing take the 24-or-16 value, so bit 16384 reaches both.
        this.verticalPadding = vertical;
        this.verticalSpacing = vertical;
        // Bit 16777216 discards hemsDimens for a new HemsDimens(7); with the bit clear the
        // argument is stored as given.
        this.hems = (defaultsMask & 16777216) != 0 ? new HemsDimens(7) : hemsDimens;
        // Bit 33554432 likewise swaps in a fresh VentilationDimens.
        this.ventilation = (defaultsMask & 33554432) != 0 ? new VentilationDimens(24.0f, 126.0f, 112.0f) : ventilationDimens;
        // Bit 536870912 likewise swaps in a fresh HeatPumpDimens.
        this.heatPump = (defaultsMask & 536870912) != 0 ? new HeatPumpDimens(15) : heatPumpDimens;
    }

    /**
     * Identity returns true at once and a non-ViDimens returns false; otherwise the && chain stops
     * at the first mismatch, so the margin checks run before any nested equals call.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ViDimens) {
                ViDimens viDimens = (ViDimens) obj;
                // Compares the ten margins with dpEquals and fifteen nested specs with their own
                // equals, so two instances can match only if each nested class defines equals by
                // value, since most of them are built fresh per instance.
                if (ComposeJavaInterop.dpEquals(0.0f, 0.0f) && ComposeJavaInterop.dpEquals(8.0f, 8.0f) && ComposeJavaInterop.dpEquals(2.0f, 2.0f) && ComposeJavaInterop.dpEquals(4.0f, 4.0f) && ComposeJavaInterop.dpEquals(6.0f, 6.0f) && ComposeJavaInterop.dpEquals(10.0f, 10.0f) && ComposeJavaInterop.dpEquals(12.0f, 12.0f) && ComposeJavaInterop.dpEquals(14.0f, 14.0f) && ComposeJavaInterop.dpEquals(16.0f, 16.0f) && ComposeJavaInterop.dpEquals(18.0f, 18.0f) && ComposeJavaInterop.dpEquals(20.0f, 20.0f) && ComposeJavaInterop.dpEquals(22.0f, 22.0f) && ComposeJavaInterop.dpEquals(24.0f, 24.0f) && ComposeJavaInterop.dpEquals(28.0f, 28.0f) && ComposeJavaInterop.dpEquals(32.0f, 32.0f) && ComposeJavaInterop.dpEquals(36.0f, 36.0f) && ComposeJavaInterop.dpEquals(40.0f, 40.0f) && ComposeJavaInterop.dpEquals(42.0f, 42.0f) && ComposeJavaInterop.dpEquals(44.0f, 44.0f) && ComposeJavaInterop.dpEquals(48.0f, 48.0f) && ComposeJavaInterop.dpEquals(52.0f, 52.0f) && ComposeJavaInterop.dpEquals(56.0f, 56.0f) && ComposeJavaInterop.dpEquals(60.0f, 60.0f) && ComposeJavaInterop.dpEquals(64.0f, 64.0f) && ComposeJavaInterop.dpEquals(72.0f, 72.0f) && ComposeJavaInterop.dpEquals(80.0f, 80.0f) && ComposeJavaInterop.dpEquals(88.0f, 88.0f) && ComposeJavaInterop.dpEquals(96.0f, 96.0f) && ComposeJavaInterop.dpEquals(104.0f, 104.0f) && ComposeJavaInterop.dpEquals(112.0f, 112.0f) && ComposeJavaInterop.dpEquals(120.0f, 120.0f) && ComposeJavaInterop.dpEquals(128.0f, 128.0f) && ComposeJavaInterop.dpEquals(136.0f, 136.0f) && ComposeJavaInterop.dpEquals(160.0f, 160.0f) && ComposeJavaInterop.dpEquals(200.0f, 200.0f) && ComposeJavaInterop.dpEquals(240.0f, 240.0f) && ComposeJavaInterop.dpEquals(304.0f, 304.0f) && ComposeJavaInterop.dpEquals(368.0f, 368.0f) && ComposeJavaInterop.dpEquals(this.margin0xScreenHorizontal, viDimens.margin0xScreenHorizontal) && ComposeJavaInterop.dpEquals(this.margin1xScreenHorizontal, viDimens.margin1xScreenHorizontal) && ComposeJavaInterop.dpEquals(this.margin1xScreenHorizontalBut0xOnTablet, viDimens.margin1xScreenHorizontalBut0xOnTablet) && ComposeJavaInterop.dpEquals(this.margin2xScreenHorizontal, viDimens.margin2xScreenHorizontal) && ComposeJavaInterop.dpEquals(this.margin2xScreenHorizontalVariant, viDimens.margin2xScreenHorizontalVariant) && ComposeJavaInterop.dpEquals(this.margin2xScreenHorizontalOnlyMobile, viDimens.margin2xScreenHorizontalOnlyMobile) && ComposeJavaInterop.dpEquals(this.margin2xScreenHorizontalBut0xOnMobile, viDimens.margin2xScreenHorizontalBut0xOnMobile) && ComposeJavaInterop.dpEquals(this.margin2xScreenHorizontalBut0xOnTablet, viDimens.margin2xScreenHorizontalBut0xOnTablet) && ComposeJavaInterop.dpEquals(this.margin2xVertical, viDimens.margin2xVertical) && ComposeJavaInterop.dpEquals(this.marginExpandedOnly, viDimens.marginExpandedOnly) && this.buttons.equals(viDimens.buttons) && this.cards.equals(viDimens.cards) && this.modals.equals(viDimens.modals) && this.toolbar.equals(viDimens.toolbar) && this.bullet.equals(viDimens.bullet) && this.scheduleTimeline.equals(viDimens.scheduleTimeline) && this.monetizationDimens.equals(viDimens.monetizationDimens) && this.divider.equals(viDimens.divider) && this.hems.equals(viDimens.hems) && this.ventilation.equals(viDimens.ventilation) && this.smartSearch.equals(viDimens.smartSearch) && this.dryContactDeviceDimens.equals(viDimens.dryContactDeviceDimens) && this.tariffsDimens.equals(viDimens.tariffsDimens) && this.heatPump.equals(viDimens.heatPump) && this.fullPotential.equals(viDimens.fullPotential)) {
                    ComposeJavaInterop.dpEquals(16.0f, 16.0f);
                    ComposeJavaInterop.dpEquals(24.0f, 24.0f);
                    ComposeJavaInterop.dpEquals(32.0f, 32.0f);
                    ComposeJavaInterop.dpEquals(48.0f, 48.0f);
                    // border, the sixteenth nested spec, is checked last and only once the chain
                    // above has passed.
                    if (this.border.equals(viDimens.border)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds fixed constants, the ten margins and the nested specs' hash codes through
     * CommonHelpers.hashCombine and multiplications by 31, then adds border's hash at the end.
     */
    public final int hashCode() {
        // bullet and tariffsDimens, though compared in equals, do not feed the hash; hashing a
        // subset of the compared fields still gives equal instances equal hashes, provided each
        // nested spec's hashCode agrees with its equals.
        return this.border.hashCode() + CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine((this.fullPotential.hashCode() + (this.heatPump.hashCode() + CommonHelpers.hashCombine((this.dryContactDeviceDimens.hashCode() + (this.smartSearch.hashCode() + (this.ventilation.hashCode() + (this.hems.hashCode() + (this.divider.hashCode() + (this.monetizationDimens.hashCode() + (this.scheduleTimeline.hashCode() + CommonHelpers.hashCombine((this.toolbar.hashCode() + (this.modals.hashCode() + (this.cards.hashCode() + (this.buttons.hashCode() + CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(
                CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(
                CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(
                CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(
                CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(
                Float.hashCode(0.0f) * 31, 8.0f, 31), 2.0f, 31), 4.0f, 31), 6.0f, 31), 10.0f, 31), 12.0f, 31), 14.0f, 31), 16.0f, 31), 18.0f, 31), 20.0f, 31), 22.0f, 31), 24.0f, 31), 28.0f, 31), 32.0f, 31), 36.0f, 31), 40.0f, 31), 42.0f, 31), 44.0f, 31), 48.0f, 31), 52.0f, 31), 56.0f, 31), 60.0f, 31), 64.0f, 31), 72.0f, 31), 80.0f, 31), 88.0f, 31), 96.0f, 31), 104.0f, 31), 112.0f, 31), 120.0f, 31), 128.0f, 31), 136.0f, 31), 160.0f, 31), 200.0f, 31), 240.0f, 31), 304.0f, 31), 368.0f, 31), this.margin0xScreenHorizontal, 31), this.margin1xScreenHorizontal, 31), this.margin1xScreenHorizontalBut0xOnTablet, 31), this.margin2xScreenHorizontal, 31), this.margin2xScreenHorizontalVariant, 31), this.margin2xScreenHorizontalOnlyMobile, 31), this.margin2xScreenHorizontalBut0xOnMobile, 31), this.margin2xScreenHorizontalBut0xOnTablet, 31), this.margin2xVertical, 31), this.marginExpandedOnly, 31)
                ) * 31) * 31) * 31) * 31, 19.0f, 31)) * 31) * 31) * 31) * 31) * 31) * 31) * 31, 196.0f, 31)) * 31) * 31, 16.0f, 31), 24.0f, 31), 32.0f, 31), 48.0f, 31);
    }

    /**
     * Lists the grid scale from constants, where gridNx is N times the 8 printed as grid:
     * grid0_25x is 2, grid3x 24 and grid46x 368. Then come the margins, the nested specs through
     * their own toString, four icon sizes and border.
     */
    public final String toString() {
        String zeroText = ComposeJavaInterop.dpToString(0.0f);
        String gridText = ComposeJavaInterop.dpToString(8.0f);
        String grid0_25xText = ComposeJavaInterop.dpToString(2.0f);
        String grid0_5xText = ComposeJavaInterop.dpToString(4.0f);
        String grid0_75xText = ComposeJavaInterop.dpToString(6.0f);
        String grid1_25xText = ComposeJavaInterop.dpToString(10.0f);
        String grid1_5xText = ComposeJavaInterop.dpToString(12.0f);
        String grid1_75xText = ComposeJavaInterop.dpToString(14.0f);
        String grid2xText = ComposeJavaInterop.dpToString(16.0f);
        String grid2_25xText = ComposeJavaInterop.dpToString(18.0f);
        String grid2_5xText = ComposeJavaInterop.dpToString(20.0f);
        String grid2_75xText = ComposeJavaInterop.dpToString(22.0f);
        String grid3xText = ComposeJavaInterop.dpToString(24.0f);
        String grid3_5xText = ComposeJavaInterop.dpToString(28.0f);
        String grid4xText = ComposeJavaInterop.dpToString(32.0f);
        String grid4_5xText = ComposeJavaInterop.dpToString(36.0f);
        String grid5xText = ComposeJavaInterop.dpToString(40.0f);
        String grid5_25xText = ComposeJavaInterop.dpToString(42.0f);
        String grid5_5xText = ComposeJavaInterop.dpToString(44.0f);
        String grid6xText = ComposeJavaInterop.dpToString(48.0f);
        String grid6_5xText = ComposeJavaInterop.dpToString(52.0f);
        String grid7xText = ComposeJavaInterop.dpToString(56.0f);
        String grid7_5xText = ComposeJavaInterop.dpToString(60.0f);
        String grid8xText = ComposeJavaInterop.dpToString(64.0f);
        String grid9xText = ComposeJavaInterop.dpToString(72.0f);
        String grid10xText = ComposeJavaInterop.dpToString(80.0f);
        String grid11xText = ComposeJavaInterop.dpToString(88.0f);
        String grid12xText = ComposeJavaInterop.dpToString(96.0f);
        String grid13xText = ComposeJavaInterop.dpToString(104.0f);
        String grid14xText = ComposeJavaInterop.dpToString(112.0f);
        String grid15xText = ComposeJavaInterop.dpToString(120.0f);
        String grid16xText = ComposeJavaInterop.dpToString(128.0f);
        String grid17xText = ComposeJavaInterop.dpToString(136.0f);
        String grid20xText = ComposeJavaInterop.dpToString(160.0f);
        String grid25xText = ComposeJavaInterop.dpToString(200.0f);
        String grid30xText = ComposeJavaInterop.dpToString(240.0f);
        String grid38xText = ComposeJavaInterop.dpToString(304.0f);
        String grid46xText = ComposeJavaInterop.dpToString(368.0f);
        // From here on the values come from the instance; everything earlier is built from
        // constants.
        String margin0xText = ComposeJavaInterop.dpToString(this.margin0xScreenHorizontal);
        String margin1xText = ComposeJavaInterop.dpToString(this.margin1xScreenHorizontal);
        String margin1xBut0xOnTabletText = ComposeJavaInterop.dpToString(this.margin1xScreenHorizontalBut0xOnTablet);
        String margin2xText = ComposeJavaInterop.dpToString(this.margin2xScreenHorizontal);
        String margin2xVariantText = ComposeJavaInterop.dpToString(this.margin2xScreenHorizontalVariant);
        String margin2xOnlyMobileText = ComposeJavaInterop.dpToString(this.margin2xScreenHorizontalOnlyMobile);
        String margin2xBut0xOnMobileText = ComposeJavaInterop.dpToString(this.margin2xScreenHorizontalBut0xOnMobile);
        String margin2xBut0xOnTabletText = ComposeJavaInterop.dpToString(this.margin2xScreenHorizontalBut0xOnTablet);
        // The icon_small to icon_big entries print the constants 16, 24, 32 and 48, not fields.
        return StringBuilders.builderOf("ViDimens(zero=", zeroText, ", grid=", gridText, ", grid0_25x=") + grid0_25xText + ", grid0_5x=" + grid0_5xText + ", grid0_75x=" + grid0_75xText + ", grid1_25x=" + grid1_25xText + ", grid1_5x=" + grid1_5xText + ", grid1_75x=" + grid1_75xText + ", grid2x=" + grid2xText + ", grid2_25x=" + grid2_25xText + ", grid2_5x=" + grid2_5xText + ", grid2_75x=" + grid2_75xText + ", grid3x=" + grid3xText + ", grid3_5x=" + grid3_5xText + ", grid4x=" + grid4xText + ", grid4_5x=" + grid4_5xText + ", grid5x=" + grid5xText + ", grid5_25x=" + grid5_25xText + ", grid5_5x=" + grid5_5xText + ", grid6x=" + grid6xText + ", grid6_5x=" + grid6_5xText + ", grid7x=" + grid7xText + ", grid7_5x=" + grid7_5xText + ", grid8x=" + grid8xText + ", grid9x=" + grid9xText + ", grid10x=" + grid10xText + ", grid11x=" + grid11xText + ", grid12x=" + grid12xText + ", grid13x=" + grid13xText + ", grid14x=" + grid14xText + ", grid15x=" + grid15xText + ", grid16x=" + grid16xText + ", grid17x=" + grid17xText + ", grid20x=" + grid20xText + ", grid25x=" + grid25xText + ", grid30x=" + grid30xText + ", grid38x=" + grid38xText + ", grid46x=" + grid46xText + ", margin0xScreenHorizontal=" + margin0xText + ", margin1xScreenHorizontal=" + margin1xText + ", margin1xScreenHorizontalBut0xOnTablet=" + margin1xBut0xOnTabletText + ", margin2xScreenHorizontal=" + margin2xText + ", margin2xScreenHorizontalVariant=" + margin2xVariantText + ", margin2xScreenHorizontalOnlyMobile=" + margin2xOnlyMobileText + ", margin2xScreenHorizontalBut0xOnMobile=" + margin2xBut0xOnMobileText + ", margin2xScreenHorizontalBut0xOnTablet=" + margin2xBut0xOnTabletText + ", margin2xVertical=" + ComposeJavaInterop.dpToString(this.margin2xVertical) + ", marginExpandedOnly=" + ComposeJavaInterop.dpToString(this.marginExpandedOnly) + ", buttons=" + this.buttons + ", cards=" + this.cards + ", modals=" + this.modals + ", toolbar=" + this.toolbar + ", bullet=" + this.bullet + ", scheduleTimeline=" + this.scheduleTimeline + ", monetizationDimens=" + this.monetizationDimens + ", divider=" + this.divider + ", hems=" + this.hems + ", ventilation=" + this.ventilation + ", smartSearch=" + this.smartSearch + ", dryContactDeviceDimens=" + this.dryContactDeviceDimens + ", tariffsDimens=" + this.tariffsDimens + ", heatPump=" + this.heatPump + ", fullPotential=" + this.fullPotential + ", icon_small=" + ComposeJavaInterop.dpToString(16.0f) + ", icon_default=" + ComposeJavaInterop.dpToString(24.0f) + ", icon_medium=" + ComposeJavaInterop.dpToString(32.0f) + ", icon_big=" + ComposeJavaInterop.dpToString(48.0f) + ", border=" + this.border + ")";
    }
}
