/*
 * Runs in the background to fetch the time screen's apps and pick up to three distinct ones at
 * random into selectedApps, recording their indexes in listItems. It then posts message 0 to the
 * activity's handler, or 99 if anything throws.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class RandomItemsTask extends AsyncTask<Void, Void, Void> {
    final Yuth_SetTimeActivity activity;

    RandomItemsTask(Yuth_SetTimeActivity timeActivity) {
        this.activity = timeActivity;
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Void doInBackground(Void... voids) {
        try {
            this.activity.fetchApps();
            if (this.activity.appItems.size() > 0) {
                Random rand = new Random();
                this.activity.selectedApps = new ArrayList(3);
                this.activity.listItems = new ArrayList(3);
                int index = 0;
                // pick up to three distinct random items
                while (index < 3 && index < this.activity.appItems.size()) {
                    // The loop ends at min(3, size), so with 2 apps it stops once both are drawn
                    // instead of waiting for a third distinct index. A repeated draw hits continue
                    // and leaves index unchanged. With 5 apps, the draws 4, 4, 1, 0 pick items 4,
                    // 1 and 0.
                    int item = rand.nextInt(this.activity.appItems.size());
                    if (this.activity.listItems.contains(item)) {
                        continue;
                    } else {
                        this.activity.listItems.add(Integer.valueOf(item));
                        this.activity.selectedApps.add((AppItem) this.activity.appItems.get(item));
                        index++;
                    }
                }
            }
            // Sent even when there are no apps, in which case selectedApps is not reassigned here.
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(0));
        } catch (Exception er) {
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(99));
        }
        return null;
    }

    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
