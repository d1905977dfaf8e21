/*
 * Replaces the pager's contents with the notification list carried in the "seriinoty" extra,
 * building a fresh CalendarPagerAdapter and returning to the first page.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import melnerix.ios11.inotify.theme11.notification.adapters.CalendarPagerAdapter;

class NotificationListReceiver extends BroadcastReceiver
{
	final Yuth_StatusBarNotificationService service;

	NotificationListReceiver(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		service.pendingItems = intent.getParcelableArrayListExtra("seriinoty");
		// pendingItems is overwritten even when the extra is absent, but a null list leaves the
		// old adapter and current page in place.
		if (service.pendingItems != null) {
			service.calendarAdapter = new CalendarPagerAdapter(service, service.pendingItems, service.callback);
			service.viewPager.setAdapter(service.calendarAdapter);
			service.viewPager.setCurrentItem(0);
		}
	}
}
