/*
 * Keeps the tariff-editing state for an installation: a current tariff, a next tariff, the tariff
 * type being edited, a per-type map and the fetched tariff list. onStart subscribes to the
 * installation and tariff streams into one CompositeDisposable and registers an installation
 * listener. onPause clears those subscriptions and removes the listener. getTariffData loads one
 * tariff into a single shared TariffEditor, which reports its edits back through onTariffChanged.
 * calculateTariffs works out which end dates must change when a tariff's start date moves.
 */
package unnamed

import com.zenbetor.common.log.Logger
import com.zenbetor.common.rxobserver.SafeMaybeObserver
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import com.zenbetor.viconnect.logic.user.value.UserRole
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TariffManager(
    private val dataSource: InstallationRepository,
    private val installationModels: InstallationModelManager,
    lifecycle: PausableLifecycle,
    private val tariffRepository: OfferFetcher,
    private val settings: FeatureFlagManager,
    private var tariffType: TariffType?,
    private var currentTariff: Tariff?,
    private var nextTariff: Tariff?,
    private val enabled: Boolean
) : BaseManager(),
    TariffStore,
    TariffNamer,
    TariffLifecycleListener,
    TariffRepository {

    /**
     * Returns nextTariff. getPendingTariff returns currentTariff.
     */
    override fun getActiveTariff(): Tariff? = nextTariff

    internal var region: String? = null
    internal var timeZone: TimeZone = TimeZone.getDefault()
    private var installed = false
    private val startDate: LocalDate = LocalDate.of(2025, 10, 1)
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Keyed by tariff type. A key can hold null, for example after putFirstActive finds no active
     * tariff of that type.
     */
    internal val tariffsByType = LinkedHashMap<TariffType, Tariff?>()
    internal var tariffs = listOf<Tariff>()

    internal var userRole: UserRole = UserRole.Unknown
    private var active = false
    private val tariffHolder: TariffEditor
    /**
     * Keeps installed in step with the installation model: true only while an attached model
     * passes ComposeChecks.isInstalled, and false after any detach.
     */
    private val installationListener: InstallationModelManager.Listener<GatewayModel> =
        object : InstallationModelManager.Listener<GatewayModel>() {
            override fun onInstallationDetached(model: GatewayModel) {
                this@TariffManager.installed = false
            }

            override fun onInstallationAttached(model: GatewayModel) {
                this@TariffManager.installed = ComposeChecks.isInstalled(model)
            }
        }

    init {
        // One editor instance is created here and reused by every getTariffData call. Passing this
        // makes the manager the editor's callback for onTariffChanged.
        this.tariffHolder = TariffEditor(
            Tariff.defaultTariff,
            this
        )

        // Registers this manager with the given lifecycle, which calls its onStart and onPause
        // overrides.
        lifecycle.addListener(this)
    }

    override fun getUserRole(): UserRole = userRole

    /**
     * Starts a fresh current tariff of the type in the current region. updateTariffType then
     * records the type and copies it onto that new tariff.
     */
    override fun setDefaultType(type: TariffType) {
        currentTariff = Tariff(type = type, region = region)
        updateTariffType(type)
    }

    override fun isActive(): Boolean {
        return enabled
    }

    override fun setTariff(tariff: Tariff) {
        // Without a tariff type set, nothing is stored and an error is reported instead.
        tariffType?.let { type ->
            tariffsByType[type] = tariff
        } ?: ErrorReporter.report("Required value was null.")
    }

    override fun reset() {
        nextTariff = null
    }

    /**
     * The TariffEditor reports each change of the edited tariff here; it replaces the current
     * tariff, or else the next one.
     */
    fun onTariffChanged(tariff: Tariff) {
        // currentTariff takes priority. When neither tariff is set, the change is dropped.
        if (currentTariff != null) {
            currentTariff = tariff
        } else if (nextTariff != null) {
            nextTariff = tariff
        }
    }

    /**
     * A non-empty currency flag value overrides the region. For example, with an empty flag and
     * region "DE", the locale region DE gives "EUR". A null or empty region falls back to the
     * default locale.
     */
    fun getCurrencyCode(region: String?): String {
        val currencyFlag = FeatureFlag.CurrencyFlag
        var flagValue = settings.forFlag(currencyFlag).stringValue(currencyFlag)

        if (flagValue.isEmpty()) {
            val codeLocale =
                if (region.isNullOrEmpty()) {
                    Locale.getDefault()
                } else {
                    // Locale.Builder.setRegion throws IllformedLocaleException for an ill-formed
                    // region, and Currency.getInstance throws for a region it does not support.
                    Locale.Builder().setRegion(region).build()
                }

            val currencyCode = Currency.getInstance(codeLocale).currencyCode
            flagValue = currencyCode.uppercase(Locale.ROOT)
        }

        return flagValue
    }

    /**
     * The symbol of the installation's currency (getCurrencyCode for the current region), as the
     * tariff rows show it before the "/kWh" unit.
     */
    override fun currencySymbol(): String? = Currency.getInstance(getCurrencyCode(region)).symbol

    override fun setRegion(value: String?) {
        this.region = value
    }

    override fun onStart() {
        // Every disposable from this subscription goes into disposables, so onPause ends it
        // together with the tariff subscription.
        dataSource.observeInstallation()
            .subscribe(
                SafeMaybeObserver<GatewaySummary>().apply {
                    addDisposableConsumer(AddDisposableConsumer2(disposables, 1))
                    addSuccessConsumer(ActionDispatcher6(this@TariffManager, 19))
                    addEmptyAction(ActionRunnable3(this@TariffManager, 10))
                    addErrorConsumer(ResultConsumer10(this@TariffManager, 14))
                }
            )

        val tariffObs = tariffRepository.observeTariffs()
            .doOnNext(
                ConsumerAdapter(
                    10,
                    SwitchLambda6(
                        this,
                        29
                    )
                )
            )

        disposables.add(
            tariffObs.subscribeBy(
                onError = ActionLambda3(13),
                onNext = CaseDispatcher(this, 4)
            )
        )

        // Added on each onStart and removed in onPause, so start and pause calls should alternate.
        installationModels.addListener(installationListener)
    }

    override fun refresh() {
        currentTariff = null
    }

    override fun getTariffType(): TariffType? = tariffType

    /**
     * Keeps an existing current tariff's type equal to the new type. nextTariff is left unchanged.
     */
    override fun updateTariffType(type: TariffType) {
        tariffType = type
        val tariffValue = currentTariff
        if (tariffValue != null) {
            currentTariff = tariffValue.copy(type = type)
        }
    }

    /**
     * Looks for the id first in nextTariff, then in currentTariff, then in tariffs. An unknown or
     * null id gets Tariff.defaultTariff.
     */
    override fun getTariffData(id: String?): TariffEditor? {
        val tariff: Tariff
        val holdId = nextTariff?.id
        if (holdId != null && holdId == id) {
            val found = nextTariff ?: run {
                ErrorReporter.report("Required value was null.")
                return null
            }
            tariff = found
        } else {
            val currentId = currentTariff?.id
            if (currentId != null && currentId == id) {
                val found = currentTariff ?: run {
                    ErrorReporter.report("Required value was null.")
                    return null
                }
                tariff = found
            } else {
                tariff = tariffs.firstOrNull { it.id == id } ?: Tariff.defaultTariff
            }
        }
        // The returned editor is shared, so every call replaces the tariff seen by earlier
        // callers.
        tariffHolder.tariff = tariff
        return tariffHolder
    }

    override fun selectTariff(id: String) {
        // Ignored once a next tariff exists. Call reset first to choose another one. An id not in
        // tariffs leaves nextTariff null.
        if (nextTariff == null) {
            val selected = tariffs.firstOrNull { it.id == id }
            val updated = selected?.let { t ->
                val copiedDiscounts = t.discounts.map { discount ->
                    discount.copy()
                }
                // The selected tariff gets its own discount list of copied discounts, so later
                // edits do not go through the shared list instance.
                t.copy(discounts = ArrayList(copiedDiscounts))
            }
            nextTariff = updated
        }
    }

    override fun getRegion(): String? = region

    override fun getState(): TariffState = TariffState(tariffType, currentTariff, nextTariff)

    override fun getPendingTariff(): Tariff? = currentTariff

    override fun onPause() {
        // clear disposes the subscriptions but keeps the container usable, so a later onStart can
        // add to it again.
        disposables.clear()
        installationModels.removeListener(installationListener)
    }

    override fun calculateTariffs(
        tariffs: List<Tariff>,
        date: Date,
        tariffId: String?,
        tariffType: TariffType
    ): List<Tariff> {
        // Drafts are excluded from every step. A tariffId that matches only a draft, or matches
        // nothing, is handled like a null tariffId.
        val filteredTariffs = tariffs.filter { !it.isDraft }
        val tariff = if (tariffId != null) filteredTariffs.firstOrNull { it.id == tariffId } else null
        // All local-date conversions use the zone of the first non-draft tariff that has a start
        // date, or the default zone if none has one.
        val tz = filteredTariffs.firstOrNull { it.startDate?.zone != null }?.startDate?.zone
            ?.let { TimeZone.getTimeZone(it) }
            ?: TimeZone.getDefault()

        // Nothing to adjust when the edited tariff already starts on the given day
        if (tariff != null) {
            // An edited tariff without a start date yields no changes.
            val existingStartDate = tariff.startDate?.toLocalDate() ?: return emptyList()
            if (existingStartDate.isEqual(date.toLocalDate(tz))) return emptyList()
        }

        if (tariff == null) {
            // End the tariff of this type that is valid on the given date on the day before
            val newTariff = filteredTariffs.firstOrNull { t ->
                // A tariff without a start date counts as started on the given date.
                val tariffStart = t.startDate?.toDate()
                    ?: date

                val startsAfterDate = date.before(tariffStart)

                val tariffEnd = t.endDate?.toDate()

                // A missing end date means the tariff is still open and counts as valid.
                val beforeEnd = tariffEnd?.let { !date.after(it) } ?: true

                t.type == tariffType && !startsAfterDate && beforeEnd
            }

            if (newTariff != null) {
                val newTariffEndDate = date.toLocalDate(tz).minusDays(1)
                val newEndDate = newTariffEndDate.atStartOfDay(tz.toZoneId())

                return listOf(
                    newTariff.copy(endDate = newEndDate)
                )
            } else {
                return emptyList()
            }
        }

        val updatedTariffs = ArrayList<Tariff>()

        // Only tariffs of the requested type take part. The edited one is moved to start at the
        // given instant, and every other one is copied unchanged.
        val tariffsWithUpdatedDate = filteredTariffs.filter { it.type == tariffType }.map {
            val isEqual = it.id == tariffId
            if (isEqual) {
                val startDate = ZonedDateTime.ofInstant(date.toInstant(), tz.toZoneId())
                it.copy(startDate = startDate)
            } else {
                it.copy()
            }
        }

        // zipWithNext pairs each tariff with its successor in this sorted order. With A, B, C it
        // gives (A,B) and (B,C).
        val sortedTariffs = tariffsWithUpdatedDate.sortedWith(SortComparator6(3))
        val pairedTariffs = sortedTariffs.zipWithNext()

        // Let each tariff end on the day before its successor starts
        pairedTariffs.forEach { (previous, next) ->
            if (previous.id != tariffId) {
                val previousEnd = previous.endDate?.toLocalDate()
                val nextStart = next.startDate?.toLocalDate()
                // True only when the previous tariff ends strictly before the next one's start
                // day.
                val endsBeforeNext =
                    nextStart != null &&
                    previousEnd != null && !previousEnd.isAfter(nextStart) && !previousEnd.isEqual(nextStart)

                if (endsBeforeNext) {
                    val daysBetween = Math.abs(ChronoUnit.DAYS.between(previous.endDate, next.startDate))

                    // Example: previous ends on day 5 and next starts on day 10. The gap is 5, so
                    // previous now ends on day 9. An end on day 9 gives a gap of 1 and stays as it
                    // is.
                    if (daysBetween > 1) {
                        next.startDate?.let { updatedEndDate ->
                            val t = previous.copy(endDate = updatedEndDate.minusDays(1))
                            updatedTariffs.add(t)
                        }
                    }
                } else {
                    // Covers a previous tariff with no end date, or one ending on or after the
                    // next start. It is cut back to the day before the next start. Pairs whose
                    // next tariff has no start date are skipped.
                    next.startDate?.let { updatedEndDate ->
                        val t = previous.copy(endDate = updatedEndDate.minusDays(1))
                        updatedTariffs.add(t)
                    }
                }
            }
        }

        // The first sorted tariff, unless it is the edited one, has its end date cleared in the
        // result.
        val firstTariff = sortedTariffs.firstOrNull()?.takeIf {
            it.endDate != null && it.id != tariffId
        }
        if (firstTariff != null) {
            updatedTariffs.add(firstTariff.copy(endDate = null))
        }

        return updatedTariffs
    }

    override fun isInstalled(): Boolean = installed

    override fun currentTariffId(): String? {
        // Looks up tariffsByType for the current type. It returns null when no type is set or when
        // that entry is missing or null.
        val type = tariffType
        if (type != null) {
            val value = tariffsByType[type]
            if (value != null) {
                return value.id
            }
        }
        return null
    }

    override fun setTariffType(type: TariffType?) {
        tariffType = type
    }

    override fun observeTimestamps(): Observable<ZonedDateTime> {
        // With switchMap, each new change emission drops the timestamp stream mapped from the
        // previous one.
        return tariffRepository.observeChanges()
            .switchMap(
                FunctionAdapter(
                    TimestampMapper(
                        this,
                        5
                    ),
                    11
                )
            )
    }

    override fun getTimeZone(): TimeZone = timeZone

    companion object {
        val LOG: TaggedLogger

        init {
            Logger.writers
            LOG = TaggedLogger("TariffManager")
        }

        @JvmStatic
        fun putFirstActive(
            map: LinkedHashMap<TariffType, Tariff?>,
            type: TariffType,
            list: List<Tariff>
        ) {
            // Status is compared by reference. The type key is always written, with null when no
            // active tariff of that type exists.
            val firstActive = list.firstOrNull { it.type == type && it.status === TariffStatus.Active }
            map.put(type, firstActive)
        }
    }
}
