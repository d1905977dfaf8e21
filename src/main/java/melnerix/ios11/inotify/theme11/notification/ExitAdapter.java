/*
 * Renders each AppItem in the exit screen's list as a row showing its icon and label. Rows are
 * recycled through convertView, with an ExitViewHolder stored as the row tag. The holder in use is
 * kept in the activity's single viewHolder field, which every getView call overwrites before using
 * it. Icons load from the item's icon path through the activity's imageLoader.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class ExitAdapter extends ArrayAdapter {
    final ExitActivity activity;
    Context context;
    ArrayList data = new ArrayList();
    int layoutResourceId;

    public ExitAdapter(ExitActivity exit, Context mContext, int layoutResourceId, ArrayList data) {
        super(mContext, layoutResourceId, data);
        this.activity = exit;
        this.layoutResourceId = layoutResourceId;
        this.context = mContext;
        this.data = data;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // The context is cast to Activity to reach its layout inflater, so the adapter must be
            // built with an Activity context. Passing false for attachToRoot leaves attaching the
            // row to the list.
            row = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResourceId, parent, false);
            this.activity.viewHolder = new ExitViewHolder();
            this.activity.viewHolder.icon = (ImageView) row.findViewById(R.id.exit_page_appicon);
            this.activity.viewHolder.name = (TextView) row.findViewById(R.id.exit_page_appname);
            row.setTag(this.activity.viewHolder);
        } else {
            // A recycled row already carries its holder as the tag, so the findViewById lookups
            // are skipped.
            this.activity.viewHolder = (ExitViewHolder) row.getTag();
        }
        AppItem appInfo = (AppItem) this.data.get(position);
        this.activity.imageLoader.displayImage(appInfo.getIconPath(), this.activity.viewHolder.icon);
        this.activity.viewHolder.name.setText(appInfo.getLabel());
        // Text size is set to 18sp on every bind, recycled rows included.
        this.activity.viewHolder.name.setTextSize(18.0f);
        return row;
    }
}
