/*
 * Builds imprint page addresses and lists the third-party libraries whose licenses the app names.
 * getImprintUrl fills a fixed template with two slots, region first and page second.
 * SourceCodeLicense pairs each library constant with a display title and the address of its
 * license text.
 */
package com.zenbetor.vicare.util;

import androidx.annotation.NonNull;

import unnamed.LocaleProvider;

/**
 * Utility class for imprint links and source code licenses.
 */
public class LicensesInformationUtils {

    // CONSTANTS -------------------------------------------------------------------

    private static final String IMPRINT_URL_TEMPLATE = "http://www.vendor.example/com/apps/imprint/%s/%s.html";

    // STATIC API ------------------------------------------------------------------

    /**
     * Prepares the imprint link, based on the region and page.
     *
     * @param region for which region the page has to be prepared
     * @param imprintPage for which kind of page prepare the url
     * @return prepared imprint link
     */
    @NonNull
    public static String getImprintUrl(@NonNull String region, @NonNull String imprintPage) {
        // The region is upper-cased with the locale from LocaleProvider and the page goes in
        // unchanged. For example, region "de" and page "privacy" give the template with "DE" in
        // the first slot and "privacy" in the second. A null region throws NullPointerException at
        // toUpperCase, while a null page is formatted as the text null.
        return String.format(IMPRINT_URL_TEMPLATE, region.toUpperCase(LocaleProvider.getLocale()), imprintPage);
    }

    // ENUM ------------------------------------------------------------------------

    /**
     * List of used source code licenses.
     */
    public enum SourceCodeLicense {

        /**
         * values() returns the constants in declaration order, so this is the order seen by any
         * caller that iterates the enum. Many entries share the same license address, and nothing
         * requires addresses to be unique.
         */
        Kotlin(        "Kotlin",                          "https://github.com/JetBrains/kotlin/blob/master/license/LICENSE.txt"),

        Multidex(          "Android Multi Dex Library",       "http://www.apache.org/licenses/LICENSE-2.0"),
        AppCompat(         "Android AppCompat Library V7",    "http://www.apache.org/licenses/LICENSE-2.0"),
        AndroidSupportAnnotations("Android Support Library Annotations", "http://www.apache.org/licenses/LICENSE-2.0"),
        AndroidSupportLibraryV4("Android Support Library V4", "http://www.apache.org/licenses/LICENSE-2.0"),
        AndroidCustomTabs( "Android Support Custom Tabs",     "http://www.apache.org/licenses/LICENSE-2.0"),
        GoogleMaterial(    "Material Components For Android", "http://www.apache.org/licenses/LICENSE-2.0"),
        RecyclerView(      "Android Support RecyclerView V7", "http://www.apache.org/licenses/LICENSE-2.0"),
        CardView(          "Android Support CardView V7",     "http://www.apache.org/licenses/LICENSE-2.0"),
        ConstraintLayout(  "Android ConstraintLayout",        "http://www.apache.org/licenses/LICENSE-2.0"),
        Dagger2(           "Dagger 2",                        "http://www.apache.org/licenses/LICENSE-2.0"),
        JavaxAnnotation(   "Javax Annotation API",            "https://www.gnu.org/licenses/old-licenses/gpl-2.0.en.html"),
        JavaxInject(       "Javax Inject",                    "http://www.apache.org/licenses/LICENSE-2.0"),
        RxKotlin(          "RxKotlin",                        "http://www.apache.org/licenses/LICENSE-2.0"),
        RxAndroid(         "RxAndroid",                       "http://www.apache.org/licenses/LICENSE-2.0"),
        RxRelay(           "RxRelay",                         "http://www.apache.org/licenses/LICENSE-2.0"),
        RxJava2Debug(      "RxJava2Debug",                    "http://www.apache.org/licenses/LICENSE-2.0"),
        ButterKnife(       "ButterKnife",                     "http://www.apache.org/licenses/LICENSE-2.0"),
        JacksonDatabind(   "Jackson Databind",                "https://opensource.org/licenses/mit-license.php"),
        SocketIO(          "Socket.IO",                       "https://github.com/socketio/socket.io-client-java/blob/master/LICENSE"),
        OkHttp(            "OkHttp",                          "http://www.apache.org/licenses/LICENSE-2.0"),
        AndroidNavigationFragment("Android Navigation Fragment", "http://www.apache.org/licenses/LICENSE-2.0"),
        AndroidNavigationUi("Android Navigation UI", "http://www.apache.org/licenses/LICENSE-2.0"),
        Retrofit(          "Retrofit",                        "http://www.apache.org/licenses/LICENSE-2.0"),
        JWTDecode(         "JWTDecode.Android",               "https://github.com/auth0/JWTDecode.Android/blob/master/LICENSE"),
        Lombok(            "Lombok",                          "https://projectlombok.org/LICENSE"),
        Firebase(          "Firebase",                        "http://www.apache.org/licenses/LICENSE-2.0"),
        GoogleTagManager(  "Google Tag Manager",              "http://www.apache.org/licenses/LICENSE-2.0"),
        GoogleMapsUtils(   "Google Maps Android API utility", "http://www.apache.org/licenses/LICENSE-2.0"),
        Jsoup(             "Jsoup",                           "https://jsoup.org/license"),
        Okio(              "Okio",                            "http://www.apache.org/licenses/LICENSE-2.0"),
        Timber(            "Timber",                          "http://www.apache.org/licenses/LICENSE-2.0"),
        ThreeTenABP(       "ThreeTen Android Backport",       "http://www.apache.org/licenses/LICENSE-2.0"),
        /**
         * The semicolon after the last constant ends the constant list so the fields and
         * constructor can follow.
         */
        AndroidDeviceNames("Android Device Names",            "http://www.apache.org/licenses/LICENSE-2.0")
        ;

        /**
         * Title text kept apart from the constant name, which differs from it for entries such as
         * Dagger2 or Multidex.
         */
        public final String title;
        /**
         * Address of the license text. Both fields are public and final, so callers read them
         * directly and they are fixed once the constant is created.
         */
        public final String url;

        /**
         * Enum constructors are implicitly private, so the list above is the complete set; adding
         * a library means adding a constant with both arguments.
         */
        SourceCodeLicense(@NonNull String title, @NonNull String url) {
            this.title = title;
            this.url = url;
        }
    }
}
