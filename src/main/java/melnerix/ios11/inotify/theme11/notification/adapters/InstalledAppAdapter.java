/*
 * Lists MediaItem entries as app rows, each with an icon and a title. A tap goes to
 * LaunchAppClickListener, which uses the item's subtitle as a package name to find and start its
 * launcher activity. It then calls sendCloseBroadcast here to tell local receivers to close the
 * panel.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.customviews.CustomTextFontIOS;
import melnerix.ios11.inotify.theme11.notification.models.MediaItem;

import java.util.ArrayList;

public class InstalledAppAdapter extends BaseAdapter {

    /**
     * A raw ArrayList, but every element must be a MediaItem, because getView and
     * LaunchAppClickListener both cast to it.
     */
    ArrayList items;
    Context context;

    public InstalledAppAdapter(ArrayList items, Context context) {
        this.items = items;
        this.context = context;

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

    @Override
    public View getView(final int position, View subView, ViewGroup parent) {
        // A fresh row is inflated on every call, without a parent and without reusing subView.
        View view = ((LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.item_search_adapter, null);
        CustomTextFontIOS TextViewName = (CustomTextFontIOS) view.findViewById(R.id.tv_nameAppInstall);

        ImageView icon = (ImageView) view.findViewById(R.id.img_app_install);

        icon.setImageDrawable(((MediaItem) items.get(position)).getIcon());
        // The listener holds the position, not the item, and reads the list again when the row is
        // tapped.
        view.findViewById(R.id.lnl_search_adapter).setOnClickListener(new LaunchAppClickListener(this, position));
        TextViewName.setText(((MediaItem) items.get(position)).getTitle() + "");
        return view;
    }

    /**
     * Sends the action "closeNotification" through LocalBroadcastManager, so it reaches only
     * receivers registered through that manager in the same process. The "message" extra is always
     * the same fixed string.
     */
    final void sendCloseBroadcast() {
        Intent intent = new Intent("closeNotification");
        intent.putExtra("message", "This is my message!");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
