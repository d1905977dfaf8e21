/*
 * Runs a swipe-up control panel as two system overlay windows: a thin transparent handle strip
 * pinned to the bottom edge and a larger panel holding a blurred wallpaper image and a
 * notification ViewPager, parked below the screen while hidden. Touches on the handle go first to
 * a gesture detector and then to a switch: moves drag the panel, a fling toggles it, and a release
 * without a fling snaps it open or shut by where the finger lifted. panelHidden and flinged are
 * shared between the gesture callbacks and onTouch. A local closePanel broadcast reaches a
 * ControlStateReceiver built with this service.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.app.Service;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.adapters.NotyPagerAdapter;
import melnerix.ios11.inotify.theme11.notification.customviews.BlurBackground;
import melnerix.ios11.inotify.theme11.notification.util.AppIconUtils;

public class Yuth_SmartControlService extends Service implements GestureDetector.OnGestureListener, View.OnTouchListener {
    /**
     * Set to the service itself in onCreate; every view is built with it.
     */
    private Context context;
    /**
     * True while the panel is hidden off-screen.
     */
    boolean panelHidden;
    /**
     * Set by onFling, which runs inside gestureDetector.onTouchEvent before onTouch inspects
     * ACTION_UP, and cleared on that same release.
     */
    private boolean flinged;
    private GestureDetectorCompat gestureDetector;
    private WindowManager.LayoutParams bottomParams;
    private RelativeLayout bottomPanel;
    private RelativeLayout pagerContainer;
    private RelativeLayout topPanel;
    private WindowManager.LayoutParams topParams;
    private WindowManager windowManager;
    ViewPager pager;
    private NotyPagerAdapter adapter;

    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * Panel height, two thirds of the screen height in whole pixels: 1920 - 1920/3 = 1280.
     */
    private int collapsedHeight = 0;

    /**
     * Registered for the closePanel action in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver closeReceiver = new ControlStateReceiver(this);

    /**
     * Measures the screen and builds the handle strip, then creates the bottom panel before adding
     * the strip, so the strip's window is added after the panel's.
     */
    private void createTopPanel() {
        this.gestureDetector = new GestureDetectorCompat(this, this);
        this.screenHeight = this.context.getResources().getDisplayMetrics().heightPixels;
        this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        this.collapsedHeight = this.screenHeight - (this.screenHeight / 3);
        this.topPanel = new RelativeLayout(this.context);
        this.windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Handle height depends on the navigation bar: a width of 1080 gives 1080/20 = 54 px with
        // a bar and 1080/25 = 43 px without.
        if(AppIconUtils.hasNavigationBar(this, windowManager)) {
            this.topParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, this.screenWidth / 20,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, 296, PixelFormat.TRANSLUCENT);
        }else{
            this.topParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, this.screenWidth / 25,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, 296, PixelFormat.TRANSLUCENT);
        }
        this.topParams.gravity = Gravity.BOTTOM;
        this.topPanel.setBackgroundColor(Color.TRANSPARENT);
        ImageView topImg = new ImageView(this.context);
        topImg.setImageResource(R.drawable.slider_line);
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imgParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        topImg.setLayoutParams(imgParams);
        this.topPanel.addView(topImg);
        this.topPanel.setOnTouchListener(this);
        // Starts hidden, matching the bottom panel, which is created already offset below the
        // screen.
        this.panelHidden = true;
        createBottomPanel();
        this.windowManager.addView(this.topPanel, this.topParams);
    }

    /**
     * Builds the panel window below the visible area and stacks three children: the wallpaper
     * image, a blur overlay fed from that image, and a container holding the ViewPager. It needs
     * windowManager, collapsedHeight and screenWidth, which createTopPanel sets first.
     */
    private void createBottomPanel() {
        this.bottomParams = new WindowManager.LayoutParams();
        this.bottomParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.bottomParams.height = this.collapsedHeight;
        this.bottomParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        this.bottomParams.flags = 1000;
        this.bottomParams.format = PixelFormat.TRANSLUCENT;
        this.bottomParams.gravity = Gravity.BOTTOM;
        // The hidden offset moves the panel past its own height plus a quarter of the width: with
        // height 1280 and width 1080, y = -1280 - 270 = -1550.
        this.bottomParams.y = (-this.collapsedHeight) - (this.screenWidth / 4);
        this.bottomPanel = new RelativeLayout(this.context);
        this.windowManager.addView(this.bottomPanel, this.bottomParams);
        ImageView wallpaperImage = new ImageView(this.context);
        RelativeLayout.LayoutParams wallpaperParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.bottomPanel.addView(wallpaperImage, wallpaperParams);
        // These margins are set after addView on a params object the three children share, so each
        // child gets them; one fiftieth of a 1080 width is 21 px.
        wallpaperParams.rightMargin = this.screenWidth / 50;
        wallpaperParams.leftMargin = this.screenWidth / 50;
        wallpaperParams.bottomMargin = this.screenWidth / 50;
        Drawable wallpaper;
        // If fetching the wallpaper throws a NullPointerException, the bundled background drawable
        // is used instead.
        try {
            wallpaper = WallpaperManager.getInstance(this).getDrawable();
        } catch (NullPointerException e) {
            wallpaper = this.context.getResources().getDrawable(R.drawable.background);
            e.printStackTrace();
        }
        wallpaperImage.setScaleType(ImageView.ScaleType.FIT_XY);
        wallpaperImage.setImageDrawable(wallpaper);
        BlurBackground overlay = new BlurBackground(this.context);
        this.bottomPanel.addView(overlay, wallpaperParams);
        overlay.setBlurRadius(5);
        // The overlay blurs whatever wallpaperImage shows, at radius 5.
        overlay.setBlurredView(wallpaperImage);
        this.pagerContainer = new RelativeLayout(this.context);
        this.bottomPanel.addView(this.pagerContainer,wallpaperParams);
        this.pager = new ViewPager(this.context);

        this.adapter = new NotyPagerAdapter(this.context);
        this.pager.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.pager.setAdapter(this.adapter);
        this.pagerContainer.addView(this.pager);
    }

    /**
     * Rebuilds both window params. This resets any slide offset, so the panel returns to hidden
     * while panelHidden may remain false. The no-bar divisor here is 24, not the 25 used at creation.
     */
    final void updateLayouts() {
        if(AppIconUtils.hasNavigationBar(this, windowManager)) {
            this.topParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, this.screenWidth / 20,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, 296, PixelFormat.TRANSLUCENT);
        }else{
            this.topParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, this.screenWidth / 24,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, 296, PixelFormat.TRANSLUCENT);
        }
        this.topParams.gravity = Gravity.BOTTOM;
        this.windowManager.updateViewLayout(this.topPanel, this.topParams);
        this.bottomParams = new WindowManager.LayoutParams();
        this.bottomParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.bottomParams.height = this.collapsedHeight;
        this.bottomParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        this.bottomParams.flags = 1000;
        this.bottomParams.format = PixelFormat.TRANSLUCENT;
        this.bottomParams.gravity = Gravity.BOTTOM;
        this.bottomParams.y = (-this.collapsedHeight) - (this.screenWidth / 4);
        this.windowManager.updateViewLayout(this.bottomPanel, this.bottomParams);
    }

    /**
     * Returns null, so the service can be started but not bound.
     */
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // context must be assigned before the receiver is registered and the panels are built,
        // since both read it.
        this.context = this;
        LocalBroadcastManager.getInstance(this.context).registerReceiver(this.closeReceiver, new IntentFilter("closePanel"));
        createTopPanel();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Hides the views, takes them off the WindowManager and unregisters the receiver, so a
        // restart adds its windows once again.
        this.topPanel.setVisibility(View.GONE);
        this.bottomPanel.setVisibility(View.GONE);
        this.windowManager.removeView(this.topPanel);
        this.windowManager.removeView(this.bottomPanel);
        LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this.closeReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Toggles the panel: when hidden it lifts the handle to the panel's height and moves the
        // panel to y 0; otherwise it restores both hidden offsets. It returns false in both cases,
        // and onTouch consumes the event regardless.
        this.flinged = true;
        if (this.panelHidden) {
            this.topParams.y = this.collapsedHeight;
            this.windowManager.updateViewLayout(this.topPanel, this.topParams);
            this.bottomParams.y = 0;
            this.windowManager.updateViewLayout(this.bottomPanel, this.bottomParams);
            this.panelHidden = false;
            return false;
        }
        this.panelHidden = true;
        this.bottomParams.y = (-this.collapsedHeight) - (this.screenWidth / 4);
        this.windowManager.updateViewLayout(this.bottomPanel, this.bottomParams);
        this.topParams.y = 0;
        this.windowManager.updateViewLayout(this.topPanel, this.topParams);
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
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Feeding the detector first lets onFling set flinged before the ACTION_UP branch reads
        // it.
        this.gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The handle is hidden while the finger is down and shown again on release.
                this.topPanel.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_UP:
                this.topPanel.setVisibility(View.VISIBLE);
                // Each snap branch breaks before the reset below, so flinged is cleared only on a
                // release that followed a fling, and that release does no snapping.
                if (!this.flinged) {
                    if (!this.panelHidden) {
                        // Open panel: lifting in the lower half (rawY at least 960 on a 1920
                        // screen) closes it, and lifting higher reopens it fully.
                        if (event.getRawY() >= this.screenHeight / 2) {
                            this.panelHidden = true;
                            this.bottomParams.y = (-this.collapsedHeight) - (this.screenWidth / 4);
                            this.windowManager.updateViewLayout(this.bottomPanel, this.bottomParams);
                            this.topParams.y = 0;
                            this.windowManager.updateViewLayout(this.topPanel, this.topParams);
                            break;
                        }
                        this.topParams.y = this.collapsedHeight;
                        this.windowManager.updateViewLayout(this.topPanel, this.topParams);
                        this.bottomParams.y = 0;
                        this.windowManager.updateViewLayout(this.bottomPanel, this.bottomParams);
                        break;
                    } else if (event.getRawY() <= this.collapsedHeight) {
                        this.topParams.y = this.collapsedHeight;
                        this.windowManager.updateViewLayout(this.topPanel, this.topParams);
                        this.bottomParams.y = 0;
                        this.windowManager.updateViewLayout(this.bottomPanel, this.bottomParams);
                        this.panelHidden = false;
                        break;
                    } else {
                        this.topParams.y = 0;
                        this.windowManager.updateViewLayout(this.topPanel, this.topParams);
                        this.bottomParams.y = (-this.collapsedHeight) - (this.screenWidth / 4);
                        this.windowManager.updateViewLayout(this.bottomPanel, this.bottomParams);
                        break;
                    }
                }
                this.flinged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Both states drag the same way once the finger is below the top third: y =
                // width/1.8 - rawY, so with width 1080 and rawY 1000 the panel sits at 600 - 1000
                // = -400. Above the top third nothing moves.
                if (this.panelHidden) {
                    if (event.getRawY() > this.screenHeight / 3) {
                        this.bottomParams.y = ((int) (this.screenWidth / 1.8f)) - ((int) event.getRawY());
                        this.windowManager.updateViewLayout(this.bottomPanel, this.bottomParams);
                        break;
                    }
                } else if (event.getRawY() > this.screenHeight / 3) {
                    this.bottomParams.y = ((int) (this.screenWidth / 1.8f)) - ((int) event.getRawY());
                    this.windowManager.updateViewLayout(this.bottomPanel, this.bottomParams);
                    break;
                }
                break;
        }
        // Always consumes the event, so the rest of the gesture keeps arriving here.
        return true;
    }
}
