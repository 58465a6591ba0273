/*
 * A screen for tests that hosts a CustomDesignListView and records every event it receives.
 * onCreate makes a vertical LinearLayout the content view, wraps it in an AndroidViewComponent and
 * builds the list. dispatchEvent logs each event as its name followed by its arguments. For
 * onCreateView, if itemMaker is set, it builds the item for the position in args[0] and passes it
 * to list.addItemView. Tests must set itemMaker before the list raises onCreateView, or no items
 * are added.
 */
package yt.deephost.customdesignlistview;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntFunction;

/** A screen holding a CustomDesignListView: it records the events and builds items with itemMaker. */
public class TestScreen extends Form {

    public final List<String> events = new ArrayList<>();
    public CustomDesignListView list;
    public AndroidViewComponent arrangement;
    public IntFunction<AndroidViewComponent> itemMaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        // Exposes the content layout as a component whose view is that same layout.
        arrangement = new AndroidViewComponent(this) {
            @Override
            public View getView() {
                return layout;
            }
        };
        list = new CustomDesignListView(this);
    }

    @Override
    public void dispatchEvent(Component component, String eventName, Object[] args) {
        // Arrays.toString formats the arguments, so onCreateView with argument 0 is stored as
        // "onCreateView[0]".
        events.add(eventName + Arrays.toString(args));
        if (eventName.equals("onCreateView") && itemMaker != null) {
            // Assumes the first argument is the item position as an Integer; a different type here
            // throws ClassCastException.
            list.addItemView(itemMaker.apply((Integer) args[0]));
        }
    }
}
