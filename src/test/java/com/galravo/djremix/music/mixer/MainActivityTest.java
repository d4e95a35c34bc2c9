/*
 * Robolectric tests of the start screen. The first test seeds two playlist rows out of name order
 * and checks that they are listed sorted and that the first interstitial toast appears once the
 * main looper idles. The second test grants RECORD_AUDIO so link runs, feeds a fixed capture
 * through ShadowVisualizer, and records each drawLines call to check the waveform and bar
 * geometry.
 */
package com.galravo.djremix.music.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.galravo.djremix.music.mixer.helper.DatabaseHandler;
import com.galravo.djremix.music.mixer.helper.Musicmodel;
import com.galravo.djremix.music.mixer.helper.VisualizerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVisualizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsPlaylistByNameAndFirstAd() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // Zulu is inserted before Alpha so that sorted order differs from insertion order.
        for (String name : new String[] {"Zulu", "Alpha"}) {
            Musicmodel md = new Musicmodel();
            md.name = name;
            md.path = "/music/" + name + ".mp3";
            db.Add_playlist(md);
        }

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ad's load result is posted to the main looper, so the toast appears only after
        // idling.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.playlist);
        assertEquals(2, list.getChildCount());
        assertEquals("Alpha", ((TextView) list.getChildAt(0).findViewById(R.id.musicname)).getText().toString());
        assertEquals("Zulu", ((TextView) list.getChildAt(1).findViewById(R.id.musicname)).getText().toString());
        assertEquals("AdMob interstitial", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void captureDrawsWaveformAndFftThroughRenderer() {
        // Granting before building the activity makes onCreate take the link branch, so
        // view.visualizer is not null.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        VisualizerView view = activity.findViewById(R.id.visualizer);
        ShadowVisualizer visualizer = shadowOf(view.visualizer);
        visualizer.setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getWaveForm(byte[] waveform) {
                // 0x80 lies on the middle line; sample 64 is 0xFF, which traces to 255-128 = 127
                // and so to 127/256, about half the height above the middle, past the
                // quarter-height bound.
                Arrays.fill(waveform, (byte) 0x80);
                waveform[64] = (byte) 0xFF;
                return Visualizer.SUCCESS;
            }

            @Override
            public int getFft(byte[] fft) {
                // Bin k uses bytes 2k and 2k+1, so bin 10 has magnitude hypot(40,30) = 50, bin 20
                // has hypot(20,0) = 20, and bin 30 stays zero.
                fft[20] = 40;
                fft[21] = 30;
                fft[40] = 20;
                return Visualizer.SUCCESS;
            }
        });
        // This delivers the source's data to the listener registered in link, setting audioData
        // and fftData.
        visualizer.triggerDataCapture();

        final List<float[]> drawn = new ArrayList<>();
        // Each call's used slice is copied, so drawn[0] is the waveform and drawn[1] the FFT,
        // following onDraw's order.
        view.draw(new Canvas() {
            @Override
            public void drawLines(float[] pts, int offset, int count, Paint paint) {
                drawn.add(Arrays.copyOfRange(pts, offset, offset + count));
            }
        });
        float middle = view.getHeight() / 2f;
        float[] wave = drawn.get(0);
        float[] bars = drawn.get(1);
        // 256 samples give 255 segments of four coordinates each.
        assertEquals(255 * 4, wave.length);
        assertEquals(middle, wave[1], 0.01f);
        assertTrue(wave[64 * 4 + 1] < middle - view.getHeight() / 4f);
        // Index k*4+3 is the top of bin k's bar; a zero magnitude leaves it at the bottom, while
        // 50 rises higher than 20.
        assertEquals(view.getHeight(), bars[30 * 4 + 3], 0.01f);
        assertTrue(bars[10 * 4 + 3] < bars[20 * 4 + 3]);
        assertTrue(bars[20 * 4 + 3] < view.getHeight());
    }
}
