/*
 * Shows one thumbnail per OverlayModel in a list-style view by decoding that model's thumbnail
 * resource id into a bitmap. A row layout is inflated only when no recycled view is passed in. The
 * image is set on every call, so a reused row always shows the item at its current position.
 */
package talrezo.stylishmanphoto.Adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import talrezo.stylishmanphoto.Module.OverlayModel;
import talrezo.stylishmanphoto.R;

public class OverlayAdepter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    ArrayList<OverlayModel> overlay;
    private ImageView image_overlay;

    public OverlayAdepter(Context mcontext, ArrayList<OverlayModel> overlay) {

        this.context = mcontext;
        this.overlay=overlay;


    }


    @Override
    public int getCount() {
        return overlay.size();
    }

    @Override
    public Object getItem(int position) {
        return overlay.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (v == null) {

            v = inflater.inflate(R.layout.bottom_overlay, null);
        }

        image_overlay = v.findViewById(R.id.image_overlay);
        // The resource is decoded again on each call, recycled rows included, so a row that
        // scrolls back into view is decoded once more.
        image_overlay.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),overlay. get(position).getO_thumbId()));

        return v;
    }

}
