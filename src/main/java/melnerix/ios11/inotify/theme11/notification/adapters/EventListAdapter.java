/*
 * Shows TrackInfo items as single-line text rows of the form title at artist. Each call to getView
 * inflates a new row from row_list_event.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.models.TrackInfo;

import java.util.List;

public class EventListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Every element must be a TrackInfo, because getView casts to it.
     */
    private List items;

    public EventListAdapter(List events, Context c) {
        this.items = events;
        this.context = c;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int i) {
        return this.items.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View subView, ViewGroup parent) {
        // A new row is built on each call without reusing subView. For example, a title of
        // "Standup" with an artist of "Room 4" is shown as "Standup at Room 4".
        View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_list_event, null);
        ((TextView) view.findViewById(R.id.row_tv_event)).setText(((TrackInfo) this.items.get(i)).getTitle() + " at " + ((TrackInfo) this.items.get(i)).getArtist());
        return view;
    }
}
