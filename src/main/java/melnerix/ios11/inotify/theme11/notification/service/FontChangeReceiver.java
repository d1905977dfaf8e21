/*
 * Loads a font from the app's assets, named by the "nameFont" extra under the fonts folder, and
 * applies that single Typeface to the carrier, clock and battery text.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;

class FontChangeReceiver extends BroadcastReceiver
{
	final Yuth_StatusBarNotificationService service;

	FontChangeReceiver(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		final String nameFont = intent.getStringExtra("nameFont");
		// createFromAsset throws when no such asset exists, and that includes the fonts/null path
		// that a missing extra produces.
		Typeface componentFont = Typeface.createFromAsset(service.getAssets(), "fonts/" + nameFont);
		service.carrierText.setTypeface(componentFont);
		service.clock.setTypeface(componentFont);
		service.batteryText.setTypeface(componentFont);
	}
}
