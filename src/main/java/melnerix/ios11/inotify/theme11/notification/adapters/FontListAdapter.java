/*
 * Previews fonts in a list. Each LabelHolder label names a file under the assets' fonts folder,
 * and that file is loaded as a Typeface and applied to the row's TextView. Rows are recycled: the
 * first bind stores a FontViewHolder in the view's tag, and later binds take the holder back from
 * the tag instead of calling findViewById again.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.models.LabelHolder;

import java.util.List;

public class FontListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Every element must be a LabelHolder, because getView casts to it.
     */
    private List items;

    public FontListAdapter(List events, Context c) {
        this.items = events;
        this.context = c;
        this.inflater = LayoutInflater.from(c);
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

    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        FontViewHolder holder;
        // When there is no view to recycle, a row is inflated against the parent with attachToRoot
        // set to false. The parent's layout params apply, and the ListView adds the view itself.
        if (convertView == null) {
            holder = new FontViewHolder();
            view = this.inflater.inflate(R.layout.item_list_font, parent, false);
            holder.nameView = (TextView) view.findViewById(R.id.tv_nameLeft);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (FontViewHolder) view.getTag();
        }
        // The Typeface is loaded from assets on every bind, recycled rows included. A label of
        // "a.ttf" becomes the path "fonts/a.ttf", and a missing file makes createFromAsset throw,
        // which is not caught here. Only the typeface changes per row; the label is not written
        // into the view.
        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/" + ((LabelHolder) this.items.get(position)).getLabel());
        holder.nameView.setTypeface(typeface);
        return view;
    }
}
