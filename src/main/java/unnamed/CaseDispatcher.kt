/*
 * Turns one shared Function1 into twelve callbacks: tag picks a case, target is cast to the object
 * that case drives, and p1 is cast to the value that case expects. Tags 0 to 10 each have their
 * own case, and every other tag falls through to the Vt300UpdateTracker case. Most cases push a
 * new state or call a view and return Unit. Tags 2 and 10 return a Completable and tags 6 and 7
 * return a Boolean, so the caller must treat the result according to the tag it built.
 */
package unnamed

import com.zenbetor.platform.http.exception.NotFoundException
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.vicare.mobile.dialog.usercentrics.UsercentricsResult
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership.SoftwareUpdatesOwnership
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership.SoftwareUpdatesOwnershipViewModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata.TariffDynamicProviderPrefillingData
import com.zenbetor.vicare.screen.splash.SplashPresenter
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewState
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewChartsManager as SavingsOverviewViewModel
import com.zenbetor.viconnect.logic.firmware.Vt300UpdateState
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import io.reactivex.internal.operators.completable.CompletableHide as SubjectCompletable
import unnamed.MapEntryDispatcher as RemoteConfigApplyAction
import unnamed.TariffPrefillViewModel as TariffPrefillingPresenter
import unnamed.ZenbetorRemoteConfigProvider as RemoteConfigApplier
import androidx.compose.ui.text.TextLayoutResult as ModifierState
import androidx.compose.ui.unit.IntSize as PackedSize

// Shared callback class; tag selects which callback runs on target.
class CaseDispatcher(val target: Any?, val tag: Int) : Function1<Any?, Any?> {
    /**
     * A target or p1 that does not match the tag's expected type fails at the cast with a
     * ClassCastException; tags 0, 1 and the fallback ignore p1.
     */
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                with(target as SavingsOverviewViewModel) {
                    dataRelay.accept(SavingsOverviewState.Loading)
                }
                return Unit
            }
            // Holding the view model's monitor across reading viewState and calling onNext keeps
            // this copy-and-push from interleaving with other code that locks the same object.
            1 -> {
                with(target as SoftwareUpdatesOwnershipViewModel) {
                    synchronized(this) {
                        stateProcessor.onNext((viewState as SoftwareUpdatesOwnership.ViewState).copy(showProgress = true))
                    }// end sync
                }
                return Unit
            }
            2 -> {
                with(target as SplashPresenter) {
                    // The when covers all three results; only ShowConsentLayer touches the view,
                    // and its Completable wraps stopSignal, while the other two results complete
                    // at once.
                    return when (p1 as UsercentricsResult) {
                        UsercentricsResult.ShowConsentLayer -> {
                            view.initUsercentrics()
                            SubjectCompletable(stopSignal)
                        }
                        UsercentricsResult.ConsentsAlreadyApplied, UsercentricsResult.Disabled -> EmptyCompletable.INSTANCE
                    }
                }
            }
            // Logs the failure, then publishes a copy of the current state with isLoading false
            // and error true, under the same lock pattern as tag 1.
            3 -> {
                with(target as TariffPrefillingPresenter) {
                    val error = p1 as Throwable
                    log.error(error)
                    synchronized(this) {
                        stateProcessor.onNext((viewState as TariffDynamicProviderPrefillingData.ViewState).copy(isLoading = false, error = true))
                    }// end sync
                }
                return Unit
            }
            4 -> {
                with(target as TariffManager) {
                    // putFirstActive runs for Household and then Heating, over the same list and
                    // the same tariffsByType.
                    with(p1 as List<out Tariff>) {
                        TariffManager.putFirstActive(tariffsByType, TariffType.Household, this)
                        TariffManager.putFirstActive(tariffsByType, TariffType.Heating, this)
                    }
                }
                return Unit
            }
            5 -> {
                with(target as TariffSummaryPresenter5) {
                    // Stores the received list itself as tariffs; no copy is made.
                    with(p1 as List<Tariff>) {
                        tariffs = this
                    }
                }
                return Unit
            }
            6 -> {
                with(target as SelectionStaticTextDelegate) {
                    val text = p1 as androidx.compose.ui.text.AnnotatedString
                    val current = cache
                    // On the first text, builds a CachedText and a ParagraphLayoutHolder at the
                    // current density and stores it in cache; later calls reuse that entry.
                    if (current == null) {
                        CachedText(key, text).also {
                            val instance = ParagraphLayoutHolder(
                                text,
                                style,
                                fontFamilyResolver,
                                overflow,
                                softWrap,
                                maxLines,
                                minLines,
                                emptyList(),
                            )
                            val density2 = layoutContext().density
                            instance.setDensity(density2)
                            it.layout = instance
                            cache = it
                        }
                    }
                    else {
                        // Equal text skips the layout update, and a null layout means only the
                        // stored text changes.
                        if (text != current.text) {
                            current.text = text
                            current.layout?.update(
                                text,
                                style,
                                fontFamilyResolver,
                                overflow,
                                softWrap,
                                maxLines,
                                minLines,
                                emptyList(),
                            )
                        }
                    }
                    // Runs on every call, even when the text was unchanged; the case always
                    // returns true.
                    NodeUtils.layoutNodeOf(this).refreshSemantics()
                    NodeUtils.layoutNodeOf(this).requestRemeasure()
                    DrawInvalidation.invalidate(this)
                    return true
                }
            }
            // Builds a TextLayoutResult snapshot from the layout cache with the style's color
            // replaced by ColorValue.Default. It returns false unless layoutDirection, density,
            // intrinsics and paragraph are all non-null; otherwise it appends the snapshot to
            // results and returns true.
            7 -> {
                with(target as TextLayoutDelegate) {
                    @Suppress("UNCHECKED_CAST")
                    val results = p1 as MutableList<ModifierState>
                    val layout = layoutCache()
                    val textStyle = style.copy(color = ColorValue.Default)
                    val layoutDirection = layout.layoutDirection
                    var instanceIfChanged: ModifierState? = null
                    if (layoutDirection != null) {
                        val density2 = layout.density
                        if (density2 != null) {
                            // A single AnnotatedString built from layout.text feeds both the
                            // TextLayoutInput and the MultiParagraphIntrinsics, so the two
                            // describe the same text.
                            val instance = androidx.compose.ui.text.AnnotatedString(layout.text)
                            if (layout.intrinsics != null && layout.paragraph != null) {
                                // Clears bits 2 through 32 of lastConstraints and keeps bits 0–1
                                // and 33–63; for example, 0x3FFFFFFFF becomes 0x200000003.
                                val constraints = layout.lastConstraints and 0x1fffffffcL.inv()
                                instanceIfChanged = ModifierState(
                                    androidx.compose.ui.text.TextLayoutInput(
                                        instance,
                                        textStyle,
                                        emptyList(),
                                        layout.maxLines,
                                        layout.softWrap,
                                        layout.overflow,
                                        density2,
                                        layoutDirection,
                                        layout.fontFamilyResolver,
                                        constraints,
                                    ),
                                    androidx.compose.ui.text.MultiParagraph(
                                        androidx.compose.ui.text.MultiParagraphIntrinsics(
                                            instance,
                                            textStyle,
                                            emptyList(),
                                            density2,
                                            layout.fontFamilyResolver,
                                        ),
                                        constraints,
                                        layout.maxLines,
                                        layout.overflow,
                                    ),
                                    layout.layoutSize,
                                )
                            }
                        }
                    }
                    if (instanceIfChanged != null) {
                        results.add(instanceIfChanged)
                        return true
                    }
                    else {
                        return false
                    }
                }
            }
            8 -> {
                with(target as ResourcePresenter) {
                    // An is-check rather than a cast, so any p1 that is not a NotFoundException,
                    // null included, reports false.
                    view.onLoadFailed(p1 is NotFoundException)
                }
                return Unit
            }
            // Masks the packed value down to its low 32 bits; for example, packedValue
            // 0x00000064000000C8 stores 200.
            9 -> {
                // lower 32 bits of the packed size
                (target as IntValueState).setValue(((p1 as PackedSize).packedValue and 0xffffffffL).toInt())
                return Unit
            }
            10 -> {
                with(target as RemoteConfigApplier) {
                    val config = p1 as RemoteConfig
                    // Nothing is applied here; fromAction runs the RemoteConfigApplyAction on each
                    // subscription to the returned Completable.
                    return io.reactivex.Completable.fromAction(RemoteConfigApplyAction(config, this))
                }
            }
            else -> {
                // Reached by any tag outside 0 to 10; p1 is ignored and the tracker is moved to
                // Uploading.
                with(target as Vt300UpdateTracker) {
                    update(Vt300UpdateState.Uploading)
                }
                return Unit
            }
        }
    }
}
