package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.weatherforecast.today.list.wind.WeatherTodayWindItem;
import com.zenbetor.viconnect.logic.weatherforecast.model.WindDirection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * List rows shown in a real RecyclerView, 320dp wide, bound by the app's own list items with the data their screens give
 * them.
 * Weather (today's wind list, WeatherTodayWindListItem over item_weather_forecast_today_wind): the row shows its
 * time, wind direction and wind speed inside the row, below the wind arrow, each with a height.
 * Geofencing (choosing the heating circuits, GeofencingCircuitItem over item_geofencing_circuit): the row shows
 * the circuit's name and below it one line per room, each as wide as the row; a tap on the row reaches the item's
 * selection listener with the circuit and the selection it asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w320dp-h640dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ListRowRulesTest {
    private final WifiDialogAndSummaryRulesTest.Host host =
            Robolectric.buildActivity(WifiDialogAndSummaryRulesTest.Host.class).setup().get();

    /** Shows item as the one row of a list in host; returns the root the list sits in. */
    private View showInList(Item<?> item) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        GroupieAdapter adapter = new GroupieAdapter();
        adapter.add(item);
        list.setAdapter(adapter);
        return ClickTargetRulesTest.show(host, list);
    }

    private static RecyclerView listIn(View root) {
        return (RecyclerView) ((ViewGroup) root).getChildAt(0);
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    // --- Weather: today's wind ---

    @Test
    public void aWindRowShowsTimeDirectionAndSpeedInsideTheRow() {
        View root = showInList(new WeatherTodayWindListItem(
                new WeatherTodayWindItem(270f, 12.4, WindDirection.W, new Date(1_760_000_000_000L))));
        View row = listIn(root).getChildAt(0);
        ItemWeatherForecastTodayWindBinding b = ItemWeatherForecastTodayWindBinding.bind(row);
        assertEquals("W", b.textWindDirection.getText().toString());
        assertEquals("12", b.textWindSpeed.getText().toString());
        for (TextView text : Arrays.asList(b.textTime, b.textWindDirection, b.textWindSpeed)) {
            assertTrue(text.getText() + " has a height", text.getHeight() > 0);
            assertTrue(text.getText() + " sits inside the row",
                    top(text) >= top(row) && top(text) + text.getHeight() <= top(row) + row.getHeight());
        }
        assertTrue(top(b.textTime) >= top(b.iconWind) + b.iconWind.getHeight());
    }

    // --- Geofencing: heating circuits ---

    @Test
    public void aCircuitRowShowsEachRoomBelowItsNameAndATapReachesTheListener() {
        Matchable circuitId = other -> false;
        List<Object> heard = new ArrayList<>();
        View root = showInList(new GeofencingCircuitItem(
                new GeofencingCircuitViewModel(circuitId, "Heating circuit 1", false, Arrays.asList("Living room", "Kitchen")),
                (identifier, selected) -> {
                    heard.add(identifier);
                    heard.add(selected);
                }));
        View row = listIn(root).getChildAt(0);
        ViewGroup names = row.findViewById(R.id.namesContainer);
        assertEquals(3, names.getChildCount());
        assertEquals("Heating circuit 1", ((TextView) names.getChildAt(0)).getText().toString());
        for (int i = 1; i < 3; i++) {
            View room = names.getChildAt(i);
            assertEquals(names.getWidth(), room.getWidth());
            assertTrue(room.getHeight() > 0);
            View above = names.getChildAt(i - 1);
            assertTrue(top(room) >= top(above) + above.getHeight());
        }
        assertTrue(top(names) + names.getHeight() <= top(row) + row.getHeight());

        ClickTargetRulesTest.tapCentre(root, row);
        assertEquals(Arrays.asList(circuitId, true), heard);
    }
}
