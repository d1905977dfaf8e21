/*
 * Overwrites the panel window's flags wholesale, dropping any flags set by the search focus
 * handling, and pushes them to the panel layer, which must already be attached to the window
 * manager.
 */
package melnerix.ios11.inotify.theme11.notification.service;

class LayoutUpdateTask implements Runnable {
	final Yuth_StatusBarNotificationService service;

	LayoutUpdateTask(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	public void run() {
		// 1000 includes FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCH_MODAL
		service.panelParams.flags = 1000;
		service.windowManager.updateViewLayout(service.panelLayer, service.panelParams);
	}
}
