// Stand-in for App Inventor's runtime (the host program, which no registry serves): text view helpers.
package com.google.appinventor.components.runtime.util;

import android.text.Html;
import android.widget.TextView;

public final class TextViewUtil {

    private TextViewUtil() {
    }

    /** Shows the HTML rendered. */
    public static void setTextHTML(TextView textView, String html) {
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }
}
