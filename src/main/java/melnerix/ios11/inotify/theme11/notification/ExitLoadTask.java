/*
 * Runs in the background to load the exit screen's apps, then puts all of them into selectedApps
 * in random order, keeping the drawn indexes in listItems. It then posts message 0 to the
 * activity's handler, or 99 if anything throws.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class ExitLoadTask extends AsyncTask<Void, Void, Void> {
    final ExitActivity activity;

    ExitLoadTask(ExitActivity exit) {
        this.activity = exit;
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Void doInBackground(Void... voids) {
        try {
            this.activity.loadExitApps();
            if (this.activity.appInfos.size() > 0) {
                Random rand = new Random();
                this.activity.selectedApps = new ArrayList(this.activity.appInfos.size());
                this.activity.listItems = new ArrayList(this.activity.appInfos.size());
                int index = 0;
                // Draws random indexes until each of the n apps has been picked once, skipping
                // repeats without advancing index. With 3 apps, the draws 2, 0, 2, 1 give the
                // order 2, 0, 1. The expected number of draws grows faster than n as the last few
                // unpicked indexes become rare.
                while (index < this.activity.appInfos.size()) {
                    int item = rand.nextInt(this.activity.appInfos.size());
                    // The int is autoboxed, so contains compares it against the stored Integer
                    // values.
                    if (this.activity.listItems.contains(item)) {
                        continue;
                    } else {
                        this.activity.listItems.add(Integer.valueOf(item));
                        this.activity.selectedApps.add((AppItem) this.activity.appInfos.get(item));
                        index++;
                    }
                }
            }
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
