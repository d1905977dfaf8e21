/*
 * Records clear requests from the notification list. The "clearAllNoti" sentinel sets a pending
 * clear-all command, any other value is queued as a package to remove, both cases set
 * clearPending, and isClear is ignored.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import melnerix.ios11.inotify.theme11.notification.callback.TrackingCallback;

class ServiceNotificationListener implements TrackingCallback
{
	final Yuth_StatusBarNotificationService service;

	ServiceNotificationListener(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void track(boolean isClear, String packageName) {
		if (packageName.equalsIgnoreCase("clearAllNoti")) {
			service.pendingCommand = "clearAllNoti";
			service.clearPending = true;
		} else {
			service.clearPending = true;
			service.notiIdsToRemove.add(packageName);
		}
	}
}
