package com.cyritix.ultimateworkoutnutrition;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Loads a native ad for a topic screen and shows its headline in the screen's ad slot, which stays
 * hidden until an ad has loaded.
 */
public class NativeAdHelper {

    public void loadNativeAd(final Activity activity) {
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.native_ad_unit))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Show the ad in its slot
                        TextView adSlot = activity.findViewById(R.id.native_ad);
                        adSlot.setText(unifiedNativeAd.getHeadline());
                        adSlot.setVisibility(View.VISIBLE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
