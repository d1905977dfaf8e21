/*
 * Takes a loaded app icon and its package name and puts them into one of five shortcut slots on
 * the owning Yuth_AllFunctionNotyLayout, saving the choice in that layout's preferences under
 * PACKAGE_APP_1 to PACKAGE_APP_5. The layout's selectedSlot picks the mode: 0 fills the first free
 * slot, and 1 to 5 replaces that exact slot. Every branch that matches hides the app grid, sets
 * the icon, writes the package name, stops the shake animation when
 * ShakeAnimationUtils.shakeEnabled is set, and hides the delete buttons.
 */
package melnerix.ios11.inotify.theme11.notification.layouts;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;

import melnerix.ios11.inotify.theme11.notification.callback.AppIconCallback;
import melnerix.ios11.inotify.theme11.notification.customviews.ShakeAnimationUtils;

/**
 * Keeps no state of its own; it reads and changes the views, prefs and selectedSlot of the layout
 * it was built with.
 */
class AllFunctionAppCallback implements AppIconCallback {

    final Yuth_AllFunctionNotyLayout layout;

    AllFunctionAppCallback(Yuth_AllFunctionNotyLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onIconLoaded(String packageName, Drawable drawable) {

        // In add mode a slot is free when its key is missing or holds an empty string, and the
        // free slots are tried in the order 1, 2, 4, 5, 3, not in numeric order. If all five are
        // taken, only the grid is hidden and the icon is dropped.
        if(layout.selectedSlot == 0) {
            layout.appGrid.setVisibility(View.GONE);
            if(layout.prefs.getString("PACKAGE_APP_1", "").equalsIgnoreCase("")) {
                layout.appIcon1.setImageDrawable(drawable);
                // Only add mode makes the slot's container visible; the replace branches below
                // change just the icon, apart from the slot 5 check under slot 4.
                layout.appLayout1.setVisibility(View.VISIBLE);
                layout.hideDeleteButtons();

                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_1", packageName);
                // commit updates the in-memory prefs at once and writes to disk synchronously on
                // the calling thread, so a later free-slot check sees this slot as taken.
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
            } else if(layout.prefs.getString("PACKAGE_APP_2", "").equalsIgnoreCase("")) {
                layout.appIcon2.setImageDrawable(drawable);
                layout.appLayout2.setVisibility(View.VISIBLE);
                layout.hideDeleteButtons();

                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_2", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
            } else if(layout.prefs.getString("PACKAGE_APP_4", "").equalsIgnoreCase("")) {
                layout.appIcon4.setImageDrawable(drawable);
                layout.appLayout4.setVisibility(View.VISIBLE);
                layout.hideDeleteButtons();

                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_4", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
            } else if(layout.prefs.getString("PACKAGE_APP_5", "").equalsIgnoreCase("")) {
                layout.appIcon5.setImageDrawable(drawable);
                layout.appLayout5.setVisibility(View.VISIBLE);
                layout.hideDeleteButtons();

                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_5", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
            } else if(layout.prefs.getString("PACKAGE_APP_3", "").equalsIgnoreCase("")) {
                layout.appIcon3.setImageDrawable(drawable);
                layout.appLayout3.setVisibility(View.VISIBLE);
                layout.hideDeleteButtons();

                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_3", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
            }
        } else {
            layout.appGrid.setVisibility(View.GONE);
            // Replace mode overwrites whatever package the slot held. A selectedSlot outside 1 to
            // 5 matches no branch, so only the grid is hidden.
            if(layout.selectedSlot == 1) {
                layout.appIcon1.setImageDrawable(drawable);
                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_1", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
                layout.hideDeleteButtons();
            } else if(layout.selectedSlot == 2) {
                layout.appIcon2.setImageDrawable(drawable);
                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_2", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
                layout.hideDeleteButtons();
            } else if(layout.selectedSlot == 3) {
                layout.appIcon3.setImageDrawable(drawable);
                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_3", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
                layout.hideDeleteButtons();
            } else if(layout.selectedSlot == 4) {
                layout.appIcon4.setImageDrawable(drawable);
                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_4", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
                layout.hideDeleteButtons();

                // Replacing slot 4 also shows slot 5's container if it was INVISIBLE; a GONE slot
                // 5 stays hidden because only INVISIBLE is checked.
                if(layout.appLayout5.getVisibility() == View.INVISIBLE)
                    layout.appLayout5.setVisibility(View.VISIBLE);
            } else if(layout.selectedSlot == 5) {
                layout.appIcon5.setImageDrawable(drawable);
                SharedPreferences.Editor prefsEditor = layout.prefs.edit();
                prefsEditor.putString("PACKAGE_APP_5", packageName);
                prefsEditor.commit();
                if(ShakeAnimationUtils.shakeEnabled) {
                    layout.stopShakeAnimations();
                }
                layout.hideDeleteButtons();
            }
        }

    }
}
