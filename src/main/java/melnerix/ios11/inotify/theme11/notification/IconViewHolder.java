/*
 * Caches a row's icon and name views so IconListAdapter avoids repeated findViewById calls.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.widget.ImageView;
import android.widget.TextView;

class IconViewHolder {
    ImageView icon;
    TextView name;

    IconViewHolder() {
    }
}
