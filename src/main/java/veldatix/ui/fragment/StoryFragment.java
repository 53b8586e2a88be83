/*
 * One page of the status viewer: it reads its pager position and a JSON array of image URLs from
 * its arguments, and shows the owner's name and picture from StatusActivty's static fields. It
 * drives StoriesProgressView with one bar per image. The counter field is the index of the image
 * shown; the onNext and onPrev callbacks move it and reload the image. Playback runs only while
 * the page is both resumed and marked visible. When the bars finish, onComplete advances the
 * activity's ViewPager or ends the activity after the last page.
 */
package veldatix.ui.fragment;

import activity.Status_App;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirex.manantial.R;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import org.json.JSONArray;
import org.json.JSONException;

import veldatix.ui.StatusActivty;

/**
 * One page of StatusActivty: the images of one status's gallery in turn, one progress bar each.
 * After the last image the pager moves to the next status, and the last status closes the viewer.
 */
public class StoryFragment extends Fragment implements StoriesProgressView.StoriesListener {

    /**
     * Each image stays 5000 ms, so a gallery of 3 images runs for 15 seconds before the next
     * status.
     */
    private static final long STORY_DURATION = 5000L;

    private StoriesProgressView storiesProgressView;
    private ImageView image;
    private JSONArray gallery;
    private int position;
    private int counter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vista = inflater.inflate(R.layout.fragment_story, container, false);
        // This page's index in the pager, used by onComplete; a missing key reads as 0.
        position = getArguments().getInt("EXTRA_POSITION");
        try {
            gallery = new JSONArray(getArguments().getString("jsonGallery"));
        } catch (JSONException e) {
            // Gallery text that cannot be parsed gives an empty array: no bars, and an empty image
            // URL.
            gallery = new JSONArray();
        }

        image = vista.findViewById(R.id.image);
        ((TextView) vista.findViewById(R.id.name_user_app)).setText(StatusActivty.name_user_app);
        CircleImageView imgUserApp = vista.findViewById(R.id.img_user_app);
        Glide.with(imgUserApp.getContext()).load(StatusActivty.img_user_app).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgUserApp);

        storiesProgressView = vista.findViewById(R.id.stories_progressview);
        // One bar per image; the count has to be set before startStories is called.
        storiesProgressView.setStoriesCount(gallery.length());
        storiesProgressView.setStoryDuration(STORY_DURATION);
        storiesProgressView.setStoriesListener(this);

        vista.findViewById(R.id.reverse).setOnClickListener(v -> storiesProgressView.reverse());
        vista.findViewById(R.id.skip).setOnClickListener(v -> storiesProgressView.skip());
        // Share and download are those of Status_App, opened on the image shown.
        vista.findViewById(R.id.btn_menu_options).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), Status_App.class);
            // optString returns "" rather than throwing when counter lies outside the array.
            intent.putExtra("imagenStatus", gallery.optString(counter));
            intent.putExtra("name_user_app", StatusActivty.name_user_app);
            intent.putExtra("img_user_app", StatusActivty.img_user_app);
            startActivity(intent);
        });

        // Loads the image at counter now, so it shows before playback starts.
        mostrarImagen();
        return vista;
    }

    /**
     * Only the page on screen runs its stories; the pager's neighbours wait.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The pager resumes neighbouring pages too; the visible hint tells which page is on
        // screen.
        if (getUserVisibleHint()) {
            storiesProgressView.startStories(counter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        storiesProgressView.pause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager may call this before onCreateView, when there is no view yet; the later
        // onResume then starts playback.
        if (storiesProgressView == null) {
            return;
        }
        if (isVisibleToUser) {
            // startStories(counter) resumes from the image shown, not from the first.
            storiesProgressView.startStories(counter);
        } else {
            storiesProgressView.pause();
        }
    }

    @Override
    public void onNext() {
        // Called when a bar ends or on skip; the counter follows, so the image matches the active
        // bar.
        counter++;
        mostrarImagen();
    }

    @Override
    public void onPrev() {
        // Called on reverse, moving back one image.
        counter--;
        mostrarImagen();
    }

    @Override
    public void onComplete() {
        // The pager is looked up by the id container in the host activity's layout, so this page
        // needs that activity.
        ViewPager pager = getActivity().findViewById(R.id.container);
        // With 4 statuses, page 2 moves to page 3; on page 3, position + 1 is 4, which is not
        // below 4, so the activity finishes.
        if (position + 1 < pager.getAdapter().getCount()) {
            pager.setCurrentItem(position + 1);
        } else {
            getActivity().finish();
        }
    }

    /**
     * Glide cancels a pending load on the same view, so quick skips end on the last requested
     * image.
     */
    private void mostrarImagen() {
        Glide.with(image.getContext())
                .load(gallery.optString(counter))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image);
    }
}
