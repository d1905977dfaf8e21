/*
 * Home settings screen for the notification features. onResume opens the "SAVE" preferences,
 * caches ACCESS, SIGNAL and BATTERY, sets each switch image, restarts the control service while
 * CONTROL_NOW is set, binds click listeners and stores the screen size. Most clicks need ACCESS to
 * be true and otherwise show a toast. The signal and battery switches flip their stored values and
 * send a local broadcast. Three feature screens show their interstitial first when it is loaded,
 * and otherwise open directly. Back leads to ExitActivity.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import melnerix.ios11.inotify.theme11.notification.dialog.NameInputDialog;
import melnerix.ios11.inotify.theme11.notification.service.Yuth_SmartControlService;

public class Yuth_HomeActivity extends Activity implements View.OnClickListener {

	private RelativeLayout enableLayout;
	private RelativeLayout signalLayout;
	private RelativeLayout batteryLayout;
	private RelativeLayout mobileNameLayout;
	private RelativeLayout formatTimeLayout;
	private RelativeLayout statusbarColorLayout;
	private RelativeLayout controlLayout;
	private RelativeLayout shareLayout;
	private RelativeLayout rateLayout;
	/**
	 * Cached ACCESS value, refreshed in onResume and by most click cases; the status bar color and
	 * text color cases read it without refreshing it.
	 */
	private boolean accessGranted;
	private SharedPreferences prefs;
	/**
	 * Three interstitials with the same ad unit, each with its own listener, so each feature
	 * button has its own ad.
	 */
	com.google.android.gms.ads.InterstitialAd setTimeAd, setStatusbarColorAd, statusbarColorAd;
	private StartAppAd startAppAd;
	/**
	 * Mirror the SIGNAL and BATTERY preferences, which default to true when unset.
	 */
	private boolean signalOn = true, batteryOn = true;

	public Yuth_HomeActivity() {
		// Built in the constructor, before onCreate has run; StartAppSDK.init is called later, in
		// onCreate.
		startAppAd = new StartAppAd(this);
	}

	/**
	 * Called on every resume; setOnClickListener replaces the earlier listener, so clicks never
	 * fire twice.
	 */
	private void initViews() {
		enableLayout = (RelativeLayout) findViewById(R.id.ln_enable);
		batteryLayout = (RelativeLayout) findViewById(R.id.ln_battery);
		signalLayout = (RelativeLayout) findViewById(R.id.ln_signal);
		mobileNameLayout = (RelativeLayout) findViewById(R.id.ln_mobiname);
		formatTimeLayout = (RelativeLayout) findViewById(R.id.ln_formatTime);
		controlLayout = (RelativeLayout) findViewById(R.id.rlt_control);
		statusbarColorLayout = (RelativeLayout) findViewById(R.id.ln_statusbarColor);
		shareLayout = (RelativeLayout) findViewById(R.id.share_lay);
		rateLayout = (RelativeLayout) findViewById(R.id.rate_lay);

		enableLayout.setOnClickListener(this);
		signalLayout.setOnClickListener(this);
		mobileNameLayout.setOnClickListener(this);
		batteryLayout.setOnClickListener(this);
		formatTimeLayout.setOnClickListener(this);
		controlLayout.setOnClickListener(this);
		shareLayout.setOnClickListener(this);
		rateLayout.setOnClickListener(this);
		statusbarColorLayout.setOnClickListener(this);
		findViewById(R.id.ln_textColor).setOnClickListener(this);
	}

	/**
	 * Each listener is attached before loadAd, so no ad event arrives before a listener is set.
	 */
	private void initAds() {
		AdView adView = (AdView) findViewById(R.id.google_ad_banner);
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		setTimeAd = new com.google.android.gms.ads.InterstitialAd(this);
		setTimeAd.setAdUnitId(getString(R.string.interstitial));
		setTimeAd.setAdListener(new HomeSetTimeListener(this));
		setTimeAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		setStatusbarColorAd = new com.google.android.gms.ads.InterstitialAd(this);
		setStatusbarColorAd.setAdUnitId(getString(R.string.interstitial));
		setStatusbarColorAd.setAdListener(new HomeSetStatusbarListener(this));
		setStatusbarColorAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		statusbarColorAd = new com.google.android.gms.ads.InterstitialAd(this);
		statusbarColorAd.setAdUnitId(getString(R.string.interstitial));
		statusbarColorAd.setAdListener(new HomeStatusbarListener(this));
		statusbarColorAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

	}

	private void toggleSignal() {
		// Reads the stored value rather than the field. For example, a stored SIGNAL of true turns
		// the image off, stores false and shows no ad; false turns it on, stores true and shows a
		// StartApp ad.
		signalOn = prefs.getBoolean("SIGNAL", true);
		if (signalOn) {
			findViewById(R.id.img_signal).setBackgroundResource(
					R.drawable.yuth_switch_off);
			signalOn = false;
		} else {
			findViewById(R.id.img_signal).setBackgroundResource(
					R.drawable.yuth_switch_on);
			signalOn = true;
			startAppAd.loadAd();
			startAppAd.showAd();
		}
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("SIGNAL", signalOn);
		// commit writes at once, so the preference is stored before the broadcast goes out.
		editor.commit();
		// The broadcast goes out only while ACCESS is true.
		if (prefs.getBoolean("ACCESS", false))
			broadcastAccess();
	}

	private void toggleBattery() {
		// Works the same way as toggleSignal, but with the BATTERY key and the battery switch
		// image.
		batteryOn = prefs.getBoolean("BATTERY", true);
		if (batteryOn) {
			findViewById(R.id.img_batty).setBackgroundResource(
					R.drawable.yuth_switch_off);
			batteryOn = false;
		} else {
			findViewById(R.id.img_batty).setBackgroundResource(
					R.drawable.yuth_switch_on);
			batteryOn = true;
			startAppAd.loadAd();
			startAppAd.showAd();

		}
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("BATTERY", batteryOn);
		editor.commit();
		if (prefs.getBoolean("ACCESS", false))
			broadcastAccess();
	}

	private void broadcastAccess() {
		Intent intent = new Intent("custom-event-name");
		// add data
		intent.putExtra("message", "This is my message!");
		// LocalBroadcastManager delivers only inside this app's process, to receivers registered
		// for "custom-event-name".
		android.support.v4.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}

	private void saveScreenSize() {

		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay();
		SharedPreferences.Editor editor = prefs.edit();
		// Pixel size of the default display, written again on every resume, so a rotation is
		// picked up the next time the screen resumes.
		int fullScreenHeight = display.getHeight();
		int fullScreenWidth = display.getWidth();
		editor.putInt("FULL_SCREEN_HEIGHT", fullScreenHeight);
		editor.putInt("FULL_SCREEN_WIDTH", fullScreenWidth);
		editor.commit();
	}

	protected void loadAds() {
		// Starts a new ad request for each of the three interstitials.
		setTimeAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		setStatusbarColorAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		statusbarColorAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}

	@Override
	public void onBackPressed() {
		// The exit screen is started before finish, so it replaces this screen instead of
		// appearing on top of it.
		Intent i = new Intent(getApplicationContext(), ExitActivity.class);
		startActivity(i);
		finish();
	}

	@Override
	public void onClick(View v) {

		Intent intent;

		switch (v.getId()) {
		case R.id.ln_enable:
			// Opens the system page where the user can grant this app notification listener
			// access.
			intent = new Intent(
					Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
			startActivity(intent);
			break;
		case R.id.ln_signal:
			// Reads ACCESS again, so access granted in settings counts even before the next
			// resume.
			accessGranted = prefs.getBoolean("ACCESS", false);
			if (accessGranted)
				toggleSignal();
			else
				Toast.makeText(
						this,
						""
								+ getResources().getString(
										R.string.enable_melnerix),
						Toast.LENGTH_SHORT).show();
			break;
		case R.id.ln_battery:
			accessGranted = prefs.getBoolean("ACCESS", false);
			if (accessGranted)
				toggleBattery();
			else
				Toast.makeText(
						this,
						""
								+ getResources().getString(
										R.string.enable_melnerix),
						Toast.LENGTH_SHORT).show();
			break;
		case R.id.ln_mobiname:
			accessGranted = prefs.getBoolean("ACCESS", false);
			if (accessGranted)
				new NameInputDialog(this).show();
			else
				Toast.makeText(
						this,
						""
								+ getResources().getString(
										R.string.enable_melnerix),
						Toast.LENGTH_SHORT).show();
			break;

		case R.id.ln_formatTime:
			accessGranted = prefs.getBoolean("ACCESS", false);
			if (accessGranted) {
				// When the ad is loaded, it is shown here instead of opening Yuth_SetTimeActivity;
				// only an unloaded ad leads straight to that screen.
				if (setTimeAd.isLoaded()) {
					setTimeAd.show();
				} else {
					intent = new Intent(this, Yuth_SetTimeActivity.class);
					startActivity(intent);
				}
			} else
				Toast.makeText(
						this,
						""
								+ getResources().getString(
										R.string.enable_melnerix),
						Toast.LENGTH_SHORT).show();
			break;

		case R.id.ln_statusbarColor:
			// Uses the cached accessGranted, which was last set by onResume or by an earlier click
			// case.
			if (accessGranted) {
				if (setStatusbarColorAd.isLoaded()) {
					setStatusbarColorAd.show();
				} else {
					intent = new Intent(this, Yuth_SetStatusbarColorActivity.class);
					startActivity(intent);
				}
			} else
				Toast.makeText(
						this,
						""
								+ getResources().getString(
										R.string.enable_melnerix),
						Toast.LENGTH_SHORT).show();
			break;
		case R.id.ln_textColor:
			if (accessGranted) {
				if (statusbarColorAd.isLoaded()) {
					statusbarColorAd.show();
				} else {
					intent = new Intent(this,
							Yuth_StatusbarColorActivity.class);
					startActivity(intent);
				}
			} else
				Toast.makeText(
						this,
						""
								+ getResources().getString(
										R.string.enable_melnerix),
						Toast.LENGTH_SHORT).show();
			break;
		case R.id.rlt_control:
			accessGranted = prefs.getBoolean("ACCESS", false);
			// Turning control off needs no access check; only turning it on requires ACCESS.
			boolean control = prefs.getBoolean("CONTROL_NOW", false);
			if (control) {
				findViewById(R.id.img_control).setBackgroundResource(
						R.drawable.yuth_switch_off);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("CONTROL_NOW", false);
				editor.commit();
				// The stored flag is cleared before the service stops, so onResume will not start
				// it again.
				stopService(new Intent(this, Yuth_SmartControlService.class));
			} else {
				if (accessGranted) {
					findViewById(R.id.img_control).setBackgroundResource(
							R.drawable.yuth_switch_on);
					SharedPreferences.Editor editor = prefs.edit();
					editor.putBoolean("CONTROL_NOW", true);
					editor.commit();
					startService(new Intent(this,
							Yuth_SmartControlService.class));
				} else
					Toast.makeText(
							this,
							""
									+ getResources().getString(
											R.string.enable_melnerix),
							Toast.LENGTH_SHORT).show();
			}

			break;
		case R.id.share_lay: {
			Intent i = new Intent(android.content.Intent.ACTION_SEND);
			i.setType("text/plain");
			// This flag stops the chooser from staying in the task when the task is later reset.
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Share App");
			i.putExtra(android.content.Intent.EXTRA_TEXT, "if you like this app then share link your friends:\nhttp://play.google.com/store/apps/details?id="
					+ getPackageName());

			// The chooser lets the user pick any app that handles text/plain.
			startActivity(Intent.createChooser(i, "Share link!"));
		}
			break;
		case R.id.rate_lay: {
			Uri uri = Uri.parse("market://details?id="
					+ this.getApplicationContext().getPackageName());
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				// Without a store app to handle the market URI, ActivityNotFoundException is
				// thrown and the web URL is opened instead.
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://play.google.com/store/apps/details?id="
								+ this.getApplicationContext().getPackageName())));
			}

		}
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initAds();
		// Runs after initAds, and before any click can reach startAppAd, since listeners are bound
		// only in onResume.
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// prefs is first set here, and initViews binds the listeners later in this method, so no
		// click handler sees a null prefs.
		prefs = getSharedPreferences("SAVE", Context.MODE_PRIVATE);
		accessGranted = prefs.getBoolean("ACCESS", false);
		signalOn = prefs.getBoolean("SIGNAL", true);
		batteryOn = prefs.getBoolean("BATTERY", true);
		if (signalOn)
			findViewById(R.id.img_signal).setBackgroundResource(
					R.drawable.yuth_switch_on);
		else
			findViewById(R.id.img_signal).setBackgroundResource(
					R.drawable.yuth_switch_off);

		if (batteryOn)
			findViewById(R.id.img_batty).setBackgroundResource(
					R.drawable.yuth_switch_on);
		else
			findViewById(R.id.img_batty).setBackgroundResource(
					R.drawable.yuth_switch_off);

		if (prefs.getBoolean("CONTROL_NOW", false)) {
			findViewById(R.id.img_control).setBackgroundResource(
					R.drawable.yuth_switch_on);
			// Starts the service again on every resume while CONTROL_NOW is stored as true.
			startService(new Intent(this, Yuth_SmartControlService.class));
		} else {
			findViewById(R.id.img_control).setBackgroundResource(
					R.drawable.yuth_switch_off);
		}
		// Listeners are bound last, after prefs and the cached flags are loaded.
		initViews();
		saveScreenSize();
	}
}
