package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.StandIns.flags;
import static unnamed.StandIns.standIn;

import com.zenbetor.vicare.view.savings.tip.SavingsTipItem;
import com.zenbetor.vicare.view.savings.tip.SavingsTipsMapper;
import com.zenbetor.vicare.view.savings.tip.SavingsTipsPresenter;
import com.zenbetor.vicare.view.savings.tip.SavingsTipsScreen.Category;
import com.zenbetor.viconnect.logic.savings.tip.SavingsTip;
import com.zenbetor.viconnect.logic.savings.tip.SavingsTipProvider;
import com.zenbetor.viconnect.logic.savings.tip.TipCategory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/**
 * Savings tips on the savings screens (view/savings): the tips widget's SavingsTipsPresenter loads the
 * tips of its category from SavingsTipProvider, built from the app's FeatureFlagManager as the widget's component
 * does: Dhw gets the hot-water tip, Geofencing, OpenWindowDetection and HeatingSavings their own tip, Other five
 * of the heating, technical and household-electricity tips. The tip ReduceTemperatureWhenAway and the
 * open-window tip appear only while smart room control (flag "src") is on. A category change reloads only while
 * the widget is attached (onClose) and not after it is detached (onRefresh); tips are shown and the widget made
 * visible, while no tips or a failed load hide the widget and clear its tips (the empty case as the presenter's
 * result dispatcher, ResultConsumer3 case 12, handles it).
 */
public class SavingsTipsRulesTest {
    private static final Set<SavingsTip> OTHER_POOL = EnumSet.noneOf(SavingsTip.class);

    static {
        for (SavingsTip tip : SavingsTip.values()) {
            if (tip.getCategory() == TipCategory.Heating || tip.getCategory() == TipCategory.TechnicalSolutions
                    || tip.getCategory() == TipCategory.Electricity) {
                OTHER_POOL.add(tip);
            }
        }
    }

    private final List<String> calls = new ArrayList<>();

    @Test
    public void eachCategoryLoadsItsOwnTips() {
        SavingsTipsPresenter presenter = presenter(Category.Dhw, true, false);
        presenter.onClose();
        assertEquals(asList("setTips [TakeShowerNotBath]", "hideTips"), calls);

        assertEquals(asList("Geofencing"), select(presenter, Category.Geofencing));
        assertEquals(asList("OpenWindowDetection"), select(presenter, Category.OpenWindowDetection));
        assertEquals(asList("TemperatureDifferenceInRooms"), select(presenter, Category.HeatingSavings));
        List<String> other = select(presenter, Category.Other);
        assertEquals(other.toString(), 5, new HashSet<>(other).size());
        for (String tip : other) {
            assertTrue(tip, OTHER_POOL.contains(SavingsTip.valueOf(tip)));
        }
    }

    @Test
    public void smartRoomControlOffLeavesOutItsTips() {
        SavingsTipProvider on = new SavingsTipProvider(flags(Collections.singletonMap("src", true)));
        SavingsTipProvider off = new SavingsTipProvider(flags(Collections.singletonMap("src", false)));
        Set<TipCategory> heating = Collections.singleton(TipCategory.Heating);

        assertEquals(new HashSet<>(SavingsTip.Companion.categoryTips(TipCategory.Heating)),
                new HashSet<>((List<?>) on.filterTips(heating, null).value));
        Set<Object> withoutAway = new HashSet<>(SavingsTip.Companion.categoryTips(TipCategory.Heating));
        withoutAway.remove(SavingsTip.ReduceTemperatureWhenAway);
        assertEquals(withoutAway, new HashSet<>((List<?>) off.filterTips(heating, null).value));

        // With the flag off the open-window widget has no tip: it is hidden and cleared.
        calls.clear();
        SavingsTipsPresenter presenter = new SavingsTipsPresenter(view(), off, mapper(false), Category.OpenWindowDetection);
        presenter.onClose();
        assertEquals(asList("showEmpty", "setTips []"), calls);
    }

    @Test
    public void loadsOnlyWhileAttachedAndAFailedLoadHidesTheWidget() {
        SavingsTipsPresenter presenter = presenter(Category.Other, true, false);
        presenter.onCategorySelected(Category.Dhw);
        assertEquals(Collections.emptyList(), calls);
        presenter.onClose();
        presenter.onRefresh();
        calls.clear();
        presenter.onCategorySelected(Category.Geofencing);
        assertEquals(Collections.emptyList(), calls);

        SavingsTipsPresenter failing = presenter(Category.Dhw, true, true);
        failing.onClose();
        assertEquals(asList("showEmpty", "setTips []"), calls);
    }

    private List<String> select(SavingsTipsPresenter presenter, Category category) {
        calls.clear();
        presenter.onCategorySelected(category);
        assertEquals(2, calls.size());
        assertEquals("hideTips", calls.get(1));
        String tips = calls.get(0).substring("setTips [".length(), calls.get(0).length() - 1);
        return asList(tips.split(", "));
    }

    private SavingsTipsPresenter presenter(Category category, boolean smartRoomControl, boolean failingMapper) {
        calls.clear();
        return new SavingsTipsPresenter(view(), new SavingsTipProvider(flags(Collections.singletonMap("src", smartRoomControl))),
                mapper(failingMapper), category);
    }

    /** The widget's mapper turns each tip into a card; here the card's title is the tip's name. */
    private static SavingsTipsMapper mapper(boolean failing) {
        return new SavingsTipsMapper(tips -> {
            if (failing) {
                throw new IllegalStateException("no such resource");
            }
            List<SavingsTipItem> items = new ArrayList<>();
            for (Object tip : (List<?>) tips) {
                items.add(new SavingsTipItem(0, ((SavingsTip) tip).name(), "", null));
            }
            return items;
        });
    }

    private SavingsTipsView view() {
        return standIn(SavingsTipsView.class, (name, args) -> {
            if (name.equals("setTips")) {
                List<String> titles = new ArrayList<>();
                for (Object item : (List<?>) args[0]) {
                    titles.add(((SavingsTipItem) item).getTitle());
                }
                calls.add("setTips " + titles);
            } else {
                calls.add(name);
            }
            return null;
        });
    }
}
