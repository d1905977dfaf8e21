/*
 * Fills the event lists on page 0 without blocking the UI thread. doInBackground delegates to
 * loadData, which fetches today's and tomorrow's events through AppIconUtils and stores them in
 * the pager's fields. onPostExecute delegates to showResults, which runs on the UI thread and, for
 * each day, shows either a filled list or the empty placeholder. AsyncTask runs doInBackground
 * before onPostExecute, so showResults sees the lists that loadData stored.
 */
package melnerix.ios11.inotify.theme11.notification.adapters;

import android.os.AsyncTask;
import android.view.View;

import melnerix.ios11.inotify.theme11.notification.util.AppIconUtils;

class LoadEventsTask extends AsyncTask<Void, Void, Void> {
    final CalendarPagerAdapter pager;

    LoadEventsTask(CalendarPagerAdapter pager) {
        this.pager = pager;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return loadData(voids);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        showResults(aVoid);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs on the worker thread and only assigns fields; no views are touched here.
     */
    protected Void loadData(Void... voids) {
        pager.todayEvents = AppIconUtils.getTodayEvents(pager.context);
        pager.tomorrowEvents = AppIconUtils.getTomorrowEvents(pager.context);
        return null;
    }

    /**
     * Runs on the UI thread. For each day it shows either the placeholder layout or the list,
     * never both.
     */
    protected void showResults(Void aVoid) {
        super.onPostExecute(aVoid);


        // No events today: show the placeholder layout, whose text opens
        // TodayNoEventClickListener, and hide the list.
        if (pager.todayEvents.size() == 0) {
            pager.todayEmptyLayout.setVisibility(View.VISIBLE);
            pager.todayList.setVisibility(View.GONE);
        } else {
            pager.todayEmptyLayout.setVisibility(View.GONE);
            pager.todayList.setVisibility(View.VISIBLE);
            // A new adapter is created on each run, and the list focus and selection are turned
            // off.
            pager.todayAdapter = new EventListAdapter(pager.todayEvents, pager.context);
            pager.todayList.setAdapter(pager.todayAdapter);
            pager.todayList.setFocusableInTouchMode(false);
            pager.todayList.setFocusable(false);
            pager.todayList.setSelected(false);
        }
        // Tomorrow's list is handled the same way as today's.
        if (pager.tomorrowEvents.size() == 0) {
            pager.tomorrowEmptyLayout.setVisibility(View.VISIBLE);
            pager.tomorrowList.setVisibility(View.GONE);
        } else {
            pager.tomorrowEmptyLayout.setVisibility(View.GONE);
            pager.tomorrowList.setVisibility(View.VISIBLE);
            pager.tomorrowAdapter = new EventListAdapter(pager.tomorrowEvents, pager.context);
            pager.tomorrowList.setAdapter(pager.tomorrowAdapter);
            pager.tomorrowList.setFocusableInTouchMode(false);
            pager.tomorrowList.setFocusable(false);
            pager.tomorrowList.setSelected(false);
        }


    }
}
