/*
 * Shows captured notifications as rows. Each row shows the notification's text or its custom
 * content view, an age string from formatTimeAgo, and its icon decoded from bytes. getView
 * attaches a separate click listener to the row, title, message, icon, content frame and trash
 * button. All except the row listener and the trash listener send the content intent, start
 * Yuth_NotificationServiceStatusBar, call sendCloseBroadcast and then report the row's position
 * through OnItemRemovedListener. The trash listener only reports the position. The listeners read
 * this adapter's package-private context and listener fields.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.models.NotificationModel;

import java.util.ArrayList;

public class NotificationGridAdapter extends BaseAdapter {

    /**
     * Every element must be a NotificationModel, because getView casts to it.
     */
    private ArrayList items;
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    /**
     * DAY_MILLIS is 86,400,000, which fits in an int. Comparisons such as 48 * HOUR_MILLIS
     * (172,800,000) stay within int range as well.
     */
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    /**
     * Package-private so the click listeners can start the service and post broadcasts with it.
     */
    Context context;
    /**
     * Receives the positions of rows to remove. The adapter never changes items itself.
     */
    OnItemRemovedListener listener;

    public NotificationGridAdapter(Context context, ArrayList items, OnItemRemovedListener listener) {

        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Relative description of the given time, or null if it is in the future or not positive
    public static String formatTimeAgo(long time) {
        long now = System.currentTimeMillis();
        String timeAgo ;
        // A time of zero or less, or a time later than now, gives null. TextView.setText treats
        // null as empty text, so such a row shows no time.
        if (time > now || time <= 0) {
            return null;
        }
        // The check above guarantees that diff is zero or more, and using long means large ages
        // cannot overflow.
        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            // Any age under 60,000 ms, for example 45 seconds, reads "just now".
            timeAgo = "just now";

        } else if (diff < 2 * MINUTE_MILLIS) {
            timeAgo = "a minute ago";

        } else if (diff < 50 * MINUTE_MILLIS) {
            // Integer division rounds down, so an age of 749,999 ms (just under 12.5 minutes)
            // gives "12 minutes ago". This branch covers 2 to 49 minutes.
            timeAgo = diff / MINUTE_MILLIS + " minutes ago";

        } else if (diff < 90 * MINUTE_MILLIS) {
            // Ages from 50 up to 89 minutes all read "an hour ago".
            timeAgo = "an hour ago";

        } else if (diff < 24 * HOUR_MILLIS) {
            // Ages from 90 minutes up to under 24 hours give whole hours, rounded down. For
            // example, 5 h 40 m gives "5 hours ago".
            timeAgo = diff / HOUR_MILLIS + " hours ago";

        } else if (diff < 48 * HOUR_MILLIS) {
            timeAgo = "yesterday";

        } else {
            // Ages of 48 hours or more give whole days, rounded down. For example, 3.5 days gives
            // "3 days ago".
            timeAgo = diff / DAY_MILLIS + " days ago";
        }
        return timeAgo;

    }

    @Override
    public View getView(final int position, View subView, ViewGroup parent) {

        // A row is inflated on every call and subView is never reused. Because of this, views
        // added to the frame below never pile up on a recycled row.
        View view = ((LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.grid_item, null);
        TextView Name = (TextView) view.findViewById(R.id.Itemname);
        final NotificationModel notificationModel = (NotificationModel) items.get(position);

        TextView txtMessage = (TextView) view.findViewById(R.id.text_content);

        TextView txtTime = (TextView) view.findViewById(R.id.text_time);

        ImageView icon = (ImageView) view.findViewById(R.id.icon);

        final FrameLayout frame = (FrameLayout) view.findViewById(R.id.container);

        // The font is loaded from assets again for each row. If "fonts/fontsan.otf" is missing,
        // createFromAsset throws and getView fails.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/fontsan.otf");
        Name.setTypeface(typeface);
        txtMessage.setTypeface(typeface);
        txtTime.setTypeface(typeface);
        // A tap on the row itself only sends the intent. The child views get their own listeners
        // below, and those also close the panel and remove the row.
        view.setOnClickListener(new ItemClickListener(this, notificationModel));
        String timeAgo = formatTimeAgo(notificationModel.getTimestamp());

        txtTime.setText(timeAgo);
        // A model with a title shows the title in the message view and its sub text in the name
        // view. A model without a title falls back to its content view.
        if(notificationModel.getTitle() != null){

            txtMessage.setText(notificationModel.getTitle());

            Name.setText(notificationModel.getSubText());
        }else{
            // If both the title and the content view are null, the two text views keep whatever
            // the layout gives them and the frame keeps its layout visibility.
            if(((NotificationModel)items.get(position)).getContentView() != null){
                txtMessage.setVisibility(View.GONE);
                Name.setVisibility(View.GONE);
                frame.setVisibility(View.VISIBLE);
                // The stored content view is built against the frame and added to it, and that
                // built view replaces the hidden texts.
                frame.addView(((NotificationModel)items.get(position)).getContentView().apply( context, frame));

                frame.setOnClickListener(new ContainerClickListener(this, notificationModel, position));
            }
        }

        // Each listener keeps the position as it was at bind time.
        Name.setOnClickListener(new TitleClickListener(this, notificationModel, position));

        txtMessage.setOnClickListener(new TextClickListener(this, notificationModel, position));

        icon.setOnClickListener(new IconClickListener(this, notificationModel, position));

        // The trash button only reports the position. It sends no intent and no close broadcast.
        view.findViewById(R.id.tv_trash).setOnClickListener(new TrashClickListener(this, position));

        try {
            // decodeByteArray returns null for bytes it cannot decode. In that case the icon keeps
            // the image from the layout.
            if(notificationModel.getIconBytes() != null){
                Bitmap bitmap = BitmapFactory.decodeByteArray(notificationModel.getIconBytes(), 0, notificationModel.getIconBytes().length);

                if(bitmap != null){
                    if(bitmap != null){
                        icon.setImageBitmap(bitmap);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return view;
    }
    /**
     * Called by the Container, Icon, Text and Title listeners after the intent is sent. It posts
     * "closeNotification" locally with a fixed "message" extra.
     */
    final void sendCloseBroadcast() {
        Intent intent = new Intent("closeNotification");
        intent.putExtra("message", "This is my message!");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
