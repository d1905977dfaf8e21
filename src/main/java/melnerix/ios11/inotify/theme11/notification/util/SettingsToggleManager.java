/*
 * Reads and changes device settings: Wi-Fi, Bluetooth, ringer mode, auto-rotation and screen
 * brightness. Static methods take a Context per call, while instance methods use the context and
 * services cached by the constructor, and the toggles also set a checkbox or button drawable to
 * match the new state. Writes to Settings.System need the write-settings permission; only
 * toggleAutoRotation catches a failure.
 */
package melnerix.ios11.inotify.theme11.notification.util;

import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Toast;

import melnerix.ios11.inotify.theme11.notification.R;

public class SettingsToggleManager {
    private Context context;
    private static Camera camera;

    private WifiManager wifiManager;
    private BluetoothAdapter bluetoothAdapter;
    NotificationManager notificationManager;
    /**
     * A snapshot taken once in the constructor; later changes to airplane mode are not reflected.
     */
    boolean airplaneModeOn;

    AudioManager audioManager = null;

    public SettingsToggleManager(Context context1) {
        context = context1;
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        bluetoothAdapter =BluetoothAdapter.getDefaultAdapter();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        airplaneModeOn = Settings.System.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * setWifiEnabled is called only when the requested state differs from the current one; its
     * result is not returned.
     */
    public static void setWifi(Context _context, boolean wifiState) {
        WifiManager wifiManager = (WifiManager) _context.getSystemService(Context.WIFI_SERVICE);
        if (wifiState && !wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        } else if (!wifiState && wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(false);
        }
    }

    /**
     * getDefaultAdapter returns null on devices without Bluetooth, which makes this call throw.
     */
    public static boolean isBluetoothEnabled() {
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    public static boolean isWifiEnabled(Context _context) {
        WifiManager wifiManager = (WifiManager) _context.getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }

    /**
     * Returns true when no change is needed; otherwise returns what enable or disable reports,
     * which only says whether the request was started.
     */
    public static boolean setBluetooth(boolean bluetoothState) {
        boolean result = true;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        boolean isEnabled = bluetoothAdapter.isEnabled();
        if (bluetoothState && !isEnabled) {
            result = bluetoothAdapter.enable();
        } else if (!bluetoothState && isEnabled) {
            result = bluetoothAdapter.disable();
        }
        return result;
    }

    /**
     * Releases and clears the shared camera; any exception from release is swallowed.
     */
    public static void releaseCamera() {
        try {
            if (camera != null) {
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
        }
    }

    public static void setAutoRotation(Context _context, boolean enabled) {
        Settings.System.putInt(_context.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, enabled ? 1 : 0);
    }

    /**
     * Only RINGER_MODE_SILENT counts; vibrate mode returns false.
     */
    public static boolean isSilentMode(Context _context) {
        boolean isSilent = false;
        AudioManager audioManager = (AudioManager) _context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            isSilent = true;
        }
        return isSilent;
    }

    /**
     * Any exception, including one from a null adapter, reads as Bluetooth off.
     */
    private Boolean readBluetoothState(){
        Boolean bluetoothState;
        try
        {
            bluetoothState = bluetoothAdapter.isEnabled();
        }
        catch (Exception e)
        {
            bluetoothState = false;
        }
        return bluetoothState ;
    }

    /**
     * Turning silent mode off always selects normal, even if the phone was on vibrate before.
     */
    public static void setSilentMode(Context _context, boolean silent) {
        AudioManager audioManager = (AudioManager) _context.getSystemService(Context.AUDIO_SERVICE);
        if (silent) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        }
        else {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        }
    }

    /**
     * A missing setting reads as 0, i.e. rotation off.
     */
    public static boolean isAutoRotate(Context _context) {
        boolean rotate = false;
        if (Settings.System.getInt(_context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            rotate = true;
        }
        return rotate;
    }

    //Autorotation
    private Boolean isAutoRotationOn(){
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    private void enableAutoRotation(){
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
    }

    private void disableAutoRotation(){
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
    }

    //Brightness
    public void setScreenBrightness(int value){
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value);
    }

    /**
     * Writes the opposite of the current setting and then shows the new state. If the write
     * throws, the drawable is left unchanged and a toast is shown.
     */
    public void toggleAutoRotation(CheckBox checkBoxAutoRotation){
        try
        {
            if(isAutoRotationOn())
            {
                disableAutoRotation();
                checkBoxAutoRotation.setButtonDrawable(R.drawable.yuth_orientation_off);
            }
            else
            {
                enableAutoRotation();
                checkBoxAutoRotation.setButtonDrawable(R.drawable.yuth_orientation_on);
            }
        }
        catch (Exception e)
        {
            Toast.makeText(context, "Try failed!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Silent shows the on icon, while vibrate and normal both show off; any other mode leaves the
     * icon as it was.
     */
    public void updateNightModeIcon(ImageButton ibNightMode) {

        switch ( audioManager.getRingerMode() ) {
            case AudioManager.RINGER_MODE_SILENT:
                ibNightMode.setImageResource(R.drawable.yuth_nightmode_on);
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                ibNightMode.setImageResource(R.drawable.yuth_nightmode_off);
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                ibNightMode.setImageResource(R.drawable.yuth_nightmode_off);
                break;
        }
    }

    /**
     * Cycles between silent and normal: silent becomes normal, while vibrate or normal becomes
     * silent, so this toggle never selects vibrate.
     */
    public void toggleSilentMode(CheckBox checkBoxNightMode){

        switch( audioManager.getRingerMode() ){

            //Silent
            case AudioManager.RINGER_MODE_SILENT:
                checkBoxNightMode.setButtonDrawable(R.drawable.yuth_nightmode_off);
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                break;

            //Vibrate
            case AudioManager.RINGER_MODE_VIBRATE:
                checkBoxNightMode.setButtonDrawable(R.drawable.yuth_nightmode_on);
                audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                break;

            //Normal
            case AudioManager.RINGER_MODE_NORMAL:
                checkBoxNightMode.setButtonDrawable(R.drawable.yuth_nightmode_on);
                audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                break;
        }
    }




}
