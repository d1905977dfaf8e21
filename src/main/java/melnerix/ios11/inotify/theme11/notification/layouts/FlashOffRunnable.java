/*
 * When run, queues a FlashOffImageUpdater on the layout's view message queue, whichever thread
 * calls run.
 */
package melnerix.ios11.inotify.theme11.notification.layouts;

class FlashOffRunnable implements Runnable {
    final Yuth_AllFunctionNotyLayout layout;

    FlashOffRunnable(Yuth_AllFunctionNotyLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void run() {
       layout.post(new FlashOffImageUpdater(this));
    }

}
