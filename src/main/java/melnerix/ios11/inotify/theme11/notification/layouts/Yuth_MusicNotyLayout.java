/*
 * Inflates the music panel, wires the transport buttons, a volume slider and the album art, then
 * probes for a platform remote-control class. If the class exists, the iControl preferences are
 * loaded and connectService sets the scrubber listener and may bind the remote-control service.
 * Button clicks go to statusBar, and disconnectService undoes the bind.
 */
package melnerix.ios11.inotify.theme11.notification.layouts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.RemoteController;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.Yuth_NotificationServiceStatusBar;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Music controls panel. The transport buttons act only while playing is true, and the
 * remote-control service is bound only when the API class check passes and the ENABLE_melneRix
 * preference is set.
 */
@SuppressLint("NewApi")
public class Yuth_MusicNotyLayout extends RelativeLayout implements View.OnClickListener {
    /**
     * playing also decides whether MusicProgressUpdater keeps running and whether
     * disconnectService unregisters statusBar; paused chooses between play and pause.
     */
    protected boolean playing = false;
    protected boolean paused = false;
    /**
     * Starts at 1 rather than 0; MusicProgressUpdater divides by it and skips the update when it
     * is 0.
     */
    protected long duration = 1;
    /**
     * This class never assigns statusBar; it is read only on paths guarded by playing.
     */
    protected Yuth_NotificationServiceStatusBar statusBar;
    /**
     * A no-argument Handler binds to the looper of the constructing thread; MusicProgressUpdater
     * reposts itself here.
     */
    protected Handler handler = new Handler();
    protected TextView albumText, artistText, titleText;
    protected ImageView nextButton, prevButton, playPauseButton;
    protected ImageView albumArt;
    protected SeekBar trackScrubber;
    /**
     * Field initializers run before the constructor body, so this exists when getUIFromXML binds
     * with it. The same instance must be passed to unbindService.
     */
    private ServiceConnection serviceConnection = new MusicServiceConnection(this);

    RemoteController.OnClientUpdateListener clientUpdateListener = new RemoteClientListener(this);
    private SharedPreferences preferences;

    public Yuth_MusicNotyLayout(Context context) {
        super(context);
        // Set before getUIFromXML. The later progressUpdater declaration has no initializer, so it
        // does not overwrite this value.
        progressUpdater = new MusicProgressUpdater(this);
        getUIFromXML();
    }

    public Yuth_MusicNotyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressUpdater = new MusicProgressUpdater(this);
        getUIFromXML();
    }

    public Yuth_MusicNotyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressUpdater = new MusicProgressUpdater(this);
        getUIFromXML();
    }

    /**
     * Must run after inflation, otherwise every findViewById here returns null and the listener
     * calls throw.
     */
    private void initViews() {
        prevButton = (ImageView) findViewById(R.id.prev_button);
        playPauseButton = (ImageView) findViewById(R.id.play_pause_button);
        nextButton = (ImageView) findViewById(R.id.next_button);
        titleText = (TextView) findViewById(R.id.title_text);
        albumText = (TextView) findViewById(R.id.album_text);
        artistText = (TextView) findViewById(R.id.artist_text);
        albumArt = (ImageView) findViewById(R.id.album_art);
        trackScrubber = (SeekBar) findViewById(R.id.track_scrubber);



        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);

        DiscreteSeekBar volumeMode = (DiscreteSeekBar) findViewById(R.id.dsb_volume_mode);

        final AudioManager audioManager = (AudioManager) getContext()
                .getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Example: a stream max of 15 and a current volume of 7 put the slider at 7 of 15, so each
        // step is one volume index.
        volumeMode.setMax(maxVolume);
        volumeMode.setProgress(currentVolume);
        volumeMode.setOnProgressChangeListener(new VolumeChangeListener(this, audioManager));


        albumArt.setOnClickListener(new MusicPlayerClickListener(this));
    }

    private void connectService() {
        trackScrubber.setOnSeekBarChangeListener(new SeekBarListener(this));

        Log.d("thunt", "values_music: " + preferences.getBoolean("ENABLE_melneRix", false));
        // The bind is skipped unless the iControl preference ENABLE_melneRix is true;
        // disconnectService checks the same flag so unbind matches bind.
        if (preferences.getBoolean("ENABLE_melneRix", false)) {
            Intent intent = new Intent("icontrol.ads.lockscreen.com.icontrolos10.BIND_RC_CONTROL_SERVICE");
            // Setting the package makes the intent explicit to this app; on Android 5.0 and later,
            // bindService rejects implicit intents.
            intent.setPackage(getContext().getPackageName());
            getContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Only receivers registered through LocalBroadcastManager in this process get the closePanel
     * action; the extra is fixed text.
     */
    final void sendClosePanelBroadcast() {
        Intent intent = new Intent("closePanel");
        intent.putExtra("closePanel", "This is my message!");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }


    /**
     * Unbinds only where getUIFromXML set preferences; without the remote-control class they stay
     * unset and nothing was bound.
     */
    public void disconnectService() {

        if (preferences != null && preferences.getBoolean("ENABLE_melneRix", false)) {
            // Unregisters only while playing, then unbinds whenever the flag is set.
            if (playing) {
                statusBar.unregister();
            }
            getContext().unbindService(serviceConnection);
        }
        // Runs on every call, whether or not anything was unbound.
        clearFocus();
    }

    public void getUIFromXML() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // attachToRoot true makes the inflated views children of this layout, so initViews can
        // find them by id.
        inflater.inflate(R.layout.music_page_layout, this, true);
        initViews();


        try {
            // If the class is missing, the stack trace is printed, preferences stays null, nothing
            // is bound and the scrubber gets no change listener.
            Class.forName("android.media.IRemoteControlDisplay");
            preferences = getContext().getSharedPreferences("iControl", Context.MODE_PRIVATE);
            connectService();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    Runnable progressUpdater;

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.prev_button:
                if(playing)
                    statusBar.previous();
                break;
            case R.id.play_pause_button:
                // When nothing is playing, all three buttons ignore taps.
                if (playing) {
                    if(paused) {
                        statusBar.play();
                    } else {
                        statusBar.pause();
                    }
                }
                break;
            case R.id.next_button:
                if(playing)
                    statusBar.next();
                break;
        }
    }
}
