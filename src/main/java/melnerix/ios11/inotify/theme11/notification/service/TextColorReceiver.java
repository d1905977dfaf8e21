/*
 * Applies one color from the "colorText" extra across the status bar. Text views get it as their
 * text color, and each icon, including the four signal bars and the plane, Bluetooth, Wi-Fi,
 * battery fill and charging icons, gets it as a color filter.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

class TextColorReceiver extends BroadcastReceiver
{
	final Yuth_StatusBarNotificationService service;

	TextColorReceiver(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing "colorText" extra falls back to opaque white for every view, so a
		// partial intent still gives one consistent color.
		service.carrierText.setTextColor(intent.getIntExtra("colorText", Color.WHITE));
		service.clock.setTextColor(intent.getIntExtra("colorText", Color.WHITE));
		service.batteryText.setTextColor(intent.getIntExtra("colorText", Color.WHITE));
		// setColorFilter with a plain color tints the whole image, so the icons match the text
		// rather than keeping their drawn colors.
		service.wifiIcon.setColorFilter(intent.getIntExtra("colorText", Color.WHITE));
		service.batteryFillIcon.setColorFilter(intent.getIntExtra("colorText", Color.WHITE));
		service.chargingIcon.setColorFilter(intent.getIntExtra("colorText", Color.WHITE));
		service.bluetoothIcon.setColorFilter(intent.getIntExtra("colorText", Color.WHITE));
		service.signalIcon1.setColorFilter(intent.getIntExtra("colorText", Color.WHITE));
		service.signalIcon2.setColorFilter(intent.getIntExtra("colorText", Color.WHITE));
		service.signalIcon3.setColorFilter(intent.getIntExtra("colorText", Color.WHITE));
		service.signalIcon4.setColorFilter(intent.getIntExtra("colorText", Color.WHITE));
		service.planeIcon.setColorFilter(intent.getIntExtra("colorText", Color.WHITE));
	}
}
