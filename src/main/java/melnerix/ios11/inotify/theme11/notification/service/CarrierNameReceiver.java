/*
 * Hands every broadcast to the service's updateCarrier without reading the intent, so neither the
 * action nor the extras change what is shown.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the carrier text.
 */
class CarrierNameReceiver extends BroadcastReceiver
{
	final Yuth_StatusBarNotificationService service;

	CarrierNameReceiver(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		service.updateCarrier();
	}
}
