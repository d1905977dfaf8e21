package melnerix.ios11.inotify.theme11.notification;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the store page of the tapped app in the link lists (set time screen, exit screen): the
 * market app first, the web page when no app handles market URIs.
 */
class LinkItemClickListener implements AdapterView.OnItemClickListener {
    final Activity activity;
    final ArrayList items;

    LinkItemClickListener(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions index the list directly, so it must hold AppItem entries in the same order the
        // adapter shows them.
        String packageName = ((AppItem) this.items.get(position)).getPackageName();
        try {
            // A market: URI resolves only where a store app is installed; otherwise startActivity
            // throws ActivityNotFoundException and the catch opens the web page instead.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
