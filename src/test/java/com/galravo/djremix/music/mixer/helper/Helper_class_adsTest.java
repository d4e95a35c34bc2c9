/*
 * Robolectric tests of Helper_class_ads on one activity; Robolectric gives each test fresh
 * preferences. interAds follows a flag read by getIsAd: from the starting flag it shows the
 * interstitial once the load reports back and sets the flag to 2, at 2 it shows StartApp and sets
 * 1, and other values show nothing. Per-name ints and strings, the play value, and resetData are
 * also checked.
 */
package com.galravo.djremix.music.mixer.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Helper_class_adsTest {

    private final Activity act = Robolectric.buildActivity(Activity.class).create().get();

    @Test
    public void interAdsAlternatesInterstitialAndStartApp() {
        Helper_class_ads.interAds(act);
        // The load result is posted, so no toast appears before idling.
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("AdMob interstitial", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Helper_class_ads.getIsAd(act));

        Helper_class_ads.interAds(act);
        // The StartApp branch shows its toast at once, without idling.
        assertEquals("StartApp ad", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Helper_class_ads.getIsAd(act));
    }

    @Test
    public void interAdsShowsNothingForAnyOtherFlag() {
        // 5 is outside the values interAds acts on.
        Helper_class_ads.setIsAd(act, 5);
        Helper_class_ads.interAds(act);
        shadowOf(Looper.getMainLooper()).idle();
        // Even after idling nothing loads, and the flag is left untouched.
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(5, Helper_class_ads.getIsAd(act));
    }

    @Test
    public void storedValuesKeepPerNameAndReset() {
        // A name never set reads as 0.
        assertEquals(0, Helper_class_ads.getIsNo(act, "level"));
        Helper_class_ads.setIsNo(act, 3, "level");
        assertEquals(3, Helper_class_ads.getIsNo(act, "level"));

        Helper_class_ads.setData(act, "song.mp3", "data_music");
        // Strings stored under different names are kept apart.
        Helper_class_ads.setData(act, "disk", "djdisk");
        Helper_class_ads.setIsplay(act, 7);
        assertEquals("song.mp3", Helper_class_ads.getData(act, "data_music"));
        assertEquals(7, Helper_class_ads.getIsplay(act));

        // resetData clears both named strings and sets the play value back to 0.
        Helper_class_ads.resetData(act);
        assertEquals("", Helper_class_ads.getData(act, "data_music"));
        assertEquals("", Helper_class_ads.getData(act, "djdisk"));
        assertEquals(0, Helper_class_ads.getIsplay(act));
    }
}
