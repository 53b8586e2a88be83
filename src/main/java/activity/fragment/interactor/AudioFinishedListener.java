/*
 * Callbacks for audio player events: service connection, play, pause, track info by list position,
 * start and finish times, and a duration reset.
 */
package activity.fragment.interactor;

import android.content.ServiceConnection;

import servicios.AudioPlayerService;

public interface AudioFinishedListener {
    void onServiceConnection(ServiceConnection serviceConnection);
    void onPlay();
    void onSetInfoTrackPlayer(int position);
    void onSetTimeFinished(AudioPlayerService audioPlayerService);
    void onSetTimeStart(int time);
    void onResetTrackDuration();
    void onPause();

}
