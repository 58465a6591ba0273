/*
 * Drives the whole list on a Robolectric screen at xhdpi, where 1 dp is 2 px. Each test rebuilds
 * the screen through show. It sets properties before CreateList, because those settings are read
 * when the list is built. It then checks the RecyclerView that appears in the arrangement and the
 * event names that the test screen records. Labels live in a test-side list that the item maker
 * reads on every bind, so changing a label and then notifying the list shows whether that item was
 * rebuilt.
 */
package yt.deephost.customdesignlistview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.appinventor.components.runtime.util.YailList;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ListTest {

    private TestScreen screen;
    private RecyclerView recyclerView;
    private final List<String> labels = new ArrayList<>();

    /** Shows a list of count items, each a 100 px text of its label, after setting the properties. */
    private void show(int count, Consumer<CustomDesignListView> properties) {
        // Labels are cleared first because one test can call show twice, and every rebuild must
        // start from 1.
        labels.clear();
        for (int index = 1; index <= count; index++) {
            labels.add("Item " + index);
        }
        screen = Robolectric.buildActivity(TestScreen.class).setup().get();
        CustomDesignListView list = screen.list;
        YailList none = YailList.makeList();
        // Positions reach the maker one-based, hence position - 1. Each item is a text 100 px high
        // that matches the parent's width.
        screen.itemMaker = position -> list.Create_Text(1, position, 100, list.MATCH_PARENT(), 0, none, none, "LEFT",
                labels.get(position - 1), 1, false, 14, "#000000", "NORMAL", false, "DEFAULT");
        // Properties are set between building the screen and CreateList; set after it, they would
        // not reach the list that has been built.
        properties.accept(list);
        list.CreateList(screen.arrangement, count);
        // The list is found by the tag it carries inside the arrangement.
        recyclerView = ((ViewGroup) screen.arrangement.getView()).findViewWithTag("recyclerView1");
        idle();
    }

    private static void idle() {
        // Two seconds of looper time lets posted layout passes and item animations finish before
        // the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private List<String> shown() {
        List<String> texts = new ArrayList<>();
        for (int index = 0; index < recyclerView.getChildCount(); index++) {
            // Each row is a holder view with the text as its first child, and the rows are read in
            // on-screen order.
            ViewGroup item = (ViewGroup) recyclerView.getChildAt(index);
            texts.add(((TextView) item.getChildAt(0)).getText().toString());
        }
        return texts;
    }

    @Test
    public void createListShowsTheItemsBuiltInOnCreateView() {
        show(3, list -> { });
        assertEquals(Arrays.asList("Item 1", "Item 2", "Item 3"), shown());
        assertTrue(screen.events.containsAll(Arrays.asList("onCreateView[1]", "onCreateView[2]", "onCreateView[3]")));
    }

    @Test
    public void backgroundDividerPaddingAndRippleTakeEffect() {
        show(2, list -> {
            list.BackgroundColor(Color.RED);
            list.DividerEnable(true);
            list.DividerSize(3);
            list.ItemPadding(5);
            list.RippleEnable(true);
            list.RippleColor(Color.BLUE);
        });
        assertEquals(Color.RED, ((ColorDrawable) recyclerView.getBackground()).getColor());
        DividerItemDecoration divider = (DividerItemDecoration) recyclerView.getItemDecorationAt(0);
        // DividerSize 3 gives a 6 px divider at density 2.
        assertEquals(6, divider.getDrawable().getIntrinsicHeight());
        // ItemPadding 5 becomes 10 px on each item.
        assertEquals(10, recyclerView.getChildAt(0).getPaddingTop());
        RippleDrawable ripple = (RippleDrawable) recyclerView.getChildAt(0).getBackground();
        // The ripple's first layer is the item's own background, so it carries the list's
        // background colour, red here.
        assertEquals(Color.RED, ((ColorDrawable) ripple.getDrawable(0)).getColor());

        // The second show builds a new screen in which ripple is left off, so the items have no
        // background at all.
        show(2, list -> list.DividerEnable(false));
        assertEquals(0, recyclerView.getItemDecorationCount());
        assertNull(recyclerView.getChildAt(0).getBackground());
    }

    @Test
    public void horizontalAndGridChooseTheLayoutManager() {
        show(2, list -> list.Horizontal(true));
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation());

        show(6, list -> {
            list.GridView(true);
            list.GridItem(3);
        });
        GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
        assertEquals(3, grid.getSpanCount());
        assertEquals(RecyclerView.VERTICAL, grid.getOrientation());
        // With three spans, the first and third items share a row and so share the same top.
        assertEquals(recyclerView.getChildAt(0).getTop(), recyclerView.getChildAt(2).getTop());
    }

    @Test
    public void swipePagingRaisesOneBasedPagesAndNoScrolls() {
        show(5, list -> {
            list.Horizontal(true);
            list.SwipePage(true);
        });
        // Page 1 is raised as soon as the list is shown, before any swipe.
        assertTrue(screen.events.contains("onSwipePositionChange[1]"));
        // scrollToPosition is zero-based here, so position 2 is reported as page 3.
        recyclerView.scrollToPosition(2);
        idle();
        assertTrue(screen.events.contains("onSwipePositionChange[3]"));
        // When paging is on, no scroll events are raised, even though the list did scroll.
        assertTrue(screen.events.stream().noneMatch(event -> event.startsWith("onScrolled")));
    }

    @Test
    public void scrollingWithoutPagingRaisesOnScrolled() {
        show(30, list -> { });
        // Thirty 100 px items give enough height to scroll, and the 40 px move arrives unchanged
        // as dy.
        recyclerView.scrollBy(0, 40);
        assertTrue(screen.events.contains("onScrolled[0, 40]"));
    }

    @Test
    public void clickAndLongClickRaiseOneBasedPositions() {
        show(3, list -> { });
        // Child index 1 is the second row, so it is reported as position 2.
        recyclerView.getChildAt(1).performClick();
        recyclerView.getChildAt(2).performLongClick();
        assertTrue(screen.events.contains("onItemClick[2]"));
        assertTrue(screen.events.contains("onItemLongClick[3]"));
    }

    @Test
    public void addRemoveAndClearChangeTheItems() {
        show(3, list -> { });
        labels.addAll(Arrays.asList("Item 4", "Item 5"));
        // The new labels must be in place before addMore, because the added items are built from
        // them when they are bound.
        screen.list.addMore(2);
        idle();
        assertEquals(Arrays.asList("Item 1", "Item 2", "Item 3", "Item 4", "Item 5"), shown());

        labels.remove(1);
        // removeItem is one-based: 2 removes "Item 2", the label taken out at index 1 just above.
        screen.list.removeItem(2);
        idle();
        assertEquals(Arrays.asList("Item 1", "Item 3", "Item 4", "Item 5"), shown());

        screen.list.clearItems();
        idle();
        assertEquals(0, recyclerView.getChildCount());
    }

    @Test
    public void notifyChangesRebuildTheItemsFromTheirIndex() {
        show(4, list -> { });
        labels.set(1, "Changed");
        labels.set(3, "Later");
        // Index 1 rebuilds only the second item, so "Later", set on the fourth, still shows the
        // old text.
        screen.list.notifyItemChanged(1);
        idle();
        assertEquals(Arrays.asList("Item 1", "Changed", "Item 3", "Item 4"), shown());

        // The range starts at index 2 and reaches the fourth item, which now shows "Later".
        screen.list.notifyItemRangeChanged(2);
        idle();
        assertEquals(Arrays.asList("Item 1", "Changed", "Item 3", "Later"), shown());
    }

    @Test
    public void scrollToPositionBringsTheItemIntoView() {
        show(30, list -> { });
        // At 100 px per item, the 25th starts off screen.
        assertFalse(shown().contains("Item 25"));
        screen.list.ScrollToPosition(25);
        idle();
        assertTrue(shown().contains("Item 25"));
    }
}
