package yt.deephost.customdesignlistview.libs;

import android.content.Context;

/**
 * Turns dp into pixels by the display density.
 */
public final class DensityHelper {

    private Context context;

    public DensityHelper(Context context) {
        this.context = context;
    }

    public int dpToPx(int dp) {
        // Rounds to the nearest pixel: 3 dp at density 2 is 6 px, and 1 dp at density 1.5 is 2 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
