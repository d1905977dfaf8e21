package melnerix.ios11.inotify.theme11.notification.service;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;

/**
 * Maps GSM signal strength onto the four signal-bar views, which are named batteryIcon1 to
 * batteryIcon4.
 */
class SignalStrengthListener extends PhoneStateListener
{
	final Yuth_StatusBarNotificationService service;

	SignalStrengthListener(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onSignalStrengthsChanged(SignalStrength signalStrength) {
		super.onSignalStrengthsChanged(signalStrength);
		TelephonyManager manager = (TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE);
		// With no SIM, all bars are hidden regardless of the signal reading.
		if (manager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
			service.batteryIcon1.setVisibility(View.GONE);
			service.batteryIcon2.setVisibility(View.GONE);
			service.batteryIcon3.setVisibility(View.GONE);
			service.batteryIcon4.setVisibility(View.GONE);
		} else if (signalStrength.getGsmSignalStrength() == 0) {
			service.batteryIcon1.setVisibility(View.GONE);
			service.batteryIcon2.setVisibility(View.GONE);
			service.batteryIcon3.setVisibility(View.GONE);
			service.batteryIcon4.setVisibility(View.GONE);
		} else if (signalStrength.getGsmSignalStrength() > 0
				&& signalStrength.getGsmSignalStrength() <= 5) {
			service.batteryIcon1.setVisibility(View.VISIBLE);
			service.batteryIcon2.setVisibility(View.GONE);
			service.batteryIcon3.setVisibility(View.GONE);
			service.batteryIcon4.setVisibility(View.GONE);
		} else if (signalStrength.getGsmSignalStrength() > 5
				&& signalStrength.getGsmSignalStrength() <= 10) {
			service.batteryIcon1.setVisibility(View.VISIBLE);
			service.batteryIcon2.setVisibility(View.VISIBLE);
			service.batteryIcon3.setVisibility(View.GONE);
			service.batteryIcon4.setVisibility(View.GONE);
		} else if (signalStrength.getGsmSignalStrength() > 10
				&& signalStrength.getGsmSignalStrength() <= 15) {
			service.batteryIcon1.setVisibility(View.VISIBLE);
			service.batteryIcon2.setVisibility(View.VISIBLE);
			service.batteryIcon3.setVisibility(View.VISIBLE);
			service.batteryIcon4.setVisibility(View.GONE);
		} else {
			service.batteryIcon1.setVisibility(View.VISIBLE);
			service.batteryIcon2.setVisibility(View.VISIBLE);
			service.batteryIcon3.setVisibility(View.VISIBLE);
			service.batteryIcon4.setVisibility(View.VISIBLE);
		}
	}
}
