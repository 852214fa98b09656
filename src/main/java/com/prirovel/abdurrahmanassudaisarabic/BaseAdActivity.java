/*
 * Base activity for screens that show a banner ad. A subclass calls loadBannerAd with an ad unit
 * id and a container, which creates an AdView, adds it to the container, gives it an anchored
 * adaptive size for the screen width and requests an ad. Failures are logged, not thrown.
 */
package com.prirovel.abdurrahmanassudaisarabic;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BaseAdActivity extends AppCompatActivity {
    private final String TAG = "AdMobBanner";
    /**
     * Guards setAdSize so the size is applied at most once per activity instance.
     */
    private boolean adSizeSet = false;
    private String adUnitId;
    private FrameLayout adContainer;
    protected AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void loadBannerAd(String adUnitId, FrameLayout adContainer) {
        this.adUnitId = adUnitId;
        this.adContainer = adContainer;


        // Initialize AdView
        try {
            adView = new AdView(this);
            adView.setAdUnitId(adUnitId);
            // The size is set before loadAd, since an AdView needs both a size and an ad unit id
            // before it can load.
            adContainer.addView(adView);

            // Set adaptive banner size
            setAdSize();

            // Load the ad
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
            Log.e(TAG, "Failed to load banner ad", e);
        }
    }


    private void setAdSize() {
        try {
            if (!adSizeSet) {
                AdSize adSize = getAdSize();
                adView.setAdSize(adSize);
                adSizeSet = true; // Ensure it's set only once
            }
        } catch (Exception e) {
            Log.e(TAG, "Error setting ad size", e);
        }
    }


    private AdSize getAdSize() {
        // Get screen width in pixels and convert to dp
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
        // Converts the screen width from pixels to dp, e.g. 1080 px at density 2.625 gives 411 dp
        // once the int cast drops the fraction.
        int adWidth = (int) (widthPixels / density);

        // Return adaptive banner size based on device orientation
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


}
