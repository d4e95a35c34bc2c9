/*
 * Builds the start screen by filling the playlist list from DatabaseHandler.Get_playList(true),
 * linking the visualiser, and then calling the interstitial ad helper. The visualiser is linked
 * only while RECORD_AUDIO is held; otherwise permission is requested and
 * onRequestPermissionsResult links it on a grant. onDestroy frees the Visualizer.
 */
package com.galravo.djremix.music.mixer;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ListView;

import com.galravo.djremix.music.mixer.helper.DatabaseHandler;
import com.galravo.djremix.music.mixer.helper.Helper_class_ads;
import com.galravo.djremix.music.mixer.helper.MusicAdapter;
import com.galravo.djremix.music.mixer.helper.VisualizerView;

/**
 * Start screen: the visualiser, the current playlist by name, and one ad as it starts.
 */
public class MainActivity extends Activity {

    private VisualizerView visualizer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ListView playlist = findViewById(R.id.playlist);
        // Passing true gives the rows sorted by name; DatabaseHandlerTest shows that false keeps
        // insertion order.
        playlist.setAdapter(new MusicAdapter(this, R.layout.playlistitem,
                new DatabaseHandler(this).Get_playList(true)));

        visualizer = findViewById(R.id.visualizer);
        // link opens the output-mix Visualizer, so it runs only once the permission is held;
        // otherwise this waits for the request answer.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            visualizer.link();
        } else {
            requestPermissions(new String[] {Manifest.permission.RECORD_AUDIO}, 1);
        }

        Helper_class_ads.interAds(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults (a cancelled request) leaves the visualiser unlinked, and
        // requestCode is not checked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            visualizer.link();
        }
    }

    @Override
    protected void onDestroy() {
        // release checks for null, so this also works when link never ran.
        visualizer.release();
        super.onDestroy();
    }
}
