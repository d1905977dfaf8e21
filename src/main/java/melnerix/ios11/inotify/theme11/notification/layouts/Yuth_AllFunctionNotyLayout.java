/*
 * Builds a slide-up control panel that inflates its own layout and handles quick toggles, a
 * brightness bar, shortcut buttons, a torch, a night-mode service and five app-shortcut slots.
 * Each constructor creates actionCallback, then getUIFromXML inflates the layout and initViews
 * binds the views, restores checkbox states and refills the slots from SharedPreferences
 * "iControl", where keys PACKAGE_APP_1 to PACKAGE_APP_5 hold package names and an empty string
 * marks an empty slot. This panel is the click, long-click and checked-change listener for its own
 * views and dispatches on view id. Each action that starts another activity also sends a local
 * "closePanel" broadcast.
 */
package melnerix.ios11.inotify.theme11.notification.layouts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Handler;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.github.siyamed.shapeimageview.CircularImageView;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.adapters.AppSelectAdapter;
import melnerix.ios11.inotify.theme11.notification.callback.AppIconCallback;
import melnerix.ios11.inotify.theme11.notification.customviews.ShakeAnimationUtils;
import melnerix.ios11.inotify.theme11.notification.service.Yuth_NightModeService;
import melnerix.ios11.inotify.theme11.notification.util.AppIconUtils;
import melnerix.ios11.inotify.theme11.notification.util.NightModeStore;
import melnerix.ios11.inotify.theme11.notification.util.SettingsToggleManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Yuth_AllFunctionNotyLayout
        extends RelativeLayout
        implements View.OnClickListener, View.OnLongClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * The camera is static, so every instance of this panel shares one Camera handle and flashOn
     * is tracked per instance. The handle is released when the torch goes off.
     */
    private static Camera camera;
    /**
     * Filled by getCamera together with camera; setTorchOn reads a fresh Parameters object from
     * the camera instead of this field.
     */
    static Camera.Parameters cameraParameters;
    /**
     * Static and shared by all panels; removeFromParent detaches this panel from whatever group is
     * stored here, so it must be assigned before that call.
     */
    public static ViewGroup parentView;
    private AppSelectAdapter appAdapter;
    RelativeLayout appLayout1;
    RelativeLayout appLayout2;
    RelativeLayout appLayout3;
    RelativeLayout appLayout4;
    RelativeLayout appLayout5;
    GridView appGrid;
    CircularImageView appIcon1;
    CircularImageView appIcon2;
    CircularImageView appIcon3;
    CircularImageView appIcon4;
    CircularImageView appIcon5;
    /**
     * Launchable apps from AppIconUtils.getLaunchableApps, handed to appAdapter to fill appGrid.
     */
    private List apps;
    public ImageView calculatorButton;
    public ImageView cameraButton;
    /**
     * Built with a reference to this panel and passed to AppSelectAdapter in initViews.
     */
    AppIconCallback actionCallback;
    private ImageView deleteButton1;
    private ImageView deleteButton2;
    private ImageView deleteButton3;
    private ImageView deleteButton4;
    private ImageView deleteButton5;
    public ImageView flashButton;
    /**
     * Per-instance torch state, flipped in onClick right after setTorchOn succeeds; it starts
     * false, so the first tap takes the turn-on path.
     */
    private boolean flashOn;
    public ImageView timerButton;
    public ImageView slideUpArrow;
    /**
     * Private "iControl" preferences; a PACKAGE_APP_n value of "" means slot n is empty, and each
     * read below uses "" as the default, so a missing key counts as empty too.
     */
    SharedPreferences prefs;
    /**
     * Starts at 0 and is set to a slot number before appGrid is shown, by onClick on an empty slot
     * and by onLongClick on any slot.
     */
    int selectedSlot = 0;
    private CheckBox bluetoothCheckBox;
    private CheckBox muteCheckBox;
    private CheckBox orientationCheckBox;
    SettingsToggleManager settingsManager;
    private SeekBar brightnessSeekBar;
    private CheckBox wifiCheckBox;
    /**
     * Holds the persisted night-mode flag that each ll_night_shift click reads and then flips.
     */
    private NightModeStore nightModeStore;
    private LinearLayout nightShiftLayout;
    private TextView nightShiftText;

    public Yuth_AllFunctionNotyLayout(Context context) {
        super(context);
        // actionCallback must be assigned before getUIFromXML(), because initViews() hands it to
        // the AppSelectAdapter.
        this.actionCallback = new AllFunctionAppCallback(this);
        getUIFromXML();
    }

    public Yuth_AllFunctionNotyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.actionCallback = new AllFunctionAppCallback(this);
        getUIFromXML();
    }

    public Yuth_AllFunctionNotyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.actionCallback = new AllFunctionAppCallback(this);
        getUIFromXML();
    }

    /**
     * Looks up the launcher icon for packageName. A package that is no longer installed throws
     * NameNotFoundException, which is logged, and the slot is left exactly as inflated. Icons with
     * a minimum width above 144 px go through AppIconUtils.scaleIcon first. The slot layout is
     * made visible only after an icon is set.
     */
    private void showAppIcon(String packageName, ImageView icon, RelativeLayout layout) {
        Drawable appIcon = null;
        try {
            appIcon = getContext().getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        if (appIcon == null) {
            return;
        }
        if (appIcon.getMinimumWidth() > 144) {
            appIcon = AppIconUtils.scaleIcon(appIcon, getContext());
        }
        icon.setImageDrawable(appIcon);
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * Goes through LocalBroadcastManager, so the "closePanel" action reaches receivers registered
     * with this process's local manager and not other apps.
     */
    private void sendClosePanelBroadcast() {
        Intent intent = new Intent("closePanel");
        intent.putExtra("closePanel", "This is my message!");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    private void showDeleteButtons() {
        deleteButton1.setVisibility(View.VISIBLE);
        deleteButton2.setVisibility(View.VISIBLE);
        deleteButton3.setVisibility(View.VISIBLE);
        deleteButton4.setVisibility(View.VISIBLE);
        deleteButton5.setVisibility(View.VISIBLE);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the delete buttons keep their space and the slot layout
     * does not shift when they disappear.
     */
    final void hideDeleteButtons() {
        deleteButton1.setVisibility(View.INVISIBLE);
        deleteButton2.setVisibility(View.INVISIBLE);
        deleteButton3.setVisibility(View.INVISIBLE);
        deleteButton4.setVisibility(View.INVISIBLE);
        deleteButton5.setVisibility(View.INVISIBLE);
    }

    /**
     * Called once from initViews; a second call would add each icon again, and the shake loops
     * would then start or stop every icon twice.
     */
    private void addAppIconViews() {
        appIconViews.add(appIcon1);
        appIconViews.add(appIcon2);
        appIconViews.add(appIcon3);
        appIconViews.add(appIcon4);
        appIconViews.add(appIcon5);
    }

    /**
     * The list is raw, so each element is cast to View; it holds the five slot icons in slot
     * order.
     */
    private void startShakeAnimations() {
        for (int index = 0; index < appIconViews.size(); index++) {
            ShakeAnimationUtils.startShake(getContext(), (View) appIconViews.get(index));
        }
    }

    /**
     * If Camera.open() throws, the exception is swallowed and camera stays null; the flash button
     * then says the camera is busy.
     */
    public static void getCamera() {
        if (camera == null) {
            try {
                camera = Camera.open();
                cameraParameters = camera.getParameters();
            } catch (RuntimeException e1) {
            }
        }
    }

    /**
     * Instance field initializers run before any constructor body, so this list exists by the time
     * getUIFromXML reaches addAppIconViews even though the field is declared below the methods.
     */
    private List appIconViews = new ArrayList();

    final void stopShakeAnimations() {
        for (int index = 0; index < appIconViews.size(); index++) {
            ShakeAnimationUtils.stopShake((View) appIconViews.get(index));
        }
    }

    /**
     * Asks the application context's PackageManager for FEATURE_CAMERA_FLASH; the boxed Boolean is
     * auto-unboxed where onClick tests it.
     */
    public Boolean hasFlash(Context context) {
        return getContext().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Order matters here: views are looked up first, then prefs and the managers are created,
     * listeners are attached, and only then are saved states restored, so every restore step finds
     * its views and helpers ready.
     */
    public void initViews() {
        this.slideUpArrow = ((ImageView) findViewById(R.id.img_layout_slideup_arrow));
        this.wifiCheckBox = ((CheckBox) findViewById(R.id.ckb_layout_slideup_wifi));
        this.bluetoothCheckBox = ((CheckBox) findViewById(R.id.ckb_layout_slideup_bluetooth));
        this.muteCheckBox = ((CheckBox) findViewById(R.id.ckb_layout_slideup_mute));
        this.orientationCheckBox = ((CheckBox) findViewById(R.id.ckb_layout_slideup_orientation));
        this.flashButton = ((ImageView) findViewById(R.id.imv_layout_slideup_flash));
        this.timerButton = ((ImageView) findViewById(R.id.imv_layout_slideup_timmer));
        this.calculatorButton = ((ImageView) findViewById(R.id.imv_layout_slideup_calculator));
        this.cameraButton = ((ImageView) findViewById(R.id.imv_layout_slideup_camera));
        this.brightnessSeekBar = ((SeekBar) findViewById(R.id.skb_layout_slideup_brightness));
        this.appIcon1 = ((CircularImageView) findViewById(R.id.img_app1));
        this.appIcon2 = ((CircularImageView) findViewById(R.id.img_app2));
        this.appIcon3 = ((CircularImageView) findViewById(R.id.img_app3));
        this.appIcon4 = ((CircularImageView) findViewById(R.id.img_app4));
        this.appIcon5 = ((CircularImageView) findViewById(R.id.img_app5));
        this.appLayout1 = ((RelativeLayout) findViewById(R.id.rlt_app1));
        this.appLayout2 = ((RelativeLayout) findViewById(R.id.rlt_app2));
        this.appLayout3 = ((RelativeLayout) findViewById(R.id.rlt_app3));
        this.appLayout4 = ((RelativeLayout) findViewById(R.id.rlt_app4));
        this.appLayout5 = ((RelativeLayout) findViewById(R.id.rlt_app5));
        this.deleteButton1 = ((ImageView) findViewById(R.id.img_deleteApp1));
        this.deleteButton2 = ((ImageView) findViewById(R.id.img_deleteApp2));
        this.deleteButton3 = ((ImageView) findViewById(R.id.img_deleteApp3));
        this.deleteButton4 = ((ImageView) findViewById(R.id.img_deleteApp4));
        this.deleteButton5 = ((ImageView) findViewById(R.id.img_deleteApp5));
        this.appGrid = ((GridView) findViewById(R.id.gr_showApp));
        this.prefs = getContext().getSharedPreferences("iControl", Context.MODE_PRIVATE);
        settingsManager = new SettingsToggleManager(getContext());
        nightModeStore = new NightModeStore(getContext());
        this.slideUpArrow.setOnClickListener(this);
        this.wifiCheckBox.setOnCheckedChangeListener(this);
        this.bluetoothCheckBox.setOnCheckedChangeListener(this);
        this.muteCheckBox.setOnCheckedChangeListener(this);
        this.orientationCheckBox.setOnCheckedChangeListener(this);
        this.flashButton.setOnClickListener(this);
        this.timerButton.setOnClickListener(this);
        this.calculatorButton.setOnClickListener(this);
        this.cameraButton.setOnClickListener(this);
        this.appIcon1.setOnClickListener(this);
        this.appIcon2.setOnClickListener(this);
        this.appIcon3.setOnClickListener(this);
        this.appIcon4.setOnClickListener(this);
        this.appIcon5.setOnClickListener(this);
        this.appIcon1.setOnLongClickListener(this);
        this.appIcon2.setOnLongClickListener(this);
        this.appIcon3.setOnLongClickListener(this);
        this.appIcon4.setOnLongClickListener(this);
        this.appIcon5.setOnLongClickListener(this);
        this.deleteButton1.setOnClickListener(this);
        this.deleteButton2.setOnClickListener(this);
        this.deleteButton3.setOnClickListener(this);
        this.deleteButton4.setOnClickListener(this);
        this.deleteButton5.setOnClickListener(this);
        // Gives the bar a 0 to 255 range, the same span as the system screen-brightness value.
        this.brightnessSeekBar.setMax(255);
        addAppIconViews();
        // This view is used as a plain button; its click opens the wireless settings screen rather
        // than toggling anything.
        findViewById(R.id.ckb_layout_slideup_data_connect).setOnClickListener(this);
        this.brightnessSeekBar.setOnSeekBarChangeListener(new AllFunctionSeekBarListener(this));
        this.nightShiftLayout = ((LinearLayout) findViewById(R.id.ll_night_shift));
        this.nightShiftText = ((TextView) findViewById(R.id.txt_night_shift));
        this.nightShiftLayout.setOnClickListener(this);
        // The checkbox listeners are already attached, so each setChecked(true) below also runs
        // onCheckedChanged and writes the same enabled state back through settingsManager.
        // Disabled settings leave the checkbox as inflated.
        if (settingsManager.isWifiEnabled(getContext())) {
            this.wifiCheckBox.setChecked(true);
        }
        if (settingsManager.isBluetoothEnabled()) {
            this.bluetoothCheckBox.setChecked(true);
        }
        if (settingsManager.isAutoRotate(getContext())) {
            this.orientationCheckBox.setChecked(true);
        }
        if (settingsManager.isSilentMode(getContext())) {
            this.muteCheckBox.setChecked(true);
        }
        this.apps = AppIconUtils.getLaunchableApps(getContext());

        // The adapter gets the callback created in the constructor, which is why actionCallback
        // has to exist before inflation.
        this.appAdapter = new AppSelectAdapter(this.apps, getContext(), this.actionCallback);
        this.appGrid.setAdapter(this.appAdapter);
        // Slots are refilled in the order 1, 2, 5, 4, 3, and prepending "" to the stored string
        // yields the same package name.
        if (!this.prefs.getString("PACKAGE_APP_1", "").equalsIgnoreCase("")) {
            showAppIcon("" + this.prefs.getString("PACKAGE_APP_1", ""), this.appIcon1, this.appLayout1);
        }
        if (!this.prefs.getString("PACKAGE_APP_2", "").equalsIgnoreCase("")) {
            showAppIcon("" + this.prefs.getString("PACKAGE_APP_2", ""), this.appIcon2, this.appLayout2);
        }
        if (!this.prefs.getString("PACKAGE_APP_5", "").equalsIgnoreCase("")) {
            showAppIcon("" + this.prefs.getString("PACKAGE_APP_5", ""), this.appIcon5, this.appLayout5);
        }
        if (!this.prefs.getString("PACKAGE_APP_4", "").equalsIgnoreCase("")) {
            showAppIcon("" + this.prefs.getString("PACKAGE_APP_4", ""), this.appIcon4, this.appLayout4);
        }
        // Slot 3 is handled last because it then reveals the next slot layout. For example, with
        // slots 1 to 3 saved and slots 4 and 5 empty, showAppIcon makes layouts 1 to 3 visible;
        // layout 4 is still INVISIBLE, so it is shown and layout 5 stays as inflated. If layout 4
        // is already visible, layout 5 is checked instead.
        if (!this.prefs.getString("PACKAGE_APP_3", "").equalsIgnoreCase("")) {
            showAppIcon("" + this.prefs.getString("PACKAGE_APP_3", ""), this.appIcon3, this.appLayout3);
            if (this.appLayout4.getVisibility() == INVISIBLE) {
                this.appLayout4.setVisibility(VISIBLE);
            } else if (this.appLayout5.getVisibility() == INVISIBLE) {
                this.appLayout5.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Turning on sets FLASH_MODE_TORCH and starts a preview; turning off sets FLASH_MODE_OFF and
     * stops the preview before the handle is given up. When camera is null, this method opens it
     * directly without the catch used in getCamera.
     */
    public void setTorchOn(boolean on) {
        if (camera == null) {
            camera = android.hardware.Camera.open();
        }
        Camera.Parameters parameters = camera.getParameters();
        if (on) {
            Log.i("info", "torch is turn on!");
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            try {
                // A SurfaceTexture with texture name 0 gives the preview a target, so startPreview
                // can run without a visible surface. An IOException from setPreviewTexture is
                // ignored, and startPreview is still called.
                camera.setPreviewTexture(new SurfaceTexture(0));
            } catch (IOException e1) {
            }
            camera.startPreview();
        } else {
            Log.i("info", "torch is turn off!");
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void removeFromParent() {
        parentView.removeView(this);
    }

    /**
     * Inflating with attachToRoot true adds the layout's children to this RelativeLayout, so the
     * findViewById calls in initViews can only succeed after this inflate.
     */
    public void getUIFromXML() {
        LayoutInflater.from(getContext()).inflate(R.layout.control_page_function_layout, this, true);
        initViews();
    }

    /**
     * Runs for user taps and for the programmatic setChecked calls in initViews alike, and passes
     * the new checked state straight to settingsManager.
     */
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (button == this.wifiCheckBox) {
            this.settingsManager.setWifi(getContext(), isChecked);
        } else if (button == this.bluetoothCheckBox) {
            this.settingsManager.setBluetooth(isChecked);
        } else if (button == this.orientationCheckBox) {
            this.settingsManager.setAutoRotation(getContext(), isChecked);
        } else if (button == this.muteCheckBox) {
            this.settingsManager.setSilentMode(getContext(), isChecked);
        }
    }

    /**
     * Dispatches on the clicked view's id. An empty app slot opens the picker grid with the shake
     * effect, a filled slot launches its app, a delete button clears its slot, and the remaining
     * ids start system screens, toggle night mode or toggle the torch.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ckb_layout_slideup_data_connect:
                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a Context
                // that is not an Activity, which a view's context may be; every intent started
                // here sets it for the same reason.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                sendClosePanelBroadcast();
                break;

            // The saved package is read again on every click, so a slot cleared by a delete button
            // switches back to picker mode at once.
            case R.id.img_app1:
                if (this.prefs.getString("PACKAGE_APP_1", "").equalsIgnoreCase("")) {
                    this.selectedSlot = 1;
                    this.appGrid.setVisibility(VISIBLE);
                    // shakeEnabled is a static flag in ShakeAnimationUtils. It keeps the shake from
                    // being started twice across all slots.
                    if (!ShakeAnimationUtils.shakeEnabled) {
                        startShakeAnimations();
                    }
                } else {
                    Intent i = getContext().getPackageManager().getLaunchIntentForPackage(this.prefs.getString("PACKAGE_APP_1", ""));
                    // A package with no launcher activity has no launch intent, so nothing starts.
                    if (i != null) {
                        getContext().startActivity(i);
                    }
                    sendClosePanelBroadcast();

                    // After a launch, the grid and the delete buttons are hidden; a shake that is
                    // already running is not stopped on this path.
                    appGrid.setVisibility(View.GONE);
                    hideDeleteButtons();

                }
                break;

            // commit() writes synchronously, so the next click on slot 1 already reads "" and
            // opens the picker. The slot stays visible with the add icon, and the edit state
            // (delete buttons, grid, shake) is ended.
            case R.id.img_deleteApp1:
                SharedPreferences.Editor prefsEditor1 = prefs.edit();
                prefsEditor1.putString("PACKAGE_APP_1", "");
                prefsEditor1.commit();
                appLayout1.setVisibility(VISIBLE);
                appIcon1.setImageResource(R.drawable.yuth_ic_add);
                hideDeleteButtons();
                appGrid.setVisibility(View.GONE);

                if (ShakeAnimationUtils.shakeEnabled) {
                    stopShakeAnimations();
                }
                break;


            case R.id.img_app2:
                if (this.prefs.getString("PACKAGE_APP_2", "").equalsIgnoreCase("")) {
                    this.selectedSlot = 2;
                    this.appGrid.setVisibility(VISIBLE);
                    if (!ShakeAnimationUtils.shakeEnabled) {
                        startShakeAnimations();
                    }
                } else {
                    Intent i = getContext().getPackageManager().getLaunchIntentForPackage(this.prefs.getString("PACKAGE_APP_2", ""));
                    if (i != null) {
                        getContext().startActivity(i);
                    }
                    sendClosePanelBroadcast();

                    appGrid.setVisibility(View.GONE);
                    hideDeleteButtons();
                }
                break;

            case R.id.img_deleteApp2:
                SharedPreferences.Editor prefsEditor2 = prefs.edit();
                prefsEditor2.putString("PACKAGE_APP_2", "");
                prefsEditor2.commit();
                appLayout2.setVisibility(VISIBLE);
                appIcon2.setImageResource(R.drawable.yuth_ic_add);
                hideDeleteButtons();
                appGrid.setVisibility(View.GONE);

                if (ShakeAnimationUtils.shakeEnabled) {
                    stopShakeAnimations();
                }
                break;


            case R.id.img_app3:
                if (this.prefs.getString("PACKAGE_APP_3", "").equalsIgnoreCase("")) {
                    this.selectedSlot = 0;
                    this.appGrid.setVisibility(VISIBLE);
                    if (!ShakeAnimationUtils.shakeEnabled) {
                        startShakeAnimations();
                    }
                } else {
                    Intent i = getContext().getPackageManager().getLaunchIntentForPackage(this.prefs.getString("PACKAGE_APP_3", ""));
                    if (i != null) {
                        getContext().startActivity(i);
                    }
                    sendClosePanelBroadcast();

                    appGrid.setVisibility(View.GONE);
                    hideDeleteButtons();
                }
                break;

            // Slot 3 is cleared like the other slots, except that appLayout3's visibility is left
            // as it is and the delete buttons are hidden before the icon is reset.
            case R.id.img_deleteApp3:
                SharedPreferences.Editor prefsEditor3 = prefs.edit();
                prefsEditor3.putString("PACKAGE_APP_3", "");
                prefsEditor3.commit();
                hideDeleteButtons();
                appIcon3.setImageResource(R.drawable.yuth_ic_add);
                appGrid.setVisibility(View.GONE);

                if (ShakeAnimationUtils.shakeEnabled) {
                    stopShakeAnimations();
                }
                break;

            case R.id.img_app4:

                if (this.prefs.getString("PACKAGE_APP_4", "").equalsIgnoreCase("")) {
                    this.selectedSlot = 4;
                    this.appGrid.setVisibility(VISIBLE);
                    if (!ShakeAnimationUtils.shakeEnabled) {
                        startShakeAnimations();
                    }
                } else {
                    Intent i = getContext().getPackageManager().getLaunchIntentForPackage(this.prefs.getString("PACKAGE_APP_4", ""));
                    if (i != null) {
                        getContext().startActivity(i);
                    }
                    sendClosePanelBroadcast();

                    appGrid.setVisibility(View.GONE);
                    hideDeleteButtons();
                }
                break;


            case R.id.img_deleteApp4:

                SharedPreferences.Editor prefsEditor4 = prefs.edit();
                prefsEditor4.putString("PACKAGE_APP_4", "");
                prefsEditor4.commit();
                appLayout4.setVisibility(VISIBLE);
                appIcon4.setImageResource(R.drawable.yuth_ic_add);
                hideDeleteButtons();
                appGrid.setVisibility(View.GONE);

                if (ShakeAnimationUtils.shakeEnabled) {
                    stopShakeAnimations();
                }
                break;


            case R.id.img_app5:
                if (this.prefs.getString("PACKAGE_APP_5", "").equalsIgnoreCase("")) {
                    this.selectedSlot = 5;
                    this.appGrid.setVisibility(VISIBLE);
                    if (!ShakeAnimationUtils.shakeEnabled) {
                        startShakeAnimations();
                    }
                } else {
                    Intent i = getContext().getPackageManager().getLaunchIntentForPackage(this.prefs.getString("PACKAGE_APP_5", ""));
                    if (i != null) {
                        getContext().startActivity(i);
                    }
                    sendClosePanelBroadcast();

                    appGrid.setVisibility(View.GONE);
                    hideDeleteButtons();
                }
                break;

            case R.id.img_deleteApp5:

                SharedPreferences.Editor prefsEditor5 = prefs.edit();
                prefsEditor5.putString("PACKAGE_APP_5", "");
                prefsEditor5.commit();
                appLayout5.setVisibility(VISIBLE);
                appIcon5.setImageResource(R.drawable.yuth_ic_add);
                hideDeleteButtons();
                appGrid.setVisibility(View.GONE);

                if (ShakeAnimationUtils.shakeEnabled) {
                    stopShakeAnimations();
                }
                break;

            // The stored flag decides the direction. Turning on starts Yuth_NightModeService and
            // sets brightness mode to automatic; turning off stops it and sets manual mode.
            // Settings.System writes need the app to hold permission to modify system settings,
            // and putInt throws without it. The flag is stored after the service call and the
            // settings write, so a throw before that point leaves it unchanged.
            case R.id.ll_night_shift:
                if (!nightModeStore.getServiceNight()) {
                    getContext().startService(new Intent(getContext(), Yuth_NightModeService.class));
                    Settings.System.putInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
                    nightModeStore.setServiceNight(true);
                    nightShiftText.setText(" ON");
                } else {
                    getContext().stopService(new Intent(getContext(), Yuth_NightModeService.class));
                    Settings.System.putInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                    nightModeStore.setServiceNight(false);
                    nightShiftText.setText(" OFF");
                }
                break;

            // Trace: on the first tap getCamera opens the shared handle, flashOn is false, so the
            // torch turns on and flashOn becomes true. On the next tap the handle is still open
            // and flashOn is true, so setTorchOn(false) runs, which releases the handle and nulls
            // it. The following tap reopens it. A new Handler binds to the current thread's
            // looper, so each posted runnable runs only after this click handler returns and sees
            // flashOn already updated.
            case R.id.imv_layout_slideup_flash:
                getCamera();
                if (!hasFlash(getContext())) {
                    Toast.makeText(getContext(), "no flash!", Toast.LENGTH_SHORT).show();
                } else if (camera == null) {
                    Toast.makeText(getContext(), "camera busy!", Toast.LENGTH_SHORT).show();
                } else if (flashOn) {
                    new Handler().post(new FlashOffRunnable(this));
                    setTorchOn(false);
                    flashOn = false;
                } else {
                    new Handler().post(new FlashOnRunnable(this));
                    setTorchOn(true);
                    flashOn = true;
                }
                break;

            case R.id.imv_layout_slideup_timmer:
                // AlarmClock.ACTION_SET_ALARM with no extras opens the clock app's alarm screen
                // for the user to fill in.
                Intent timerIntent = new Intent(AlarmClock.ACTION_SET_ALARM);
                timerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(timerIntent);
                sendClosePanelBroadcast();
                break;

            // CATEGORY_APP_CALCULATOR with ACTION_MAIN asks the system for the default calculator
            // app. When no activity matches, startActivity throws, and the catch below takes over.
            case R.id.imv_layout_slideup_calculator:
                try {
                    Intent calculatorIntent = new Intent();
                    calculatorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    calculatorIntent.setAction(Intent.ACTION_MAIN);
                    calculatorIntent.addCategory(Intent.CATEGORY_APP_CALCULATOR);
                    getContext().startActivity(calculatorIntent);
                } catch (Exception e) {
                    // No app handles the calculator category: fall back to an installed package named like a calculator
                    List calculators = new ArrayList();
                    PackageManager packageManager = getContext().getPackageManager();
                    // Example: if installed packages include one whose lowercased name contains
                    // "calcul", it is collected with its label. The first match in
                    // getInstalledPackages order is launched, and with zero matches nothing
                    // starts. In both cases the close broadcast below is still sent.
                    for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
                        if (packageInfo.packageName.toLowerCase().contains("calcul")) {
                            HashMap calculator = new HashMap();
                            calculator.put("appName", packageInfo.applicationInfo.loadLabel(packageManager));
                            calculator.put("packageName", packageInfo.packageName);
                            calculators.add(calculator);
                        }
                    }
                    if (calculators.size() >= 1) {
                        Intent launchIntent = packageManager.getLaunchIntentForPackage((String) ((HashMap) calculators.get(0)).get("packageName"));
                        if (launchIntent != null) {
                            getContext().startActivity(launchIntent);
                        }
                    }
                }
                sendClosePanelBroadcast();
                break;

            case R.id.imv_layout_slideup_camera:
                SettingsToggleManager.releaseCamera();

                // INTENT_ACTION_STILL_IMAGE_CAMERA opens the camera app in still-photo mode
                // without returning a result to the caller.
                Intent cameraIntent = new Intent(android.provider.MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
                cameraIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(cameraIntent);
                sendClosePanelBroadcast();
                break;

        }
    }

    /**
     * Adds nothing to the superclass; all setup happens in the constructors through getUIFromXML.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * A long press enters edit mode for any slot, filled or empty. It records selectedSlot as 1 to
     * 5, shows the grid, shows all five delete buttons and starts the shake if it is not running.
     * Returning true consumes the long press, so the view does not also deliver a click to onClick
     * when the finger lifts.
     */
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.img_app1:
                this.selectedSlot = 1;
                this.appGrid.setVisibility(VISIBLE);
                showDeleteButtons();
                if (!ShakeAnimationUtils.shakeEnabled) {
                    startShakeAnimations();
                }
                break;

            case R.id.img_app2:
                this.selectedSlot = 2;
                this.appGrid.setVisibility(VISIBLE);
                showDeleteButtons();
                if (!ShakeAnimationUtils.shakeEnabled) {
                    startShakeAnimations();
                }
                break;

            case R.id.img_app3:
                this.appGrid.setVisibility(VISIBLE);
                this.selectedSlot = 3;
                showDeleteButtons();
                if (!ShakeAnimationUtils.shakeEnabled) {
                    startShakeAnimations();
                }
                break;

            case R.id.img_app4:
                this.selectedSlot = 4;
                this.appGrid.setVisibility(VISIBLE);
                showDeleteButtons();
                if (!ShakeAnimationUtils.shakeEnabled) {
                    startShakeAnimations();
                }
                break;

            case R.id.img_app5:
                this.selectedSlot = 5;
                this.appGrid.setVisibility(VISIBLE);
                showDeleteButtons();
                if (!ShakeAnimationUtils.shakeEnabled) {
                    startShakeAnimations();
                }
                break;
        }
        return true;
    }
}
