/*
 * Caches a row's icon and name views so ExitAdapter avoids repeated findViewById calls.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.widget.ImageView;
import android.widget.TextView;

class ExitViewHolder {
    ImageView icon;
    TextView name;

    ExitViewHolder() {
    }
}
