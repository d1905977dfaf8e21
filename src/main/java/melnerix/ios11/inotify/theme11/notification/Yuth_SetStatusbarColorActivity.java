/*
 * Screen for picking the status bar colour. onCreate sets the layout, then initViews attaches
 * ColorPickListener to the picker and SaveColorClickListener to the done text, and initAds loads a
 * banner and an interstitial whose listener is AdSaveExitListener. broadcastColor sends a local
 * broadcast with action setColorStatusBar and the colour as the int extra color.
 */
package melnerix.ios11.inotify.theme11.notification;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.github.danielnilsson9.colorpickerview.view.ColorPickerView;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Yuth_SetStatusbarColorActivity extends Activity {
    private ColorPickerView colorPicker;
    private TextView doneText;
    SharedPreferences preferences;
    int selectedColor = 0;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startAppAd.loadAd();
        startAppAd.onBackPressed();
    }
    private void initViews() {
        colorPicker = (ColorPickerView) findViewById(R.id.colorPickerView);
        doneText = (TextView) findViewById(R.id.tv_doneSetColorStatusBar);

        colorPicker.setOnColorChangedListener(new  ColorPickListener(this));

        doneText.setOnClickListener(new  SaveColorClickListener(this));
    }


    /**
     * LocalBroadcastManager delivers only to receivers registered with it in this app process, so
     * a receiver must register for setColorStatusBar there and read the int extra under the key
     * color.
     */
    final void broadcastColor(int color) {
        Intent intent = new Intent("setColorStatusBar");
        intent.putExtra("color", color);
        android.support.v4.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initViews, because its findViewById lookups return null
        // for views outside the current content view.
        setContentView(R.layout.layout_setcolor_statusbar);
        initViews();
        initAds();

        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
    }

    private void initAds() {
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());


        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.setAdListener(new AdSaveExitListener(this));

        // Begin loading your interstitial.
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
}
