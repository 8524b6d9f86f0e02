/*
 * Defines the device kinds a user can pick on the HMI-type screen. Each kind is a stateless class
 * with one shared INSTANCE, a title locator, a subtitle locator and a drawable id. Callers render
 * a choice from getTitle, getSubtitle and getIconRes. getTitle returns the broader StringLocator,
 * so Mpk can supply a parameterised title. The three ventilation units are nested under
 * VentilationHmiType, so one instanceof test matches them as a group. Every kind treats all
 * instances of its class as equal and returns a constant hash, so choices compare by type rather
 * than by identity.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator;
import com.zenbetor.vicare.util.branding.StringLocator;
import com.zenbetor.vicare.util.branding.StringResourceLocator;

import unnamed.ListBuilders;

/**
 * Choices are compared with equals, which checks only the class, so a second instance of a kind
 * still counts as the same choice.
 */
public interface PickHmiType {

    /**
     * The subtitle is always a plain resource locator, even for the kind whose title takes
     * arguments.
     */
    StringResourceLocator getSubtitle();

    /**
     * Returns a drawable resource id that the picker shows next to the title.
     */
    int getIconRes();
    /**
     * The return type is widened to StringLocator so that an implementation can hand back a
     * locator with format arguments; Mpk does this.
     */
    StringLocator getTitle();

    /**
     * Groups ViAirCT, ViAirFS and Vitovent. The top-level Ventilation kind is not part of this
     * group, so an instanceof VentilationHmiType test is false for it.
     */
    interface VentilationHmiType extends PickHmiType {
        /**
         * The title uses the brand-suffixed resource, while the subtitle resource has no brand
         * suffix.
         */
        final class ViAirCT implements VentilationHmiType {
            /**
             * INSTANCE is created before the locators declared below it. This is harmless because
             * the getters read the static fields at call time and copy nothing in a constructor.
             */
            public static final ViAirCT INSTANCE = new ViAirCT();

            /**
             * The locator is built once per class load and shared by every caller of getTitle.
             */
            public static final StringResourceLocator titleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_ViAir_CT_title_brand_zenbetor);
            public static final StringResourceLocator subtitleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_ViAir_CT_subtitle);
            public static final int iconRes = R.drawable.ic_settings_product_label_vitoair_ct;

            @Override
            public StringResourceLocator getSubtitle() {
                return subtitleLocator;
            }

            @Override
            public int getIconRes() {
                return iconRes;
            }

            /**
             * Any two ViAirCT objects are equal because the class carries no per-instance state;
             * the identity check only short-cuts the usual singleton case.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                // instanceof is false for null, so equals(null) returns false instead of throwing.
                if (!(o instanceof ViAirCT)) {
                    return false;
                }
                return true;
            }

            @Override
            public StringLocator getTitle() {
                return titleLocator;
            }

            @Override
            public int hashCode() {
                // The hash is constant, so instances that are equal always hash alike, as the
                // equals contract requires for use in sets and map keys.
                return 1610317535;
            }

            @Override
            public String toString() {
                // Returns the bare type name, so logs show the chosen kind without an object hash.
                return "ViAirCT";
            }
        }

        /**
         * Has the same shape as ViAirCT but its own title, subtitle and icon resources.
         */
        final class ViAirFS implements VentilationHmiType {
            public static final ViAirFS INSTANCE = new ViAirFS();

            public static final StringResourceLocator titleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_ViAir_title_brand_zenbetor);
            public static final StringResourceLocator subtitleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_ViAir_subtitle);
            public static final int iconRes = R.drawable.ic_settings_product_label_vitoair;

            @Override
            public StringResourceLocator getSubtitle() {
                return subtitleLocator;
            }

            @Override
            public int getIconRes() {
                return iconRes;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                // A ViAirCT fails this test, so the two ViAir kinds stay distinct in sets and maps
                // even though both belong to the ventilation group.
                if (!(o instanceof ViAirFS)) {
                    return false;
                }
                return true;
            }

            @Override
            public StringLocator getTitle() {
                return titleLocator;
            }

            @Override
            public int hashCode() {
                // The constant differs from ViAirCT's, but correctness does not depend on that,
                // because equals already tells the types apart.
                return 1610317627;
            }

            @Override
            public String toString() {
                return "ViAirFS";
            }
        }

        /**
         * Unlike the two ViAir kinds, both its title and its subtitle point to brand-suffixed
         * resources.
         */
        final class Vitovent implements VentilationHmiType {
            public static final Vitovent INSTANCE = new Vitovent();

            public static final StringResourceLocator titleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_Vitovent_title_brand_zenbetor);
            /**
             * This is the only subtitle resource in the ventilation group that carries a brand
             * suffix.
             */
            public static final StringResourceLocator subtitleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_Vitovent_subtitle_brand_zenbetor);
            public static final int iconRes = R.drawable.ic_settings_product_label_vitovent_300;

            @Override
            public StringResourceLocator getSubtitle() {
                return subtitleLocator;
            }

            @Override
            public int getIconRes() {
                return iconRes;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                // The check tests only the class, so any Vitovent equals the shared INSTANCE.
                if (!(o instanceof Vitovent)) {
                    return false;
                }
                return true;
            }

            @Override
            public StringLocator getTitle() {
                return titleLocator;
            }

            @Override
            public int hashCode() {
                // The hash is negative, which is fine: hashCode may return any int as long as
                // equal objects agree.
                return -153983380;
            }

            @Override
            public String toString() {
                return "Vitovent";
            }
        }
    }

    /**
     * A top-level kind outside the ventilation group, so instanceof VentilationHmiType is false
     * for it.
     */
    final class Vitopure implements PickHmiType {
        public static final Vitopure INSTANCE = new Vitopure();

        public static final StringResourceLocator titleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_Vitopure_title_brand_zenbetor);
        public static final StringResourceLocator subtitleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_vitopure_subtitle);
        public static final int iconRes = R.drawable.ic_commissioning_device_select_vitopure;

        @Override
        public StringResourceLocator getSubtitle() {
            return subtitleLocator;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Other kinds, including the ventilation ones, fail this test, so equals is true only
            // between Vitopure objects.
            if (!(o instanceof Vitopure)) {
                return false;
            }
            return true;
        }

        @Override
        public StringLocator getTitle() {
            return titleLocator;
        }

        @Override
        public int hashCode() {
            return -1676581746;
        }

        @Override
        public String toString() {
            return "Vitopure";
        }
    }

    /**
     * A generic ventilation choice. Despite its name it implements PickHmiType directly, not
     * VentilationHmiType.
     */
    final class Ventilation implements PickHmiType {
        public static final Ventilation INSTANCE = new Ventilation();

        /**
         * Neither the title nor the subtitle resource carries a brand suffix.
         */
        public static final StringResourceLocator titleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_Ventilation_title);
        public static final StringResourceLocator subtitleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_Ventilation_subtitle);
        public static final int iconRes = R.drawable.ic_commissioning_device_select_ventilation;

        @Override
        public StringResourceLocator getSubtitle() {
            return subtitleLocator;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only the class is compared, so a Vitovent or ViAir kind never equals this one.
            if (!(o instanceof Ventilation)) {
                return false;
            }
            return true;
        }

        @Override
        public StringLocator getTitle() {
            return titleLocator;
        }

        @Override
        public int hashCode() {
            return 102484021;
        }

        @Override
        public String toString() {
            return "Ventilation";
        }
    }

    /**
     * The only kind whose title takes arguments, so its title field has a different locator type
     * from every other kind.
     */
    final class Mpk implements PickHmiType {
        public static final Mpk INSTANCE = new Mpk();

        /**
         * The format resource receives a one-element argument list that holds the company-name
         * string resource id rather than resolved text.
         */
        public static final ParameterisedIntStringResourceLocator titleLocator = new ParameterisedIntStringResourceLocator(
                R.string.screen_E3_PickHmiType_MPK_title_brand_any,
                ListBuilders.singletonList(R.string.company_name));
        /**
         * Stays a plain locator even though the title is parameterised, which matches
         * getSubtitle's narrower return type.
         */
        public static final StringResourceLocator subtitleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_MPK_subtitle);
        public static final int iconRes = R.drawable.ic_commissioning_mpk;

        @Override
        public StringResourceLocator getSubtitle() {
            return subtitleLocator;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The check tests only the class, as in the other kinds.
            if (!(o instanceof Mpk)) {
                return false;
            }
            return true;
        }

        @Override
        public StringLocator getTitle() {
            return titleLocator;
        }

        @Override
        public int hashCode() {
            return 1657458176;
        }

        @Override
        public String toString() {
            return "Mpk";
        }
    }

    /**
     * Its title and subtitle resources carry no brand suffix, like those of S1, S2 and S3.
     */
    final class SE implements PickHmiType {
        public static final SE INSTANCE = new SE();

        public static final StringResourceLocator titleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_SE_title);
        public static final StringResourceLocator subtitleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_SE_subtitle);
        public static final int iconRes = R.drawable.ic_commissioning_s_50_w;

        @Override
        public StringResourceLocator getSubtitle() {
            return subtitleLocator;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // An S1, S2 or S3 fails this test, so the S kinds never compare equal to one another.
            if (!(o instanceof SE)) {
                return false;
            }
            return true;
        }

        @Override
        public StringLocator getTitle() {
            return titleLocator;
        }

        @Override
        public int hashCode() {
            return 1854581850;
        }

        @Override
        public String toString() {
            return "SE";
        }
    }

    /**
     * Follows the same pattern as SE, with its own title, subtitle and icon resources.
     */
    final class S1 implements PickHmiType {
        public static final S1 INSTANCE = new S1();

        public static final StringResourceLocator titleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_S1_title);
        public static final StringResourceLocator subtitleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_S1_subtitle);
        public static final int iconRes = R.drawable.ic_commissioning_s_100_w;

        @Override
        public StringResourceLocator getSubtitle() {
            return subtitleLocator;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only another S1 passes, so SE and S1 stay distinct choices.
            if (!(o instanceof S1)) {
                return false;
            }
            return true;
        }

        @Override
        public StringLocator getTitle() {
            return titleLocator;
        }

        @Override
        public int hashCode() {
            return 1854581830;
        }

        @Override
        public String toString() {
            return "S1";
        }
    }

    /**
     * Follows the same pattern as SE, with its own title, subtitle and icon resources.
     */
    final class S2 implements PickHmiType {
        public static final S2 INSTANCE = new S2();

        public static final StringResourceLocator titleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_S2_title);
        public static final StringResourceLocator subtitleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_S2_subtitle);
        public static final int iconRes = R.drawable.ic_commissioning_s_2;

        @Override
        public StringResourceLocator getSubtitle() {
            return subtitleLocator;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only another S2 passes, whatever the kinds' hash values are.
            if (!(o instanceof S2)) {
                return false;
            }
            return true;
        }

        @Override
        public StringLocator getTitle() {
            return titleLocator;
        }

        @Override
        public int hashCode() {
            return 1854581831;
        }

        @Override
        public String toString() {
            return "S2";
        }
    }

    /**
     * Its title and subtitle are also used by S3Neutral.
     */
    final class S3 implements PickHmiType {
        public static final S3 INSTANCE = new S3();

        public static final StringResourceLocator titleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_S3_title);
        public static final StringResourceLocator subtitleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_S3_subtitle);

        public static final int iconRes = R.drawable.ic_commissioning_s_3;

        @Override
        public StringResourceLocator getSubtitle() {
            return subtitleLocator;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // An S3Neutral fails this test even though it shows the same title and subtitle, so
            // the two remain separate choices.
            if (!(o instanceof S3)) {
                return false;
            }
            return true;
        }

        @Override
        public StringLocator getTitle() {
            return titleLocator;
        }

        @Override
        public int hashCode() {
            return 1854581832;
        }

        @Override
        public String toString() {
            return "S3";
        }
    }

    /**
     * Has the same title and subtitle resources as S3 and differs only in its icon resource.
     */
    final class S3Neutral implements PickHmiType {
        public static final S3Neutral INSTANCE = new S3Neutral();

        /**
         * Points to the same resource as S3.titleLocator but is a separate locator object.
         */
        public static final StringResourceLocator titleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_S3_title);
        public static final StringResourceLocator subtitleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_S3_subtitle);
        public static final int iconRes = R.drawable.ic_commissioning_s_3_neutral;

        @Override
        public StringResourceLocator getSubtitle() {
            return subtitleLocator;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The class check is what keeps S3Neutral apart from S3, because the two share their
            // text resources.
            if (!(o instanceof S3Neutral)) {
                return false;
            }
            return true;
        }

        @Override
        public StringLocator getTitle() {
            return titleLocator;
        }

        @Override
        public int hashCode() {
            return 1423386719;
        }

        @Override
        public String toString() {
            return "S3Neutral";
        }
    }

    /**
     * Its subtitle comes from a description resource rather than a subtitle one.
     */
    final class AirConditioning implements PickHmiType {
        public static final AirConditioning INSTANCE = new AirConditioning();

        public static final StringResourceLocator titleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_AirConditioning_title);
        public static final StringResourceLocator subtitleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_AirConditioning_description);
        public static final int iconRes = R.drawable.commissioning_device_select_air_conditioning;

        @Override
        public StringResourceLocator getSubtitle() {
            return subtitleLocator;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only another AirConditioning passes, so null and every other kind give false.
            if (!(o instanceof AirConditioning)) {
                return false;
            }
            return true;
        }

        @Override
        public StringLocator getTitle() {
            return titleLocator;
        }

        @Override
        public int hashCode() {
            return -681696727;
        }

        @Override
        public String toString() {
            return "AirConditioning";
        }
    }

    /**
     * The title resource carries a brand suffix and the subtitle resource does not.
     */
    final class VitosetAqua implements PickHmiType {
        public static final VitosetAqua INSTANCE = new VitosetAqua();

        public static final StringResourceLocator titleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_VitosetAqua_title_brand_zenbetor);
        public static final StringResourceLocator subtitleLocator = new StringResourceLocator(R.string.screen_E3_PickHmiType_VitosetAqua_subtitle);
        public static final int iconRes = R.drawable.ic_commissioning_vito_set_aqua;

        @Override
        public StringResourceLocator getSubtitle() {
            return subtitleLocator;
        }

        @Override
        public int getIconRes() {
            return iconRes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The check tests only the class, so any VitosetAqua equals the shared INSTANCE.
            if (!(o instanceof VitosetAqua)) {
                return false;
            }
            return true;
        }

        @Override
        public StringLocator getTitle() {
            return titleLocator;
        }

        @Override
        public int hashCode() {
            return 1333221608;
        }

        @Override
        public String toString() {
            // As in every kind here, toString returns exactly the class's simple name.
            return "VitosetAqua";
        }
    }
}
