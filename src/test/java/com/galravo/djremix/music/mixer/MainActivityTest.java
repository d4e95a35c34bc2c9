package com.galravo.djremix.music.mixer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.galravo.djremix.music.mixer.helper.DatabaseHandler;
import com.galravo.djremix.music.mixer.helper.Musicmodel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsPlaylistByNameAndFirstAd() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        for (String name : new String[] {"Zulu", "Alpha"}) {
            Musicmodel md = new Musicmodel();
            md.name = name;
            md.path = "/music/" + name + ".mp3";
            db.Add_playlist(md);
        }

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = (ListView) activity.findViewById(R.id.playlist);
        assertEquals(2, list.getChildCount());
        assertEquals("Alpha", ((TextView) list.getChildAt(0).findViewById(R.id.musicname)).getText().toString());
        assertEquals("Zulu", ((TextView) list.getChildAt(1).findViewById(R.id.musicname)).getText().toString());
        assertEquals("AdMob interstitial", ShadowToast.getTextOfLatestToast());
    }
}
