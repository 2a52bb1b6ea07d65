/*
 * Checks that StickerAdapter clears a recycled cell when the new position's asset cannot be
 * opened, instead of leaving the previous sticker showing.
 */
package talrezo.stylishmanphoto.TextSticker;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import talrezo.stylishmanphoto.R;

@RunWith(RobolectricTestRunner.class)
public class StickerAdapterTest {

    @Test
    public void pathThatCannotOpenLeavesEvenARecycledCellEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        StickerAdapter adapter = new StickerAdapter(
                new ArrayList<String>(Arrays.asList("diwali/lamp.png", "diwali/missing.png")), context);
        GridView parent = new GridView(context);

        View cell = adapter.getView(0, null, parent);
        ImageView image = cell.findViewById(R.id.image_overlay);
        // The first path opens, so the cell holds a decoded bitmap.
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
        // The same cell is recycled for a path the asset manager cannot open; its image view must
        // now hold a drawable with no bitmap.
        adapter.getView(1, cell, parent);
        assertNull(((BitmapDrawable) image.getDrawable()).getBitmap());
    }
}
