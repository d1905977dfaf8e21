/*
 * Caches a row's TextView for FontListAdapter, stored as the row's tag, so that recycled rows skip
 * the lookup.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

import android.widget.TextView;

public class FontViewHolder {
    TextView nameView;
}
