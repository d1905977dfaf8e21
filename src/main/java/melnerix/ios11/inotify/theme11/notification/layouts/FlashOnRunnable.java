/*
 * When run, queues a FlashOnImageUpdater on the layout's view message queue, whichever thread
 * calls run.
 */
package melnerix.ios11.inotify.theme11.notification.layouts;

class FlashOnRunnable implements Runnable{
    final Yuth_AllFunctionNotyLayout layout;

    FlashOnRunnable(Yuth_AllFunctionNotyLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.post(new FlashOnImageUpdater(this));
    }
}
