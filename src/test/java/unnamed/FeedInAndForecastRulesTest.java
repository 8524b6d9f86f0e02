package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common.TariffBottomSheetOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Consumption forecast rows: ViewModelListMapper turns the presenter's rows into ListItemModels (a
 * TitleItem into a heading, a LabelViewModel into a label row, a pill and an info text into theirs, any other
 * row type is refused), and the summary list treats two rows as the same row only when they are of one type and
 * share its key: a heading its title, a label row its heading and label, an info row its label, a pill its label
 * and colours (so a pill with new values is the same row with changed content).
 * Feed-in tariff options: each option of the tariff's sheet (edit, deactivate, reactivate, details,
 * delete inverter, delete tariff) travels in the option sheet's arguments and back in its result as a Parcelable,
 * so its own creator must read back every field its writeToParcel wrote (the inverter's icon too, a missing
 * option key as null, and a delete-tariff option has no key at all), and options of different kinds never equal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FeedInAndForecastRulesTest {

    private static List<ListItemModel> rows(ListItem2... items) {
        return ViewModelListMapper.toViewModelList(Arrays.asList(items));
    }

    private static PillViewModel pill(int colour, Integer border, String label, String value) {
        return new PillViewModel(colour, border, label, null, value, null, null, null, null, null, false);
    }

    @Test
    public void forecastRowsAreTheSameRowOnlyByTheirOwnTypeAndKey() {
        List<ListItemModel> r = rows(new TitleItem("Forecast"), new TitleItem("Forecast"), new TitleItem("Statistic"),
                new LabelViewModel("Heating", "kWh"), new LabelViewModel("Heating", "kWh"), new LabelViewModel("Heating", "m³"),
                new InfoLabelState("Forecast"), new InfoLabelState("Forecast"), new InfoLabelState("Other"),
                pill(5, null, "Heating", "12 kWh"), pill(5, null, "Heating", "40 kWh"), pill(5, 7, "Heating", "12 kWh"));

        assertTrue(r.get(0) instanceof ListItemModel.HeadingItem);
        assertTrue(r.get(3) instanceof ListItemModel.LabelItem);
        assertTrue(r.get(6) instanceof ListItemModel.InfoItem);
        assertTrue(r.get(9) instanceof ListItemModel.PillItem);
        // Heading: the title is the key.
        assertTrue(r.get(0).isSameItem(r.get(1)));
        assertTrue(r.get(0).isSameContent(r.get(1)));
        assertFalse(r.get(0).isSameItem(r.get(2)));
        // Label row: heading and label together are the key.
        assertTrue(r.get(3).isSameItem(r.get(4)));
        assertTrue(r.get(3).isSameContent(r.get(4)));
        assertFalse(r.get(3).isSameItem(r.get(5)));
        assertFalse(r.get(3).isSameContent(r.get(5)));
        // Info row: the label is the key.
        assertTrue(r.get(6).isSameItem(r.get(7)));
        assertFalse(r.get(6).isSameItem(r.get(8)));
        assertFalse(r.get(6).isSameContent(r.get(8)));
        // Pill: new values under the same label and colours are the same row with changed content; another
        // border colour is another row.
        assertTrue(r.get(9).isSameItem(r.get(10)));
        assertFalse(r.get(9).isSameContent(r.get(10)));
        assertFalse(r.get(9).isSameItem(r.get(11)));
        // A row never matches a row of another type, even with the same text.
        assertFalse(r.get(0).isSameItem(r.get(6)));
        assertFalse(r.get(0).isSameContent(r.get(6)));
        assertFalse(r.get(6).isSameItem(r.get(0)));
        assertFalse(r.get(3).isSameItem(r.get(9)));
        assertFalse(r.get(9).isSameItem(r.get(3)));
        // A row type the mapper does not know fails the conversion.
        try {
            ViewModelListMapper.toViewModelList(Collections.<ListItem2>singletonList(new ListItem2() { }));
            fail("an unknown row type was mapped");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("Unknown ViewModel "));
        }
    }

    private static <T extends Parcelable> T parcelled(T option, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            option.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            T read = creator.createFromParcel(parcel);
            assertEquals("bytes left unread for " + option, parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void everyTariffOptionComesBackFromItsParcelWithAllItsFields() {
        TariffBottomSheetOption.Edit edit = new TariffBottomSheetOption.Edit(11, "inv-1", "Edit");
        TariffBottomSheetOption.Deactivate deactivate = new TariffBottomSheetOption.Deactivate(12, "inv-2", "Deactivate");
        TariffBottomSheetOption.Reactivate reactivate = new TariffBottomSheetOption.Reactivate(13, null, "Reactivate");
        TariffBottomSheetOption.Details details = new TariffBottomSheetOption.Details(14, "inv-4", "Details");
        TariffBottomSheetOption.DeleteInverter deleteInverter = new TariffBottomSheetOption.DeleteInverter("inv-5", 15, "Delete", 21);
        TariffBottomSheetOption.DeleteTariff deleteTariff = new TariffBottomSheetOption.DeleteTariff("Delete tariff", 16, 22);

        TariffBottomSheetOption.Edit editBack = parcelled(edit, TariffBottomSheetOption.Edit.CREATOR);
        assertEquals(edit, editBack);
        assertEquals("inv-1", editBack.getOptionId());
        assertEquals("Edit", editBack.getTitle());
        assertEquals(Integer.valueOf(11), editBack.getDescriptionRes());
        TariffBottomSheetOption.Deactivate deactivateBack = parcelled(deactivate, TariffBottomSheetOption.Deactivate.CREATOR);
        assertEquals(deactivate, deactivateBack);
        assertEquals("inv-2", deactivateBack.getOptionId());
        // A missing option key comes back as null, not as the title.
        TariffBottomSheetOption.Reactivate reactivateBack = parcelled(reactivate, TariffBottomSheetOption.Reactivate.CREATOR);
        assertEquals(reactivate, reactivateBack);
        assertNull(reactivateBack.getOptionId());
        assertEquals("Reactivate", reactivateBack.getTitle());
        TariffBottomSheetOption.Details detailsBack = parcelled(details, TariffBottomSheetOption.Details.CREATOR);
        assertEquals(details, detailsBack);
        assertEquals(Integer.valueOf(14), detailsBack.getDescriptionRes());
        TariffBottomSheetOption.DeleteInverter deleteInverterBack = parcelled(deleteInverter, TariffBottomSheetOption.DeleteInverter.CREATOR);
        assertEquals(deleteInverter, deleteInverterBack);
        assertEquals("inv-5", deleteInverterBack.getOptionId());
        assertEquals(Integer.valueOf(15), deleteInverterBack.getDescriptionRes());
        assertEquals(Integer.valueOf(21), deleteInverterBack.getIconRes());
        // Deleting the tariff concerns no inverter: nothing but title, text appearance and icon is parcelled.
        TariffBottomSheetOption.DeleteTariff deleteTariffBack = parcelled(deleteTariff, TariffBottomSheetOption.DeleteTariff.CREATOR);
        assertEquals(deleteTariff, deleteTariffBack);
        assertNull(deleteTariffBack.getOptionId());
        assertEquals("Delete tariff", deleteTariffBack.getTitle());
        assertEquals(Integer.valueOf(22), deleteTariffBack.getIconRes());

        // Options of different kinds are different options even with the same key, title and attribute; equal
        // options hash alike, and the inverter's icon is part of its identity.
        assertNotEquals(new TariffBottomSheetOption.Edit(11, "inv-1", "X"), new TariffBottomSheetOption.Deactivate(11, "inv-1", "X"));
        assertNotEquals(new TariffBottomSheetOption.Details(11, "inv-1", "X"), new TariffBottomSheetOption.Reactivate(11, "inv-1", "X"));
        assertEquals(edit.hashCode(), editBack.hashCode());
        assertEquals(deleteInverter.hashCode(), deleteInverterBack.hashCode());
        assertNotEquals(deleteInverter, new TariffBottomSheetOption.DeleteInverter("inv-5", 15, "Delete", 23));
        assertNotEquals(edit, new TariffBottomSheetOption.Edit(11, "inv-9", "Edit"));
    }
}
