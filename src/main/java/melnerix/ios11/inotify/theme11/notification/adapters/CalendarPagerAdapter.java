/*
 * Supplies the two pages of a ViewPager. Page 0 shows today's date and lists of today's and
 * tomorrow's events, which LoadEventsTask fills in later. Page 1 shows a grid of notifications
 * with a clear-all action. Each page stores its views in package-visible fields, and the helper
 * listeners and the task in this package read and change those fields. The notifications list
 * given to the constructor is kept by reference, so removals made by the page 1 listeners change
 * the caller's list as well.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerAdapter;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.Yuth_NotificationServiceStatusBar;
import melnerix.ios11.inotify.theme11.notification.callback.TrackingCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint("NewApi")
public class CalendarPagerAdapter extends PagerAdapter {
    Context context;
    /**
     * The same list object is edited in place by NotiRemoveListener and ClearAllClickListener, so
     * it must support remove and clear.
     */
    ArrayList notifications;
    TrackingCallback tracker;
    /**
     * Set to an empty list when page 0 is inflated, then replaced by LoadEventsTask from its
     * background thread.
     */
    List todayEvents;
    List tomorrowEvents;

    ListView todayList;

    ListView tomorrowList;
    TextView dayOfWeekText, dayText;
    View contentView;
    private SharedPreferences prefs;
    LinearLayout todayEmptyLayout;
    LinearLayout tomorrowEmptyLayout;
    private TextView todayEmptyText;
    private TextView tomorrowEmptyText;

    EventListAdapter todayAdapter;
    EventListAdapter tomorrowAdapter;
    private Intent serviceIntent;
    NotificationGridAdapter notiAdapter;
    GridView notiGrid;


    /**
     * Only stores references; no views exist until instantiateItem builds a page.
     */
    public CalendarPagerAdapter(Context context, ArrayList notifications, TrackingCallback tracker) {
        this.notifications=notifications;
        this.context=context;
        this.tracker=tracker;
    }

    /**
     * Rebuilds today's date from Calendar fields, parses it back through the "dd/MM/yyyy" pattern,
     * then writes the weekday name followed by a comma, and the text "MMM dd". It needs
     * dayOfWeekText and dayText to be assigned first, so it is only called from page 0 inflation.
     * On a ParseException the trace is printed and both texts keep their layout values.
     */
    private void updateDate() {
        final Calendar c = Calendar.getInstance();

        int intDay = c.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, so a month index of 2 becomes 3 to match the one-based MM
        // field.
        int intMonth = c.get(Calendar.MONTH) + 1;

        int intYear = c.get(Calendar.YEAR);

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date dated = null;
        try {
            dated = sdf.parse(intDay + "/" + intMonth + "/" + intYear);
            dayOfWeekText.setText(DateFormat.format("EEEE", dated) + ",");
            String mDay = (String) DateFormat.format("dd", dated);
            String mMonth = (String) DateFormat.format("MMM", dated);
            dayText.setText(mMonth + " " + mDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds the page for the given position, adds it to the container and returns the view
     * itself, which isViewFromObject compares by identity. Positions other than 0 and 1 add
     * nothing and return null.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        switch (position) {

            // first page
            case 0:
                LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.fragment_note, null);

                dayOfWeekText = (TextView) view.findViewById(R.id.tv_dayofweek);
                dayText = (TextView) view.findViewById(R.id.tv_day);
                todayList = (ListView) view.findViewById(R.id.lv_event_today);
                tomorrowList = (ListView) view.findViewById(R.id.lv_event_tomorrow);
                TextView calendarText = (TextView) view.findViewById(R.id.text_calendar);
                todayEmptyLayout = (LinearLayout) view.findViewById(R.id.lnl_today);
                tomorrowEmptyLayout = (LinearLayout) view.findViewById(R.id.lnl_tomorrow);
                todayEmptyText = (TextView) view.findViewById(R.id.tv_noEvent);
                tomorrowEmptyText = (TextView) view.findViewById(R.id.tv_noEventTomorrow);
                prefs = context.getSharedPreferences("SAVE", Context.MODE_PRIVATE);
                // The typeface is loaded from assets again each time this page is inflated.
                Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/fontsan.otf");
                calendarText.setTypeface(tf);
                dayOfWeekText.setTypeface(tf);

                dayText.setTypeface(tf);
                todayEmptyText.setTypeface(tf);
                tomorrowEmptyText.setTypeface(tf);
                // Start with empty lists so both fields hold a list before LoadEventsTask replaces
                // them.
                todayEvents = new ArrayList();
                tomorrowEvents = new ArrayList();

                serviceIntent = new Intent(context, Yuth_NotificationServiceStatusBar.class);

                LinearLayout frm_bigContentView = (LinearLayout) view.findViewById(R.id.frm_bigContentView);

                todayList.setOnItemClickListener(new TodayEventClickListener(this));

                // Must run after dayOfWeekText and dayText are found above.
                updateDate();
                todayEmptyText.setOnClickListener(new TodayNoEventClickListener(this));

                tomorrowEmptyText.setOnClickListener(new TomorrowNoEventClickListener(this));

                tomorrowList.setOnItemClickListener(new TomorrowEventClickListener(this));
                view.findViewById(R.id.btn_calendar).setOnClickListener(new CalendarButtonClickListener(this));
                // Started last because onPostExecute uses the list and empty-layout fields
                // assigned above.
                new LoadEventsTask(this).execute();
                container.addView(view, 0);

                return view;


            // second page
            case 1:
                LayoutInflater inflater2 = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater2.inflate(R.layout.fragment_noti, null);
                notiGrid = (GridView) view.findViewById(R.id.gridView);

                TextView nullTextView = (TextView) view.findViewById(R.id.tv_nullnoti);
                TextView cancelTextView = (TextView) view.findViewById(R.id.tv_cancel);
                Typeface tf2 = Typeface.createFromAsset(context.getAssets(), "fonts/fontsan.otf");
                nullTextView.setTypeface(tf2);
                cancelTextView.setTypeface(tf2);
                // When the list is null the event is only logged, no adapter or click handlers are
                // attached, and the views keep their layout visibility.
                if (notifications != null) {
                    // With zero notifications the grid and the clear-all text are hidden, and the
                    // no-notification message is shown.
                    if (notifications.size() == 0) {
                        notiGrid.setVisibility(View.GONE);
                        nullTextView.setVisibility(View.VISIBLE);
                        cancelTextView.setVisibility(View.GONE);

                        nullTextView.setText(context.getResources().getString(R.string.no_noti));
                    } else {
                        notiGrid.setVisibility(View.VISIBLE);
                        cancelTextView.setVisibility(View.VISIBLE);

                        nullTextView.setVisibility(View.GONE);
                    }
                    // Both listeners receive the two TextViews so they can switch the page to its
                    // empty state once the list runs out.
                    notiAdapter = new NotificationGridAdapter(context, notifications, new NotiRemoveListener(this,cancelTextView,nullTextView));

                    cancelTextView.setOnClickListener(new ClearAllClickListener(this,cancelTextView,nullTextView));
                    notiGrid.setAdapter(notiAdapter);

                    // Focus and selection are turned off on the grid.
                    notiGrid.setFocusableInTouchMode(false);
                    notiGrid.setFocusable(false);
                    notiGrid.setSelected(false);


                } else {
                    Log.d("Notification", "null cmnr");
                }

                container.addView(view, 0);

                return view;


        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    final void closeNotificationPanel(){
        Intent in = new Intent("closeNotification");
        in.putExtra("message", "This is my message!");
        LocalBroadcastManager.getInstance(context).sendBroadcast(in);
    }


    // Removes the page's view from the container.
    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);

    }

    @Override
    public boolean isViewFromObject(View view, Object objects) {
        // Identity works because instantiateItem returns the view itself as the page key.
        return view == objects;
    }

    @Override
    public int getCount() {
        // Fixed at two pages, matching the two cases in instantiateItem.
        return 2;
    }
}
