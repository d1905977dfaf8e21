/*
 * Implements the pager's page-change callbacks with empty bodies, so selecting, scrolling or
 * settling on a page changes nothing, and the stored service is never read.
 */
package melnerix.ios11.inotify.theme11.notification.service;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener
{
	final Yuth_StatusBarNotificationService service;

	PageChangeListener(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public void onPageSelected(int position) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
}
