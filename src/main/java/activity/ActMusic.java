/*
 * Streams a list of audio tracks from a remote server one at a time, using a single static
 * MediaPlayer, and shows the title, total time, elapsed time, a seek bar and the title of the next
 * track. onCreate reads the track file names, titles, times and starting index from the launching
 * intent and releases any player left behind by an earlier screen. When the network check passes,
 * it calls initPlayer. initPlayer builds the player for an index, starts MediaService with the
 * same track, moves to the following index when the track completes, and runs a thread that posts
 * the playback position to handler for the seek bar and elapsed label. The previous, next and
 * next-item controls move the shared position with wrap-around and call initPlayer again; play,
 * pause and the menu act on whichever player is current.
 */
package activity;

import activity.fragment.interactor.AudioFinishedListener;

import adapter.HimnoAudioAdapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.torvirex.manantial.R;

import entidad.HimnoAudio;

import entorno.Configuracion;

import java.util.ArrayList;

import servicios.AudioPlayerService;
import servicios.MediaService;

public class ActMusic extends AppCompatActivity {

    private Toolbar toolbar;
    /**
     * File names appended to the server's audio folder to build each stream address. This list,
     * audioHimnoTitle and audioHimnoTiempos are read at the same index everywhere, so all three
     * must have the same length.
     */
    public  ArrayList<String> audioHimno;
    public  ArrayList<String> audioHimnoTitle;
    public   ArrayList<String> audioHimnoTiempos;
    private TextView songTitle;
    private TextView txtTituloSiguiente;
    private TextView txt_tiempo_list_sig;
    private ImageView playIcon;
    private ImageView prevIcon;
    private ImageView nextIcon;
    private ImageView imgBackground;
    private ImageView icon_gif_music;
    private SeekBar mSeekBar;
    private HimnoAudioAdapter adapter;
    /**
     * Static so a new instance of this screen can reach and stop the player started by an earlier
     * one. Volatile, because the position thread watches it for the next player.
     */
    public static volatile MediaPlayer mMediaPlayer;
    /**
     * Index of the current track in the three lists, shared by the click handlers and the
     * completion listener. Every change wraps around, so it stays between 0 and size minus 1.
     */
    public static int position = 0;
    public static boolean localIsPlaying = false;
    public String tiempo;
    public String ruta_himno;
    public String duracion1;
    public String duracion2;
    private Context context;
    private RelativeLayout item_sinext;
    private RecyclerView lstAudioListaC;

    /**
     * Set by serviceConnection when a binding to AudioPlayerService connects, together with
     * isServiceBounded.
     */
    private AudioPlayerService audioPlayerService;

    private boolean isPlayerPlaying = false;
    private boolean isPlayerPaused = false;

    private int trackDuration = 0;
    private int trackCurrentPosition;

    private boolean isServiceBounded;

    private AudioFinishedListener audioFinishedListener;

    final ArrayList<HimnoAudio> listaAudio = new ArrayList<>();

    private TextView curTime;
    private TextView totTime;
    /**
     * Receives the playback position in milliseconds in msg.what from the polling thread in
     * initPlayer and applies it on the thread that created this screen. The seek bar's maximum is
     * the duration in milliseconds, so the units match; for example, 75000 moves the bar there and
     * shows "1:15".
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            int currentPos = msg.what;
            // Update positionBar.
            mSeekBar.setProgress(currentPos);
            String elapsedTime = createTimeLabel(currentPos);
            curTime.setText(elapsedTime);


        }
    };



    public static final String EXTRA_ARTIST     = "EXTRA_ARTIST";
    public static final String EXTRA_TRACKS     = "EXTRA_TRACKS";
    public static final String EXTRA_TRACK_POSITION = "EXTRA_TRACK_POSITION";

    /**
     * Clearing the translucent flag and drawing the system bar background lets the colour set
     * below take effect. setStatusBarColor needs API 21, which is why onCreate checks the version
     * before calling this.
     */
    public void statusBarColor(){
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //set status color
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
    }

    public void setToolbar(){

        toolbar = findViewById(R.id.activity_my_toolbar);
        setSupportActionBar(toolbar);

        this.getSupportActionBar().setIcon(R.mipmap.ic_launcher_light_blue);
        this.getSupportActionBar().setTitle("Manantial Music");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_music_repro);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            statusBarColor();
        }
        setToolbar();

        context = this;

        playIcon = findViewById(R.id.playIcon);
        prevIcon = findViewById(R.id.prevIcon);
        nextIcon = findViewById(R.id.nextIcon);
        curTime = findViewById(R.id.curTime);
        totTime = findViewById(R.id.totalTime);
        txtTituloSiguiente = findViewById(R.id.txtTituloSiguiente);
        txt_tiempo_list_sig = findViewById(R.id.txt_tiempo_list_sig);
        item_sinext = findViewById(R.id.item_sinext);
        icon_gif_music = findViewById(R.id.icon_gif_music);

        mSeekBar = findViewById(R.id.mSeekBar);


        songTitle = findViewById(R.id.songTitle);
        /** Obtenemos informacion de actividad*/
        Bundle b = getIntent().getExtras();
        if (b != null) {

            this.getSupportActionBar().setSubtitle(b.getString("titulo_himno"));
            songTitle.setText("♫ - "+ b.getString("titulo_himno")+ " - ♫ ");
            songTitle.setSelected(true);
            ruta_himno = b.getString("ruta_himno");
            duracion1 = b.getString("duracion1");
            duracion2 = b.getString("duracion2");
            tiempo = b.getString("tiempo");
            totTime.setText(tiempo);

        }

        /*MediaPlayer release: a stopped player cannot start again, so none is kept*/
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        /*recivimos l oque se envio del anterior repro*/
        audioHimno = b.getStringArrayList("songs");
        audioHimnoTitle = b.getStringArrayList("songsTitle");
        audioHimnoTiempos = b.getStringArrayList("songsTiempos");
        sPlaylist = new ArrayList<>(audioHimno.size());
        position = b.getInt("id");

        // With no connection no player is created. mMediaPlayer was just cleared, so play and
        // pause then find no player and change nothing.
        if (!Configuracion.verificarConexion(this)){
            Snackbar.make(findViewById(R.id.coordinator_music), "NO HAY CONEXIÓN !", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.GREEN)
                    .setAction("Reconectar", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Snackbar.make(view, "VERIFICA TU CONEXIÓN A INTERNET...", Snackbar.LENGTH_LONG).show();
                        }
                    }).show();
        }else{
            initPlayer(position);
        }

        // Shows the entry after the current one and wraps to the first. For example, with 5 tracks
        // and position 4, entry 0 is shown as next.
        if (position+1 < audioHimnoTitle.size()) {
            txtTituloSiguiente.setText(audioHimnoTitle.get(position + 1));
            txt_tiempo_list_sig.setText(audioHimnoTiempos.get(position + 1));
        }else {
            txtTituloSiguiente.setText(audioHimnoTitle.get(0));
            txt_tiempo_list_sig.setText(audioHimnoTiempos.get(0));
        }

        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                play();
            }
        });
        // Steps back, wrapping from the first track to the last; for example, 0 becomes 4 with 5
        // tracks. The title and time labels change even when the network check then fails and no
        // player is built.
        prevIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Reproduciendo...", Snackbar.LENGTH_LONG).show();

                if (position <= 0) {
                    position = audioHimno.size() - 1;
                } else {
                    position--;
                }

                songTitle.setText("♫  -  "+audioHimnoTitle.get(position)+"- ♫ ");
                totTime.setText(audioHimnoTiempos.get(position));
                if (!Configuracion.verificarConexion(ActMusic.this)){
                    Snackbar.make(findViewById(R.id.coordinator_music), "NO HAY CONEXIÓN !", Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.GREEN)
                            .show();
                }else{
                    initPlayer(position);
                }
                if (position+1 < audioHimnoTitle.size()) {
                    txtTituloSiguiente.setText(audioHimnoTitle.get(position + 1));
                    txt_tiempo_list_sig.setText(audioHimnoTiempos.get(position + 1));
                }else {
                    txtTituloSiguiente.setText(audioHimnoTitle.get(0));
                    txt_tiempo_list_sig.setText(audioHimnoTiempos.get(0));
                }
            }
        });
        // Steps forward, wrapping from the last track to 0, then rebuilds the player and the
        // next-track labels the same way the previous button does.
        nextIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position < audioHimno.size()-1) {
                    position++;
                } else {
                    position = 0;
                }
                songTitle.setText("♫  -  "+audioHimnoTitle.get(position)+"- ♫ ");
                totTime.setText(audioHimnoTiempos.get(position));
                if (!Configuracion.verificarConexion(ActMusic.this)){
                    Snackbar.make(findViewById(R.id.coordinator_music), "NO HAY CONEXIÓN !", Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.GREEN)
                            .show();
                }else{
                    initPlayer(position);
                }
                if (position+1 < audioHimnoTitle.size()) {
                    txtTituloSiguiente.setText(audioHimnoTitle.get(position + 1));
                    txt_tiempo_list_sig.setText(audioHimnoTiempos.get(position + 1));
                }else {
                    txtTituloSiguiente.setText(audioHimnoTitle.get(0));
                    txt_tiempo_list_sig.setText(audioHimnoTiempos.get(0));
                }
            }
        });
        // Tapping the next-track panel acts exactly like the next button.
        item_sinext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position < audioHimno.size()-1) {
                    position++;
                } else {
                    position = 0;
                }
                songTitle.setText("♫  -  "+audioHimnoTitle.get(position)+"- ♫ ");
                totTime.setText(audioHimnoTiempos.get(position));

                if (!Configuracion.verificarConexion(ActMusic.this)){
                    Snackbar.make(findViewById(R.id.coordinator_music), "NO HAY CONEXIÓN !", Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.GREEN)
                            .show();
                }else{
                    initPlayer(position);
                }
                if (position+1 < audioHimnoTitle.size()) {
                    txtTituloSiguiente.setText(audioHimnoTitle.get(position + 1));
                    txt_tiempo_list_sig.setText(audioHimnoTiempos.get(position + 1));
                }else {
                    txtTituloSiguiente.setText(audioHimnoTitle.get(0));
                    txt_tiempo_list_sig.setText(audioHimnoTiempos.get(0));
                }
            }
        });
    }



    /**
     * pos must be a valid index into audioHimno. Every track change goes through here, so there is
     * at most one live player at a time, held in the static field.
     */
    private void initPlayer(int pos){

        // The old player is released before a new one replaces the static field.
        if (mMediaPlayer != null) {
            // Once the static field points to the new player below, the polling thread of the old
            // player sees the mismatch and ends.
            mMediaPlayer.release();
        }
        String ruta = "http://media.example/app/audios/" + audioHimno.get(pos);
        mMediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.parse(ruta));
        // create() gives null when the audio cannot be opened; the screen then has no player.
        if (mMediaPlayer == null) {
            Snackbar.make(findViewById(R.id.coordinator_music), "NO SE PUDO ABRIR EL AUDIO", Snackbar.LENGTH_LONG).show();
            return;
        }
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){
            @Override
            public void onPrepared(MediaPlayer mediaPlayer){
                // The seek bar range is set to the duration in milliseconds, the same unit the
                // polling thread posts.
                mSeekBar.setMax(mMediaPlayer.getDuration());
                mMediaPlayer.start();

                playIcon.setImageResource(R.drawable.ic_pause_black_24dp);


                Glide.with(icon_gif_music.getContext())
                        .load(R.drawable.audio_azul) // Imagen a cargar con Glide
                        .into(icon_gif_music); // ImageView donde cargara la imagen
            }
        });

        // MediaService gets the same title and stream address as the local player, plus a fixed
        // status image address.
        startService(MediaService.createSinglePlayIntent(getApplicationContext(), new MediaService.MediaItem(audioHimnoTitle.get(pos), "http://media.example/app/audios/" + audioHimno.get(pos), "http://media.example/app/images/status/status1.jpg")));


        // pos is the index this player was built for, captured when the listener was made. In the
        // normal branch both position and nextPosition become pos plus 1. In the wrap branch
        // nextPosition stays 0, so the labels below show the first track. For example, with 3
        // tracks and pos 2, position becomes 0, initPlayer(0) runs, and the labels show entry 0
        // and next entry 1.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                int nextPosition = 0;
                if(pos < audioHimno.size()-1){
                    nextPosition = pos+1;
                    position++;
                    initPlayer(nextPosition);
                } else {
                    position = 0;
                    initPlayer(0);
                }
                songTitle.setText("♫  -  "+audioHimnoTitle.get(nextPosition)+ " - ♫ ");
                totTime.setText(audioHimnoTiempos.get(nextPosition));
                // On the last entry the next-track labels wrap to the first.
                if (nextPosition + 1 < audioHimnoTitle.size()) {
                    txtTituloSiguiente.setText(audioHimnoTitle.get(nextPosition + 1));
                    txt_tiempo_list_sig.setText(audioHimnoTiempos.get(nextPosition + 1));
                }else {
                    txtTituloSiguiente.setText(audioHimnoTitle.get(0));
                    txt_tiempo_list_sig.setText(audioHimnoTiempos.get(0));
                }
            }
        });

        // Set again on each initPlayer call. It reads the static player when a callback runs, so a
        // drag always seeks the current track.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress from the position handler also fires this callback, so only user
                // drags seek the player, when there is one; otherwise every tick would seek to
                // where it already is.
                if(fromUser && mMediaPlayer != null) {
                    mMediaPlayer.seekTo(progress);
                    mSeekBar.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Views cannot be updated from this thread, so the position is posted through the handler
        // about once per second while playing. The loop runs for as long as this player is the
        // static one and the screen is not destroyed.
        final MediaPlayer reproductor = mMediaPlayer;
        new Thread(new Runnable(){
            @Override
            public void run() {
                while(mMediaPlayer == reproductor && !isDestroyed()){
                    try {
                        if(reproductor.isPlaying()){
                            Message message = new Message();
                            // The current position in milliseconds goes in what, which handler
                            // reads back as the seek bar progress.
                            message.what = reproductor.getCurrentPosition();
                            handler.sendMessage(message);
                            Thread.sleep(1000);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        // Released by the next track meanwhile; the loop ends.
                    }
                }
            }
        }).start();
    }

    private static ArrayList<MediaService.MediaItem> sPlaylist ;
    /**
     * Toggles playback. A paused player resumes, shows the pause icon and reveals the animation.
     * Otherwise pause() is called and the animation is hidden, which is the only visible effect
     * when there is no player.
     */
    private void play() {
        if (mMediaPlayer != null&&!mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();

            playIcon.setImageResource(R.drawable.ic_pause_black_24dp);
            icon_gif_music.setVisibility(View.VISIBLE);
        }else{
            pause();
            icon_gif_music.setVisibility(View.GONE);
        }
    }
    private void pause(){
        // Does nothing when already paused or when there is no player.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()){
            mMediaPlayer.pause();

            playIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        }
    }

    /**
     * Return Tiempo en Formato mm:ss
     */
    public String createTimeLabel(int duration) {
        // Integer division truncates to whole seconds, and only the seconds are padded to two
        // digits. For example, 125000 gives min 2 and sec 5, so "2:05"; 600000 gives "10:00".
        String timeLabel = "";
        int min = duration / 1000 / 60;
        int sec = duration / 1000 % 60;

        timeLabel = min + ":";
        if (sec < 10) timeLabel += "0";
        timeLabel += sec;

        return timeLabel;
    }

    /**
     * Receives a position from the service under the key current_track_position and forwards it to
     * audioFinishedListener. A non-zero position equal to trackDuration counts as the end of the
     * track and resets both play flags. The listener then gets onPause while isPlayerPlaying is
     * set, or onPlay otherwise.
     */
    private final Handler playerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            trackCurrentPosition = msg.getData().getInt("current_track_position");
            audioFinishedListener.onSetTimeStart(trackCurrentPosition);

            if (trackCurrentPosition == trackDuration && trackCurrentPosition != 0) {
                isPlayerPlaying = false;
                isPlayerPaused  = false;
                trackCurrentPosition = 0;
            }

            if (isPlayerPlaying) {
                audioFinishedListener.onPause();
            } else {
                audioFinishedListener.onPlay();
            }
        }
    };



    /**
     * On connect, stores the service from its binder, marks the binding, sets isPlayerPlaying, and
     * gives the service playerHandler so it can post positions back to this screen.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AudioPlayerService.PlayerBinder binder = (AudioPlayerService.PlayerBinder) service;
            audioPlayerService = binder.getService();

            isServiceBounded = true;

            if (!isPlayerPlaying) {
                isPlayerPlaying = true;
            }

            audioPlayerService.setAudioPlayerHandler(playerHandler);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isServiceBounded = false;
        }
    };


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_audio, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Stop only pauses and rewinds, so the same player can be started again with the play
            // button.
            case R.id.action_stop:
                // Stop is applied only while playing; it pauses and rewinds, so play starts the
                // track again. The icons switch back to the idle state.
                if(mMediaPlayer != null && mMediaPlayer.isPlaying()){
                    mMediaPlayer.pause();
                    mMediaPlayer.seekTo(0);

                    playIcon.setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    icon_gif_music.setVisibility(View.GONE);
                }
                return true;
            // Close stops playback if it is running, then ends the screen. The stopped player
            // stays in the static field until a later onCreate or initPlayer releases it.
            case R.id.cerrar_music:
                if(mMediaPlayer != null && mMediaPlayer.isPlaying()){
                mMediaPlayer.stop();

                }
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
