package melnerix.ios11.inotify.theme11.notification.service;

import android.support.v4.view.fd;

/**
 * Satisfies the pager's page-change interface; all three callbacks do nothing.
 */
class PageChangeListener implements fd
{
	final Yuth_StatusBarNotificationService service;

	PageChangeListener(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void a(int position) {

	}

	@Override
	public void a(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void b(int state) {

	}
}
