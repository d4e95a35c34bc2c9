package com.galravo.djremix.music.mixer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.galravo.djremix.music.mixer.helper.DatabaseHandler;
import com.galravo.djremix.music.mixer.helper.Helper_class_ads;
import com.galravo.djremix.music.mixer.helper.MusicAdapter;

/**
 * Start screen: the current playlist by name, and one ad as it starts.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ListView playlist = (ListView) findViewById(R.id.playlist);
        playlist.setAdapter(new MusicAdapter(this, R.layout.playlistitem,
                new DatabaseHandler(this).Get_playList(true)));

        Helper_class_ads.interAds(this);
    }
}
