/*
 * Shows a list of MediaItem entries as rows, each with an icon and a title, for choosing an app.
 * Tapping a row creates an AppSelectClickListener. That listener reaches back into this adapter's
 * package-private items and listener fields and passes the chosen item's subtitle and icon to the
 * AppIconCallback. The list is read at click time, not copied.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.callback.AppIconCallback;
import melnerix.ios11.inotify.theme11.notification.customviews.CustomTextFontIOS;
import melnerix.ios11.inotify.theme11.notification.models.MediaItem;

import java.util.List;

public class AppSelectAdapter extends BaseAdapter {

    /**
     * A raw List, but every element must be a MediaItem, because both getView and
     * AppSelectClickListener cast to it.
     */
    List items;
    AppIconCallback listener;
    private Context context;

    public AppSelectAdapter(List items, Context context, AppIconCallback listener) {
        this.items = items;
        this.context = context;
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

    @Override
    public View getView(final int position, View subView, ViewGroup parent) {

        // A new row is inflated on every call, without a parent and without reusing subView.
        // Scrolling therefore builds fresh views each time instead of recycling them.
        View view = ((LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.item_search_adapter, null);
        CustomTextFontIOS TextViewName = (CustomTextFontIOS) view.findViewById(R.id.tv_nameAppInstall);
        ImageView icon = (ImageView) view.findViewById(R.id.img_app_install);

        icon.setImageDrawable(((MediaItem) items.get(position)).getIcon());
        // Concatenating with "" turns a null title into the text "null" rather than throwing.
        TextViewName.setText(((MediaItem) items.get(position)).getTitle() + "");
        // The position is fixed when the row is bound, and the listener looks the item up again by
        // that index when clicked.
        view.findViewById(R.id.lnl_search_adapter).setOnClickListener(new AppSelectClickListener(this, position));

        return view;
    }
}
