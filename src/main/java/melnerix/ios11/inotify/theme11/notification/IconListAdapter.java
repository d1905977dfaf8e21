/*
 * Renders each AppItem in the time screen's list as a row showing its icon and label. Recycled
 * rows carry an IconViewHolder in their tag. The activity's single viewHolder field holds the
 * holder for whichever row is being bound, and each call sets it before use. Icons load from the
 * item's path through the activity's imageLoader.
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

class IconListAdapter extends ArrayAdapter {
    final Yuth_SetTimeActivity activity;
    Context context;
    ArrayList data = new ArrayList();
    int layoutResourceId;

    public IconListAdapter(Yuth_SetTimeActivity timeActivity, Context mContext, int layoutResourceId, ArrayList data) {
        super(mContext, layoutResourceId, data);
        this.activity = timeActivity;
        this.layoutResourceId = layoutResourceId;
        this.context = mContext;
        this.data = data;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // Requires an Activity context, which is cast to reach its inflater. Passing false
            // leaves attaching the row to the list.
            row = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResourceId, parent, false);
            this.activity.viewHolder = new IconViewHolder();
            this.activity.viewHolder.icon = (ImageView) row.findViewById(R.id.bottom_icon);
            this.activity.viewHolder.name = (TextView) row.findViewById(R.id.bottom_name);
            row.setTag(this.activity.viewHolder);
        } else {
            // Reused rows already hold their views in the tag, so the lookups are skipped.
            this.activity.viewHolder = (IconViewHolder) row.getTag();
        }
        // position indexes the same list given to the superclass.
        AppItem appInfo = (AppItem) this.data.get(position);
        this.activity.imageLoader.displayImage(appInfo.getIconPath(), this.activity.viewHolder.icon);
        this.activity.viewHolder.name.setText(appInfo.getLabel());
        return row;
    }
}
