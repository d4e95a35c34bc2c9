/*
 * Robolectric tests of DatabaseHandler's three stores: the current playlist, saved playlists keyed
 * by playlist name, and play names read back by openlist. Each test opens a new handler on the
 * application context. track builds rows whose path follows from the name, and names reduces
 * results to names for list comparison. The last test first writes a version-1 file holding only
 * the two older tables.
 */
package com.galravo.djremix.music.mixer.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * The path derived from the name lets the test confirm that paths travel with their rows.
     */
    private static Musicmodel track(String name) {
        Musicmodel md = new Musicmodel();
        md.name = name;
        md.path = "/music/" + name + ".mp3";
        return md;
    }

    private static List<String> names(ArrayList<Musicmodel> list) {
        List<String> names = new ArrayList<>();
        for (Musicmodel md : list) {
            names.add(md.name);
        }
        return names;
    }

    @Test
    public void currentPlaylistOrdersAndClearsOnlyItself() {
        DatabaseHandler db = new DatabaseHandler(ctx);
        db.Add_playlist(track("Zulu"));
        db.Add_playlist(track("Alpha"));
        db.Add_playlist(track("Mike"));
        // Rows are also added to the other two stores so that Delete_All's reach can be checked.
        db.Add_Saveplaylist(track("Kept"), "party");
        db.Add_play("one");

        // false keeps insertion order, and true sorts by name.
        assertEquals(Arrays.asList("Zulu", "Alpha", "Mike"), names(db.Get_playList(false)));
        assertEquals(Arrays.asList("Alpha", "Mike", "Zulu"), names(db.Get_playList(true)));
        assertEquals("/music/Alpha.mp3", db.Get_playList(true).get(0).path);

        // Delete_All must empty only the current playlist; the saved playlist and the play names
        // survive.
        db.Delete_All();
        assertTrue(db.Get_playList(false).isEmpty());
        assertEquals(Arrays.asList("Kept"), names(db.Get_saveplayList(false, "party")));
        assertArrayEquals(new String[] {"one"}, db.openlist());
    }

    @Test
    public void savedPlaylistsComeBackByNameInOrderPastNullNames() {
        DatabaseHandler db = new DatabaseHandler(ctx);
        // A row with a null playlist name must neither show up in nor break the named queries.
        db.Add_Saveplaylist(track("Nobody"), null);
        db.Add_Saveplaylist(track("Zulu"), "party");
        db.Add_Saveplaylist(track("Bravo"), "chill");
        db.Add_Saveplaylist(track("Alpha"), "party");

        // Within one name, rows come back in insertion order unless sorting is asked for.
        assertEquals(Arrays.asList("Zulu", "Alpha"), names(db.Get_saveplayList(false, "party")));
        assertEquals(Arrays.asList("Alpha", "Zulu"), names(db.Get_saveplayList(true, "party")));
        assertEquals(Arrays.asList("Bravo"), names(db.Get_saveplayList(true, "chill")));
    }

    @Test
    public void playNamesComeBackInOrderAdded() {
        DatabaseHandler db = new DatabaseHandler(ctx);
        // An empty store gives a zero-length array, not null.
        assertArrayEquals(new String[0], db.openlist());
        db.Add_play("second");
        db.Add_play("first");
        assertArrayEquals(new String[] {"second", "first"}, db.openlist());
    }

    @Test
    public void versionOneStoreUpgradesAndAllTablesWork() {
        // The file is made before any handler opens it, at version 1 and with no table for play
        // names.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(ctx.getDatabasePath("music.sqlite"), null);
        old.execSQL("CREATE TABLE playlist(id INTEGER PRIMARY KEY,name TEXT,path TEXT)");
        old.execSQL("CREATE TABLE saveplaylist(id INTEGER PRIMARY KEY,name TEXT,path TEXT,playlistname TEXT)");
        old.setVersion(1);
        old.close();

        // Add_play and openlist below need storage the old file lacks, so opening over it must
        // bring it up to date.
        DatabaseHandler db = new DatabaseHandler(ctx);
        db.Add_playlist(track("Alpha"));
        db.Add_Saveplaylist(track("Bravo"), "party");
        db.Add_play("one");
        assertEquals(Arrays.asList("Alpha"), names(db.Get_playList(false)));
        assertEquals(Arrays.asList("Bravo"), names(db.Get_saveplayList(false, "party")));
        assertArrayEquals(new String[] {"one"}, db.openlist());
    }
}
