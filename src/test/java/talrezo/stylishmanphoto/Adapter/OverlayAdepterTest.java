/*
 * Checks under Robolectric that OverlayAdepter yields one grid cell per OverlayModel, and that a
 * recycled cell is redrawn with the new model's image rather than keeping the old one.
 */
package talrezo.stylishmanphoto.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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

import talrezo.stylishmanphoto.Module.OverlayModel;
import talrezo.stylishmanphoto.R;

@RunWith(RobolectricTestRunner.class)
public class OverlayAdepterTest {

    /**
     * Reads one pixel of the bitmap shown in a cell's image_overlay view; the cast assumes the
     * image was set as a bitmap drawable.
     */
    private int pixel(View cell, int x, int y) {
        ImageView image = cell.findViewById(R.id.image_overlay);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(x, y);
    }

    @Test
    public void oneCellPerModelShowingItsThumbnail() {
        Context context = RuntimeEnvironment.getApplication();
        OverlayAdepter adapter = new OverlayAdepter(context, new ArrayList<OverlayModel>(Arrays.asList(
                new OverlayModel(R.drawable.ic_back, 1), new OverlayModel(R.drawable.ic_marker, 2))));
        GridView parent = new GridView(context);

        assertEquals(2, adapter.getCount());
        View cell = adapter.getView(0, null, parent);
        assertEquals(0xFF37474F, pixel(cell, 0, 0));
        // Passing the first cell back as the recycled view must return that same view, now showing
        // the second model's drawable.
        assertSame(cell, adapter.getView(1, cell, parent));
        assertEquals(0xFFFFC107, pixel(cell, 12, 12));
    }
}
