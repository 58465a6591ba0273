/*
 * Checks with Robolectric how a screen holding the component reacts to resume. A built app's
 * screen shows a dialog that finishes the screen when its positive button is pressed. The
 * companion form shows no dialog.
 */
package yt.deephost.customdesignlistview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ReplForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LicenseTest {

    @Test
    public void resumingABuiltAppsScreenShowsTheExitDialog() {
        Form screen = Robolectric.buildActivity(TestScreen.class).setup().get();
        // Idling the main looper runs the work posted during resume, so the dialog exists before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(screen.isFinishing());
        // The screen is not finishing until the positive button is pressed, and it is finishing
        // after that.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theCompanionShowsNoDialog() {
        ActivityController<ReplForm> companion = Robolectric.buildActivity(ReplForm.class).create();
        // The component is made after create but before start and resume, so its resume handling
        // sees the companion's resume.
        new CustomDesignListView(companion.get());
        companion.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
