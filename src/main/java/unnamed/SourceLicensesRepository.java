/*
 * Loads the bundled open source license report from an assets JSON file with Jackson and turns it
 * into a list of components. Names and URLs are trimmed and nulls become empty strings. Components
 * without a name, and licenses with neither a name nor a URL, are dropped. A final pass keeps only
 * components that have at least one license with a URL, or with a name that is neither blank nor
 * "Unknown License".
 */
package unnamed;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.service.licenses.OpenSourceComponentData;
import com.zenbetor.vicare.service.licenses.OpenSourceLicenseData;
import com.zenbetor.vicare.service.licenses.OpenSourceLicensesReportData;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.io.CloseableKt;

public final class SourceLicensesRepository {
    public final Context context;
    public final ObjectMapper mapper;

    public static final TaggedLogger LOG;

    static {
        // Makes sure the logger registry is initialized first.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("SourceLicensesRepository");
    }

    public SourceLicensesRepository(Context context) {
        this.context = context;
        this.mapper = new ObjectMapper();
    }

    public final ArrayList<OpenSourceComponent> loadLicenses() throws IOException {
        // open throws IOException if the asset is missing, and the stream is closed below whether
        // parsing succeeds or fails.
        InputStream inputStream = this.context.getAssets().open("open_source_licenses.json");
        OpenSourceLicensesReportData reportData;
        Throwable failure = null;

        try {
            reportData = mapper.readValue(inputStream, OpenSourceLicensesReportData.class);
        } catch (Throwable e) {
            // Recording the failure lets closeFinally add any close error to it as suppressed
            // instead of replacing it.
            failure = e;
            throw e;
        } finally {
            CloseableKt.closeFinally(inputStream, failure);
        }

        Iterable<OpenSourceComponentData> components = (Iterable) reportData.getComponents();
        ArrayList componentList = new ArrayList<>();
        for (OpenSourceComponentData componentData : components) {
            String name = componentData.getName();
            String trimmedName;
            if (name != null) {
                trimmedName = StringUtils.trim(name).toString();
            } else {
                trimmedName = null;
            }

            // A null or all-whitespace name becomes empty, and an empty name drops the whole
            // component together with its licenses.
            String componentName = trimmedName == null ? "" : trimmedName;
            OpenSourceComponent component;

            if (componentName.length() == 0) {
                component = null;
            } else {
                Iterable<OpenSourceLicenseData> licenses = (Iterable) componentData.getLicenses();
                ArrayList<OpenSourceLicense> licenseList = new ArrayList<>();

                for (OpenSourceLicenseData it : licenses) {
                    String licenseName = it.getName();
                    String trimmedLicenseName;
                    if (licenseName != null) {
                        trimmedLicenseName = StringUtils.trim(licenseName).toString();
                    } else {
                        trimmedLicenseName = null;
                    }
                    if (trimmedLicenseName == null) {
                        trimmedLicenseName = "";
                    }

                    String url = it.getUrl();
                    String trimmedUrl;
                    if (url != null) {
                        trimmedUrl = StringUtils.trim(url).toString();
                    } else {
                        trimmedUrl = null;
                    }
                    if (trimmedUrl == null) {
                        trimmedUrl = "";
                    }

                    OpenSourceLicense license;
                    // A license is kept when either trimmed field is non-empty, so the name "MIT"
                    // with no URL becomes ("MIT", "").
                    if (trimmedLicenseName.length() == 0 && trimmedUrl.length() == 0) {
                        license = null;
                    } else {
                        license = new OpenSourceLicense(trimmedLicenseName, trimmedUrl);
                    }
                    if (license != null) {
                        licenseList.add(license);
                    }
                }

                // A component whose licenses were all dropped is still added here with an empty
                // list, and the filter below removes it.
                component = new OpenSourceComponent(componentName, licenseList);
            }

            if (component != null) {
                componentList.add(component);
            }
        }

        // Keep only components with at least one license that has a URL or a known name.
        ArrayList filteredList = new ArrayList<>();
        for (Object element : componentList) {
            Iterable<OpenSourceLicense> componentLicenses = (Iterable) ((OpenSourceComponent) element).getLicenses();
            // Components with an empty license list are skipped at once and never reach the
            // result.
            if (componentLicenses instanceof Collection && ((Collection) componentLicenses).isEmpty()) {
                continue;
            }

            for (OpenSourceLicense license : componentLicenses) {
                String url = license.getUrl();
                String name = license.getName();
                // The name check ignores case, so a license named "unknown license" without a URL
                // does not count. One usable license is enough, and the break keeps the component
                // from being added twice.
                if (StringUtils.isBlank(url) && (StringUtils.isBlank(name) || name.equalsIgnoreCase("Unknown License"))) {
                    continue;
                }
                filteredList.add(element);
                break;
            }
        }

        // The order follows the JSON report, and the list is empty when no component passes the
        // filter.
        return filteredList;
    }
}
