/*
 * Links the notification listener to the app's panel and music page. Connecting or losing listener
 * access writes the same flag to two preference files, and connecting also starts the status bar
 * notification service. Every posted or removed notification starts a fresh NotificationLoader.
 * Broadcast commands reach the service only between onCreate and onDestroy, where the receiver is
 * registered and removed. Media control runs through one RemoteController:
 * registerRemoteController must run before play, pause, next, previous, getPosition, seekTo or
 * unregister, because that field is assigned nowhere else. Controller callbacks go to the listener
 * set most recently, and are dropped while none is set.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.RemoteController;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;

import melnerix.ios11.inotify.theme11.notification.service.Yuth_StatusBarNotificationService;

import java.util.ArrayList;

/**
 * The notification listener. It answers the commands on "com.noti.NOTIFICATION_LISTENER_SERVICE"
 * through CommandReceiver, and drives the music page through a RemoteController.
 */
@SuppressLint("NewApi")
public class Yuth_NotificationServiceStatusBar extends NotificationListenerService implements RemoteController.OnClientUpdateListener {
    ArrayList notificationList;
    /**
     * Set to the service itself in onCreate, so it is null before then.
     */
    Context context;
    private CommandReceiver commandReceiver;
    private RemoteController remoteController;
    private RemoteController.OnClientUpdateListener clientUpdateListener;
    /**
     * One binder per service instance; every bind that carries the music page action gets this
     * same object.
     */
    private final IBinder binder = new LocalBinder(this);

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        commandReceiver = new CommandReceiver(this);
        // Registered on every create and undone in onDestroy, so commands are heard only while the
        // service exists.
        registerReceiver(commandReceiver, new IntentFilter("com.noti.NOTIFICATION_LISTENER_SERVICE"));
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(commandReceiver);
        super.onDestroy();
    }

    /**
     * The music page binds with its own action and gets the LocalBinder; the system binds the
     * listener.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // The constant is on the left of equals, so an intent with no action (null) falls through
        // to the listener binding instead of throwing.
        if ("icontrol.ads.lockscreen.com.icontrolos10.BIND_RC_CONTROL_SERVICE".equals(intent.getAction())) {
            return binder;
        }
        return super.onBind(intent);
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        // commit writes synchronously, so both flags are stored before startService is called.
        setAccess(true);
        startService(new Intent(this, Yuth_StatusBarNotificationService.class));
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        setAccess(false);
    }

    /**
     * A posted or removed notification sends the list, as the "list" command does, so the panel
     * follows.
     */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        new NotificationLoader(this).execute();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        new NotificationLoader(this).execute();
    }

    /**
     * ACCESS in "SAVE" is read by the home screen, ENABLE_melneRix in "iControl" by the music page.
     */
    private void setAccess(boolean granted) {
        SharedPreferences.Editor editor = getSharedPreferences("SAVE", MODE_PRIVATE).edit();
        editor.putBoolean("ACCESS", granted);
        // commit blocks until the value is written; its boolean result is ignored here.
        editor.commit();
        SharedPreferences.Editor controlEditor = getSharedPreferences("iControl", MODE_PRIVATE).edit();
        controlEditor.putBoolean("ENABLE_melneRix", granted);
        controlEditor.commit();
    }

    public BitmapDrawable convertDrawable(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic size, for example 48 x 48 px at 4 bytes per
        // pixel, which is 9216 bytes. A drawable with no intrinsic size reports -1, and
        // createBitmap then throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without these bounds the drawable keeps its default empty bounds and draws nothing into
        // the bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * The controller reports to this service, the listener component the sessions are read for;
     * the updates are handed on to the listener set by setClientUpdateListener.
     */
    public void registerRemoteController() {
        // The service is passed twice: once as the context and once as the update listener, so
        // every update goes through the forwarding methods below.
        remoteController = new RemoteController(this, this);
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).registerRemoteController(remoteController);
        // Asks for artwork no larger than 512 x 512 px; the boolean result is ignored.
        remoteController.setArtworkConfiguration(512, 512);
    }

    public void unregister() {
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).unregisterRemoteController(remoteController);
    }

    public void setClientUpdateListener(RemoteController.OnClientUpdateListener listener) {
        clientUpdateListener = listener;
    }

    private void sendKey(int keyCode) {
        // A down and then an up make one complete press; a down alone would look like a key held
        // down.
        remoteController.sendMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        remoteController.sendMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /**
     * The music page calls play() while a track plays and pause() while none does, so both send
     * the play/pause toggle.
     */
    public void play() {
        sendKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    }

    public void pause() {
        sendKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    }

    public void next() {
        sendKey(KeyEvent.KEYCODE_MEDIA_NEXT);
    }

    public void previous() {
        sendKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
    }

    public long getPosition() {
        // In milliseconds, estimated from the last reported playback state and the time since it
        // was reported.
        return remoteController.getEstimatedMediaPosition();
    }

    public void seekTo(long position) {
        // The position is in milliseconds, on the same scale as getPosition.
        remoteController.seekTo(position);
    }

    @Override
    public void onClientChange(boolean clearing) {
        // Each forwarder checks for null, so updates that arrive before a listener is set are
        // discarded, not queued.
        if (clientUpdateListener != null) {
            clientUpdateListener.onClientChange(clearing);
        }
    }

    @Override
    public void onClientPlaybackStateUpdate(int state) {
        if (clientUpdateListener != null) {
            clientUpdateListener.onClientPlaybackStateUpdate(state);
        }
    }

    @Override
    public void onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs, float speed) {
        if (clientUpdateListener != null) {
            clientUpdateListener.onClientPlaybackStateUpdate(state, stateChangeTimeMs, currentPosMs, speed);
        }
    }

    @Override
    public void onClientTransportControlUpdate(int transportControlFlags) {
        if (clientUpdateListener != null) {
            clientUpdateListener.onClientTransportControlUpdate(transportControlFlags);
        }
    }

    @Override
    public void onClientMetadataUpdate(RemoteController.MetadataEditor metadataEditor) {
        if (clientUpdateListener != null) {
            clientUpdateListener.onClientMetadataUpdate(metadataEditor);
        }
    }
}
