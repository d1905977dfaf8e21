/*
 * Mirrors the system airplane-mode setting into the service's status bar. When the setting is on,
 * the plane icon shows and the carrier text is removed, and when it is off the reverse happens, so
 * exactly one of the two is visible after each broadcast.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.provider.Settings.Global;
import android.view.View;

class AirplaneModeReceiver extends BroadcastReceiver
{
	final Yuth_StatusBarNotificationService service;

	AirplaneModeReceiver(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// From API 17 the setting is read from Settings.Global, and on earlier versions from
		// Settings.System; any nonzero value counts as on.
		if (Build.VERSION.SDK_INT >= 17) {
			if (Global.getInt(context.getContentResolver(), Global.AIRPLANE_MODE_ON, 0) != 0) {
				service.planeIcon.setVisibility(View.VISIBLE);
				service.carrierText.setVisibility(View.GONE);
			} else {
				service.planeIcon.setVisibility(View.GONE);
				service.carrierText.setVisibility(View.VISIBLE);
			}
		} else if (Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0) {
			service.planeIcon.setVisibility(View.VISIBLE);
			service.carrierText.setVisibility(View.GONE);
		} else {
			service.planeIcon.setVisibility(View.GONE);
			service.carrierText.setVisibility(View.VISIBLE);
		}
	}
}
