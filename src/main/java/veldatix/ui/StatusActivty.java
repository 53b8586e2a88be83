/*
 * Shows a full-screen pager of story pages, one for each entry of the "status" array inside the
 * gallery JSON passed in the launching intent. onCreate copies the intent extras into static
 * fields, parses the JSON and opens the pager at the chosen position with a cube transition. The
 * nested adapter reads those static fields to build a StoryFragment for each page and hands it
 * that entry's "gallery" string.
 */
package veldatix.ui;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvirex.manantial.R;

import veldatix.data.model.StoryList;
import veldatix.ui.fragment.StoryFragment;
import veldatix.ui.transform.CubeTransformer;
import veldatix.ui.widget.MyViewPager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatusActivty extends AppCompatActivity {
    /**
     * These are static so the static nested PageAdapter can read them; they outlive the activity
     * and are overwritten by each onCreate.
     */
    public static int positions;
    public static String jsonGallery;
    public static String jsonGalleryItem;
    public static String img_user_app;
    public static String name_user_app;
    private MyViewPager mViewPager;
    private PageAdapter mAdapter;
    private List<StoryList> mStories;
    public static JSONArray jsonArray;
    public static JSONObject obj;

    public StatusActivty() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_status);

        // Without extras, the static fields keep whatever an earlier launch stored.
        final Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            jsonGallery = extras.getString("gallery");
            positions = extras.getInt("position");
            img_user_app = extras.getString("img_user_app");
            name_user_app = extras.getString("name_user_app");

        }
        // A parse failure is only printed; jsonArray and jsonGalleryItem then keep their earlier
        // values.
        try {
            obj = new JSONObject(jsonGallery);
            jsonArray = obj.getJSONArray("status");
            JSONObject jsonObjectG = jsonArray.getJSONObject(positions);
            jsonGalleryItem = jsonObjectG.getString("gallery");

        } catch (JSONException e) {
            e.printStackTrace();
        }


        mAdapter = new PageAdapter(this.getSupportFragmentManager(), jsonArray);
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mAdapter);
        // false keeps the normal child drawing order while pages are transformed.
        mViewPager.setPageTransformer(false, new CubeTransformer());
        mViewPager.setCurrentItem(positions);
        // Keeps one page alive on each side of the current one.
        mViewPager.setOffscreenPageLimit(1);

    }

    private final static class PageAdapter extends FragmentStatePagerAdapter {
        Bundle bundle;
        JSONObject obj = null;
        JSONArray jsonArray = null;

        /**
         * getCount uses this array until getItem replaces it with a freshly parsed copy.
         */
        public PageAdapter(FragmentManager fm, JSONArray array) {
            super(fm);
            jsonArray = array;
        }

        @Override
        public Fragment getItem(int index) {

            // Re-parse the gallery JSON to pick the item for this page
            try {
                // jsonGalleryItem is a shared static, so each call overwrites the value that
                // onCreate stored.
                obj = new JSONObject(jsonGallery);
                jsonArray = obj.getJSONArray("status");
                JSONObject jsonObjectG = jsonArray.getJSONObject(index);
                jsonGalleryItem = jsonObjectG.getString("gallery");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Example: opened at position 2, building page 3 gives EXTRA_POSITION 3,
            // posicion_click 2 and entry 3's gallery string; posicion_click is the same for every
            // page.
            bundle = new Bundle();
            bundle.putInt("EXTRA_POSITION", index);
            bundle.putInt("posicion_click", positions);
            bundle.putString("jsonGallery", jsonGalleryItem);

            StoryFragment storyFragment = new StoryFragment();
            storyFragment.setArguments(bundle);
            return storyFragment;
        }

        @Override
        public int getCount() {
            // The page count equals the number of "status" entries.
            return jsonArray.length();
        }
    }
}
