package yt.deephost.customdesignlistview.example;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.Arrays;

import yt.deephost.customdesignlistview.CustomDesignListView;

/**
 * An App Inventor screen using the component: a vertical arrangement holds a list of five items, each
 * built in onCreateView from a layout holding a text and a button.
 */
public class ExampleScreen extends Form {

    CustomDesignListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content layout stands in for an App Inventor vertical arrangement, and the list is
        // created inside it.
        LinearLayout arrangement = new LinearLayout(this);
        arrangement.setOrientation(LinearLayout.VERTICAL);
        setContentView(arrangement);
        AndroidViewComponent verticalArrangement = new AndroidViewComponent(this) {
            @Override
            public View getView() {
                return arrangement;
            }
        };

        list = new CustomDesignListView(this);
        list.BackgroundColor(Color.WHITE);
        list.DividerEnable(true);
        list.DividerColor(Color.LTGRAY);
        list.DividerSize(1);
        list.ItemPadding(4);
        // The list gets five items. Each is built only when its onCreateView event reaches
        // dispatchEvent below.
        list.CreateList(verticalArrangement, 5);
    }

    @Override
    public void dispatchEvent(Component component, String eventName, Object[] args) {
        // Every event the list raises is printed, including those from the clicks in
        // ExampleLauncher.
        System.out.println("event " + eventName + " " + Arrays.toString(args));
        if (eventName.equals("onCreateView")) {
            // The first argument is the item's position, which is used in the item's text and ids.
            int position = (Integer) args[0];
            // One empty list serves as both list arguments that this item leaves empty.
            YailList none = YailList.makeList();
            // All four numbers of this list go to the text and to the button alike.
            YailList margins = YailList.makeList(8, 4, 8, 4);
            // Create_Button hands its arguments on by position, so they are given in ButtonItem's
            // meanings: tag, fill colour, stroke colour, corner radius, stroke width, text colour,
            // font style, font name.
            list.addItemView(list.Create_Layout(1, position, list.WRAP_CONTENT(), list.MATCH_PARENT(), 0, none, none,
                    "LEFT_CENTER", "HORIZONTAL", "#FFFFFF", 0, true, YailList.makeList(
                    list.Create_Text(2, position, list.WRAP_CONTENT(), 0, 1, margins, none, "LEFT_CENTER",
                            "<b>Item</b> " + position, 1, true, 16, "#212121", "NORMAL", true, "DEFAULT"),
                    list.Create_Button(position, 3, list.WRAP_CONTENT(), list.WRAP_CONTENT(), 0, margins, none,
                            "Open", 14, "#1565C0", "#0D47A1", 8, 1, Color.WHITE, "BOLD", "DEFAULT"))));
        }
    }
}
