/*
 * Maps each list item of the thermal analysis screen to a renderer by testing its type in a fixed
 * instanceof chain. User actions in the renderers are passed back as calls on the interactor given
 * to create. That interactor is cast to ThermalAnalysisInteractor, so any other Interactor type
 * fails. Item types not in the chain are reported through ErrorReporter and yield null, which the
 * caller must handle.
 */
package com.zenbetor.vicare.screen.analysis.thermal;

import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;

import java.time.Instant;

import kotlin.Unit;

import unnamed.ChartItem;
import unnamed.ChartRenderer;
import unnamed.DatePickerItem;
import unnamed.DatePickerRenderer;
import unnamed.DetailSelectionButtonCallback;
import unnamed.DetailSelectionButtonItem;
import unnamed.DetailSelectionButtonRenderer;
import unnamed.DetailSelectionListCallback;
import unnamed.DetailSelectionListItem;
import unnamed.DetailSelectionListRenderer;
import unnamed.DeviceSelectionItem;
import unnamed.DeviceSelectionRenderer;
import unnamed.ErrorReporter;
import unnamed.FooterItem;
import unnamed.FooterRenderer;
import unnamed.Interactor;
import unnamed.ItemConverter;
import unnamed.ItemRenderer;
import unnamed.ListItem;
import unnamed.NoticeItem;
import unnamed.NoticeRenderer;
import unnamed.ProgressItem;
import unnamed.ProgressRenderer;
import unnamed.SelectedDateItem;
import unnamed.SelectedDateRenderer;
import unnamed.ThermalAnalysisInteractor;
import unnamed.TimeFrameItemAction;
import unnamed.TimeFrameItemMapper;
import unnamed.TimeFrameSelectionItem;
import unnamed.TimeFrameSelectionRenderer;
import unnamed.WarningItem;
import unnamed.WarningRenderer;

/**
 * Creates the renderer that matches each item of the thermal analysis screen.
 */
public final class ThermalAnalysisItemConverter implements ItemConverter<ThermalAnalysisInteractor> {

    @Override
    public final ItemRenderer create(final ListItem item, final Interactor interactor) {
        final ThermalAnalysisInteractor presenter = (ThermalAnalysisInteractor) interactor;

        // The first matching type wins, so the order of the chain matters only if an item is an
        // instance of more than one listed type.
        if (item instanceof TimeFrameSelectionItem) {
            // Time frame selection gets two callbacks: picking a frame sets it on the interactor,
            // and the second callback opens the date picker.
            return new TimeFrameSelectionRenderer((TimeFrameSelectionItem) item,
                timeFrame -> {
                    presenter.setTimeFrame((TimeFrame) timeFrame);
                    return Unit.INSTANCE;
                },
                () -> {
                    presenter.showDatePicker();
                    return Unit.INSTANCE;
                },
                new TimeFrameItemAction(10),
                new TimeFrameItemMapper(7),
                false,
                null);
        } else if (item instanceof ChartItem) {
            return new ChartRenderer((ChartItem) item);
        } else if (item instanceof SelectedDateItem) {
            // Clearing the shown date is forwarded to onDateCleared.
            return new SelectedDateRenderer((SelectedDateItem) item,
                () -> {
                    presenter.onDateCleared();
                    return Unit.INSTANCE;
                });
        } else if (item instanceof NoticeItem) {
            return new NoticeRenderer((NoticeItem) item);
        } else if (item instanceof WarningItem) {
            return new WarningRenderer((WarningItem) item);
        } else if (item instanceof DetailSelectionButtonItem) { //detail selection button
            // Unlike the lambdas, these callbacks are objects that receive the item itself along
            // with the interactor.
            return new DetailSelectionButtonRenderer(
                (DetailSelectionButtonItem) item,
                new DetailSelectionButtonCallback(16, item, presenter)
            );
        } else if (item instanceof DetailSelectionListItem) {
            return new DetailSelectionListRenderer(
                (DetailSelectionListItem) item,
                new DetailSelectionListCallback(10, item, presenter)
            );
        } else if (item instanceof DatePickerItem) {
            // A picked date arrives as an Instant and goes to onDateSelected.
            return new DatePickerRenderer(
                (DatePickerItem) item,
                date -> {
                    presenter.onDateSelected((Instant) date);
                    return Unit.INSTANCE;
                }
            );
        } else if (item instanceof ProgressItem) {
            // The progress renderer gets null as its second argument, and the footer renderer
            // below gets no item at all.
            return new ProgressRenderer((ProgressItem) item, null);
        } else if (item instanceof DeviceSelectionItem) {
            return new DeviceSelectionRenderer(
                (DeviceSelectionItem) item,
                deviceId -> {
                    presenter.onDeviceSelected((String) deviceId);
                    return Unit.INSTANCE;
                });
        } else if (item instanceof FooterItem) {
            return new FooterRenderer();
        } else {
            ErrorReporter.report("Unsupported item");
            return null;
        }
    }
}
