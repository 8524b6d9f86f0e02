package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.choosecircuit.ChooseCircuitScreen;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.list.SelectRoomModel;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideStepView;
import com.zenbetor.viconnect.logic.installation.model.RoomId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The app's views and adapters over the view bindings, used as their screens use them.
 * Ventilation levels legend and noise reduction levels (LevelLocatorAdapter): a level row's holder is
 * made of the row's root (the binding's rootLayout), not of a view inside it.
 * Operating mode and heating circuit choosers (SelectionListAdapter over item_selection): a row shows
 * its item's name, is checked when it is the selection, and a tap on the row reports its item.
 * Moving a device to another room (SelectRoomAdapter over item_src_select_room) and the consumption history's
 * summary rows (HistoryAggregateAdapter over item_history_aggregate_row, whose root it casts to
 * ConstraintLayout): each row shows its texts, and a missing subtitle or second value takes no space.
 * Heating contractor (service contract info in common_views): UserGuideStepView.setHtmlText hands the text to
 * its HTML view (htmlText is an HtmlTextView), which shows it rendered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BindingConventionRulesTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);

    @Test
    public void aLevelRowHolderIsMadeOfTheRowsRoot() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        LevelLocatorAdapter adapter = new LevelLocatorAdapter();
        // RecyclerView refuses a holder whose view already sits in a parent.
        LevelLocatorAdapter.LevelViewHolder holder = adapter.createViewHolder(list, 0);
        assertNull(holder.itemView.getParent());
        assertSame(holder.getBinding().getRoot(), holder.itemView);
        assertSame(holder.itemView, holder.getBinding().textName.getParent());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSelectionRowShowsItsNameAndReportsItsItemWhenTapped() {
        List<ChooseCircuitScreen.Circuit> picked = new ArrayList<>();
        SelectionListAdapter<ChooseCircuitScreen.Circuit> adapter = new SelectionListAdapter<>(circuit -> {
            picked.add(circuit);
            return Unit.INSTANCE;
        });
        ChooseCircuitScreen.Circuit circuit = new ChooseCircuitScreen.Circuit("Circuit 2", 1);
        adapter.items = Collections.singletonList(circuit);
        adapter.selectedItem = circuit;
        SelectionListAdapter.SelectionViewHolder<ChooseCircuitScreen.Circuit> row =
                (SelectionListAdapter.SelectionViewHolder<ChooseCircuitScreen.Circuit>) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);

        assertEquals("Circuit 2", row.getCheckBox().getText().toString());
        assertTrue(row.getCheckBox().isChecked());
        row.getSelectionContainer().performClick();
        assertEquals(Collections.singletonList(circuit), picked);
    }

    @Test
    public void theRoomAndHistoryRowsShowTheirTexts() {
        SelectRoomAdapter rooms = new SelectRoomAdapter(room -> Unit.INSTANCE);
        rooms.items = Collections.singletonList(new SelectRoomModel(StandIns.standIn(RoomId.class, (name, args) -> null), true, null, "Kitchen", 0));
        SelectRoomAdapter.SelectRoomViewHolder room = (SelectRoomAdapter.SelectRoomViewHolder) rooms.onCreateViewHolder(new FrameLayout(context), 0);
        rooms.onBindViewHolder(room, 0);
        assertEquals("Kitchen", room.titleView.getText().toString());
        assertEquals(View.GONE, room.subTitleView.getVisibility());

        HistoryAggregateAdapter history = new HistoryAggregateAdapter();
        history.submitList(Collections.singletonList(new HistoryAggregateItem("Heating", "120 kWh", "")));
        HistoryAggregateAdapter.AggregateViewHolder row = (HistoryAggregateAdapter.AggregateViewHolder) history.onCreateViewHolder(new FrameLayout(context), 0);
        history.onBindViewHolder(row, 0);
        assertEquals("Heating", row.binding.titleView.getText().toString());
        assertEquals("120 kWh", ((TextView) row.binding.endView).getText().toString());
        assertEquals(View.GONE, row.binding.startView.getVisibility());
    }

    @Test
    public void aUserGuideStepShowsItsHtmlText() {
        UserGuideStepView step = new UserGuideStepView(context);
        step.setHtmlText("<b>Service</b> contract");
        TextView html = step.findViewById(R.id.htmlText);
        assertEquals("Service contract", html.getText().toString());
    }
}
