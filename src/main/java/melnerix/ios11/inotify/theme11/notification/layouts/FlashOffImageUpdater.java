/*
 * Sets the layout's flash button to the off image; FlashOffRunnable posts it so the change runs on
 * the UI thread.
 */
package melnerix.ios11.inotify.theme11.notification.layouts;

import melnerix.ios11.inotify.theme11.notification.R;

class FlashOffImageUpdater implements Runnable{
    final FlashOffRunnable runnable;

    FlashOffImageUpdater(FlashOffRunnable runnable) {
        this.runnable = runnable;
    }

    public void run() {
        runnable.layout.flashButton.setImageResource(R.drawable.yuth_flash_off);
    }
}
