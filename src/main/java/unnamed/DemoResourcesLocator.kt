/*
 * Serves demo data by opening JSON files bundled in the app's assets, implementing
 * MeasurementDataSource. Most methods build a search string from a file name and the installation
 * id and walk a fixed asset folder with findFileContaining, or with findFileTree for
 * device-specific files. When nothing matches, they fall back to a default file. Feature listings
 * go through listDemoLeaves, which wraps each leaf file of a folder in a FeatureDemoResource
 * tagged with a DemoFeatureContext. Live-update loops are read from folders named by seconds and
 * chosen by an offset. String keys are resolved by name, and readTemperatures builds fixed
 * newsfeed events dated backwards from today.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.logger.ErrorLoggedException
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import com.zenbetor.viconnect.logic.newsfeed.EventType
import java.io.IOException
import java.io.InputStream
import java.time.LocalDate
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern
import java.util.stream.Collectors
import unnamed.FeatureDemoResource.DemoFeatureContext

/** Reads data from sources in assets and returns equivalent input streams. */
internal class DemoResourcesLocator(context: Context, buildConfiguration: AppBuildConfiguration) :
    MeasurementDataSource {

    /**
     * Every open and list call goes through this AssetManager, and open throws IOException when
     * the path does not exist.
     */
    private val assets = context.assets

    /**
     * Used for string lookups by id in readTemperatures and by name in resolveFileName and
     * buildQueryString, and also handed to the country checker.
     */
    private val resources = context.resources

    /**
     * Consulted only by hasEntry, to decide whether the "savings-assistant" entry is offered.
     */
    private val featureGate = EuCountryChecker(resources, buildConfiguration)

    /**
     * getIdentifier needs this package name to look up string resources by key at runtime.
     */
    private val packageName = context.packageName

    companion object {

        /**
         * Receives an ErrorLoggedException whenever a string key resolves to an id that then
         * cannot be read.
         */
        private val log = TaggedLogger("ViCareDemoResourcesLocator")

        /**
         * Picks the Fahrenheit variants of the two temperature texts in readTemperatures; every
         * other unit gets the default text.
         */
        private fun isFahrenheit(unit: TemperatureUnit) = unit == TemperatureUnit.Fahrenheit

        /**
         * Captures the digits before an "s" in a loop folder name; for "120s" group 1 is "120".
         * Because find is used rather than matches, a name like "loop_90s" also yields 90.
         */
        private val secondsPattern = Pattern.compile("(\\d+)s")

        /**
         * Moves back by calendar days from the current moment and keeps the time of day, so at
         * 14:00 daysAgo(1) gives 14:00 of the previous day in the default time zone.
         */
        private fun daysAgo(value: Int): Date {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, -value)
            return calendar.time
        }

        /**
         * For installation "12" and gateway "g7" this gives
         * "json/demo/everest/features/installations/12/gateways/g7"; readValues, readPairs and
         * readRecords build on it.
         */
        private fun installationGatewayPath(installationId: String, gatewayId: String) =
            String.format("json/demo/everest/features/installations/%s", installationId) +
                String.format("/gateways/%s", gatewayId)

        /**
         * All arguments are evaluated before the call, so every search listed by a caller runs
         * even when the first already found a file; callers list the most specific lookup first.
         */
        private fun firstNonNull(vararg paths: String?): String? =
            Arrays.stream(paths).filter { it != null }.findFirst().orElse(null)

        /**
         * Matching is by substring over the whole path. The slashes around the serial keep "7"
         * from matching "/devices/17/", but modelId has no such bounds, so "12" also matches a
         * path containing "123".
         */
        private fun pathMatchesDevice(
            path: String,
            fileName: String,
            modelId: String,
            deviceSerial: String
        ): Boolean {
            return path.contains(fileName) &&
                path.contains(modelId) &&
                path.contains("/devices/$deviceSerial/")
        }
    }

    public override fun getSourceName(): String = resources.getString(R.string.screen_components_label_demo_system)

    override fun openRootStream(): java.io.InputStream {
        return assets.open("json/demo/everest/src_savings/src_savings.json")
    }

    override fun openFileByName(installationId: String): java.io.InputStream? {
        // Delegates with an empty serial, so findInstallationFile returns null and only the
        // installation-wide search in the thermal_energy tree decides the result.
        return openNamedStream(installationId, "")
    }

    public override fun openDefaultStream(): InputStream {
        return assets.open("json/demo/everest/contractor.json")
    }

    public override fun openDefaultStreamAlt(): InputStream {
        return assets.open("json/demo/everest/installations.json")
    }

    override fun openDeviceStream(installationId: String): InputStream? {
        // There is no existence check, so an installation without an invitations folder makes open
        // throw IOException; the result is never null despite the nullable return type.
        return assets.open(
            "json/demo/everest/invitations/%s".format(installationId) + "/family_and_friends.json"
        )
    }

    override fun openUserStream(installationId: String): InputStream? {

        fun getUserStreamPath(basePath: String): String? {

            val tagsFile = "/dynamic_price_trend.json"
            // Finds a leaf under the tariffs tree whose path contains both
            // "/dynamic_price_trend.json" and the installation id.
            return findFileContaining(basePath, tagsFile, installationId)
        }

        // When no installation-specific trend file exists, the shared default trend file is opened
        // instead.
        return getUserStreamPath("json/demo/everest/tariffs/installations")?.let {
            assets.open(
                it
            )
        }
            ?: assets.open("json/demo/everest/tariffs/default_dynamic_price_trend.json")
    }

    override fun openTempStream(installationId: String): InputStream? {

        fun getUserStreamPath(basePath: String): String? {

            val tagsFile = "/tariffs.json"
            return findFileContaining(basePath, tagsFile, installationId)
        }

        // This has no default file: if the search returns null, the !! throws NullPointerException
        // rather than IOException.
        return assets.open(getUserStreamPath("json/demo/everest/tariffs/installations")!!)
    }

    /** gets input stream for tag value */
    override fun openTagStream(installationId: String): InputStream? {

        fun getTagStreamPath(basePath: String): String? {

            // The provider name is fixed, so the search string is always the same single provider
            // file under "/providers/".
            val tagsFile = String.format("/providers/%s.json", "ostrom")
            return findFileContaining(basePath, tagsFile, installationId)
        }

        // When the provider file is missing for the installation, the default provider price data
        // is opened.
        return getTagStreamPath("json/demo/everest/tariffs/installations")?.let {
            assets.open(
                it
            )
        }
            ?: assets.open("json/demo/everest/tariffs/default_provider_price_data.json")
    }

    override fun openFeedStream(installationId: String): InputStream? {

        fun getTagStreamPath(basePath: String): String? {

            val tagsFile = "/tariffs_feedin.json"
            return findFileContaining(basePath, tagsFile, installationId)
        }

        // As in openTempStream, a missing feed-in file ends in NullPointerException from !!, not
        // in a fallback file.
        return assets.open(getTagStreamPath("json/demo/everest/tariffs/installations")!!)
    }

    override fun openEmptyStream(): InputStream {
        return assets.open("json/demo/everest/weather/next-days.json")
    }

    override fun openConfigStream(installationId: String): InputStream {
        // The installation id is used directly as the file name, so the caller must include any
        // extension.
        return assets.open("json/demo/everest/purchases/$installationId")
    }

    override fun openBackupStream(): InputStream {
        return assets.open("json/demo/everest/purchases/available_packages.json")
    }

    override fun openLatestStream(): InputStream {
        return assets.open("json/demo/everest/smart_notes.json")
    }

    override fun openNamedStream(installationId: String, deviceSerial: String): InputStream? {

        // The device-specific lookup runs only for a non-empty serial and searches the analysis
        // tree. The installation-wide lookup searches the thermal_energy tree.
        val filePath = firstNonNull(
            findInstallationFile("supported_properties.json", installationId, deviceSerial),
            findFileContaining(
                "json/demo/everest/thermal_energy/installations",
                "supported_properties.json",
                installationId
            )
        )
        if (filePath != null) {
            return assets.open(filePath)
        }
        // No default exists for supported properties, so a missing file reaches the caller as
        // IOException.
        throw IOException("file with supported properties not found")
        return null
    }

    override fun openLogStream(name: String): InputStream {
        // The caller passes a bare name and ".json" is appended here, unlike openLocalStream,
        // which takes the name as given.
        return assets.open("json/demo/everest/material-summary/$name.json")
    }

    override fun openLocalStream(name: String): InputStream {
        return assets.open("json/demo/everest/monetization/$name")
    }

    override fun openHeaderStream(): InputStream {
        return assets.open("json/demo/everest/monetization/monetization_user_feature_state.json")
    }

    override fun hasEntry(name: String): Boolean {
        // Only "savings-assistant" is gated; any other name, including one not known anywhere,
        // returns true.
        return when (name) {
            "savings-assistant" -> featureGate.isEuCountry()
            else -> true
        }
    }

    override fun openCacheStream(): InputStream {
        return assets.open("json/demo/everest/user.json")
    }

    override fun openExportStream(): InputStream {
        return assets.open("json/demo/everest/remote_config.json")
    }

    override fun openArchiveStream(): InputStream {
        return assets.open("json/demo/everest/timeseries_temperature_outside.json")
    }

    override fun openTextStreamChecked(installationId: String, deviceSerial: String): InputStream {

        fun findNextDaysFile(modelId: String, deviceSerial: String): String? {

            val installationLevelFile = "thermal_analysis_data_total.json"
            // Both lookups use the same file name, so the installation-wide total is used whenever
            // no device folder holds one.
            val deviceLevelFile = installationLevelFile

            return firstNonNull(
                findInstallationFile(installationLevelFile, modelId, deviceSerial),
                findFileContaining("json/demo/everest/analysis/installations", deviceLevelFile, modelId),
            )
        }

        val analysisFilePath = findNextDaysFile(installationId, deviceSerial)
        // With neither a device nor an installation match, the default yearly total thermal
        // analysis file is opened.
        return analysisFilePath?.let { assets.open(it) }
            ?: assets.open("json/demo/everest/analysis/default_thermal_analysis_data_total_year.json")
    }

    override fun openPackedStream(installationId: String): InputStream {
        val filePath =
            findFileContaining("json/demo/everest/thermal_energy/installations", "thermal_last7days_data.json", installationId)
        // Falls back to the shared last-seven-days file when the installation has none.
        return if (filePath != null) assets.open(filePath) else assets.open("json/demo/everest/thermal_energy/default_thermal_last7days_data.json")
    }

    override fun openSettingsStream(installationId: String): InputStream {
        val filePath =
            findFileContaining(
                "json/demo/everest/analysis/installations",
                "hems_analysis_data_total.json",
                installationId
            )
        return if (filePath != null) assets.open(filePath) else assets.open("json/demo/everest/analysis/default_hems_analysis_data_total.json")
    }

    override fun openSlotStreamAlt(year: Int, installationId: String): InputStream {
        // The year is written into the name, so year 5 searches
        // "finance_analysis_data_year_5.json". Then comes the generic yearly file, then the
        // default.
        val yearlyTotalFile =
            "finance_analysis_data_year_%s.json".format(year)
        val fileName =
            findFileContaining("json/demo/everest/analysis/installations", yearlyTotalFile, installationId)
        if (fileName != null) return assets.open(fileName)
        val yearlyFile =
            findFileContaining("json/demo/everest/analysis/installations", "finance_analysis_data_year.json", installationId)
        // The generic yearly file is used before the default path.
        return assets.open(yearlyFile ?: "json/demo/everest/analysisdefault_finance_analysis_year.json")
    }

    override fun openIndexStream(month: Int, installationId: String): InputStream {
        // For month 1 the search string is "hems_analysis_data_month_1.json". The ".json" suffix
        // keeps it from matching "hems_analysis_data_month_12.json".
        val monthlyFile =
            "hems_analysis_data_month_%s.json".format(month)
        val fileName =
            findFileContaining("json/demo/everest/analysis/installations", monthlyFile, installationId)
        if (fileName != null) return assets.open(fileName)
        val monthlyTotalFile =
            findFileContaining("json/demo/everest/analysis/installations", "hems_analysis_data_month.json", installationId)
        // Falls back to the installation's generic monthly file, then to the default monthly file.
        return assets.open(monthlyTotalFile ?: "json/demo/everest/analysis/default_hems_analysis_data_month.json")
    }

    override fun openSlotStream(year: Int, installationId: String): InputStream {
        // Same three-step lookup as openSlotStreamAlt but for hems data: the year-specific file,
        // then the generic yearly file, then the default.
        val yearlyTotalFile =
            "hems_analysis_data_year_%s.json".format(year)
        val fileName =
            findFileContaining("json/demo/everest/analysis/installations", yearlyTotalFile, installationId)
        if (fileName != null) return assets.open(fileName)
        val yearlyFile =
            findFileContaining("json/demo/everest/analysis/installations", "hems_analysis_data_year.json", installationId)
        return assets.open(yearlyFile ?: "json/demo/everest/analysis/default_hems_analysis_data_year.json")
    }

    override fun readEntries(installationId: String): java.util.ArrayList<FeatureDemoResource> {

        // All feature files directly inside this installation folder are listed; gateway
        // subfolders are skipped by listDemoLeaves.
        val basePath = String.format("json/demo/everest/features/installations/%s", installationId)
        val context = DemoFeatureContext(installationId)
        return listDemoLeaves(basePath, context)
    }

    /**
     * Lists only direct children of path. A child counts as a leaf when listing it gives no
     * entries, and only leaves become resources, so nested folders are not descended. A null
     * listing gives an empty list.
     */
    private fun listDemoLeaves(
        path: String,
        context: DemoFeatureContext
    ): ArrayList<FeatureDemoResource> {

        return assets.list(path)?.let { files ->
            val paths = arrayListOf<FeatureDemoResource>()

            for (file in files) {
                val filePath = path + "/" + file

                // Asset files list as empty, so this is the file test; an empty folder would also
                // pass it.
                if (assets.list(filePath).isEmpty()) {
                    val asset = FeatureDemoResource(
                        assets,
                        filePath,
                        context
                    )
                    paths.add(asset)
                }
            }

            paths
        } ?: arrayListOf()
    }

    override fun openDailyStream(installationId: String, date: LocalDate): InputStream {
        val fileName =
            findFileContaining(
                "json/demo/everest/analysis/installations",
                "finance_analysis_data_day_%s.json".format(date.dayOfMonth),
                installationId
            )
        if (fileName != null) return assets.open(fileName)
        val dailyFile =
            findFileContaining(
                "json/demo/everest/analysis/installations",
                "finance_analysis_data_day.json",
                installationId
            )
        // Falls back to the installation's generic daily file, then to the default daily path.
        return assets.open(dailyFile ?: "json/demo/everest/analysisdefault_finance_analysis_day.json")
    }

    override fun openDateStream(installationId: String, date: LocalDate): InputStream {
        val monthlyFile =
            "hems_analysis_data_day_%s.json".format(date.dayOfMonth)
        val fileName =
            findFileContaining("json/demo/everest/analysis/installations", monthlyFile, installationId)
        if (fileName != null) return assets.open(fileName)
        val dailyFile =
            findFileContaining("json/demo/everest/analysis/installations", "hems_analysis_data_day.json", installationId)
        return assets.open(dailyFile ?: "json/demo/everest/analysis/default_hems_analysis_data_day.json")
    }

    override fun openRangeStream(
        month: Int,
        year: Int,
        installationId: String
    ): InputStream {

        // This uses four steps: month and year together (month 4 of year Y gives
        // "finance_analysis_data_month_4_Y.json"), then month alone, then the generic monthly
        // file, then the default.
        val fileName =
            findFileContaining(
                "json/demo/everest/analysis/installations",
                "finance_analysis_data_month_%s_%s.json".format(month, year),
                installationId
            )
        if (fileName != null) return assets.open(fileName) else {
            val fallbackMonthly =
                findFileContaining(
                    "json/demo/everest/analysis/installations",
                    "finance_analysis_data_month_%s.json".format(month),
                    installationId
                )
            if (fallbackMonthly != null) return assets.open(fallbackMonthly) else {
                val monthlyTotalFile = "finance_analysis_data_month.json"
                val finalFileName =
                    findFileContaining("json/demo/everest/analysis/installations", monthlyTotalFile, installationId)
                return if (finalFileName != null) assets.open(finalFileName) else assets.open("json/demo/everest/analysisdefault_finance_analysis_month.json")
            }
        }
    }

    override fun openDatedStreamChecked(
        installationId: String,
        deviceSerial: String,
        date: LocalDate
    ): InputStream {

        val dailyFile =
            String.format("thermal_analysis_data_day_%s.json", date.dayOfMonth)

        // The steps are tried in order: device-specific day file, installation day file,
        // device-specific generic daily file, installation generic daily file. The device steps
        // yield null for an empty serial.
        val fileName = firstNonNull(
            findInstallationFile(dailyFile, installationId, deviceSerial),
            findFileContaining("json/demo/everest/analysis/installations", dailyFile, installationId),
            findInstallationFile("thermal_analysis_data_day.json", installationId, deviceSerial),
            findFileContaining(
                "json/demo/everest/analysis/installations",
                "thermal_analysis_data_day.json",
                installationId
            )
        )

        return assets.open(
            fileName ?: "json/demo/everest/analysis/default_thermal_analysis_data_day.json"
        )
    }

    override fun openDailyStreamByDate(installationId: String, date: LocalDate): InputStream {
        // The empty serial disables both device-specific steps in openDatedStreamChecked.
        return openDatedStreamChecked(installationId, "", date)
    }

    override fun openSnapshotStream(): InputStream {
        return assets.open("json/demo/everest/circuit_to_room_mappings.json")
    }

    override fun openCustomStream(installationId: String): InputStream {
        val filePath =
            findFileContaining(
                "json/demo/everest/analysis/installations",
                "dynamic_assistant_insights.json",
                installationId
            )
        return if (filePath != null) assets.open(filePath) else assets.open("json/demo/everest/analysis/default_dynamic_assistant_insights.json")
    }

    override fun openManifestStream(installationId: String): InputStream {
        val yearlyTotalFile = "finance_analysis_data_total.json"
        val fileName =
            findFileContaining("json/demo/everest/analysis/installations", yearlyTotalFile, installationId)
        return if (fileName != null) assets.open(fileName) else assets.open("json/demo/everest/analysisdefault_finance_analysis_total.json")
    }

    override fun openResolutionStream(resolution: Resolution, installationId: String): InputStream {

        // Searches the thermal_energy installation tree for a leaf whose path contains the file
        // name and the installation id.
        fun findThermalFile(fileName: String): String? {
            val analysisDataSubPath = "json/demo/everest/thermal_energy/installations"
            return findFileContaining(analysisDataSubPath, fileName, installationId)
        }

        // Builds the shared default path without checking it; open throws IOException if that file
        // is also absent.
        fun buildAlternativePath(fileName: String): String {
            val energySubpath = "json/demo/everest/thermal_energy/"
            return energySubpath + fileName
        }

        // Resolved up front because Daily, and for one installation the longer resolutions too,
        // reuse this path.
        val dailyPath = findThermalFile("thermal_energy_daily.json")
            ?: buildAlternativePath("thermal_energy_daily.json")

        // installation 2707 uses the daily file for weekly, monthly and yearly resolutions
        val energyPath = when (resolution) {
            Resolution.QuarterHour -> findThermalFile("thermal_energy_quarter_hour.json")
                ?: buildAlternativePath("thermal_energy_quarter_hour.json")
            Resolution.Hourly -> findThermalFile("thermal_energy_hourly.json")
                ?: buildAlternativePath("thermal_energy_hourly.json")
            Resolution.Daily -> dailyPath
            Resolution.Weekly -> if (installationId == "2707") dailyPath else
                findThermalFile("thermal_energy_weekly.json") ?: buildAlternativePath("thermal_energy_weekly.json")
            Resolution.Monthly -> if (installationId == "2707") dailyPath else
                findThermalFile("thermal_energy_monthly.json") ?: buildAlternativePath("thermal_energy_monthly.json")
            Resolution.Yearly -> if (installationId == "2707") dailyPath else
                findThermalFile("thermal_energy_yearly.json") ?: buildAlternativePath("thermal_energy_yearly.json")
            else -> ""
        }

        // Any resolution not listed above maps to an empty path here.
        return assets.open(energyPath)
    }

    override fun openResolutionStreamAlt(resolution: Resolution, installationId: String): InputStream? {

        // Every listed resolution except Yearly reads the same minute-level file.
        val energyPath: String? = when (resolution) {
            Resolution.Hourly,
            Resolution.Daily,
            Resolution.Weekly,
            Resolution.Monthly,
            Resolution.Minutely -> "thermal_analysis_data_minute.json"
            Resolution.Yearly -> null
            else -> {
                // Resolutions not listed, such as QuarterHour, throw IllegalStateException.
                throw IllegalStateException("Unexpected value: $resolution")
                return null
            }
        }

        // Yearly has no file; it gets no stream rather than a failing assertion below.
        if (energyPath == null) return null
        val filePath =
            findFileContaining("json/demo/everest/thermal_energy/installations", energyPath!!, installationId)
        if (filePath != null) {
            return assets.open(filePath)
        }
        // For the non-yearly resolutions a missing minute file surfaces as IOException, with no
        // default.
        throw IOException("file with supported properties not found")
        return null
    }

    override fun openPathStream(installationId: String): InputStream {
        // The empty serial limits openTextStreamChecked to the installation-wide search and its
        // default.
        return openTextStreamChecked(installationId, "")
    }

    override fun openStreamFromOffset(installationId: String, minuteOffset: Long): InputStream {

        // With null serial and site, only loops directly under the installation's liveUpdates
        // folder are read.
        val loops = readRecords(installationId, null, null)

        // A loop is replayed only when exactly one exists; zero or several loops go straight to
        // the static weather file.
        if (loops.size == 1) {
            val singleLoop = loops[0]
            // The offset wraps around the loop length: with duration 120 and minuteOffset 250 this
            // gives 10. A duration of 0 makes % throw ArithmeticException.
            val offset = minuteOffset % singleLoop.loopDuration
            val offsets = singleLoop.timestamps.stream().sorted().collect(Collectors.toList())

            // Picks the largest timestamp not after the offset. With timestamps [0, 30, 60, 90]
            // and offset 10, index is 0. With offset below every timestamp, the last sorted value
            // is used. The orElse argument is evaluated first, so an empty timestamp list throws
            // IndexOutOfBoundsException.
            val index =
                offsets.stream().filter { candidateOffset -> candidateOffset <= offset }
                    .max(Comparator.naturalOrder<Long>())
                    .orElse(offsets[offsets.size - 1])
            try {
                // Index 30 becomes "/30s", matching the seconds-suffixed folder names.
                val indexInSeconds = String.format("/%ss", index)
                // A missing snapshot folder or file makes open throw, and the catch below serves
                // the static file instead.
                return assets.open(singleLoop.loopDirectory + indexInSeconds + "/today.json")
            } catch (e: Exception) {
                // return fallback file on exception
                return assets.open("json/demo/everest/weather/today.json")
            }
        }

        return assets.open("json/demo/everest/weather/today.json")
    }

    override fun queryRecords(
        modelId: String,
        deviceSerial: String,
        siteId: String,
        record: DemoLiveUpdateLoop,
        offset: Long
    ): java.util.ArrayList<FeatureDemoResource> {

        // The offset selects a snapshot folder, so loopDirectory "…/loop/120s" with offset 30
        // lists "…/loop/120s/30s".
        val filesDir = record.loopDirectory + "/${offset}s"

        // Unlike readValues, this context gets a fourth argument of true.
        val context = DemoFeatureContext(
            modelId,
            deviceSerial,
            siteId,
            true
        )

        return listDemoLeaves(filesDir, context)
    }

    override fun readValues(
        modelId: String,
        deviceSerial: String,
        siteId: String
    ): java.util.ArrayList<FeatureDemoResource> {

        // The installation id and gateway id slots take modelId and deviceSerial, and siteId names
        // the device folder below the gateway.
        val gatewayPath = installationGatewayPath(modelId, deviceSerial)
        val devicePath = String.format("/devices/%s", siteId)

        val basePath = gatewayPath + devicePath
        val context = DemoFeatureContext(modelId, deviceSerial, siteId)
        return listDemoLeaves(basePath, context)
    }

    override fun readPairs(
        modelId: String,
        deviceSerial: String
    ): java.util.ArrayList<FeatureDemoResource> {

        val gatewayPath = installationGatewayPath(modelId, deviceSerial)

        // Gateway-level leaves come first, each tagged with a context that has no device.
        val results = ArrayList(
            listDemoLeaves(
                gatewayPath,
                DemoFeatureContext(modelId, deviceSerial)
            )
        )

        val devicesDir = gatewayPath + "/devices"
        // Each device folder adds its own leaves, tagged with that folder name as the device. A
        // missing devices folder leaves only the gateway entries.
        assets.list(devicesDir)?.let { files ->
            for (file in files) {

                results.addAll(
                    listDemoLeaves(
                        gatewayPath + String.format("/devices/%s", file),
                        DemoFeatureContext(modelId, deviceSerial, file)
                    )
                )
            }
        }

        return results
    }

    override fun readRecords(
        modelId: String,
        deviceSerial: String?,
        siteId: String?
    ): java.util.ArrayList<DemoLiveUpdateLoop> {

        // The depth depends on which ids are present: null serial reads the installation, null
        // site reads the gateway, and both present read the device. siteId is ignored when the
        // serial is null.
        val basePath = when (deviceSerial) {
            null -> String.format("json/demo/everest/features/installations/%s", modelId)
            else -> when (siteId) {
                null -> installationGatewayPath(modelId, deviceSerial)
                else -> installationGatewayPath(modelId, deviceSerial) + String.format("/devices/%s", siteId)
            }
        }

        // Each child of this folder is one loop, named by its duration in seconds, such as "120s".
        val parentDir = "$basePath/liveUpdates/loop"

        return ArrayList<DemoLiveUpdateLoop>().apply {
            assets.list(parentDir)?.forEach { loopName ->
                val loopPath = parentDir + "/" + loopName
                // Each entry here is a snapshot folder within the loop.
                val timestampDirs = assets.list(loopPath)
                val matcher = secondsPattern.matcher(loopName)
                // The result of find is not checked. A name without digits followed by "s" makes
                // group(1) throw IllegalStateException, which the catch turns into IOException.
                matcher.find()
                try {
                    val loopDuration = matcher.group(1)!!.toInt().toLong()
                    // Each child folder of a loop must be named by a plain integer, such as "0" or
                    // "30". Any other name fails the parse and the whole call fails with an
                    // IOException naming the loop path.
                    // The folders carry a trailing "s" ("0s", "30s", as queryRecords reads them), so
                    // it is dropped first and the plain integer is parsed.
                    val timestampDirs = timestampDirs.map { name -> name.removeSuffix("s") }.toTypedArray()
                    val timestamps = Arrays.stream(timestampDirs).map { name -> name.toLong() }.collect(Collectors.toList())
                    // Keeps the loop path, its duration and its unsorted timestamps;
                    // openStreamFromOffset sorts them before use.
                    val record = DemoLiveUpdateLoop(loopPath, loopDuration, timestamps)
                    add(record)
                } catch (e: Exception) {
                    // Any failure in one loop aborts the whole call; loops added before it are
                    // discarded with the list.
                    throw IOException("Live update demo: cannot parse loop: $loopPath", e)
                }
            }
        }
    }

    override fun openCompressedStream(installationId: String): InputStream? {

        // The leading slash keeps other files that merely end in "thermal_forecast_data.json" from
        // matching.
        val taglessFilePath = "/thermal_forecast_data.json"
        val filePath =
            findFileContaining(
                "json/demo/everest/thermal_energy/installations",
                taglessFilePath,
                installationId
            )
        return if (filePath != null) assets.open(filePath) else assets.open("json/demo/everest/thermal_energy/default_thermal_forecast_data.json")
    }

    override fun openIndexedStream(year: Int, installationId: String): InputStream {
        // The empty serial skips both device-specific steps in openIndexedStreamAlt.
        return openIndexedStreamAlt(year, installationId, "")
    }

    override fun openIndexedStreamAlt(
        year: Int,
        installationId: String,
        deviceSerial: String
    ): InputStream {

        val modelId = installationId

        fun findYearlyFile(modelId: String, deviceSerial: String): String? {

            // The year goes into the name, so year 5 searches "thermal_analysis_data_year_5.json"
            // before the generic yearly file, first per device, then per installation.
            val fileName = String.format("thermal_analysis_data_year_%s.json", year)
            return firstNonNull(
                findInstallationFile(fileName, modelId, deviceSerial),
                findFileContaining("json/demo/everest/analysis/installations", fileName, modelId),
                findInstallationFile("thermal_analysis_data_year.json", modelId, deviceSerial),
                findFileContaining(
                    "json/demo/everest/analysis/installations",
                    "thermal_analysis_data_year.json",
                    modelId
                )
            )
        }

        val fileName = findYearlyFile(modelId, deviceSerial)
        return assets.open(
            fileName
                ?: "json/demo/everest/analysis/default_thermal_analysis_data_total_year.json"
        )
    }

    override fun openIndexedRaw(year: Int, installationId: String): InputStream {
        // The empty serial skips both device-specific steps in openIndexedStreamChecked.
        return openIndexedStreamChecked(year, installationId, "")
    }

    override fun openIndexedStreamChecked(
        year: Int,
        installationId: String,
        deviceSerial: String
    ): InputStream {

        val modelId = installationId

        fun findYearlyFile(modelId: String, deviceSerial: String): String? {

            // The year value fills the number in the monthly file name, so year 5 searches
            // "thermal_analysis_data_month_5.json" before the generic monthly file.
            val fileName = String.format("thermal_analysis_data_month_%s.json", year)
            return firstNonNull(
                findInstallationFile(fileName, modelId, deviceSerial),
                findFileContaining("json/demo/everest/analysis/installations", fileName, modelId),
                findInstallationFile("thermal_analysis_data_month.json", modelId, deviceSerial),
                findFileContaining(
                    "json/demo/everest/analysis/installations",
                    "thermal_analysis_data_month.json",
                    modelId
                )
            )
        }

        val fileName = findYearlyFile(modelId, deviceSerial)
        return assets.open(
            fileName
                ?: "json/demo/everest/analysis/default_thermal_analysis_data_month.json"
        )
    }

    /**
     * Returns null at once for an empty serial, which is how the delegating overloads turn off the
     * device search. Otherwise it searches the analysis tree for a leaf matching the file name,
     * model id and "/devices/<serial>/".
     */
    private fun findInstallationFile(
        fileName: String,
        modelId: String,
        deviceSerial: String
    ) = deviceSerial.takeIf { it.isNotEmpty() }?.let {
        findFileTree("json/demo/everest/analysis/installations", fileName, modelId, it)
    }

    /**
     * This is a depth-first search in listing order that returns the first leaf whose path passes
     * pathMatchesDevice. Only leaves are tested, and a failed listing counts as no match.
     */
    private fun findFileTree(
        root: String,
        fileName: String,
        modelId: String,
        deviceSerial: String
    ): String? {
        try {
            val children = assets.list(root)
            // An empty listing marks a file, so only then is the path compared.
            if (children.isEmpty()) {
                if (pathMatchesDevice(
                        root,
                        fileName,
                        modelId,
                        deviceSerial
                    )
                ) return root
            } else for (child in children) {
                val found =
                    findFileTree(
                        "$root/$child",
                        fileName,
                        modelId,
                        deviceSerial
                    )
                // Stops at the first hit, so if two device folders hold the same file, the one
                // listed first wins.
                if (found != null) return found
            }
        } catch (e: NullPointerException) {
        } catch (ioe: IOException) {
        }

        return null
    }

    /**
     * This is a depth-first search that returns the first leaf whose full path contains both
     * strings. With fileName "/tariffs.json" and id "12", ".../installations/12/tariffs.json"
     * matches, but ".../12/tariffs_feedin.json" does not.
     */
    private fun findFileContaining(
        path: String,
        fileName: String,
        modelId: String
    ): String? {

        // device folders are searched by findFileTree only
        if (!path.endsWith("/devices") && !path.contains("/devices/")) {
            try {
                val files = assets.list(path)
                // Only leaves are compared, so a folder named after the file is never returned by
                // itself.
                if (files.isEmpty()) {
                    if (path.contains(fileName) && path.contains(modelId)) {
                        return path
                    }
                } else for (file in files) {
                    val filePath = path + "/" + file
                    // The first match in listing order ends the whole search through the non-local
                    // return in let.
                    findFileContaining(
                        filePath,
                        fileName,
                        modelId
                    )?.let { return it }
                }
            } catch (e: NullPointerException) { // file does not exist
            } catch (ioe: IOException) { // file does not exist
            }
        }

        return null
    }

    override fun resolveFileName(value: String): String? {

        // getIdentifier returns 0 when no string of that name exists, and then null is returned
        // without logging.
        val result = resources.getIdentifier(value, "string", packageName)
        if (result > 0) {
            return try {
                resources.getString(result)
            } catch (e: Resources.NotFoundException) {
                val exception =
                    ErrorLoggedException(
                        "Missing string resource in strings.xml. Key: " +
                            value
                    )
                // A key whose id exists but whose string cannot be read is logged and yields null
                // instead of throwing.
                log.logException(exception)
                null
            }
        }
        return null
    }

    override fun buildQueryString(value: String, args: List<String>): String? {

        val identifier = resources.getIdentifier(value, "string", packageName)
        // Each argument is itself treated as a string key and resolved, so an argument with no
        // matching resource becomes null. This runs even when the main key is unknown.
        val resolvedArgs = args.stream().map(this::resolveFileName).toList()
        // An unknown main key returns null without logging; only a failed read of a found id is
        // logged.
        if (identifier > 0) {
            return try {
                resources.getStringSafe(identifier, *resolvedArgs.toTypedArray())
            } catch (e: Resources.NotFoundException) {
                val exception =
                    ErrorLoggedException(
                        "Missing string resource in strings.xml. Key: " +
                            value
                    )
                log.logException(exception)
                null
            }
        }
        return null
    }

    /**
     * Builds nine events, one per day from one to nine days back, newest first. Dates are taken at
     * call time, and only the first and sixth texts depend on the unit.
     */
    override fun readTemperatures(value: TemperatureUnit) = ArrayList<NewsfeedEvent>().apply {

        val daysAgo1 = daysAgo(1)
        val outsideTempString =
            if (isFahrenheit(value)) resources.getString(R.string.newsfeed_static_content_3_fahrenheit) else resources.getString(
                R.string.newsfeed_static_content_3
            )
        // The first event uses the Fahrenheit or default temperature text chosen above, dated one
        // day back.
        add(NewsfeedEvent(EventType.ManualInactive, daysAgo1, outsideTempString))

        val daysAgo2 = daysAgo(2)
        val tipContent4 = resources.getString(R.string.newsfeed_static_content_4)
        add(NewsfeedEvent(EventType.TipActive, daysAgo2, tipContent4))

        val daysAgo3 = daysAgo(3)
        val roomAwayContent5 = resources.getString(R.string.newsfeed_static_content_5)
        add(NewsfeedEvent(EventType.RoomAway, daysAgo3, roomAwayContent5))

        val daysAgo4 = daysAgo(4)
        val roomHomeContent6 = resources.getString(R.string.newsfeed_static_content_6)
        add(NewsfeedEvent(EventType.RoomHome, daysAgo4, roomHomeContent6))

        val daysAgo5 = daysAgo(5)
        val tipContent7 = resources.getString(R.string.newsfeed_static_content_7)
        add(NewsfeedEvent(EventType.TipActive, daysAgo5, tipContent7))

        val daysAgo6 = daysAgo(6)
        val outsideTemperatureZoneWarningContent8 =
            if (isFahrenheit(value)) resources.getString(R.string.newsfeed_static_content_8_fahrenheit) else resources.getString(
                R.string.newsfeed_static_content_8
            )
        // The sixth event again switches its text on the unit, like the first.
        add(NewsfeedEvent(EventType.ManualInactive, daysAgo6, outsideTemperatureZoneWarningContent8))

        val daysAgo7 = daysAgo(7)
        val hintContent9 = resources.getString(R.string.newsfeed_static_content_9)
        add(NewsfeedEvent(EventType.HintActive, daysAgo7, hintContent9))

        val daysAgo8 = daysAgo(8)
        val holidayModeContent10 = resources.getString(R.string.newsfeed_static_content_10)
        add(NewsfeedEvent(EventType.HolidayInactive, daysAgo8, holidayModeContent10))

        val daysAgo9 = daysAgo(9)
        val fixedErrorContent11 = resources.getString(R.string.newsfeed_static_content_11)
        add(NewsfeedEvent(EventType.ErrorFixedInactive, daysAgo9, fixedErrorContent11))
    }
}
