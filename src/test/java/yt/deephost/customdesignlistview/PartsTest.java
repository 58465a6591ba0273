/*
 * Checks each cell type the component builds, one at a time, on an xhdpi Robolectric screen where
 * 1 dp equals 2 px. The tests check sizes, margins, padding, colours and their fallbacks, fonts,
 * children and click events. Image loading is checked through Glide against an asset, a file path
 * and a port nothing listens on. Video duration formatting is checked against media entries
 * registered with the shadow player. Native graphics mode lets the circle image be drawn into a
 * real bitmap and its pixels be read.
 */
package yt.deephost.customdesignlistview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.appinventor.components.runtime.util.YailList;

import java.io.File;
import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartsTest {

    /**
     * Given in dp; at density 2 they become 2, 4, 6, 8 px. The padding list becomes 10, 12, 14, 16
     * px.
     */
    private static final YailList MARGINS = YailList.makeList(1, 2, 3, 4);
    private static final YailList PADDING = YailList.makeList(5, 6, 7, 8);
    /**
     * An empty list turns margins, padding or children off.
     */
    private static final YailList NONE = YailList.makeList();

    private TestScreen screen;
    private CustomDesignListView list;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(TestScreen.class).setup().get();
        list = screen.list;
    }

    /** Checks the size, and the margins and padding given in dp, on an xhdpi screen. */
    private static void assertBox(View view, int width, int height) {
        // The expected width and height are the raw values passed in, because the factories don't
        // scale them. Only the margins and padding are doubled.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(Arrays.asList(width, height, 2, 4, 6, 8, 10, 12, 14, 16), Arrays.asList(params.width, params.height,
                params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin,
                view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
    }

    @Test
    public void layoutFrameCardAndSpaceHoldTheirSettingsAndChildren() {
        // The factory takes height before width, so 30 then 40 gives a view 40 wide and 30 high.
        // The 4 dp corner radius shows up below as 8 px.
        LinearLayout layout = (LinearLayout) list.Create_Layout(1, 2, 30, 40, 0.5f, MARGINS, PADDING, "CENTER", "VERTICAL",
                "#FF0000", 4, false, YailList.makeList(list.Create_Empty_Space(5, 6, 1, Color.GREEN))).getView();
        assertBox(layout, 40, 30);
        assertEquals(0.5f, ((LinearLayout.LayoutParams) layout.getLayoutParams()).weight, 0);
        assertEquals(LinearLayout.VERTICAL, layout.getOrientation());
        assertEquals(Gravity.CENTER, layout.getGravity());
        GradientDrawable background = (GradientDrawable) layout.getBackground();
        assertEquals(Color.RED, background.getColor().getDefaultColor());
        assertEquals(8, background.getCornerRadius(), 0);
        View space = layout.getChildAt(0);
        assertEquals(Color.GREEN, ((ColorDrawable) space.getBackground()).getColor());
        // Width 6 here is the second size argument of Create_Empty_Space.
        assertEquals(6, space.getLayoutParams().width);

        // The decimal string of an ARGB int takes the parse-as-integer path.
        String decimalBlue = String.valueOf(Color.BLUE);
        assertEquals(Color.BLUE, ((GradientDrawable) list.Create_Layout(1, 2, 30, 40, 0, NONE, NONE, "LEFT", "HORIZONTAL",
                decimalBlue, 0, false, NONE).getView().getBackground()).getColor().getDefaultColor());
        // "blue" has no "#" and is no number, so the layout falls back to a transparent
        // ColorDrawable, not the rounded drawable.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) list.Create_Layout(1, 2, 30, 40, 0, NONE, NONE, "LEFT", "HORIZONTAL",
                "blue", 0, false, NONE).getView().getBackground()).getColor());
        // A malformed hex colour falls back as a value that is no number does.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) list.Create_Layout(1, 2, 30, 40, 0, NONE, NONE, "LEFT", "HORIZONTAL",
                "#FFF", 0, false, NONE).getView().getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) list.Create_FrameLayout(1, 2, 30, 40, NONE, NONE, "LEFT", 0, 0, 0,
                "#FFF", false, NONE).getView().getBackground()).getColor());
        // The card is built with the same malformed colour only to show that building it does not
        // throw; the view itself is not checked.
        list.Create_CardView(1, 2, 30, 40, NONE, NONE, "#FFF", 0, 0, false, NONE).getView();

        FrameLayout frame = (FrameLayout) list.Create_FrameLayout(1, 2, 30, 40, MARGINS, PADDING, "TOP_RIGHT", 4, 2, Color.BLUE,
                "#00FF00", false, YailList.makeList(list.Create_Empty_Space(5, 6, 0, Color.RED))).getView();
        assertBox(frame, 40, 30);
        // The "TOP_RIGHT" name is set as the frame's own layout gravity, TOP | END, not as the
        // gravity of its content.
        assertEquals(Gravity.TOP | Gravity.END, ((FrameLayout.LayoutParams) frame.getLayoutParams()).gravity);
        assertEquals(Color.GREEN, ((GradientDrawable) frame.getBackground()).getColor().getDefaultColor());
        assertEquals(1, frame.getChildCount());

        CardView card = (CardView) list.Create_CardView(1, 2, 30, 40, MARGINS, PADDING, "#0000FF", 4, 3, false,
                YailList.makeList(list.Create_Empty_Space(5, 6, 0, Color.RED))).getView();
        assertEquals(Arrays.asList(40, 30), Arrays.asList(card.getLayoutParams().width, card.getLayoutParams().height));
        assertEquals(Color.BLUE, card.getCardBackgroundColor().getDefaultColor());
        // The radius of 4 and the elevation of 3 both come out doubled, as 8 and 6 px.
        assertEquals(8, card.getRadius(), 0);
        assertEquals(6, card.getCardElevation(), 0);
        assertEquals(1, card.getChildCount());
    }

    @Test
    public void textAndButtonShowTheirTextColoursAndFonts() {
        // HTML is on, so the tags are parsed: the text loses its markup and gains one span over
        // "Bold". Size 12 reads back as 24 px at this density. Loading "font.ttf" from the assets
        // with the bold style gives a bold typeface that is not DEFAULT_BOLD.
        TextView text = (TextView) list.Create_Text(1, 2, 30, 40, 1, MARGINS, PADDING, "CENTER", "<b>Bold</b> text", 2, true,
                12, "#0000FF", "BOLD", false, "font.ttf").getView();
        assertBox(text, 40, 30);
        assertEquals("Bold text", text.getText().toString());
        assertEquals(1, ((Spanned) text.getText()).getSpans(0, 4, Object.class).length);
        assertEquals(2, text.getMaxLines());
        assertEquals(24, text.getTextSize(), 0);
        assertEquals(Color.BLUE, text.getCurrentTextColor());
        assertTrue(text.getTypeface().isBold());
        assertNotEquals(Typeface.DEFAULT_BOLD, text.getTypeface());

        // With HTML off the markup stays literal. The colour "blue" is not parsed and falls back
        // to gray.
        TextView plain = (TextView) list.Create_Text(1, 2, 30, 40, 1, NONE, NONE, "CENTER", "<b>Bold</b>", 1, false,
                12, "blue", "ITALIC", false, "DEFAULT").getView();
        assertEquals("<b>Bold</b>", plain.getText().toString());
        assertEquals(Color.GRAY, plain.getCurrentTextColor());
        assertTrue(plain.getTypeface().isItalic());
        // "#12" has too few hex digits, so it gets the same gray fallback.
        assertEquals(Color.GRAY, ((TextView) list.Create_Text(1, 2, 30, 40, 1, NONE, NONE, "CENTER", "t", 1, false,
                12, "#12", "NORMAL", false, "DEFAULT").getView()).getCurrentTextColor());

        // Create_Button's values in ButtonItem's order: tag, fill, stroke, radius, stroke width, text colour,
        // font style, font name.
        Button button = (Button) list.Create_Button(2, 7, 30, 40, 0, MARGINS, PADDING, "Go", 14, "#FF0000", "#0000FF", 5, 2,
                Color.WHITE, "ITALIC", "DEFAULT").getView();
        assertBox(button, 40, 30);
        assertEquals("Go", button.getText().toString());
        // The second id argument, 7, becomes the button's tag as a string.
        assertEquals("7", button.getTag());
        assertEquals(Color.WHITE, button.getCurrentTextColor());
        assertTrue(button.getTypeface().isItalic());
        GradientDrawable fill = (GradientDrawable) button.getBackground();
        assertEquals(Color.RED, fill.getColors()[0]);
        // The 5 dp radius becomes 10 px.
        assertEquals(10, fill.getCornerRadius(), 0);
        // A stroke colour that does not parse leaves the fill white, not the red that was passed.
        // The next case shows a short fill does the same.
        Button fallback = (Button) list.Create_Button(2, 7, 30, 40, 0, NONE, NONE, "Go", 14, "#FF0000", "blue", 5, 2,
                Color.WHITE, "NORMAL", "DEFAULT").getView();
        assertEquals(Color.WHITE, ((GradientDrawable) fallback.getBackground()).getColors()[0]);
        Button shortHex = (Button) list.Create_Button(2, 7, 30, 40, 0, NONE, NONE, "Go", 14, "#FFF", "#0000FF", 5, 2,
                Color.WHITE, "NORMAL", "DEFAULT").getView();
        assertEquals(Color.WHITE, ((GradientDrawable) shortHex.getBackground()).getColors()[0]);
    }

    @Test
    public void ratingBarShowsItsStarsStepAndRating() {
        // The star count, step, rating and tint are read back unchanged. The 1.5 scale goes to
        // scaleX.
        RatingBar bar = (RatingBar) list.Create_RatingBar(30, 40, MARGINS, PADDING, 5, 0.5f, 3.5f, Color.GREEN, Color.GRAY, 1.5f,
                false, true).getView();
        assertBox(bar, 40, 30);
        assertEquals(5, bar.getNumStars());
        assertEquals(0.5f, bar.getStepSize(), 0);
        assertEquals(3.5f, bar.getRating(), 0);
        assertTrue(bar.isIndicator());
        assertEquals(Color.GREEN, bar.getProgressTintList().getDefaultColor());
        assertEquals(1.5f, bar.getScaleX(), 0);
    }

    @Test
    public void imageViewsTakeTheirSizeWeightCropChildrenAndRing() {
        // Weight is on with value 2 and crop is on. The image is the frame's first child, and the
        // red space added as a child sits second, above it.
        FrameLayout image = (FrameLayout) list.Create_ImageView(1, 2, true, 30, 40, 2, MARGINS, PADDING, true, "red.png",
                YailList.makeList(list.Create_Empty_Space(5, 6, 0, Color.RED))).getView();
        assertBox(image, 40, 30);
        assertEquals(2, ((LinearLayout.LayoutParams) image.getLayoutParams()).weight, 0);
        assertEquals(ImageView.ScaleType.CENTER_CROP, ((ImageView) image.getChildAt(0)).getScaleType());
        assertTrue(image.getChildAt(1).getBackground() instanceof ColorDrawable);

        ImageView circle = (ImageView) list.Create_CircleImage(1, 2, true, 40, 40, MARGINS, PADDING, 3, Color.YELLOW, false,
                "red.png").getView();
        // The circle checks its box with equal sides, so the ring stays round.
        assertBox(circle, 40, 40);
        assertEquals(1, ((LinearLayout.LayoutParams) circle.getLayoutParams()).weight, 0);
        assertTrue(circle.getClipToOutline());
        // Measure and layout give the view and its drawables their bounds; without them the draw
        // would paint nothing.
        circle.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        circle.layout(0, 0, 40, 40);
        Bitmap drawn = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        circle.draw(new Canvas(drawn));
        // The ring is 6 px wide, from 3 dp, so a pixel 2 px below the top centre lies on it.
        assertEquals(Color.YELLOW, drawn.getPixel(20, 2));
        // At 10 px down the pixel is inside the 12 px top padding and past the ring. The oval
        // background has no colour, so nothing is drawn there.
        assertEquals(Color.TRANSPARENT, drawn.getPixel(20, 10));
    }

    @Test
    public void eachPartsClickRaisesItsEventWithIdAndPosition() {
        // Each part gets a distinct pair of ids, so the recorded events prove which ids each click
        // passed along. The button's pair of 10 and 9 also shows the order is kept.
        list.Create_Layout(1, 2, 30, 40, 0, NONE, NONE, "LEFT", "VERTICAL", "#FFFFFF", 0, true, NONE).getView().performClick();
        list.Create_FrameLayout(3, 4, 30, 40, NONE, NONE, "LEFT", 0, 0, 0, "#FFFFFF", true, NONE).getView().performClick();
        list.Create_CardView(5, 6, 30, 40, NONE, NONE, "#FFFFFF", 0, 0, true, NONE).getView().performClick();
        list.Create_Text(7, 8, 30, 40, 0, NONE, NONE, "LEFT", "t", 1, false, 12, "#000000", "NORMAL", true, "DEFAULT")
                .getView().performClick();
        list.Create_Button(10, 9, 30, 40, 0, NONE, NONE, "b", 12, "#FFFFFF", "#000000", 0, 0, 0, "NORMAL", "DEFAULT")
                .getView().performClick();
        list.Create_ImageView(11, 12, false, 30, 40, 0, NONE, NONE, false, "red.png", NONE).getView().performClick();
        list.Create_CircleImage(13, 14, false, 30, 40, NONE, NONE, 0, 0, false, "red.png").getView().performClick();
        assertTrue(screen.events.containsAll(Arrays.asList("onClickLayout[1, 2]", "onClickFrameLayout[3, 4]",
                "onClickCardView[5, 6]", "onClickText[7, 8]", "onClickButton[10, 9]", "onClickImage[11, 12]",
                "onClickCircleImage[13, 14]")));
    }

    /** What the last load showed first, before Glide replaced it. */
    private Drawable shownFirst;

    /** Loads the image into a 16 px square view and waits until Glide replaces what it showed first. */
    private ImageView load(String path) throws InterruptedException {
        // The view has a fixed 16 px size, so Glide has a target size to decode to.
        ImageView view = new ImageView(screen);
        view.setLayoutParams(new ViewGroup.LayoutParams(16, 16));
        CustomDesignListView.loadImage(list, view, path);
        shownFirst = view.getDrawable();
        // The loop polls for at most 200 rounds of 25 ms, about five seconds. Glide decodes on its
        // own threads, and idling the main looper delivers its result. The loop ends once the
        // drawable differs from what was shown first.
        for (int tries = 0; tries < 200 && view.getDrawable() == shownFirst; tries++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view;
    }

    private static Bitmap bitmapOf(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap();
    }

    @Test
    public void loadImageShowsAFileAndAnAssetCentreCroppedWhenSet() throws InterruptedException {
        // Without crop the image keeps its proportions inside 16 px. The 16 by 8 result means the
        // source is twice as wide as it is high.
        Bitmap file = bitmapOf(load(new File("src/test/assets/red.png").getAbsolutePath()).getDrawable());
        assertEquals(Arrays.asList(16, 8, Color.RED), Arrays.asList(file.getWidth(), file.getHeight(), file.getPixel(0, 0)));

        // Center crop fills the whole 16 px square, so the same red picture comes back 16 by 16.
        list.ImageCenterCrop(true);
        Bitmap asset = bitmapOf(load("red.png").getDrawable());
        assertEquals(Arrays.asList(16, 16, Color.RED), Arrays.asList(asset.getWidth(), asset.getHeight(), asset.getPixel(0, 0)));
    }

    @Test
    public void loadImageShowsLoadingThenOfflineWhenTheUrlCannotBeFetched() throws Exception {
        int port;
        // Binding port 0 takes a free port, and closing the socket at once leaves nothing
        // listening there, so the fetch below fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The loading image is a file path because it contains "/". The offline image has no "/",
        // so it is read from the assets.
        list.Loading(new File("src/test/assets/red.png").getAbsolutePath());
        list.Offline("blue.png");
        ImageView view = load("http://127.0.0.1:" + port + "/image.png");
        // What was shown first is the red loading image, and the failed fetch then replaces it
        // with the blue offline one.
        assertEquals(Color.RED, bitmapOf(shownFirst).getPixel(0, 0));
        assertEquals(Color.BLUE, bitmapOf(view.getDrawable()).getPixel(0, 0));
    }

    @Test
    public void videoDurationGivesMinutesOrHoursAndZeroForAnUnreadableFile() {
        // 65,000 ms is one minute and five seconds, which is shown as "01:05".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(screen, Uri.parse("/short.mp4")), new ShadowMediaPlayer.MediaInfo(65_000, 0));
        // 3,725,000 ms is one hour, two minutes and five seconds, so the format gains an hours
        // field: "01:02:05".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(screen, Uri.parse("/long.mp4")), new ShadowMediaPlayer.MediaInfo(3_725_000, 0));
        assertEquals("01:05", list.VideoDuration("/short.mp4"));
        assertEquals("01:02:05", list.VideoDuration("/long.mp4"));
        // A path with no media info cannot be read, and it gives "00:00", not an error.
        assertEquals("00:00", list.VideoDuration("/none.mp4"));
    }
}
