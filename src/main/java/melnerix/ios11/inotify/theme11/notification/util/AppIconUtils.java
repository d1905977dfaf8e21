/*
 * Static helpers for an Android UI: dp-to-pixel conversion, scaling icons to 144x144, timestamp
 * formatting, asset path lists, and calendar queries that turn today's or tomorrow's events into
 * TrackInfo records. Also detects a navigation bar, lists launcher apps as MediaItem entries and
 * fetches the wallpaper. getLaunchableApps uses scaleIcon, and both calendar queries use
 * formatTimestamp for their start and end times. numberFormat and navigationBarHeight are static
 * state shared across calls.
 */
package melnerix.ios11.inotify.theme11.notification.util;

import android.annotation.TargetApi;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.models.LabelHolder;
import melnerix.ios11.inotify.theme11.notification.models.MediaItem;
import melnerix.ios11.inotify.theme11.notification.models.TrackInfo;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AppIconUtils {


    /**
     * applyDimension multiplies by the display density, e.g. 16 dp at density 2.0 gives 32.0 px.
     */
    public static float dipToPxFloat(Context ctx, float dip) {
        Resources r = ctx.getResources();
        float px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dip,
                r.getDisplayMetrics()
        );

        return px;
    }

    /**
     * The cast truncates, e.g. 15 dp at density 1.5 gives 22.5 and returns 22.
     */
    public static int dipToPx(Context ctx, int dip) {
        Resources r = ctx.getResources();
        int px = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dip,
                r.getDisplayMetrics()
        );

        return px;
    }

    /**
     * A BitmapDrawable's bitmap is scaled, any other drawable (an adaptive icon) is drawn. The
     * output is always 144x144 without filtering, so the aspect ratio is not kept.
     */
    public static Drawable scaleIcon(Drawable d, Context context) {
        Bitmap bitmap;
        if (d instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) d).getBitmap();
        } else {
            bitmap = Bitmap.createBitmap(144, 144, Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, 144, 144);
            d.draw(new Canvas(bitmap));
        }
        // Bitmap sources of any size are stretched to 144x144; a drawn adaptive icon is already
        // that size.
        Drawable dr = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, 144, 144, false));
        return dr;
    }


    /**
     * The hh field is a 12-hour clock, so the a marker supplies AM or PM; the default locale and
     * time zone apply.
     */
    public static String formatTimestamp(long timestamp) {
        String dateFormat = "dd/MM/yyyy hh:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp);

        return sdf.format(c.getTime());
    }


    /**
     * Pattern "0" prints whole numbers with no grouping or padding, so 1 becomes "1" and 22
     * becomes "22".
     */
    public static DecimalFormat numberFormat = new DecimalFormat("0");

    public static List getBlurBackgroundPaths() {
        List images = new ArrayList();
        // Builds 22 paths, numbered 1 to 22, from background_blur/bg_blur_1.jpg up to
        // bg_blur_22.jpg.
        for (int i = 0; i < 22; i++) {
            String str = "background_blur/bg_blur_" + numberFormat.format(i + 1) + ".jpg";
            images.add(str);
        }

        return images;
    }


    public static List getTodayEvents(Context ctx) {
        Calendar c = Calendar.getInstance();
        List<TrackInfo> list = new ArrayList<TrackInfo>();
        SimpleDateFormat formatDate = new SimpleDateFormat("MM/dd/yy");
        String dateToday = formatDate.format(c.getTime());

        // The window starts at the current instant, not midnight, so events that began earlier
        // today are left out.
        long start = c.getTimeInMillis();

        SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss MM/dd/yy");
        Calendar end = Calendar.getInstance();
        try {
            // If parsing throws, end keeps the time Calendar.getInstance gave it, just after
            // start.
            Date edDate = format.parse("23:59:59" + " " + dateToday);
            end.setTime(edDate);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Uri calendars = Uri.parse("content://com.android.calendar/events");
        ContentResolver cr = ctx.getContentResolver();
        // Only events lying wholly inside the window match: a start at or after now and an end
        // before the end-of-day bound.
        String selection = "(" + CalendarContract.Events.DTSTART + ">=" + start + " and " +
                CalendarContract.Events.DTEND + "<" + end.getTimeInMillis() + ")";

        String sortOrder = CalendarContract.Events.DTSTART + " ASC";
        // The projection order fixes the column indexes read below: 0 id, 1 title, 2 description,
        // 3 start, 4 end.
        Cursor cursor = cr.query(calendars, new String[]{
                CalendarContract.Events._ID, // INTEGER
                CalendarContract.Events.TITLE, // TEXT
                CalendarContract.Events.DESCRIPTION, // TEXT
                CalendarContract.Events.DTSTART, // INTEGER
                CalendarContract.Events.DTEND, // INTEGER
                CalendarContract.Events.EVENT_TIMEZONE, // TEXT
                CalendarContract.Events.EVENT_LOCATION // TEXT
        }, selection, null, sortOrder);


        // When assertions are off, a null cursor instead fails at moveToFirst with a
        // NullPointerException.
        assert cursor != null;
        cursor.moveToFirst();
        // The loop runs by count, so an empty cursor adds nothing; moveToNext follows each row's
        // reads.
        for (int i = 0; i < cursor.getCount(); i++) {

            TrackInfo info = new TrackInfo();
            // Fields are reused: composer holds the event id, artist the formatted start, album
            // the formatted end and genre the description.
            info.setComposer(cursor.getString(0));
            info.setTitle(cursor.getString(1));
            info.setArtist(formatTimestamp(Long.parseLong(cursor.getString(3))));
            info.setAlbum(formatTimestamp(Long.parseLong(cursor.getString(4))));
            info.setGenre(cursor.getString(2));

            cursor.moveToNext();
            list.add(info);
        }


        cursor.close();

        return list;
    }

    public static void showToast(Context _context, String msg) {
        Toast.makeText(_context, msg, Toast.LENGTH_SHORT).show();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean hasNavigationBar(Context _context, WindowManager _windowManager) {
        boolean hasNavigationBar = false;
        final Display display = _windowManager.getDefaultDisplay();
        int w, h;
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        h = dm.heightPixels;
        w = dm.widthPixels;
        int realHeight = h;
        int realWidth = w;

        // size of the screen area available to apps, without system decorations
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int heightWithoutNavigationBar = displayMetrics.heightPixels;
        int widthWithoutNavigationBar = displayMetrics.widthPixels;
        //Now from the above values we can guess is there any navigationbar or not
        if ((realWidth - widthWithoutNavigationBar) > 0 || (realHeight - heightWithoutNavigationBar) > 0) {
            hasNavigationBar = true;
        }
        // Records the height gap, e.g. 1920 minus 1776 gives 144, even when the gap is in width
        // only.
        navigationBarHeight = realHeight - heightWithoutNavigationBar;

        return hasNavigationBar;
    }

    /**
     * Written only by hasNavigationBar and 0 until that has run.
     */
    private static int navigationBarHeight = 0;

    public static List getTomorrowEvents(Context ctx) {
        Calendar c = Calendar.getInstance();
        // Moves the date to tomorrow; the window then runs from 00:00:00 to 23:59:59 of that date.
        c.add(Calendar.DATE, 1);
        List<TrackInfo> list = new ArrayList<TrackInfo>();
        SimpleDateFormat formatDate = new SimpleDateFormat("MM/dd/yy");
        String dateToday = formatDate.format(c.getTime());

        SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss MM/dd/yy");
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        try {
            Date startDate = format.parse("00:00:00" + " " + dateToday);
            Date endDate = format.parse("23:59:59" + " " + dateToday);

            start.setTime(startDate);
            end.setTime(endDate);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Uri calendars = Uri.parse("content://com.android.calendar/events");
        ContentResolver cr = ctx.getContentResolver();
        // Unlike today's query, the start bound is strict, so an event starting exactly at the
        // window's first millisecond does not match.
        String selection = "(" + CalendarContract.Events.DTSTART + ">" + start.getTimeInMillis() + " and " +
                CalendarContract.Events.DTEND + "<" + end.getTimeInMillis() + ")";

        String sortOrder = CalendarContract.Events.DTSTART + " ASC";
        Cursor cursor = cr.query(calendars, new String[]{
                CalendarContract.Events._ID, // INTEGER
                CalendarContract.Events.TITLE, // TEXT
                CalendarContract.Events.DESCRIPTION, // TEXT
                CalendarContract.Events.DTSTART, // INTEGER
                CalendarContract.Events.DTEND, // INTEGER
                CalendarContract.Events.EVENT_TIMEZONE, // TEXT
                CalendarContract.Events.EVENT_LOCATION // TEXT
        }, selection, null, sortOrder);


        assert cursor != null;
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {

            TrackInfo info = new TrackInfo();
            info.setComposer(cursor.getString(0));
            info.setTitle(cursor.getString(1));
            info.setArtist(formatTimestamp(Long.parseLong(cursor.getString(3))));
            info.setAlbum(formatTimestamp(Long.parseLong(cursor.getString(4))));
            info.setGenre(cursor.getString(2));

            cursor.moveToNext();
            list.add(info);
        }


        cursor.close();

        return list;
    }


    /**
     * Wraps each entry name under the asset path in a LabelHolder, returning an empty list when
     * there are no entries and null when listing throws an IOException.
     */
    public static List listAssets(Context ctx, String str_path) {
        List list = new ArrayList();
        String[] assets = null;
        try {
            assets = ctx.getAssets().list(str_path);
            if (assets.length > 0) {
                // This is a folder

                for (String str : assets) {
                    list.add(new LabelHolder("" + str));
                }
            }
        } catch (IOException e) {
            return null;
        }

        return list;
    }


    public static String getSimOperator(Context ctx) {
        TelephonyManager manager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getSimOperatorName();
    }


    public static void toggleKeyboard(Context ctx) {
        InputMethodManager inputManager =
                (InputMethodManager)
                        ctx.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputManager != null) {
            // Flips the soft keyboard; HIDE_IMPLICIT_ONLY hides it only if it was not shown
            // explicitly.
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }


    /**
     * One MediaItem per launcher activity, so a package with two launcher activities appears
     * twice.
     */
    public static ArrayList getLaunchableApps(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        ArrayList apps = new ArrayList();

        Intent i = new Intent(Intent.ACTION_MAIN, null);
        i.addCategory(Intent.CATEGORY_LAUNCHER);

        List availableActivities = pm.queryIntentActivities(i, 0);
        for (Object availableActivitie : availableActivities) {
            ResolveInfo ri = (ResolveInfo) availableActivitie;
            Drawable icon = ri.activityInfo.loadIcon(pm);

            // Only icons wider than 144 px are scaled down; smaller ones are kept unchanged.
            if (icon.getMinimumWidth() > 144) {
                icon = AppIconUtils.scaleIcon(icon, ctx);
            }

            MediaItem app = new MediaItem(
                    ri.loadLabel(pm).toString(),
                    ri.activityInfo.packageName,
                    icon);
            apps.add(app);
        }
        return apps;
    }

    /**
     * Falls back to the bundled background only on a NullPointerException; other exceptions
     * propagate to the caller.
     */
    public static Drawable getWallpaperDrawable(Context ctx) {
        Drawable wallpaper = null;
        try {
            wallpaper = WallpaperManager.getInstance(ctx).getDrawable();
        } catch (NullPointerException e) {
            wallpaper = ctx.getResources().getDrawable(R.drawable.background);
            e.printStackTrace();
        }


        return wallpaper;
    }


}
