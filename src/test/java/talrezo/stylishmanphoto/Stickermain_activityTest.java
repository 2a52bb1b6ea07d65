/*
 * Drives Stickermain_activity under Robolectric as a user would: start it, read which sticker grid
 * and title are shown, tap cards to switch category, tap a cell to pick a sticker, or go back. A
 * pick is judged by three effects together: the activity sets RESULT_OK, finishes, and leaves the
 * chosen image in the static stickerbitmap field, whose centre pixel shows which sticker came
 * back. Every test builds a fresh activity through start, so no state carries between tests except
 * that static field.
 */
package talrezo.stylishmanphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Stickermain_activityTest {

    /**
     * Uses the package's launch intent so the activity starts with the intent the launcher would
     * give it, then runs it through setup so its views exist before any check.
     */
    private Stickermain_activity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("talrezo.stylishmanphoto");
        return Robolectric.buildActivity(Stickermain_activity.class, launch).setup().get();
    }

    private GridView grid(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.textsticker_name)).getText().toString();
    }

    /** Picks the cell at position and returns the centre pixel of the sticker handed back. */
    private int pick(Stickermain_activity activity, GridView grid, int position) {
        // mNumRefs is the asset manager's count of open references; it must be unchanged after the
        // click, so any stream opened to load the picked sticker has to be closed by then.
        int openAssets = ReflectionHelpers.getField(activity.getAssets(), "mNumRefs");
        shadowOf(grid).performItemClick(position);
        assertEquals("picked asset left open", openAssets, (int) ReflectionHelpers.getField(activity.getAssets(), "mNumRefs"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        return Stickermain_activity.stickerbitmap.getPixel(32, 32);
    }

    @Test
    public void startShowsTheDiwaliStickers() {
        Stickermain_activity activity = start();

        GridView grid = grid(activity, R.id.cd_gridview_sticker);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, grid(activity, R.id.cd_gridview_sticker2).getVisibility());
        // The default grid must already hold two cells after setup, with the lamp path as its
        // first item.
        assertEquals(2, grid.getChildCount());
        assertEquals("diwali/lamp.png", grid.getAdapter().getItem(0));
        assertEquals("Mustache", title(activity));
    }

    @Test
    public void tapReturnsThatSticker() {
        Stickermain_activity activity = start();

        assertEquals(0xFFC62828, pick(activity, grid(activity, R.id.cd_gridview_sticker), 1));

        // A fresh activity, where tapping the card of the category already shown must keep the
        // first grid and still let its cell 0 be picked.
        Stickermain_activity reselected = start();
        reselected.findViewById(R.id.cd_stick2).performClick();
        assertEquals(0xFFE65100, pick(reselected, grid(reselected, R.id.cd_gridview_sticker), 0));
    }

    @Test
    public void cardsSwitchCategory() {
        Stickermain_activity activity = start();

        activity.findViewById(R.id.cd_stick1).performClick();
        assertEquals("Goggles", title(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.start1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.start2).getVisibility());
        assertEquals(View.GONE, grid(activity, R.id.cd_gridview_sticker).getVisibility());
        assertEquals("happynewyear/balloon.png", grid(activity, R.id.cd_gridview_sticker2).getAdapter().getItem(0));

        activity.findViewById(R.id.cd_stick2).performClick();
        assertEquals("Mustache", title(activity));
        assertEquals(View.GONE, grid(activity, R.id.cd_gridview_sticker2).getVisibility());
        assertEquals(View.VISIBLE, grid(activity, R.id.cd_gridview_sticker).getVisibility());
        assertEquals("diwali/lamp.png", grid(activity, R.id.cd_gridview_sticker).getAdapter().getItem(0));

        // Switching to the second category again before picking shows that the pick comes from
        // whichever grid is visible, here cell 1 of cd_gridview_sticker2.
        activity.findViewById(R.id.cd_stick1).performClick();
        assertEquals(0xFF2E7D32, pick(activity, grid(activity, R.id.cd_gridview_sticker2), 1));
    }

    @Test
    public void backLeavesWithNoResult() {
        Stickermain_activity byButton = start();
        byButton.findViewById(R.id.st_Back).performClick();
        assertTrue(byButton.isFinishing());
        // Only a non-OK code is checked, so either a cancelled result or no result at all passes.
        assertNotEquals(Activity.RESULT_OK, shadowOf(byButton).getResultCode());

        Stickermain_activity bySystem = start();
        bySystem.onBackPressed();
        assertTrue(bySystem.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(bySystem).getResultCode());
    }
}
