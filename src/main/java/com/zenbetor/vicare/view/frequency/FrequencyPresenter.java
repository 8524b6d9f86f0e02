/*
 * Drives a frequency picker that offers a weekly mode with a weekday, or a daily mode.
 * setFrequency writes the mode and day fields and pushes them to the view. setFrequencyMode and
 * setFrequencyDay instead push a mode–day pair into a relay, which resetSelection subscribes to
 * with a 500 ms debounce. resetSelection has to run first for those pairs to reach a subscriber,
 * since it creates the relay.
 */
package com.zenbetor.vicare.view.frequency;

import androidx.annotation.NonNull;

import com.zenbetor.common.rxobserver.SafeObservableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import com.jakewharton.rxrelay2.BehaviorRelay;
import unnamed.ConsumerDispatcher2;
import unnamed.SchedulerProvider;
import unnamed.ErrorReporter;
import unnamed.FrequencyView;
import unnamed.FrequencyView2;
import unnamed.EverydayLabel;
import unnamed.FrequencyForwarder;
import unnamed.ResultConsumer10;
import unnamed.ListBuilders;
import unnamed.ListUtils3;
import io.reactivex.disposables.CompositeDisposable;

public final class FrequencyPresenter implements FrequencyView {
    public static final FrequencyMode DEFAULT_MODE = FrequencyMode.OncePerWeek;
    public static final FrequencyDay DEFAULT_DAY = FrequencyDay.Monday;

    public final FrequencyView2 view;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @NonNull
    public FrequencyMode frequencyMode = DEFAULT_MODE;

    @NonNull
    public FrequencyDay frequencyDay = DEFAULT_DAY;

    /**
     * Replaced by each resetSelection, so subscriptions taken on an older relay stop receiving
     * pairs. It keeps the latest pair, which setFrequencyMode reads back.
     */
    @NonNull
    public BehaviorRelay<Pair<FrequencyMode, FrequencyDay>> selectionSubject = BehaviorRelay.create();

    public final ArrayList<FrequencyForwarder> listeners = new ArrayList<>();

    @NonNull
    public List<? extends FrequencyMode> supportedModes = ListUtils3.listOf(
            FrequencyMode.OncePerWeek,
            FrequencyMode.Daily
    );

    public FrequencyPresenter(@NonNull FrequencyView2 view) {
        this.view = view;
    }

    @Override
    public void resetSelection() {
        // Disposes the previous debounced subscription so it does not keep firing beside the new
        // one.
        disposables.clear();
        selectionSubject = BehaviorRelay.create();
        SafeObservableObserver<Pair<FrequencyMode, FrequencyDay>> observer = new SafeObservableObserver<>();
        observer.addDisposableConsumer(new ResultConsumer10(this, 6));
        observer.addNextConsumer(new ConsumerDispatcher2(this, 10));
        // Pairs that arrive within 500 ms of each other collapse into the last one.
        selectionSubject
                .debounce(500, TimeUnit.MILLISECONDS, SchedulerProvider.defaultScheduler())
                .subscribe(observer);
    }

    @Override
    public void setFrequency(@NonNull Frequency frequency) {
        frequencyMode = frequency.getMode();
        if (frequency instanceof Frequency.OncePerWeek) {
            // A daily frequency carries no day, so the stored day is kept for a later switch to
            // weekly mode.
            frequencyDay = ((Frequency.OncePerWeek) frequency).getDay();
        }
        Pair<FrequencyMode, FrequencyDay> selection = new Pair<>(frequencyMode, frequencyDay);
        FrequencyMode mode = selection.component1();
        FrequencyDay day = selection.component2();
        applyDaysForMode(mode);
        view.setFrequencyMode(mode);
        // Only weekly mode selects a day, because the daily list holds just the everyday label.
        if (mode == FrequencyMode.OncePerWeek) {
            view.setFrequencyDay(day);
        }
    }

    @Override
    public void setFrequencyMode(@NonNull FrequencyMode mode) {
        // Reuses the last chosen day, or the stored frequencyDay before any emission. For example,
        // after picking Friday and then tapping Daily, the relay receives (Daily, Friday).
        Pair<FrequencyMode, FrequencyDay> value = selectionSubject.getValue();
        FrequencyDay day = value == null ? null : value.getSecond();
        if (day == null) {
            day = frequencyDay;
        }
        selectionSubject.accept(new Pair<>(mode, day));
    }

    @Override
    public void setFrequencyDay(@NonNull FrequencyDay frequencyDay) {
        Pair<FrequencyMode, FrequencyDay> pair = new Pair<>(FrequencyMode.OncePerWeek, frequencyDay);
        selectionSubject.accept(pair);
    }

    @Override
    public void setAvailableModes(@NonNull List<? extends FrequencyMode> availableModes) {
        supportedModes = availableModes;
        view.setSupportedFrequencyModes(availableModes);
        // A dropped mode flips to the other one: OncePerWeek becomes Daily, and any other mode
        // becomes OncePerWeek with the stored day. This goes through setFrequency, so the view
        // updates but no pair enters the relay.
        if (!availableModes.contains(frequencyMode)) {
            setFrequency(frequencyMode == FrequencyMode.OncePerWeek ? Frequency.Daily.instance : new Frequency.OncePerWeek(frequencyDay));
        }
    }

    @Override
    public void setListener(@NonNull FrequencyForwarder listener) {
        listeners.add(listener);
    }

    public void applyDaysForMode(@NonNull FrequencyMode mode) {
        switch (mode) {
            case Daily:
                view.setDaysValues(ListBuilders.mutableListOf(EverydayLabel.INSTANCE));
                break;
            case OncePerWeek:
                view.setDaysValues(FrequencyDay.getEntries());
                break;
            default:
                ErrorReporter.unexpectedBranch();
                break;
        }
    }
}
