/*
 * Supplies grid cells that each decode and show one image from the app's assets, taking the path
 * for a position from a list the caller owns. The grid asks getCount for the size, then calls
 * getView per visible position, passing back a recycled cell when one is free.
 */
package talrezo.stylishmanphoto.TextSticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import talrezo.stylishmanphoto.R;

/**
 * Grid adapter showing one sticker per asset path, such as "diwali/a.png".
 */
public class StickerAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the caller's own list rather than a copy, so count, item and cell all read its current
     * contents.
     */
    ArrayList<String> stickerList;

    public StickerAdapter(ArrayList<String> stickerList, Context mcontext) {

        this.context = mcontext;
        this.stickerList = stickerList;
    }

    @Override
    public int getCount() {
        return stickerList.size();
    }

    @Override
    public Object getItem(int position) {
        return stickerList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id matches the same sticker only while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {

        if (v == null) {

            v = LayoutInflater.from(context).inflate(R.layout.bottom_overlay, parent, false);
        }

        // A path that cannot be opened leaves the cell, recycled or not, without an image.
        Bitmap sticker = null;
        // Try-with-resources closes the stream whether decoding succeeds or the open throws.
        try (InputStream in = context.getAssets().open(stickerList.get(position))) {
            sticker = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        ((ImageView) v.findViewById(R.id.image_overlay)).setImageBitmap(sticker);

        return v;
    }

}
