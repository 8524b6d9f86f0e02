package unnamed;

public final class AppBuildConfiguration {
    public AppBuildConfiguration() {
    }

    /**
     * Every instance equals every other, which matches hashCode returning one constant value.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AppBuildConfiguration);
    }

    // hash over the fixed build values
    public final int hashCode() {
        int i = (Boolean.hashCode(false) * 31 + 1504167324) * 961;
        return (((((Boolean.hashCode(false) + i) * 31 - 1733797756) * 31 - 816711612) * 31 - 101963301) * 31 - 816711612)
                * 31 - 816711612;
    }

    /**
     * The text is a constant literal and reads no field.
     */
    public final String toString() {
        return "BuildConfiguration(isDebugBuild=false, appVersionName=3.42.1, demoConfiguration=null, isLoggingEnabled=false, userAgent=ViCare, appUrlScheme=vicare, appUrlDeepLinkDomain=app.example, monetizationAppId=YOUR_MONETIZATION_APP_ID, appBrand=vicare)";
    }

    public AppBuildConfiguration(int i) {
    }
}
