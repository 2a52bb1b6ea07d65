/*
 * Lets the user pick a sticker image from the app's asset folders and hands it back to the caller.
 * A folder's asset paths are gathered into stickerList and shown in one of two grids. A tap
 * decodes the chosen asset into the static stickerbitmap and finishes with RESULT_OK. The caller
 * must read that static field, because no data is placed in a result intent. Two category cards
 * switch which folder is listed and which grid is visible, so only one grid shows at a time.
 */
package talrezo.stylishmanphoto;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import talrezo.stylishmanphoto.TextSticker.StickerAdapter;

public class Stickermain_activity extends AppCompatActivity implements View.OnClickListener{


    private GridView cd_gridview_sticker,cd_gridview_sticker2,cd_gridview_sticker3,cd_gridview_sticker4,cd_gridview_sticker5;
    private CardView cd_stick1,cd_stick2,cd_stick3,cd_stick4,cd_stick5;
    private  TextView textsticker_name;
    private StickerAdapter stickadapter;
    private ImageView st_Back,start1,start2,start3,start4,start5;
    private ArrayList<String> stickerList;
    /**
     * Static so the picked image outlives this activity after finish; it keeps the last pick until
     * a later pick overwrites it.
     */
    public  static  Bitmap stickerbitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stickermain_activity);

        // Must run before bind, because bind hands stickerList to the first adapter; the startup
        // folder matches the one the second card shows.
        listFiles2("diwali");
        bind();

    }

    private void bind() {

        st_Back=findViewById(R.id.st_Back);
        st_Back.setOnClickListener(this);


        textsticker_name=findViewById(R.id.textsticker_name);

        cd_gridview_sticker2 = findViewById(R.id.cd_gridview_sticker2);

        cd_gridview_sticker = findViewById(R.id.cd_gridview_sticker);

        stickadapter = new StickerAdapter(stickerList, Stickermain_activity.this);
        cd_gridview_sticker.setAdapter(stickadapter);

        cd_gridview_sticker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                AssetManager asset = getAssets();

                // Entries already hold full asset paths such as "diwali/a.png", so asset.open
                // reads them directly. Try-with-resources closes the stream after decoding,
                // whether or not decoding succeeds.
                try (InputStream in = asset.open(stickerList.get(position))) {

                    // If the asset is not a decodable image, decodeStream returns null, and that
                    // null is what the caller reads alongside RESULT_OK.
                    stickerbitmap = BitmapFactory.decodeStream(in);
                    setResult(RESULT_OK);
                    finish();

                } catch (IOException e) {
                    // On a read failure the activity stays open and no result is set, so the user
                    // can tap another sticker.
                    e.printStackTrace();
                }

            }
        });

        // These markers are toggled on card clicks so that only the selected card's marker is
        // visible.
        start1=findViewById(R.id.start1);
        start2=findViewById(R.id.start2);

        cd_stick1=findViewById(R.id.cd_stick1);
        cd_stick2=findViewById(R.id.cd_stick2);

        cd_stick1.setOnClickListener(this);
        cd_stick2.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // Each card click rebuilds stickerList and installs a new adapter on the grid it shows.
        // Tap listeners read stickerList through the field, so a tap always resolves against the
        // list currently displayed.
        switch (view.getId())
        {


            // Leaves without calling setResult, so the caller receives the default cancelled
            // result.
            case R.id.st_Back:
                finish();
                break;

            case R.id.cd_stick1:
                start1.setVisibility(View.VISIBLE);
                start2.setVisibility(View.GONE);


                textsticker_name.setText("Goggles");

                listFiles("happynewyear");

                // A new adapter is needed because listFiles replaced stickerList with a new list
                // object, while the old adapter still holds the previous list.
                stickadapter = new StickerAdapter(stickerList, Stickermain_activity.this);
                cd_gridview_sticker2.setAdapter(stickadapter);

                cd_gridview_sticker2.setVisibility(View.VISIBLE);


                // Registering again replaces the grid's previous listener, so repeated clicks on
                // this card never stack listeners.
                cd_gridview_sticker2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        AssetManager asset = getAssets();

                        try (InputStream in = asset.open(stickerList.get(position))) {

                            stickerbitmap = BitmapFactory.decodeStream(in);
                            setResult(RESULT_OK);
                            finish();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                });

                // Hiding the other grid keeps a single grid on screen, so taps only reach the list
                // that was just built.
                cd_gridview_sticker.setVisibility(View.GONE);

                break;

            case R.id.cd_stick2:

                start1.setVisibility(View.GONE);
                start2.setVisibility(View.VISIBLE);


                textsticker_name.setText("Mustache");

                // Restores the folder shown at startup, so switching back to this card lists the
                // same stickers as the first screen.
                listFiles2("diwali");

                stickadapter = new StickerAdapter(stickerList, Stickermain_activity.this);
                cd_gridview_sticker.setAdapter(stickadapter);

                cd_gridview_sticker.setVisibility(View.VISIBLE);

                cd_gridview_sticker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        AssetManager asset = getAssets();

                        try (InputStream in = asset.open(stickerList.get(position))) {

                            stickerbitmap = BitmapFactory.decodeStream(in);
                            setResult(RESULT_OK);
                            finish();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                });

                cd_gridview_sticker2.setVisibility(View.GONE);

                break;

            default:
                break;

        }

    }

    /**
     * Collects "folder/name" paths for each entry in the given asset folder, so "happynewyear"
     * holding a.png yields "happynewyear/a.png". If listing throws, the list is left empty and the
     * grid shows nothing.
     */
    private void listFiles(String assestsFolderName){
        stickerList = new ArrayList<String>();
        stickerList.clear();

        AssetManager am = getAssets();

        String fileList[] = null;
        try {
            fileList = am.list(assestsFolderName);

            if (fileList != null) {
                for (int i=0; i<fileList.length; i++){
                    stickerList.add(assestsFolderName + "/" + fileList[i]);
                }
            }

        } catch (IOException e) {

            e.printStackTrace();
        }
    }

    /**
     * Builds exactly the same list as listFiles for the same folder name.
     */
    private void listFiles2(String assestsFolderName){
        stickerList = new ArrayList<String>();
        stickerList.clear();

        AssetManager am = getAssets();

        String fileList[] = null;
        try {
            fileList = am.list(assestsFolderName);

            if (fileList != null) {
                for (int i=0; i<fileList.length; i++){
                    stickerList.add(assestsFolderName + "/" + fileList[i]);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Going back sets no result, so the caller sees a cancel and stickerbitmap keeps whatever it
     * held before.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }
}
