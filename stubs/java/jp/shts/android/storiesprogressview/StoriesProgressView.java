// Stand-in for the stories progress widget jp.shts.android.storiesprogressview (not served here):
// one horizontal bar per story, each filling over the story duration; then the listener hears
// onNext, or onComplete after the last story. pause, resume, skip and reverse act on the running bar.
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private static final long TICK = 50L;
    private static final int MAX = 1000;

    private final List<ProgressBar> bars = new ArrayList<>();
    private long storyDuration = 2000L;
    private StoriesListener storiesListener;
    /** Index of the running story, -1 before the start and after the end. */
    private int current = -1;
    private long elapsed;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            elapsed += TICK;
            bars.get(current).setProgress((int) Math.min(MAX, elapsed * MAX / storyDuration));
            if (elapsed >= storyDuration) {
                next();
            } else {
                postDelayed(this, TICK);
            }
        }
    };

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        stop();
        removeAllViews();
        bars.clear();
        for (int i = 0; i < count; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(2, 0, 2, 0);
            addView(bar, params);
            bars.add(bar);
        }
    }

    public void setStoryDuration(long duration) {
        storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener listener) {
        storiesListener = listener;
    }

    /** Starts at story {@code from}: the bars before it are full, the others empty. */
    public void startStories(int from) {
        if (from < 0 || from >= bars.size()) {
            return;
        }
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setProgress(i < from ? MAX : 0);
        }
        current = from;
        play();
    }

    public void pause() {
        stop();
    }

    public void resume() {
        if (current >= 0 && !running) {
            running = true;
            postDelayed(tick, TICK);
        }
    }

    /** Fills the running bar and moves on, as if its time were up. */
    public void skip() {
        if (current < 0) {
            return;
        }
        bars.get(current).setProgress(MAX);
        next();
    }

    /** Empties the running bar and goes back one story; on the first one it starts it again. */
    public void reverse() {
        if (current < 0) {
            return;
        }
        bars.get(current).setProgress(0);
        if (current > 0) {
            current--;
            bars.get(current).setProgress(0);
            play();
            if (storiesListener != null) storiesListener.onPrev();
        } else {
            play();
        }
    }

    private void next() {
        stop();
        if (current + 1 < bars.size()) {
            current++;
            play();
            if (storiesListener != null) storiesListener.onNext();
        } else {
            current = -1;
            if (storiesListener != null) storiesListener.onComplete();
        }
    }

    private void play() {
        stop();
        elapsed = 0;
        resume();
    }

    private void stop() {
        running = false;
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
