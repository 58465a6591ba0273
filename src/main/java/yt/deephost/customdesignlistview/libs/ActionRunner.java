package yt.deephost.customdesignlistview.libs;

import android.app.Activity;
import android.content.Context;

/**
 * Runs the action on the activity's UI thread.
 */
public final class ActionRunner {

    /**
     * The context must be an Activity or the cast throws; the action is posted when the runner is
     * created and runs at once if already on the UI thread.
     */
    public ActionRunner(Context context, Runnable action) {
        ((Activity) context).runOnUiThread(action);
    }
}
