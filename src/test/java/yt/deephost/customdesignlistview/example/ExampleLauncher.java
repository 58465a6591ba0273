/*
 * A Robolectric test that starts ExampleScreen through its full lifecycle and runs the main
 * looper's queued tasks. It then finds the view tagged "recyclerView1" under the content root and
 * prints each child's texts. Next it clicks the first child, then the second child of that item's
 * first child, and idles the looper again so any posted work runs.
 */
package yt.deephost.customdesignlistview.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts ExampleScreen as a device would, prints the texts that the list shows, then clicks the first
 * item and its button: mvn test -Dtest=ExampleLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleLauncher {

    @Test
    public void start() {
        ExampleScreen screen = Robolectric.buildActivity(ExampleScreen.class).setup().get();
        // Without idling, work posted to the main looper has not run yet, so the item views may
        // not exist.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup recyclerView = screen.findViewById(android.R.id.content).findViewWithTag("recyclerView1");
        for (int index = 0; index < recyclerView.getChildCount(); index++) {
            System.out.println("shows: " + texts(recyclerView.getChildAt(index)));
        }
        // getChildAt returns null when there are no children, so performClick would then throw.
        ViewGroup first = (ViewGroup) recyclerView.getChildAt(0);
        System.out.println("click the first item");
        first.performClick();
        System.out.println("click its button");
        // Relies on ExampleScreen's item shape: a layout holding the text at index 0 and the
        // button at index 1.
        ViewGroup layout = (ViewGroup) first.getChildAt(0);
        layout.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Works depth-first. A TextView, including a Button, gives its text in brackets. A ViewGroup
     * joins its children's results, and any other view gives "". A group holding TextViews "A" and
     * "B" gives "[A][B]".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                texts.append(texts(((ViewGroup) view).getChildAt(index)));
            }
        }
        return texts.toString();
    }
}
