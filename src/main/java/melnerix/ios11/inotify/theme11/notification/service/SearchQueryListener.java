package melnerix.ios11.inotify.theme11.notification.service;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.SearchView;

import melnerix.ios11.inotify.theme11.notification.R;
import melnerix.ios11.inotify.theme11.notification.models.MediaItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Filters the displayed list from the backup list by a case-insensitive substring match on the
 * title.
 */
class SearchQueryListener implements SearchView.OnQueryTextListener {
	final Yuth_StatusBarNotificationService service;

	SearchQueryListener(Yuth_StatusBarNotificationService service) {
		this.service = service;
	}

	@Override
	public boolean onQueryTextChange(String s) {
		service.cancelText.setAnimation(AnimationUtils.loadAnimation(service, R.anim.abc_fade_in));
		service.cancelText.setVisibility(View.VISIBLE);
		String charText = s.toLowerCase(Locale.getDefault());
		// Items are copied into a local list before apps is cleared, so the loop still
		// iterates correctly if both fields refer to the same list.
		ArrayList<MediaItem> backup = new ArrayList<>();
		// add all of the apps to the backup list
		backup.addAll(service.appsBackup);

		// clear the apps list before adding items
		service.apps.clear();
		// An empty query restores the full backup.
		if (s.equalsIgnoreCase("")) {
			service.apps.addAll(service.appsBackup);
		} else {
			for (MediaItem item : backup) {
				if (item.getTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
					service.apps.add(item);
				}
			}
		}
		service.appAdapter.notifyDataSetChanged();
		// Returning false leaves default handling in place.
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		String charText = query.toLowerCase(Locale.getDefault());
		ArrayList<MediaItem> backup = new ArrayList<>();
		backup.addAll(service.appsBackup);
		service.apps.clear();
		// An empty submit empties the list and, if the grid is showing, returns to the pager at a
		// height of 300.
		if (!query.equalsIgnoreCase("")) {
			for (MediaItem item : backup) {
				if (item.getTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
					service.apps.add(item);
				}
			}
		} else {
			if (service.viewPager.getVisibility() == View.GONE) {
				service.viewPager.setVisibility(View.VISIBLE);
				service.appGrid.setVisibility(View.GONE);
				service.searchParams.height = 300;
				service.windowManager.updateViewLayout(service.transparentLayer, service.searchParams);
			}
		}
		service.appAdapter.notifyDataSetChanged();
		return false;
	}
}
