package melnerix.ios11.inotify.theme11.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;

import java.util.List;

import melnerix.ios11.inotify.theme11.notification.R;

/**
 * Shows the Wi-Fi icon while Wi-Fi is enabled and picks its bar count from the connected network's
 * signal.
 */
class WifiStateReceiver extends BroadcastReceiver
{
	final Yuth_StatusBarNotificationService service;

	WifiStateReceiver(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		final WifiManager wifi = (WifiManager) service.getSystemService(Context.WIFI_SERVICE);
		if (wifi.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
			service.wifiIcon.setVisibility(View.VISIBLE);
			List<ScanResult> wifiList = wifi.getScanResults();
			for (ScanResult result : wifiList) {
				// Only the scan result whose BSSID matches the current connection is used; every
				// other result is skipped.
				if (result.BSSID.equals(wifi.getConnectionInfo().getBSSID())) {
					try {
						// The signal falls in one of five buckets, 0 to 4, and the bucket index is
						// scaled against the top one. For example, 3 of 4 gives 75 percent, which
						// selects the two-bar image.
						int signalLevel = WifiManager.calculateSignalLevel(wifi.getConnectionInfo().getRssi(), 5);
						int percentWifi = (signalLevel * 100) / 4;
						// Below 25 percent the image is left unchanged, so it keeps whatever it
						// showed before.
						if (percentWifi >= 100)
							service.wifiIcon.setImageResource(R.drawable.yuth_wifi_black_3);
						else if (percentWifi >= 75)
							service.wifiIcon.setImageResource(R.drawable.yuth_wifi_black_2);
						else if (percentWifi >= 50)
							service.wifiIcon.setImageResource(R.drawable.yuth_wifi_black_1);
						else if (percentWifi >= 25)
							service.wifiIcon.setImageResource(R.drawable.yuth_wifi_black_0);
					} catch (ArithmeticException e) {
						// The divisor is fixed, so no divide-by-zero reaches this; the icon would
						// stay as it was.
						e.printStackTrace();
					}
				}
			}
		} else { service.wifiIcon.setVisibility(View.GONE); }
	}
}
