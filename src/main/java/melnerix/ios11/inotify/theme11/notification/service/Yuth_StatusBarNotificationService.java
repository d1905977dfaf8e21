/*
 * Runs a background service that draws its own status bar and a pull-down panel as overlay
 * windows, and keeps the bar's icons, clock, carrier name and colors in line with system
 * broadcasts, local broadcasts and saved preferences. onCreate registers the system receivers and
 * loads prefs, then setupWindows adds the windows, and bindViews wires views, adapters, local
 * receivers and the phone listener. A thin touch strip at the top feeds onTouch and the gesture
 * detector. Dragging or flinging moves the panel window between its parked y and y = 0, and
 * bottomAnchored records which of the two states it is in. Closing the panel may first broadcast
 * pending notification-clear commands, and closing or opening starts or stops the control service
 * when CONTROL_NOW is set.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewPager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextClock;
import android.widget.TextView;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.adapters.CalendarPagerAdapter;
import melnerix.ios11.inotify.theme11.notification.adapters.InstalledAppAdapter;
import melnerix.ios11.inotify.theme11.notification.callback.TrackingCallback;
import melnerix.ios11.inotify.theme11.notification.customviews.BlurBackground;
import melnerix.ios11.inotify.theme11.notification.util.AppIconUtils;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class Yuth_StatusBarNotificationService extends Service implements GestureDetector.OnGestureListener, android.view.View.OnTouchListener {
    /**
     * Height in pixels of the status bar window and of the collapsed touch strip, and also how
     * much of the parked panel stays on screen, since the panel's parked y is peekHeight -
     * screenHeight.
     */
    int peekHeight;
    /**
     * Touch strip window: peekHeight tall at the top while the panel is closed, and 300 pixels
     * tall at the bottom while it is open.
     */
    RelativeLayout transparentLayer;
    /**
     * Fourth overlay, inflated from view_add and added last in setupWindows with searchParams.
     */
    RelativeLayout addLayer;
    RelativeLayout statusBarView;
    RelativeLayout panelLayer;
    /**
     * Display height in pixels, read once in setupWindows; used for the parked position and for
     * the two-thirds drag threshold.
     */
    private int screenHeight;
    private GestureDetectorCompat gestureDetector;
    ImageView wifiIcon;
    ImageView planeIcon;
    ImageView signalIcon1;
    ImageView signalIcon2;
    ImageView signalIcon3;
    ImageView signalIcon4;
    ImageView chargingIcon;
    ImageView bluetoothIcon;
    ImageView batteryFillIcon;
    TextView carrierText;
    TextView batteryText;
    TextClock clock;
    WindowManager windowManager;
    /**
     * Kept as fields because the same objects are changed and re-applied with updateViewLayout on
     * every drag, open and close.
     */
    LayoutParams transparentParams;
    LayoutParams panelParams;
    private LayoutParams statusBarParams;
    /**
     * Y of the last ACTION_DOWN in the strip's own coordinates; moves and releases are measured
     * against it.
     */
    private int touchStartY;
    /**
     * True while the panel is open at y = 0 with the strip moved to the bottom; every open path
     * sets it and every close path clears it, and onTouch and onFling use it to decide which way
     * to toggle.
     */
    private boolean bottomAnchored;
    /**
     * Set by onFling, which the gesture detector calls from inside onTouch before the switch runs,
     * so an ACTION_UP that ends a fling skips the drag-distance logic; cleared at the end of that
     * ACTION_UP.
     */
    private boolean flinging;
    SearchView appSearchView;
    GridView appGrid;
    private BlurBackground blurBackground;
    RelativeLayout statusBarContainer;
    ViewPager viewPager;
    private ImageView blurImage;
    InstalledAppAdapter appAdapter;
    CalendarPagerAdapter calendarAdapter;
    /**
     * Private SAVE preferences, assigned in onCreate before any window is built.
     */
    SharedPreferences prefs;
    private String timeFormat = "";
    /**
     * When true, the next close first sends the clear commands built from pendingCommand or
     * notiIdsToRemove, and the flag is reset to false.
     */
    boolean clearPending;
    /**
     * Compared case-insensitively with clearAllNoti; only that match sends a single clear-all
     * broadcast, and the command is then reset to an empty string.
     */
    String pendingCommand = "";
    ArrayList pendingItems;
    ArrayList apps;
    ArrayList appsBackup;
    /**
     * Raw list of strings; on a close with clearPending set and no clear-all command, one
     * clearnoti broadcast is sent per entry, with the entry used as package, tag and id extras.
     */
    ArrayList notiIdsToRemove = new ArrayList();
    TextView cancelText;
    private NotificationListReceiver listenerReceiver;
    private TelephonyManager telephonyManager;
    private SignalStrengthListener phoneStateListener;
    /**
     * Layout for addLayer: content width, full height, and not focusable, so key input stays with
     * other windows.
     */
    LayoutParams searchParams = null;
    private LinearLayout batteryLayout;
    TrackingCallback callback = new ServiceNotificationListener(this);
    /**
     * Each receiver is built once with this service; the battery, power, connectivity, airplane
     * and bluetooth ones are registered with the system in onCreate, the rest with
     * LocalBroadcastManager in bindViews, and onDestroy unregisters each the same way.
     */
    private BroadcastReceiver customEventReceiver = new StatusVisibilityReceiver(this);
    private BroadcastReceiver customNameReceiver = new CarrierNameReceiver(this);
    private BroadcastReceiver closeNotificationReceiver = new CollapsePanelReceiver(this);
    private BroadcastReceiver changeBackgroundReceiver = new FocusPanelReceiver(this);
    private BroadcastReceiver batteryReceiver = new BatteryLevelReceiver(this);
    private BroadcastReceiver powerConnectedReceiver = new ShowIconReceiver(this);
    private BroadcastReceiver powerDisconnectedReceiver = new HideIconReceiver(this);
    private BroadcastReceiver colorStatusBarReceiver = new BackgroundColorReceiver(this);
    private BroadcastReceiver formatTimeReceiver = new TimeFormatReceiver(this);
    private BroadcastReceiver textColorReceiver = new TextColorReceiver(this);
    private BroadcastReceiver fontReceiver = new FontChangeReceiver(this);
    private BroadcastReceiver connectivityReceiver = new WifiStateReceiver(this);
    private BroadcastReceiver airplaneReceiver = new AirplaneModeReceiver(this);
    private final BroadcastReceiver bluetoothReceiver = new BluetoothStateReceiver(this);

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // BATTERY_CHANGED is a sticky broadcast, so batteryReceiver gets the current battery
            // state as soon as it is registered.
            registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            registerReceiver(this.powerConnectedReceiver, new IntentFilter("android.intent.action.ACTION_POWER_CONNECTED"));
            registerReceiver(this.powerDisconnectedReceiver, new IntentFilter("android.intent.action.ACTION_POWER_DISCONNECTED"));

            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            // The receiver gets both the connectivity and the wifi-state actions.
            registerReceiver(this.connectivityReceiver, filter);
            registerReceiver(this.airplaneReceiver, new IntentFilter("android.intent.action.AIRPLANE_MODE"));
            registerReceiver(this.bluetoothReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
            // prefs must be set before setupWindows runs, because bindViews and the update methods
            // it calls all read it.
            prefs = getSharedPreferences("SAVE", MODE_PRIVATE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        setupWindows();
    }

    private void setupWindows() {
        // 25 dp turned into pixels and rounded up; e.g. density 2.625 gives 65.625, so peekHeight
        // = 66.
        peekHeight = (int) Math.ceil(25.0f * getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetectorCompat(Yuth_StatusBarNotificationService.this, Yuth_StatusBarNotificationService.this);
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, because each of these views becomes the root of its own overlay
        // window.
        transparentLayer = (RelativeLayout) inflater.inflate(R.layout.layout_tranferent, null);
        panelLayer = (RelativeLayout) inflater.inflate(R.layout.inotylayout, null);
        statusBarView = (RelativeLayout) inflater.inflate(R.layout.layout_statusbar, null);
        LinearLayout layout = (LinearLayout) panelLayer.findViewById(R.id.lnl_content);
        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The integer resource is used as a raw pixel margin, with no density scaling.
        params.topMargin = getResources().getInteger(R.integer.p_100);
        layout.setLayoutParams(params);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // Touch strip that catches the pull-down gesture
        transparentParams = new LayoutParams();
        transparentParams.width = LayoutParams.MATCH_PARENT;
        transparentParams.height = peekHeight;
        transparentParams.type = LayoutParams.TYPE_SYSTEM_ERROR;
        transparentParams.flags = 1000;
        transparentParams.gravity = Gravity.TOP;
        transparentParams.format = PixelFormat.TRANSLUCENT;

        // Full-screen panel, parked above the screen until pulled down
        panelParams = new LayoutParams();
        panelParams.width = LayoutParams.MATCH_PARENT;
        panelParams.height = LayoutParams.MATCH_PARENT;
        panelParams.type = LayoutParams.TYPE_PHONE;
        panelParams.flags = 1000;
        panelParams.gravity = Gravity.TOP;
        panelParams.format = PixelFormat.TRANSLUCENT;
        // Parked position: with full screen height, e.g. screenHeight 1920 and peekHeight 66, y =
        // -1854 leaves only the bottom 66 pixels of the panel on screen.
        panelParams.y = peekHeight - screenHeight;

        // This window never moves; only the panel and strip params are changed after setup.
        statusBarParams = new LayoutParams();
        statusBarParams.width = LayoutParams.MATCH_PARENT;
        statusBarParams.height = peekHeight;
        statusBarParams.type = LayoutParams.TYPE_SYSTEM_ERROR;
        statusBarParams.flags = 1000;
        statusBarParams.gravity = Gravity.TOP;
        statusBarParams.format = PixelFormat.TRANSLUCENT;

        // The strip's touch listener is set only after its window exists, and bindViews needs the
        // status bar and panel views already inflated.
        windowManager.addView(statusBarView, statusBarParams);
        windowManager.addView(panelLayer, panelParams);
        windowManager.addView(transparentLayer, transparentParams);
        transparentLayer.findViewById(R.id.view).setOnTouchListener(this);
        bindViews();
        // addLayer is inflated after bindViews and gets its global layout listener before it is
        // added, so the listener is in place for its first layout pass.
        addLayer = (RelativeLayout) inflater.inflate(R.layout.view_add, null);
        searchParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, LayoutParams.TYPE_SYSTEM_ERROR,
                LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        searchParams.gravity = 8388659;
        addLayer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutSizeListener(this));
        windowManager.addView(addLayer, searchParams);
    }

    /**
     * Reports charging when the plug is USB or AC whatever the status, and otherwise falls back to
     * whether the status is CHARGING; e.g. AC with status FULL gives true, and no plug with status
     * FULL gives false.
     */
    private boolean isCharging(Context context) {
        boolean loading = false;
        // Reads the sticky battery broadcast without registering a receiver
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        // A missing extra reads as -1, which matches neither the CHARGING status nor either plug
        // type, so it counts as not charging.
        int status = batteryStatus.getIntExtra("status", -1);
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING;
        int chargePlug = batteryStatus.getIntExtra("plugged", -1);
        boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
        if (chargePlug == BatteryManager.BATTERY_PLUGGED_AC) {
            loading = true;
        }
        if (!usbCharge) {
            return loading ? true : charging;
        }
        return true;
    }

    /**
     * Changes the panel window's flags and pushes them with updateViewLayout, resets the blur
     * radius, then posts LayoutUpdateTask 50 ms later on a Handler tied to the calling thread's
     * looper, so it must be called on a thread that has one.
     */
    final void focusPanel() {
        panelParams.flags = 262656;
        windowManager.updateViewLayout(panelLayer, panelParams);
        blurBackground.setBlurRadius(20);
        new Handler().postDelayed(new LayoutUpdateTask(this), 50);
    }

    /**
     * Closes the panel: optionally sends pending clears, moves the panel back to its parked y,
     * puts the strip back at the top with peekHeight height, and starts the control service when
     * CONTROL_NOW is true. The same steps are repeated inline in onFling and onTouch, so a change
     * here must be made there too.
     */
    final void collapsePanel() {
        if (clearPending) {
            clearPending = false;
            int i;
            // A clear-all request takes priority; the id list is used only when the command does
            // not match.
            if (pendingCommand.equalsIgnoreCase("clearAllNoti")) {
                pendingCommand = "";
                // Each command goes out as a broadcast limited by setPackage to this app, on the
                // same action that listenerReceiver is registered for in onStartCommand, so it
                // also reaches that receiver when one exists.
                Intent intent = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
                intent.setPackage(getPackageName());
                intent.putExtra("commandMelnerix", "clearallnoti");
                sendBroadcast(intent);
            } else if (notiIdsToRemove.size() != 0) {
                for (i = 0; i < notiIdsToRemove.size(); i++) {
                    Intent intent2 = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
                    intent2.setPackage(getPackageName());
                    intent2.putExtra("commandMelnerix", "clearnoti");
                    // The same string is passed as package, tag and id, and the empty-string
                    // prefix turns a null entry into the text null.
                    intent2.putExtra("packagerNoti", "" + ((String) notiIdsToRemove.get(i)));
                    intent2.putExtra("tagNoti", "" + ((String) notiIdsToRemove.get(i)));
                    if (Build.VERSION.SDK_INT < 21) {
                        intent2.putExtra("idNotyRemove", (String) notiIdsToRemove.get(i));
                    } else {
                        intent2.putExtra("idNotyRemove", (String) notiIdsToRemove.get(i));
                    }
                    sendBroadcast(intent2);
                }
            }
        }
        // Restores the flags set in setupWindows, undoing the change made by focusPanel.
        panelParams.flags = 1000;
        panelParams.y = peekHeight - screenHeight;
        transparentParams.gravity = Gravity.TOP;
        bottomAnchored = false;
        // With CONTROL_NOW set, closing starts the control service and every open path in this
        // class stops it.
        if (prefs.getBoolean("CONTROL_NOW", false)) {
            startService(new Intent(this, Yuth_SmartControlService.class));
        }
        transparentParams.height = peekHeight;
        // Changing the LayoutParams fields alone does nothing on screen; both windows must be
        // updated for the new values to apply.
        windowManager.updateViewLayout(transparentLayer, transparentParams);
        windowManager.updateViewLayout(panelLayer, panelParams);
        // onTouch hides the strip on ACTION_DOWN, so each close makes it visible again.
        transparentLayer.setVisibility(View.VISIBLE);
    }

    /**
     * When the saved MOBINAME (which defaults to the SIM operator) is non-empty, an operator of a
     * single space shows no_sim and anything else shows the saved name; when the saved name is
     * empty, the operator is shown, and if that is empty too the label is set to empty. E.g. saved
     * X with operator Y shows X.
     */
    final void updateCarrier() {
        String mobiName = prefs.getString("MOBINAME", AppIconUtils.getSimOperator(this));
        if (!mobiName.equalsIgnoreCase("") || AppIconUtils.getSimOperator(this).equalsIgnoreCase("")) {
            if (AppIconUtils.getSimOperator(this).equalsIgnoreCase(" ")) {
                carrierText.setText(getResources().getString(R.string.no_sim));
            } else {
                carrierText.setText("" + mobiName);
            }
        } else {
            carrierText.setText("" + AppIconUtils.getSimOperator(this));
        }
    }

    /**
     * The SIGNAL preference shows or hides batteryLayout and BATTERY shows or hides batteryText;
     * both default to visible.
     */
    final void updateStatusVisibility() {
        boolean showSignal = prefs.getBoolean("SIGNAL", true);
        boolean showBattery = prefs.getBoolean("BATTERY", true);
        if (showSignal) {
            batteryLayout.setVisibility(View.VISIBLE);
        } else {
            batteryLayout.setVisibility(View.GONE);
        }
        if (showBattery) {
            batteryText.setVisibility(View.VISIBLE);
        } else {
            batteryText.setVisibility(View.GONE);
        }
    }

    /**
     * Listener and manager are kept in fields so onDestroy can pass the same listener with
     * LISTEN_NONE.
     */
    private void registerPhoneListener() {
        phoneStateListener = new SignalStrengthListener(this);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    /**
     * Sets the base font on carrier, battery and clock text, and picks one pattern for both
     * TextClock formats; at 14:05 in an English locale, Time_24 shows 14:05, Time_12 shows 02:05
     * and Time_12a shows 02:05 PM. Any other stored value leaves the clock's current patterns.
     */
    final void updateClock() {
        timeFormat = prefs.getString("FORMATTIME", "Time_24");
        // This lookup is what assigns the clock field, so updateColors and updateFont can only run
        // after this method.
        clock = (TextClock) statusBarView.findViewById(R.id.text_clock);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/fontsan.otf");
        carrierText.setTypeface(typeface);
        batteryText.setTypeface(typeface);
        Log.d("formatTime", "formatTime: " + timeFormat);
        // TextClock shows one of its two patterns by the phone's 12/24 setting, so both are set.
        if (timeFormat.equalsIgnoreCase("Time_24")) {
            clock.setFormat24Hour("HH:mm");
            clock.setFormat12Hour("HH:mm");
        } else if (timeFormat.equalsIgnoreCase("Time_12")) {
            clock.setFormat24Hour("hh:mm");
            clock.setFormat12Hour("hh:mm");
        } else if (timeFormat.equalsIgnoreCase("Time_12a")) {
            clock.setFormat24Hour("hh:mm a");
            clock.setFormat12Hour("hh:mm a");
        }
        clock.setTypeface(typeface);
    }

    /**
     * Must run after the status bar and panel views are inflated; updateFont runs after
     * updateClock and replaces the font it set.
     */
    private void bindViews() {
        signalIcon1 = (ImageView) statusBarView.findViewById(R.id.img_batt1);
        signalIcon2 = (ImageView) statusBarView.findViewById(R.id.img_batt2);
        signalIcon3 = (ImageView) statusBarView.findViewById(R.id.img_batt3);
        signalIcon4 = (ImageView) statusBarView.findViewById(R.id.img_batt4);
        wifiIcon = (ImageView) statusBarView.findViewById(R.id.img_wifi);
        batteryFillIcon = (ImageView) statusBarView.findViewById(R.id.img_batter);
        bluetoothIcon = (ImageView) statusBarView.findViewById(R.id.img_bluetooth);
        planeIcon = (ImageView) statusBarView.findViewById(R.id.img_plane);
        chargingIcon = (ImageView) statusBarView.findViewById(R.id.img_charging);
        carrierText = (TextView) statusBarView.findViewById(R.id.tv_mobi);
        batteryText = (TextView) statusBarView.findViewById(R.id.tv_batter);
        batteryLayout = (LinearLayout) statusBarView.findViewById(R.id.ln_battery);
        viewPager = (ViewPager) panelLayer.findViewById(R.id.viewPager);
        appSearchView = (SearchView) panelLayer.findViewById(R.id.searchView_apps);
        appGrid = (GridView) panelLayer.findViewById(R.id.gr_search_app);
        blurImage = (ImageView) panelLayer.findViewById(R.id.img_blur);
        blurBackground = (BlurBackground) panelLayer.findViewById(R.id.blurring_view);
        statusBarContainer = (RelativeLayout) statusBarView.findViewById(R.id.rlt_statusbar);
        cancelText = (TextView) panelLayer.findViewById(R.id.tv_cancel);

        // Both lists are filled by separate calls, so filtering apps for the search grid can be
        // undone from appsBackup.
        apps = AppIconUtils.getLaunchableApps(this);
        appsBackup = AppIconUtils.getLaunchableApps(this);
        appAdapter = new InstalledAppAdapter(apps, this);
        appGrid.setAdapter(appAdapter);

        pendingItems = new ArrayList();
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
        // Local broadcasts reach these receivers only from inside this app's process, matched by
        // action string.
        LocalBroadcastManager.getInstance(this).registerReceiver(customEventReceiver, new IntentFilter("custom-event-name"));
        LocalBroadcastManager.getInstance(this).registerReceiver(customNameReceiver, new IntentFilter("custom_name"));
        LocalBroadcastManager.getInstance(this).registerReceiver(closeNotificationReceiver, new IntentFilter("closeNotification"));
        LocalBroadcastManager.getInstance(this).registerReceiver(changeBackgroundReceiver, new IntentFilter("changeBackground"));
        LocalBroadcastManager.getInstance(this).registerReceiver(colorStatusBarReceiver, new IntentFilter("setColorStatusBar"));
        LocalBroadcastManager.getInstance(this).registerReceiver(formatTimeReceiver, new IntentFilter("setFormatTime"));
        LocalBroadcastManager.getInstance(this).registerReceiver(textColorReceiver, new IntentFilter("setColorTextStatusBar"));
        LocalBroadcastManager.getInstance(this).registerReceiver(fontReceiver, new IntentFilter("setFontTextStatusBar"));
        updateStatusVisibility();
        updateCarrier();
        updateClock();
        updateColors();
        updateFont();

        // Only the charging case is handled here; when not charging, the layout's default icon and
        // visibility stay.
        if (isCharging(this)) {
            chargingIcon.setVisibility(View.VISIBLE);
            batteryFillIcon.setImageDrawable(getResources().getDrawable(R.drawable.yuth_battery_fill_charging));
        }
        registerPhoneListener();
        blurBackground.setBlurredView(blurImage);
        blurImage.setImageDrawable(AppIconUtils.getWallpaperDrawable(this));
        blurBackground.setBlurRadius(20);
        // Saved status bar color, black when none has been saved.
        statusBarContainer.setBackgroundColor(prefs.getInt("SETSTATUSBAR", Color.BLACK));
        appGrid.setVisibility(View.GONE);
        appSearchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));
        cancelText.setOnClickListener(new ClearFocusClickListener(this));
        appSearchView.setOnQueryTextListener(new SearchQueryListener(this));
        appSearchView.setOnTouchListener(new SearchTouchListener(this));
    }

    /**
     * Loads the font file named by SET_FONT_TEXT_STATUSBAR from the fonts asset folder,
     * fontsan.otf by default, and applies it to the carrier, clock and battery text; clock must
     * already be set by updateClock.
     */
    private void updateFont() {
        Log.d("thunt ", "sharedPreferences: " + prefs.getString("SET_FONT_TEXT_STATUSBAR", "fontsan"));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + prefs.getString("SET_FONT_TEXT_STATUSBAR", "fontsan.otf"));
        carrierText.setTypeface(typeface);
        clock.setTypeface(typeface);
        batteryText.setTypeface(typeface);
    }

    /**
     * Reads one saved color, white by default, and uses it as the text color for the three labels
     * and as a color filter on every status icon, so icons and text match.
     */
    private void updateColors() {
        carrierText.setTextColor(prefs.getInt("SET_COLOR_TEXT_STATUSBAR", Color.WHITE));
        clock.setTextColor(prefs.getInt("SET_COLOR_TEXT_STATUSBAR", Color.WHITE));
        batteryText.setTextColor(prefs.getInt("SET_COLOR_TEXT_STATUSBAR", Color.WHITE));
        wifiIcon.setColorFilter(prefs.getInt("SET_COLOR_TEXT_STATUSBAR", Color.WHITE));
        batteryFillIcon.setColorFilter(prefs.getInt("SET_COLOR_TEXT_STATUSBAR", Color.WHITE));
        chargingIcon.setColorFilter(prefs.getInt("SET_COLOR_TEXT_STATUSBAR", Color.WHITE));
        bluetoothIcon.setColorFilter(prefs.getInt("SET_COLOR_TEXT_STATUSBAR", Color.WHITE));
        signalIcon1.setColorFilter(prefs.getInt("SET_COLOR_TEXT_STATUSBAR", Color.WHITE));
        signalIcon2.setColorFilter(prefs.getInt("SET_COLOR_TEXT_STATUSBAR", Color.WHITE));
        signalIcon3.setColorFilter(prefs.getInt("SET_COLOR_TEXT_STATUSBAR", Color.WHITE));
        signalIcon4.setColorFilter(prefs.getInt("SET_COLOR_TEXT_STATUSBAR", Color.WHITE));
        planeIcon.setColorFilter(prefs.getInt("SET_COLOR_TEXT_STATUSBAR", Color.WHITE));
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Binding gives no interface; the service is driven through start commands.
        return null;
    }

    @Override
    public void onDestroy() {
        // Every receiver and the phone listener are removed, and the overlay windows are taken
        // off the window manager, so a restarted service adds them once again.
        unregisterReceiver(batteryReceiver);
        unregisterReceiver(powerDisconnectedReceiver);
        unregisterReceiver(powerConnectedReceiver);
        unregisterReceiver(bluetoothReceiver);
        unregisterReceiver(airplaneReceiver);
        unregisterReceiver(connectivityReceiver);
        // listenerReceiver exists only after a start command found this app among the enabled
        // notification listeners.
        if (listenerReceiver != null) {
            unregisterReceiver(listenerReceiver);
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(customEventReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(customNameReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeNotificationReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(changeBackgroundReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(colorStatusBarReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(formatTimeReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(textColorReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(fontReceiver);
        // Stops signal-strength callbacks to the listener added in registerPhoneListener.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        statusBarView.setVisibility(View.GONE);
        transparentLayer.setVisibility(View.GONE);
        panelLayer.setVisibility(View.GONE);
        // Views are hidden first, then each window added in setupWindows is removed.
        windowManager.removeView(statusBarView);
        windowManager.removeView(panelLayer);
        windowManager.removeView(transparentLayer);
        windowManager.removeView(addLayer);
        super.onDestroy();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // onTouch ignores the detector's return values and returns true for every event on its
        // own.
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        flinging = true;
        if (bottomAnchored) {
            if (clearPending) {
                clearPending = false;
                int i;
                if (pendingCommand.equalsIgnoreCase("clearAllNoti")) {
                    pendingCommand = "";
                    Intent intent = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
                    intent.setPackage(getPackageName());
                    intent.putExtra("commandMelnerix", "clearallnoti");
                    sendBroadcast(intent);
                } else if (notiIdsToRemove.size() != 0) {
                    for (i = 0; i < notiIdsToRemove.size(); i++) {
                        Intent intent2 = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
                        intent2.setPackage(getPackageName());
                        intent2.putExtra("commandMelnerix", "clearnoti");
                        intent2.putExtra("packagerNoti", "" + ((String) notiIdsToRemove.get(i)));
                        intent2.putExtra("tagNoti", "" + ((String) notiIdsToRemove.get(i)));
                        if (Build.VERSION.SDK_INT < 21) {
                            intent2.putExtra("idNotyRemove", (String) notiIdsToRemove.get(i));
                        } else {
                            intent2.putExtra("idNotyRemove", (String) notiIdsToRemove.get(i));
                        }
                        sendBroadcast(intent2);
                    }
                }
            }
            panelParams.flags = 1000;
            panelParams.y = peekHeight - screenHeight;
            transparentParams.gravity = Gravity.TOP;
            bottomAnchored = false;
            if (prefs.getBoolean("CONTROL_NOW", false)) {
                startService(new Intent(this, Yuth_SmartControlService.class));
            }
            transparentParams.height = peekHeight;
            windowManager.updateViewLayout(transparentLayer, transparentParams);
            windowManager.updateViewLayout(panelLayer, panelParams);
            transparentLayer.setVisibility(View.VISIBLE);
        } else {
            Log.d("thunt", "Gravity.BOTTOM");
            // Opening: the panel covers the screen from y = 0 and the strip moves to the bottom,
            // where an upward drag can close it again.
            panelParams.y = 0;
            transparentParams.gravity = Gravity.BOTTOM;
            bottomAnchored = true;
            if (prefs.getBoolean("CONTROL_NOW", false)) {
                stopService(new Intent(this, Yuth_SmartControlService.class));
            }
            // 300 is a raw pixel height, not scaled by density.
            transparentParams.height = 300;
            windowManager.updateViewLayout(transparentLayer, transparentParams);
            windowManager.updateViewLayout(panelLayer, panelParams);
            transparentLayer.setVisibility(View.VISIBLE);
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The list request is sent only when this package is an enabled notification listener; the
        // receiver of an earlier start command is replaced, so one is registered at a time.
        String notificationListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        // getString returns null when no listener list is stored, which also skips the request.
        if (notificationListeners != null && notificationListeners.contains(getPackageName())) {
            if (listenerReceiver != null) {
                unregisterReceiver(listenerReceiver);
            }
            listenerReceiver = new NotificationListReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.noti.NOTIFICATION_LISTENER_SERVICE");
            registerReceiver(listenerReceiver, filter);
            Intent intent2 = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
            intent2.setPackage(getPackageName());
            intent2.putExtra("commandMelnerix", "list");
            sendBroadcast(intent2);
        }
        // START_STICKY asks the system to recreate the service after it is killed and call this
        // method again, which repeats the listener check and the list request.
        return START_STICKY;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every ACTION_UP makes the strip visible again, through onFling or through the
                // shared update further down.
                transparentLayer.setVisibility(View.GONE);
                touchStartY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A drag past two thirds of the screen toggles the panel, otherwise it snaps back
                if (!flinging) {
                    if (bottomAnchored) {
                        // Closing from open needs an upward drag strictly greater than two thirds:
                        // with screenHeight 1920 the limit is 1280, so a drag from 1500 to 100
                        // (1400 up) closes, and one of exactly 1280 reopens.
                        if (-(((int) event.getY()) - touchStartY) > (screenHeight * 2) / 3) {
                            if (clearPending) {
                                clearPending = false;
                                if (pendingCommand.equalsIgnoreCase("clearAllNoti")) {
                                    pendingCommand = "";
                                    Intent intent = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
                                    intent.setPackage(getPackageName());
                                    intent.putExtra("commandMelnerix", "clearallnoti");
                                    sendBroadcast(intent);
                                } else if (notiIdsToRemove.size() != 0) {
                                    for (int i = 0; i < notiIdsToRemove.size(); i++) {
                                        Intent intent2 = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
                                        intent2.setPackage(getPackageName());
                                        intent2.putExtra("commandMelnerix", "clearnoti");
                                        intent2.putExtra("packagerNoti", "" + ((String) notiIdsToRemove.get(i)));
                                        intent2.putExtra("tagNoti", "" + ((String) notiIdsToRemove.get(i)));
                                        if (Build.VERSION.SDK_INT < 21) {
                                            intent2.putExtra("idNotyRemove", (String) notiIdsToRemove.get(i));
                                        } else {
                                            intent2.putExtra("idNotyRemove", (String) notiIdsToRemove.get(i));
                                        }
                                        sendBroadcast(intent2);
                                    }
                                }
                            }
                            // The strip goes back to the top at peekHeight, as in collapsePanel;
                            // the shared update below applies it.
                            panelParams.flags = 1000;
                            panelParams.y = peekHeight - screenHeight;
                            transparentParams.gravity = Gravity.TOP;
                            bottomAnchored = false;
                            if (prefs.getBoolean("CONTROL_NOW", false)) {
                                startService(new Intent(this, Yuth_SmartControlService.class));
                            }
                            transparentParams.height = peekHeight;
                        } else {
                            panelParams.y = 0;
                            transparentParams.gravity = Gravity.BOTTOM;
                            bottomAnchored = true;
                            if (prefs.getBoolean("CONTROL_NOW", false)) {
                                stopService(new Intent(this, Yuth_SmartControlService.class));
                            }
                            transparentParams.height = 300;
                            windowManager.updateViewLayout(transparentLayer, transparentParams);
                            windowManager.updateViewLayout(panelLayer, panelParams);
                            transparentLayer.setVisibility(View.VISIBLE);
                        }
                    } else if (((int) event.getY()) - touchStartY >= (screenHeight * 2) / 3) {
                        panelParams.y = 0;
                        transparentParams.gravity = Gravity.BOTTOM;
                        bottomAnchored = true;
                        if (prefs.getBoolean("CONTROL_NOW", false)) {
                            stopService(new Intent(this, Yuth_SmartControlService.class));
                        }
                        transparentParams.height = 300;
                        windowManager.updateViewLayout(transparentLayer, transparentParams);
                        windowManager.updateViewLayout(panelLayer, panelParams);
                        transparentLayer.setVisibility(View.VISIBLE);
                    } else {
                        // A short drag from closed collapses the panel again, sending any pending
                        // clears on the way.
                        if (clearPending) {
                            clearPending = false;
                            if (pendingCommand.equalsIgnoreCase("clearAllNoti")) {
                                pendingCommand = "";
                                Intent intent = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
                                intent.setPackage(getPackageName());
                                intent.putExtra("commandMelnerix", "clearallnoti");
                                sendBroadcast(intent);
                            } else if (notiIdsToRemove.size() != 0) {
                                for (int i = 0; i < notiIdsToRemove.size(); i++) {
                                    Intent intent2 = new Intent("com.noti.NOTIFICATION_LISTENER_SERVICE");
                                    intent2.setPackage(getPackageName());
                                    intent2.putExtra("commandMelnerix", "clearnoti");
                                    intent2.putExtra("packagerNoti", "" + ((String) notiIdsToRemove.get(i)));
                                    intent2.putExtra("tagNoti", "" + ((String) notiIdsToRemove.get(i)));
                                    if (Build.VERSION.SDK_INT < 21) {
                                        intent2.putExtra("idNotyRemove", (String) notiIdsToRemove.get(i));
                                    } else {
                                        intent2.putExtra("idNotyRemove", (String) notiIdsToRemove.get(i));
                                    }
                                    sendBroadcast(intent2);
                                }
                            }
                        }
                        panelParams.flags = 1000;
                        panelParams.y = peekHeight - screenHeight;
                        transparentParams.gravity = Gravity.TOP;
                        bottomAnchored = false;
                        if (prefs.getBoolean("CONTROL_NOW", false)) {
                            startService(new Intent(this, Yuth_SmartControlService.class));
                        }
                    }
                    // Applies the params set by whichever branch ran; all four branches end here.
                    windowManager.updateViewLayout(transparentLayer, transparentParams);
                    windowManager.updateViewLayout(panelLayer, panelParams);
                    transparentLayer.setVisibility(View.VISIBLE);
                }
                // Cleared on every ACTION_UP so the next gesture starts as a plain drag.
                flinging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!bottomAnchored) {
                    // Closed: the drag offset is added to the parked y; e.g. a 600-pixel drag down
                    // with peekHeight 66 and screenHeight 1920 gives y = -1254.
                    panelParams.y = (((int) event.getY()) - touchStartY) + (peekHeight - screenHeight);
                    windowManager.updateViewLayout(panelLayer, panelParams);
                    break;
                }
                // Open: y is the raw offset, so an upward drag gives a negative y and lifts the
                // panel off the top by that much.
                panelParams.y = ((int) event.getY()) - touchStartY;
                windowManager.updateViewLayout(panelLayer, panelParams);
                break;
        }
        // Consumes every event, so the strip receives the rest of the gesture after ACTION_DOWN.
        return true;
    }
}
