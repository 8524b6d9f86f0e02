/*
 * Keeps every palette entry in a ColorSlot, a MutableValue backed by a Compose mutableStateOf with
 * structural equality, each created once in the constructor from the passed longs and flag. Reads
 * go through the private read helper, which unboxes a slot's Long, and then through the numbered
 * getters, which the many role getters below call in turn. A getter call made inside a composition
 * therefore reads snapshot state, and that reader recomposes when the slot is later set. Writes go
 * straight to a field's setValue: the fields are final, but their contents are not. Only some
 * numbered slots have getters; the rest are reached through the public fields.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
/**
 * The app's colour palette: 91 colours and the dark flag, each held in its own snapshot state so a
 * change recomposes its readers. AppThemeKt.ProvideThemeLocals copies a base palette into one of
 * these and publishes it through AppThemeKt.colorSchemeLocal; callers read colours through the
 * named getters below, as packed colour longs (Color.value).
 *
 * The constructor follows the order AppThemeKt passes its arguments in: color1..color49, then
 * color71 and color72, then color50..color70, then color73..color91, then isDarkTheme.
 *
 * The code that fills the base palettes (the light and dark suppliers of ColorSchemes) is not in
 * the project, so which numbered slot holds which colour cannot be read off the code. The named
 * getters are grouped into roles, and each role reads one of the slots that AppThemeKt reads
 * through accessors (the widely used ones). That role-to-slot table is this class's own choice:
 * a palette builder fills the slots by it.
 */
public final class ThemeColors3 {
    /**
     * Each field is set exactly once, in the constructor, and the value inside changes only
     * through setValue. The fields use the raw MutableValue type, so getValue returns Object. A
     * colour slot must hold a Long, since read casts to Long; a null or another type throws at
     * that cast or unboxing.
     */
    public final MutableValue color1;
    public final MutableValue color2;
    public final MutableValue color3;
    public final MutableValue color4;
    public final MutableValue color5;
    public final MutableValue color6;
    public final MutableValue color7;
    public final MutableValue color8;
    public final MutableValue color9;
    public final MutableValue color10;
    public final MutableValue color11;
    public final MutableValue color12;
    public final MutableValue color13;
    public final MutableValue color14;
    public final MutableValue color15;
    public final MutableValue color16;
    public final MutableValue color17;
    public final MutableValue color18;
    public final MutableValue color19;
    public final MutableValue color20;
    public final MutableValue color21;
    public final MutableValue color22;
    public final MutableValue color23;
    public final MutableValue color24;
    public final MutableValue color25;
    public final MutableValue color26;
    public final MutableValue color27;
    public final MutableValue color28;
    public final MutableValue color29;
    public final MutableValue color30;
    public final MutableValue color31;
    public final MutableValue color32;
    public final MutableValue color33;
    public final MutableValue color34;
    public final MutableValue color35;
    public final MutableValue color36;
    public final MutableValue color37;
    public final MutableValue color38;
    public final MutableValue color39;
    public final MutableValue color40;
    public final MutableValue color41;
    public final MutableValue color42;
    public final MutableValue color43;
    public final MutableValue color44;
    public final MutableValue color45;
    public final MutableValue color46;
    public final MutableValue color47;
    public final MutableValue color48;
    public final MutableValue color49;
    public final MutableValue color50;
    public final MutableValue color51;
    public final MutableValue color52;
    public final MutableValue color53;
    public final MutableValue color54;
    public final MutableValue color55;
    public final MutableValue color56;
    public final MutableValue color57;
    public final MutableValue color58;
    public final MutableValue color59;
    public final MutableValue color60;
    public final MutableValue color61;
    public final MutableValue color62;
    public final MutableValue color63;
    public final MutableValue color64;
    public final MutableValue color65;
    public final MutableValue color66;
    public final MutableValue color67;
    public final MutableValue color68;
    public final MutableValue color69;
    public final MutableValue color70;
    /**
     * color71 and color72 are declared here in number order, but they are taken as the 50th and
     * 51st constructor arguments, ahead of color50.
     */
    public final MutableValue color71;
    public final MutableValue color72;
    public final MutableValue color73;
    public final MutableValue color74;
    public final MutableValue color75;
    public final MutableValue color76;
    public final MutableValue color77;
    public final MutableValue color78;
    public final MutableValue color79;
    public final MutableValue color80;
    public final MutableValue color81;
    public final MutableValue color82;
    public final MutableValue color83;
    public final MutableValue color84;
    public final MutableValue color85;
    public final MutableValue color86;
    public final MutableValue color87;
    public final MutableValue color88;
    public final MutableValue color89;
    public final MutableValue color90;
    public final MutableValue color91;
    /**
     * Holds a Boolean, not a Long, so it must never go through read. A reader has to cast getValue
     * to Boolean, and no named getter covers it.
     */
    public final MutableValue isDarkTheme;

    /**
     * Positional callers must match this order. For example, arguments 1 to 49 fill color1 to
     * color49, the 50th fills color71, the 51st fills color72, and the 52nd to 72nd fill color50
     * to color70. From the 73rd on, the position equals the number up to color91, and the 92nd
     * argument is the dark flag.
     */
    public ThemeColors3(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, long color12, long color13, long color14, long color15, long color16, long color17, long color18, long color19, long color20, long color21, long color22, long color23, long color24, long color25, long color26, long color27, long color28, long color29, long color30, long color31, long color32, long color33, long color34, long color35, long color36, long color37, long color38, long color39, long color40, long color41, long color42, long color43, long color44, long color45, long color46, long color47, long color48, long color49, long color71, long color72, long color50, long color51, long color52, long color53, long color54, long color55, long color56, long color57, long color58, long color59, long color60, long color61, long color62, long color63, long color64, long color65, long color66, long color67, long color68, long color69, long color70, long color73, long color74, long color75, long color76, long color77, long color78, long color79, long color80, long color81, long color82, long color83, long color84, long color85, long color86, long color87, long color88, long color89, long color90, long color91, boolean isDarkTheme) {
        // Each long is boxed with Long.valueOf because the slot holds an Object; read unboxes it
        // again. Assignment goes by name, so the odd parameter order affects only callers, not
        // which field gets which value.
        this.color1 = new ColorSlot(Long.valueOf(color1));
        this.color2 = new ColorSlot(Long.valueOf(color2));
        this.color3 = new ColorSlot(Long.valueOf(color3));
        this.color4 = new ColorSlot(Long.valueOf(color4));
        this.color5 = new ColorSlot(Long.valueOf(color5));
        this.color6 = new ColorSlot(Long.valueOf(color6));
        this.color7 = new ColorSlot(Long.valueOf(color7));
        this.color8 = new ColorSlot(Long.valueOf(color8));
        this.color9 = new ColorSlot(Long.valueOf(color9));
        this.color10 = new ColorSlot(Long.valueOf(color10));
        this.color11 = new ColorSlot(Long.valueOf(color11));
        this.color12 = new ColorSlot(Long.valueOf(color12));
        this.color13 = new ColorSlot(Long.valueOf(color13));
        this.color14 = new ColorSlot(Long.valueOf(color14));
        this.color15 = new ColorSlot(Long.valueOf(color15));
        this.color16 = new ColorSlot(Long.valueOf(color16));
        this.color17 = new ColorSlot(Long.valueOf(color17));
        this.color18 = new ColorSlot(Long.valueOf(color18));
        this.color19 = new ColorSlot(Long.valueOf(color19));
        this.color20 = new ColorSlot(Long.valueOf(color20));
        this.color21 = new ColorSlot(Long.valueOf(color21));
        this.color22 = new ColorSlot(Long.valueOf(color22));
        this.color23 = new ColorSlot(Long.valueOf(color23));
        this.color24 = new ColorSlot(Long.valueOf(color24));
        this.color25 = new ColorSlot(Long.valueOf(color25));
        this.color26 = new ColorSlot(Long.valueOf(color26));
        this.color27 = new ColorSlot(Long.valueOf(color27));
        this.color28 = new ColorSlot(Long.valueOf(color28));
        this.color29 = new ColorSlot(Long.valueOf(color29));
        this.color30 = new ColorSlot(Long.valueOf(color30));
        this.color31 = new ColorSlot(Long.valueOf(color31));
        this.color32 = new ColorSlot(Long.valueOf(color32));
        this.color33 = new ColorSlot(Long.valueOf(color33));
        this.color34 = new ColorSlot(Long.valueOf(color34));
        this.color35 = new ColorSlot(Long.valueOf(color35));
        this.color36 = new ColorSlot(Long.valueOf(color36));
        this.color37 = new ColorSlot(Long.valueOf(color37));
        this.color38 = new ColorSlot(Long.valueOf(color38));
        this.color39 = new ColorSlot(Long.valueOf(color39));
        this.color40 = new ColorSlot(Long.valueOf(color40));
        this.color41 = new ColorSlot(Long.valueOf(color41));
        this.color42 = new ColorSlot(Long.valueOf(color42));
        this.color43 = new ColorSlot(Long.valueOf(color43));
        this.color44 = new ColorSlot(Long.valueOf(color44));
        this.color45 = new ColorSlot(Long.valueOf(color45));
        this.color46 = new ColorSlot(Long.valueOf(color46));
        this.color47 = new ColorSlot(Long.valueOf(color47));
        this.color48 = new ColorSlot(Long.valueOf(color48));
        this.color49 = new ColorSlot(Long.valueOf(color49));
        this.color50 = new ColorSlot(Long.valueOf(color50));
        this.color51 = new ColorSlot(Long.valueOf(color51));
        this.color52 = new ColorSlot(Long.valueOf(color52));
        this.color53 = new ColorSlot(Long.valueOf(color53));
        this.color54 = new ColorSlot(Long.valueOf(color54));
        this.color55 = new ColorSlot(Long.valueOf(color55));
        this.color56 = new ColorSlot(Long.valueOf(color56));
        this.color57 = new ColorSlot(Long.valueOf(color57));
        this.color58 = new ColorSlot(Long.valueOf(color58));
        this.color59 = new ColorSlot(Long.valueOf(color59));
        this.color60 = new ColorSlot(Long.valueOf(color60));
        this.color61 = new ColorSlot(Long.valueOf(color61));
        this.color62 = new ColorSlot(Long.valueOf(color62));
        this.color63 = new ColorSlot(Long.valueOf(color63));
        this.color64 = new ColorSlot(Long.valueOf(color64));
        this.color65 = new ColorSlot(Long.valueOf(color65));
        this.color66 = new ColorSlot(Long.valueOf(color66));
        this.color67 = new ColorSlot(Long.valueOf(color67));
        this.color68 = new ColorSlot(Long.valueOf(color68));
        this.color69 = new ColorSlot(Long.valueOf(color69));
        this.color70 = new ColorSlot(Long.valueOf(color70));
        this.color71 = new ColorSlot(Long.valueOf(color71));
        this.color72 = new ColorSlot(Long.valueOf(color72));
        this.color73 = new ColorSlot(Long.valueOf(color73));
        this.color74 = new ColorSlot(Long.valueOf(color74));
        this.color75 = new ColorSlot(Long.valueOf(color75));
        this.color76 = new ColorSlot(Long.valueOf(color76));
        this.color77 = new ColorSlot(Long.valueOf(color77));
        this.color78 = new ColorSlot(Long.valueOf(color78));
        this.color79 = new ColorSlot(Long.valueOf(color79));
        this.color80 = new ColorSlot(Long.valueOf(color80));
        this.color81 = new ColorSlot(Long.valueOf(color81));
        this.color82 = new ColorSlot(Long.valueOf(color82));
        this.color83 = new ColorSlot(Long.valueOf(color83));
        this.color84 = new ColorSlot(Long.valueOf(color84));
        this.color85 = new ColorSlot(Long.valueOf(color85));
        this.color86 = new ColorSlot(Long.valueOf(color86));
        this.color87 = new ColorSlot(Long.valueOf(color87));
        this.color88 = new ColorSlot(Long.valueOf(color88));
        this.color89 = new ColorSlot(Long.valueOf(color89));
        this.color90 = new ColorSlot(Long.valueOf(color90));
        this.color91 = new ColorSlot(Long.valueOf(color91));
        // The flag is boxed as a Boolean into the same slot type, so a light/dark switch is
        // snapshot state that readers observe just like the colours.
        this.isDarkTheme = new ColorSlot(Boolean.valueOf(isDarkTheme));
    }

    /**
     * A palette slot: a snapshot state holding a packed colour Long (or the dark flag).
     */
    static final class ColorSlot implements MutableValue<Object> {
        /**
         * Under the structural equality policy, setting a value equal to the current one, such as
         * a new Long with the same number, is not a change and invalidates no readers. A different
         * number invalidates every composition that read the slot.
         */
        private final MutableState<Object> state;

        /**
         * Built only by the outer constructor. Nothing checks the type of the initial value, so
         * the Long/Boolean split is kept only by how the constructor boxes each argument.
         */
        ColorSlot(Object value) {
            this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        }

        @Override
        public Object getValue() {
            // A read made inside a composition or a snapshot observer is recorded. This is how a
            // later setValue reaches the screens that used this colour.
            return this.state.getValue();
        }

        @Override
        public void setValue(Object value) {
            // Accepts any Object. A non-Long stored in a colour slot is taken here without
            // complaint and fails only later, when a getter's read casts it.
            this.state.setValue(value);
        }
    }

    /**
     * Casts and unboxes. A slot holding null throws NullPointerException, and one holding another
     * type, such as the isDarkTheme Boolean, throws ClassCastException. Every numbered getter goes
     * through here.
     */
    private static long read(MutableValue slot) {
        return ((Long) slot.getValue()).longValue();
    }

    /**
     * Each numbered getter reads its slot anew on every call, with no caching, so it returns
     * whatever was last set.
     */
    public final long color3() {
        return read(this.color3);
    }

    public final long color4() {
        return read(this.color4);
    }

    public final long color5() {
        return read(this.color5);
    }

    public final long color8() {
        return read(this.color8);
    }

    public final long color11() {
        return read(this.color11);
    }

    public final long color13() {
        return read(this.color13);
    }

    public final long color14() {
        return read(this.color14);
    }

    public final long color16() {
        return read(this.color16);
    }

    public final long color18() {
        return read(this.color18);
    }

    public final long color19() {
        return read(this.color19);
    }

    public final long color20() {
        return read(this.color20);
    }

    public final long color22() {
        return read(this.color22);
    }

    public final long color25() {
        return read(this.color25);
    }

    public final long color26() {
        return read(this.color26);
    }

    public final long color29() {
        return read(this.color29);
    }

    public final long color30() {
        return read(this.color30);
    }

    public final long color32() {
        return read(this.color32);
    }

    public final long color33() {
        return read(this.color33);
    }

    public final long color37() {
        return read(this.color37);
    }

    public final long color40() {
        return read(this.color40);
    }

    public final long color44() {
        return read(this.color44);
    }

    public final long color45() {
        return read(this.color45);
    }

    /**
     * No role getter in this class points at color50 or any higher slot; these getters are the
     * only named way to read them.
     */
    public final long color50() {
        return read(this.color50);
    }

    public final long color53() {
        return read(this.color53);
    }

    public final long color54() {
        return read(this.color54);
    }

    public final long color55() {
        return read(this.color55);
    }

    /**
     * color71 and color72 are the slots passed 50th and 51st to the constructor.
     */
    public final long color71() {
        return read(this.color71);
    }

    public final long color72() {
        return read(this.color72);
    }

    public final long color79() {
        return read(this.color79);
    }

    public final long color80() {
        return read(this.color80);
    }

    public final long color85() {
        return read(this.color85);
    }

    /**
     * color91 is the last colour slot. What follows it in the constructor is the Boolean flag,
     * which has no getter.
     */
    public final long color91() {
        return read(this.color91);
    }

    // background (color3): screen background

    public final long background() {
        // Every getter in this group returns color3, so changing color3 moves all of them
        // together. For example, colorScheme() returns the same background long as background().
        return color3();
    }

    public final long backgroundColor() {
        return color3();
    }

    public final long getBackground() {
        return color3();
    }

    public final long getBackgroundColor() {
        return color3();
    }

    public final long getBackgroundPrimary() {
        return color3();
    }

    public final long getScreenBackground() {
        return color3();
    }

    public final long screenBackground() {
        return color3();
    }

    public final long universeBackground() {
        return color3();
    }

    public final long contentBackground() {
        return color3();
    }

    public final long primaryBackground() {
        return color3();
    }

    public final long colorScheme() {
        return color3();
    }

    // surface (color4): cards, sheets and containers on the background

    public final long surface() {
        // All surface names read color4. Surface and background are separate slots, so a palette
        // may give them equal or different longs independently.
        return color4();
    }

    public final long surfaceColor() {
        return color4();
    }

    public final long getSurface() {
        return color4();
    }

    public final long getSurfaceColor() {
        return color4();
    }

    public final long cardBackground() {
        return color4();
    }

    public final long getCardBackground() {
        return color4();
    }

    public final long cardColor() {
        return color4();
    }

    public final long getSheetColor() {
        return color4();
    }

    public final long containerColor() {
        return color4();
    }

    public final long getContainerColor() {
        return color4();
    }

    public final long containerPrimary() {
        return color4();
    }

    public final long secondaryBackground() {
        return color4();
    }

    // surfaceVariant (color5): secondary containers: chips, inputs, inactive and icon backgrounds

    public final long surfaceVariant() {
        // color5 backs the secondary container names, so setting it changes chip, input, search
        // bar, chevron and icon backgrounds at once.
        return color5();
    }

    public final long containerSecondary() {
        return color5();
    }

    public final long getInactiveContainerColor() {
        return color5();
    }

    public final long chevronBackground() {
        return color5();
    }

    public final long getIconBackground() {
        return color5();
    }

    public final long indexBackgroundColor() {
        return color5();
    }

    public final long labelBackgroundDefault() {
        return color5();
    }

    public final long controlInput() {
        return color5();
    }

    public final long getSearchBarContainerColor() {
        return color5();
    }

    // textPrimary (color8): primary text and content

    public final long textColor() {
        // The largest group. Every name here, getTextStyle and sectionTitleStyle included, returns
        // the color8 long, not a style object.
        return color8();
    }

    public final long getTextColor() {
        return color8();
    }

    public final long contentColor() {
        return color8();
    }

    public final long getContentColor() {
        return color8();
    }

    public final long getTextPrimary() {
        return color8();
    }

    public final long textPrimary() {
        return color8();
    }

    public final long primaryTextColor() {
        return color8();
    }

    public final long primaryText() {
        return color8();
    }

    public final long textColorPrimary() {
        return color8();
    }

    public final long titleColor() {
        return color8();
    }

    public final long getTitleColor() {
        return color8();
    }

    public final long titleTextColor() {
        return color8();
    }

    public final long headlineColor() {
        return color8();
    }

    public final long getHeadlineColor() {
        return color8();
    }

    public final long headerText() {
        return color8();
    }

    public final long bodyTextColor() {
        return color8();
    }

    public final long getBodyTextColor() {
        return color8();
    }

    public final long getOnBackground() {
        return color8();
    }

    public final long getOnSurface() {
        return color8();
    }

    public final long getText() {
        return color8();
    }

    public final long getContent() {
        return color8();
    }

    public final long contentDefault() {
        return color8();
    }

    public final long labelContentDefault() {
        return color8();
    }

    public final long primaryContentColor() {
        return color8();
    }

    public final long getMenuTextColor() {
        return color8();
    }

    public final long textEmphasis() {
        return color8();
    }

    public final long indexTextColor() {
        return color8();
    }

    public final long getLabelTextColor() {
        return color8();
    }

    public final long labelColor() {
        return color8();
    }

    public final long getLabelColor() {
        return color8();
    }

    public final long getTextStyle() {
        return color8();
    }

    public final long sectionTitleStyle() {
        return color8();
    }

    public final long foregroundColor() {
        return color8();
    }

    public final long getContentPrimary() {
        return color8();
    }

    // textSecondary (color11): secondary, muted and placeholder text

    public final long secondaryTextColor() {
        // Secondary text reads color11. getOnSurfaceVariant belongs to this group, so it follows
        // color11 rather than the surfaceVariant slot color5.
        return color11();
    }

    public final long getSecondaryTextColor() {
        return color11();
    }

    public final long textSecondary() {
        return color11();
    }

    public final long getTextSecondary() {
        return color11();
    }

    public final long secondaryText() {
        return color11();
    }

    public final long textColorSecondary() {
        return color11();
    }

    public final long descriptionColor() {
        return color11();
    }

    public final long descriptionTextColor() {
        return color11();
    }

    public final long subtitleColor() {
        return color11();
    }

    public final long captionTextColor() {
        return color11();
    }

    public final long contentSecondary() {
        return color11();
    }

    public final long secondaryContent() {
        return color11();
    }

    public final long secondaryContentColor() {
        return color11();
    }

    public final long getMutedTextColor() {
        return color11();
    }

    public final long getMuted() {
        return color11();
    }

    public final long getPlaceholderColor() {
        return color11();
    }

    public final long infoNoteTextColor() {
        return color11();
    }

    public final long getPhaseTextColor() {
        return color11();
    }

    public final long textSecondaryColor() {
        return color11();
    }

    public final long getOnSurfaceVariant() {
        return color11();
    }

    // disabled (color13): disabled and unselected content

    public final long disabledColor() {
        // Disabled content reads color13, while disabledContainerColor reads color29 and
        // disabledOutlineColor reads color14. The three disabled names therefore come from three
        // different slots.
        return color13();
    }

    public final long disabledContentColor() {
        return color13();
    }

    public final long getContentDisabled() {
        return color13();
    }

    public final long disabledIconColor() {
        return color13();
    }

    public final long getUnselectedColor() {
        return color13();
    }

    // divider (color14): dividers, outlines and borders

    public final long dividerColor() {
        // Divider, outline and border names share color14, including the inactive divider and the
        // disabled outline.
        return color14();
    }

    public final long getDividerColor() {
        return color14();
    }

    public final long getInactiveDividerColor() {
        return color14();
    }

    public final long outline() {
        return color14();
    }

    public final long getOutlineColor() {
        return color14();
    }

    public final long borderColor() {
        return color14();
    }

    public final long getBorder() {
        return color14();
    }

    public final long disabledOutlineColor() {
        return color14();
    }

    public final long getDivider() {
        return color14();
    }

    // accent (color16): the accent: primary actions, selection, indicators

    public final long accent() {
        // The accent group covers actions, selection, indicators, handles and button containers.
        // primary(), getPrimary() and primaryColor() all read color16, not the background or
        // surface slots, even though primaryBackground and containerPrimary also contain the word
        // primary.
        return color16();
    }

    public final long accentColor() {
        return color16();
    }

    public final long getAccent() {
        return color16();
    }

    public final long getAccentColor() {
        return color16();
    }

    public final long primaryColor() {
        return color16();
    }

    public final long getPrimaryColor() {
        return color16();
    }

    public final long getPrimary() {
        return color16();
    }

    public final long primary() {
        return color16();
    }

    public final long actionColor() {
        return color16();
    }

    public final long indicatorColor() {
        return color16();
    }

    public final long getIndicator() {
        return color16();
    }

    public final long progressIndicator() {
        return color16();
    }

    public final long getSelectedColor() {
        return color16();
    }

    public final long labelSelected() {
        return color16();
    }

    public final long controlHandleActive() {
        return color16();
    }

    public final long getHandleColor() {
        return color16();
    }

    public final long getCheckmark() {
        return color16();
    }

    public final long iconEnabled() {
        return color16();
    }

    public final long enabledIconColor() {
        return color16();
    }

    public final long contentHighlight() {
        return color16();
    }

    public final long accentText() {
        return color16();
    }

    public final long labelContentAccent() {
        return color16();
    }

    public final long getLoadingColor() {
        return color16();
    }

    public final long buttonDefault() {
        return color16();
    }

    public final long buttonBackground() {
        return color16();
    }

    public final long selectedBorderColor() {
        return color16();
    }

    public final long getButtonContainer() {
        return color16();
    }

    // onAccent (color18): content on the accent

    public final long onAccentColor() {
        // Content on the accent reads color18. Paired with color16, it gives the text colour for a
        // button filled with buttonBackground().
        return color18();
    }

    public final long onPrimary() {
        return color18();
    }

    // toolbar (color19): toolbar / top bar background

    public final long toolbarColor() {
        // primaryToolbarColor and secondaryToolbarColor both read color19, so the two toolbars
        // share one colour.
        return color19();
    }

    public final long getToolbarColor() {
        return color19();
    }

    public final long getToolbarBackgroundColor() {
        return color19();
    }

    public final long getToolbarBackground() {
        return color19();
    }

    public final long toolbarBackground() {
        return color19();
    }

    public final long topBarColor() {
        return color19();
    }

    public final long topBarBackground() {
        return color19();
    }

    public final long topBarBackgroundColor() {
        return color19();
    }

    public final long primaryToolbarColor() {
        return color19();
    }

    public final long secondaryToolbarColor() {
        return color19();
    }

    // toolbarContent (color20): toolbar / top bar content

    public final long toolbarContentColor() {
        // Toolbar content has its own slot, color20, separate from the general text slot color8.
        return color20();
    }

    public final long getToolbarContentColor() {
        return color20();
    }

    // icon (color22): icons

    public final long iconColor() {
        // Icons read color22. This is separate from iconEnabled and enabledIconColor in the accent
        // group (color16) and from disabledIconColor (color13).
        return color22();
    }

    public final long getIconColor() {
        return color22();
    }

    public final long getIconTint() {
        return color22();
    }

    public final long iconTint() {
        return color22();
    }

    public final long iconTintColor() {
        return color22();
    }

    public final long iconPrimary() {
        return color22();
    }

    public final long infoIconColor() {
        return color22();
    }

    public final long getInfoIconColor() {
        return color22();
    }

    public final long infoIcon() {
        return color22();
    }

    public final long defaultIconTint() {
        return color22();
    }

    public final long getToggleIconColor() {
        return color22();
    }

    public final long getCloseButtonColor() {
        return color22();
    }

    // highlight (color25): highlighted and selected backgrounds

    public final long highlightColor() {
        // Highlighted backgrounds read color25. labelBackgroundDefault reads color5 and
        // labelSelected reads color16, so label background, highlight and selection use three
        // different slots.
        return color25();
    }

    public final long getHighlightColor() {
        return color25();
    }

    public final long getHighlightBackgroundColor() {
        return color25();
    }

    public final long getSelectedBackground() {
        return color25();
    }

    public final long labelBackgroundHighlight() {
        return color25();
    }

    public final long labelBackgroundAccent() {
        return color25();
    }

    // link (color26): links

    public final long linkColor() {
        // Links read color26, a slot separate from the accent color16, so links can differ from
        // buttons.
        return color26();
    }

    public final long getLinkColor() {
        return color26();
    }

    // track (color29): disabled containers and progress/indicator tracks

    public final long disabledContainerColor() {
        // Tracks and disabled containers share color29, and neutralColor reads it too.
        return color29();
    }

    public final long progressTrack() {
        return color29();
    }

    public final long getTrack() {
        return color29();
    }

    public final long getTrackColor() {
        return color29();
    }

    public final long indicatorTrackColor() {
        return color29();
    }

    public final long neutralColor() {
        return color29();
    }

    // overlay (color30): overlay / scrim

    public final long overlayColor() {
        // The only overlay name; it reads color30.
        return color30();
    }

    // warning (color32): warnings and errors (the slot holds the baseline error colour)

    public final long getWarningColor() {
        // Warnings and errors share color32, so getWarningColor(), warning() and errorColor()
        // always return the same long.
        return color32();
    }

    public final long errorColor() {
        return color32();
    }

    public final long warning() {
        return color32();
    }

    // badge (color33): badge background

    public final long badgeBackground() {
        // Badge background reads color33 and badge content reads color37, a pair in the same way
        // that color16 and color18 pair for the accent.
        return color33();
    }

    public final long badgeBackgroundColor() {
        return color33();
    }

    // badgeContent (color37): badge content

    public final long badgeContentColor() {
        return color37();
    }

    public final long onBadge() {
        return color37();
    }

    public final long onBadgeBackground() {
        return color37();
    }

    // tooltip (color40): tooltip background

    public final long tooltipColor() {
        // The tooltip background color40 pairs with color44 for its text, and snackbar text reads
        // color44 as well.
        return color40();
    }

    // snackbarText (color44): snackbar and tooltip text (on the tooltip background)

    public final long snackbarTextColor() {
        // Both snackbar and tooltip text read color44, so the two always match.
        return color44();
    }

    public final long tooltipTextColor() {
        return color44();
    }

    // accentVariant (color45): second accent

    public final long accentVariant() {
        // The second accent. secondary() and getSecondaryColor() read color45, while
        // secondaryBackground() reads color4 and the secondary text names read color11.
        return color45();
    }

    public final long secondary() {
        return color45();
    }

    public final long getSecondaryColor() {
        return color45();
    }
}
