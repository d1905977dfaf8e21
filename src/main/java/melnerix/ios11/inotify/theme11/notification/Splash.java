/*
 * Splash screen that shows its layout, starts loading an interstitial ad with SplashAdListener
 * attached, and schedules SplashTimeoutTask; those callbacks and onBackPressed share the adShown
 * flag.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class Splash extends Activity {

	com.google.android.gms.ads.InterstitialAd interstitialAd;
	boolean adShown = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);

		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial));
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		// adShown turns true as soon as loading starts, before any ad has loaded or appeared.
		adShown = true;
		interstitialAd.setAdListener(new SplashAdListener(this));

		// 10000 ms is ten seconds; the Handler is created in onCreate, so it is bound to the main
		// looper and the task runs on the main thread.
		new Handler().postDelayed(new SplashTimeoutTask(this), 10000);

	}

	/**
	 * Leaving with back clears adShown, so the pending timeout, ad and fallback callbacks open
	 * nothing.
	 */
	@Override
	public void onBackPressed() {
		adShown = false;
		super.onBackPressed();
	}
}
