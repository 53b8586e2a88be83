/*
 * Shows one full-screen status image with the poster's name and avatar, loaded by Glide from URLs
 * passed as intent extras, under a single-segment StoriesProgressView that closes the activity
 * when it finishes. Taps on the reverse and skip areas move the progress, and holding either area
 * pauses it through one shared touch listener. The options button pauses progress and opens a
 * popup. The popup either shares the on-screen bitmap through a new MediaStore entry or hands the
 * URL kept in imagen_principal to DownloadImage. DownloadImage checks storage permissions and
 * starts the DownloadsImage task, which saves the file in the background and reports the outcome
 * with a toast.
 */
package activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvirex.manantial.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public class Status_App extends AppCompatActivity implements
        StoriesProgressView.StoriesListener, PopupMenu.OnMenuItemClickListener {

    private StoriesProgressView storiesProgressView;
    private static final int PROGRESS_COUNT = 1;

    /**
     * Holds the status image URL taken from the extras. It stays empty when the activity starts
     * without extras, and the download item passes it unchanged to DownloadImage.
     */
    public String imagen_principal = "";
    private int counter = 0;
    private ImageView image;
    private CircleImageView img_user_app;
    private TextView name_user_app;
    private ImageView btn_menu_options;


    // sample resources for images
    private final int[] resources = new int[]{
            R.drawable.sample1
    };

    // some random durations
    private final long[] durations = new long[]{
            500L, 1000L, 1500L, 4000L, 5000L, 1000L
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.status_app);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        storiesProgressView = findViewById(R.id.stories);
        // With one story of 5000 ms, progress runs for five seconds of unpaused time and then
        // onComplete closes the activity.
        storiesProgressView.setStoriesCount(PROGRESS_COUNT); // <- set stories
        storiesProgressView.setStoryDuration(5000L); // <- set a story duration
        storiesProgressView.setStoriesListener(this); // <- set listener
        counter = 0;
        // Index 0 is the only valid start index, since the story count is PROGRESS_COUNT, which is
        // 1.
        storiesProgressView.startStories(counter); // <- start progress


        image = findViewById(R.id.image);
        img_user_app = findViewById(R.id.img_user_app);
        name_user_app = findViewById(R.id.name_user_app);

        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {

            String img_status = extras.getString("imagenStatus");
            String name_user = extras.getString("name_user_app");

            imagen_principal = img_status;

            // The same URL is used here for display and later for the download item.
            // thumbnail(0.5f) shows a half-size preview while the full image loads.
            Glide.with(image.getContext())
                    .load(img_status)
                    .thumbnail(0.5f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(image);

            name_user_app.setText(name_user);

            String img_profile = extras.getString("img_user_app");
            Glide.with(img_user_app.getContext())
                    .load(img_profile)
                    .thumbnail(0.5f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img_user_app);

        }

        // bind reverse view
        View reverse = findViewById(R.id.reverse);
        reverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storiesProgressView.reverse();
            }
        });
        // A press here both pauses the progress and may become a click. The click only fires when
        // onTouch lets the release through; see the shared listener below.
        reverse.setOnTouchListener(onTouchListener);
        // bind skip view
        View skip = findViewById(R.id.skip);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storiesProgressView.skip();
            }
        });
        skip.setOnTouchListener(onTouchListener);

        btn_menu_options = findViewById(R.id.btn_menu_options);
        btn_menu_options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Progress is paused so the five-second status cannot finish and close the
                // activity while the user chooses an item.
                storiesProgressView.pause();
                PopupMenu popupMenu = new PopupMenu(Status_App.this, v);
                // The activity itself is the item listener, so every selection lands in
                // onMenuItemClick.
                popupMenu.setOnMenuItemClickListener(Status_App.this);
                popupMenu.inflate(R.menu.menu_status);
                popupMenu.show();

            }
        });

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning true marks the item as handled. Unknown ids return false, so the popup treats
        // them as unconsumed.
        switch (item.getItemId()) {
            case R.id.ic_menu_status_c:
                //Vuelvo a crear el cache. Asi conseguimos el bitmap a compartir
                image.buildDrawingCache();
                // The drawing cache holds the view's pixels as drawn, including Glide's scaling,
                // not the downloaded source file.
                Bitmap bmap = image.getDrawingCache();
                // insertImage adds a new gallery entry on every share; the returned content URI is
                // what lets the receiving app read the bitmap. It is null when the insert fails.
                String insertada = MediaStore.Images.Media.insertImage(getContentResolver(), bmap, "Image I want to share", null);
                if (insertada == null) {
                    showToast("No se pudo compartir la imagen");
                    return true;
                }
                Uri imageUri = Uri.parse(insertada);

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.setType("image/*");
                startActivity(Intent.createChooser(shareIntent, "Compartir Imagen"));
                return true;
            case R.id.ic_menu_status_d:
                // Downloads from the source URL rather than the on-screen bitmap, so the saved
                // file is decoded at the source's full size.
                DownloadImage(imagen_principal);
                return true;

            default:
                return false;
        }

    }

    /**
     * Either starts a background save of imageUrl, or requests storage permission and returns
     * without saving. Callers get no result; the outcome arrives later as a toast from the task.
     */
    public void DownloadImage(String imageUrl) {


        // Before Q the file is written straight into Pictures, so write permission is needed there;
        // from Q on MediaStore saves it, and either permission lets the download start. Nothing is
        // downloaded in this branch, so the user must choose the menu item again after granting.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) &&
                (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
            showToast("Necesita permiso para acceder al almacenamiento para descargar imágenes");
        } else {

            showToast("Descargando Imagen...");
            // The task runs its network read and file write off the UI thread. It uses this
            // activity for getContentResolver and showToast.
            new DownloadsImage().execute(imageUrl);

            // reverse runs as soon as the task is queued, so it neither waits for nor depends on
            // the save result.
            storiesProgressView.reverse();

        }

    }

    /**
     * Short toast used for every user-facing message in this activity, including the task's
     * result.
     */
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fetches the image at the URL given as the first parameter, decodes it and saves it as a JPEG
     * in the shared Pictures folder. Returns false without saving when the URL is malformed, the
     * stream does not decode or the file cannot be opened.
     */
    public class DownloadsImage extends AsyncTask<String, Void, Boolean> {


        /**
         * Returns false at the first failed step. Each later step therefore only runs with a
         * parsed URL, then a decoded bitmap, then an open stream.
         */
        @Override
        protected Boolean doInBackground(String... strings) {
            URL url = null;
            try {
                // Only strings[0] is read, so extra parameters are ignored.
                url = new URL(strings[0]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            if (url == null) {
                return false;
            }

            Bitmap bitmap = null;
            // try-with-resources closes the network stream whether decoding succeeds or throws.
            // decodeStream returns null for data that is not an image, which the check below
            // catches.
            try (InputStream entrada = url.openConnection().getInputStream()) {
                bitmap = BitmapFactory.decodeStream(entrada);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap == null) {
                return false;
            }

            //CREAR OUTPUT STREAM
            OutputStream outputStream = null;

            //OPEN THE PICTURE DIRECTORY OF THIS PHONE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //FOR SAVING THE IMAGE AS 'Q VERSION' HIGHER
                ContentResolver resolver = getContentResolver();
                ContentValues contentValues = new ContentValues();
                // The name is the current time in milliseconds plus .jpg, for example 1234567.jpg,
                // so names differ only between saves made in different milliseconds.
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME,
                        System.currentTimeMillis() + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                // RELATIVE_PATH files the entry under the shared Pictures collection through
                // MediaStore, so this branch opens no file path directly.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues);
                try {
                    outputStream = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                //FOR OTHERS LESS 'Q VERSION'
                String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.
                        DIRECTORY_PICTURES).toString();
                // Same millisecond-based name as the MediaStore branch, but written directly into
                // the public Pictures directory.
                File image = new File(imagesDir, System.currentTimeMillis() + ".jpg");
                try {
                    outputStream = new FileOutputStream(image);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            }


            // Covers a failed open in either branch; without this check, compress would be called
            // with a null stream.
            if (outputStream == null) {
                return false;
            }

            //COMPRESS THE PICTURE
            boolean guardada = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            try {
                // Closing completes the write. If close fails the file may be incomplete, so the
                // result is set to false even when compress reported success.
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                guardada = false;
            }
            return guardada;
        }

        @Override
        protected void onPostExecute(Boolean guardada) {
            super.onPostExecute(guardada);
            // onPostExecute runs on the UI thread, so the toast can be shown here. The message
            // depends only on the Boolean returned by doInBackground.
            showToast(guardada ? "Imagen Guardada!" : "No se pudo guardar la imagen");
        }
    }

    /**
     * Left empty, so skip and reverse only change the progress bar; with one story there is no
     * other image to switch to.
     */
    @Override
    public void onNext() {

    }

    @Override
    public void onPrev() {

    }

    @Override
    public void onComplete() {

        // Runs once the single story's 5000 ms of unpaused time have elapsed, leaving the status
        // screen.
        finish();

    }

    /**
     * One listener serves both the reverse and skip areas: a press pauses the story and a release
     * resumes it. With limit 500, a press at 1000 and release at 1300 gives 500 < 300, which is
     * false, so the click runs. A release at 1700 gives 500 < 700, which is true, so the event is
     * consumed and the hold only paused the story.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressTime = System.currentTimeMillis();
                    storiesProgressView.pause();
                    // Returning false on ACTION_DOWN leaves the press to the view, which needs it
                    // to recognise a later click.
                    return false;
                case MotionEvent.ACTION_UP:
                    long now = System.currentTimeMillis();
                    storiesProgressView.resume();
                    return limit < now - pressTime;
            }


            // Other actions, such as ACTION_MOVE or ACTION_CANCEL, end here and leave the pause
            // state as it is.
            return false;
        }
    };

    /**
     * Set on each ACTION_DOWN and read on the following ACTION_UP. It is one value for both areas,
     * since they share the listener.
     */
    long pressTime = 0L;
    /**
     * Hold threshold in milliseconds; a release after more than this counts as a long press and
     * suppresses the click.
     */
    long limit = 500L;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
