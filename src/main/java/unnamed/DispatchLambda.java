/*
 * Packs six unrelated two-argument callbacks into one Function2 class. The arity chosen at
 * construction picks the branch, and the receiver is stored untyped. invoke casts the receiver and
 * both arguments to the types its branch expects, so an instance works only with the arguments of
 * its own branch. Branch 0 records changed snapshot objects as recomposer invalidations and may
 * resume a waiting continuation. Branch 1 updates a history view's time-frame limits, and the
 * remaining branches call composables. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.collection.ScatterSetWrapper;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter;
import com.zenbetor.vicare.screen.settings.value.TooltipItem;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
	/**
	 * Values 0 to 4 select a case; any other value runs the snackbar branch.
	 */
	public final int arity;
	/**
	 * Its type must match arity: Recomposer, SavingsOverviewHistoryPresenter, TooltipItem, List,
	 * String, or SnackbarHostState for the default. Any other pairing fails with a
	 * ClassCastException inside invoke.
	 */
	public final Object receiver;


	public DispatchLambda(Object receiver, int arity) {
		this.arity = arity;
		this.receiver = receiver;
	}

	/**
	 * Behaves like the other constructor; the first argument is ignored.
	 */
	public DispatchLambda(int dummy, int arity, Object receiver) {
		this.arity = arity;
		this.receiver = receiver;
	}

	@Override
	public final Object invoke(Object values, Object references) {
		switch(this.arity) {
			case 0 -> {
				Recomposer recomposer = (Recomposer) this.receiver;
				Set changed = (Set) values;
				RecomposeContext snapshot = (RecomposeContext) references;
				// The continuation is captured inside the lock and resumed only after it, so code
				// run by the resumption does not execute while recomposer.c is held.
				Object continuation = null;
				synchronized (recomposer.c) {
					// Changes are recorded only when the state is Idle or later in the State
					// order; in an earlier state they are dropped and nothing is resumed.
					if (((Recomposer.State) recomposer.v.getValue()).compareTo(Recomposer.State.Idle) >= 0) {
						ObjectScatterSet<Object> invalidations = recomposer.h;
						// A ScatterSetWrapper is scanned through its backing arrays instead of its
						// iterator; any other set uses the loop below with the same filter.
						if (changed instanceof ScatterSetWrapper) {
							ScatterSetBase scatterSet = ((ScatterSetWrapper) changed).c;
							Object[] elements = scatterSet.elements;
							long[] metadata = scatterSet.metadata;
							int lastIndex = metadata.length - 2;
							if (lastIndex >= 0) {
								int index = 0;
								while (true) {
									long slot = metadata[index];
									// a metadata word that is not fully empty/deleted holds at least one element
									if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
										// Full words scan 8 slots and the last word scans 7. For
										// example, with lastIndex 2 and index 0, ~(−2) is 1, so
										// 1>>>31 is 0 and the count is 8; at index 2, ~0 is −1, so
										// −1>>>31 is 1 and the count is 7.
										int slotCount = 8 - (~(index - lastIndex) >>> 31);

										for (int slotIndex = 0; slotIndex < slotCount; ++slotIndex) {
											// A low byte under 128 is treated as an occupied slot,
											// and its element sits at word index times 8 plus the
											// slot index.
											if ((slot & 0xffL) < 128L) {
												Object element = elements[(index << 3) + slotIndex];
												// A FlagHolder3 is added only when hasFlag(1) holds;
												// any other element is always added.
												if (!(element instanceof FlagHolder3) || ((FlagHolder3) element).hasFlag(1)) {
													invalidations.add(element);
												}
											}

											slot >>= 8;
										}

										// A word scanned with fewer than 8 slots is the last word,
										// so the scan stops there.
										if (slotCount != 8) {
											break;
										}
									}

									if (index == lastIndex) {
										break;
									}

									++index;
								}
							}
						} else {
							for (Object element : changed) {
								if (element instanceof FlagHolder3 && !((FlagHolder3) element).hasFlag(1)) {
									continue;
								}

								invalidations.add(element);
							}
						}

						continuation = recomposer.B();
					}
				}
				if (continuation != null) {
					((kotlinx.coroutines.CancellableContinuationImpl) continuation).resumeWith(Unit.INSTANCE);
				}
				return Unit.INSTANCE;
			}
			case 1 -> {
				AbstractScreenPresenter presenter = (SavingsOverviewHistoryPresenter) this.receiver;
				RangeTimeFrame rangeTimeFrame = (RangeTimeFrame) values;
				TimeConstraints timeConstraints = (TimeConstraints) references;
				Date startDate = timeConstraints.getStart();
				// Without a start date nothing is updated. A missing end date is passed on as
				// null.
				if (startDate != null) {
					Instant from = startDate.toInstant();
					if (from == null) {
						return Unit.INSTANCE;
					}
					Instant endTime = null;
					Date endDate = timeConstraints.getEnd();
					if (endDate != null) {
						endTime = endDate.toInstant();
					}
					boolean beforeEnd = AppUtils3.isBeforeEnd(rangeTimeFrame, endTime);
					boolean afterStart = AppUtils3.isAfterStart(rangeTimeFrame, from);
					HistoryView historyView = (HistoryView) presenter.view;
					historyView.updateTimeFrameLimits(beforeEnd, afterStart);
				}
				return Unit.INSTANCE;
			}
			case 2 -> {
				TooltipItem tooltipItem = (TooltipItem) this.receiver;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) values;
				// The second argument is ignored, and the tooltip composable is called again with
				// updateChangedFlags(1).
				ValueSelectorUi.ShowTooltip(tooltipItem, composer, AppUtils2.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 3 -> {
				List subscriptions = (List) this.receiver;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) values;
				MonetizationComposables.showSubscriptionList(subscriptions, composer, AppUtils2.updateChangedFlags(7));
				return Unit.INSTANCE;
			}
			case 4 -> {
				// Draws InfoText with the receiver as its text when the flags allow it.
				String title = (String) this.receiver;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) values;
				int flags = (Integer) references;
				// When n returns false, composer.skipToGroupEnd() runs instead of the content.
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					InfoText.show(title, null, 0L, null, composer, 0, 14);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default -> {
				// Every arity other than 0 to 4 lands here and treats the receiver as a
				// SnackbarHostState.
				androidx.compose.material3.SnackbarHostState hostState = (androidx.compose.material3.SnackbarHostState) this.receiver;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) values;
				int flags = (Integer) references;
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 6, 6);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
