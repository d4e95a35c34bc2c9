/*
 * Stores and reads song entries in a local SQLite database with three tables: playlist holds name
 * and path rows, saveplaylist adds a playlist name to each name and path row, and play holds names
 * only. Each add method opens a writable database, inserts one row and closes the database again.
 * Each read method runs a raw SELECT, copies the columns into Musicmodel objects or a String
 * array, then closes the cursor and the database. The two list readers share the play_list field,
 * which every call replaces with a new list before filling it.
 */
package com.galravo.djremix.music.mixer.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper{

	/**
	 * Raising this number makes onUpgrade run on existing installs, and onUpgrade drops all three
	 * tables, so every stored row is lost.
	 */
	private static final int DATABASE_VERSION = 2;
	private static final String DATABASE_NAME = "music.sqlite";
	private static final String TABLE_PLAYLIST = "playlist";
	private static final String TABLE_SAVEPLAYLIST = "saveplaylist";
    private static final String TABLE_PLAY = "play";

	private static final String KEY_ID = "id";
	private static final String KEY_NAME = "name";
	private static final String KEY_PATH = "path";
	private static final String KEY_PLAYLISTNAME = "playlistname";
	
	private ArrayList<Musicmodel> play_list;
	
	
	public DatabaseHandler(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db){
		// An INTEGER PRIMARY KEY column is SQLite's rowid alias, so ids are assigned automatically
		// because no insert here supplies one.
		String CREATE_PLAYLIST_TABLE ="CREATE TABLE "+ TABLE_PLAYLIST +"("+ KEY_ID +" INTEGER PRIMARY KEY,"
				+ KEY_NAME +" TEXT," + KEY_PATH +" TEXT"+")";
		
		String CREATE_SAVEPLAYLIST_TABLE ="CREATE TABLE "+ TABLE_SAVEPLAYLIST +"("+ KEY_ID +" INTEGER PRIMARY KEY,"
				+ KEY_NAME +" TEXT," + KEY_PATH +" TEXT,"+ KEY_PLAYLISTNAME +" TEXT"+")";
        String CREATE_PLAY_TABLE ="CREATE TABLE "+ TABLE_PLAY +"("+ KEY_ID +" INTEGER PRIMARY KEY,"
                + KEY_NAME +" TEXT" +")";

		db.execSQL(CREATE_PLAYLIST_TABLE);
		db.execSQL(CREATE_SAVEPLAYLIST_TABLE);
        db.execSQL(CREATE_PLAY_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
		// Drop older tables if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_PLAYLIST);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SAVEPLAYLIST);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_PLAY);

		// Create tables again
		onCreate(db);
	}


	/**
	 * There is no unique constraint on name or path, so adding the same song twice stores two rows
	 * with different ids.
	 */
	public void Add_playlist(Musicmodel md){
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_NAME, md.name); 
		values.put(KEY_PATH, md.path);
		db.insert(TABLE_PLAYLIST, null, values);
		db.close(); 
	}
    /**
     * Only the name is stored here; openlist reads these names back.
     */
    public void Add_play(String name){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_NAME, name);
        db.insert(TABLE_PLAY, null, values);
        db.close();
    }



	/**
	 * The playlist name is stored as the playlistname column and later matched by Get_saveplayList.
	 */
	public void Add_Saveplaylist(Musicmodel md, String playlistName){
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_NAME, md.name); 
		values.put(KEY_PATH, md.path); 
		values.put(KEY_PLAYLISTNAME, playlistName); 
		db.insert(TABLE_SAVEPLAYLIST, null, values);
		db.close(); 
	}
	// Getting All 
	public ArrayList<Musicmodel> Get_playList(boolean order){

		try{
			play_list = new ArrayList<>();
			String selectQuery ;
			// With order true the names sort by SQLite's default binary collation, which is
			// case-sensitive, so "B" comes before "a".
			if(order){
				selectQuery = "SELECT  * FROM " + TABLE_PLAYLIST +" ORDER BY "+KEY_NAME +" ASC "; 
			}
			else{
				selectQuery = "SELECT  * FROM " + TABLE_PLAYLIST;
			}
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery(selectQuery, null);
			// moveToFirst returns false on an empty table, so the loop is skipped and an empty
			// list is returned.
			if (cursor.moveToFirst()) {
				do { 
					Musicmodel md = new Musicmodel();
					md.id = cursor.getString(cursor.getColumnIndex(KEY_ID));
					md.name = cursor.getString(cursor.getColumnIndex(KEY_NAME));
					md.path = cursor.getString(cursor.getColumnIndex(KEY_PATH));
					play_list.add(md);

				} while (cursor.moveToNext());
			}
			cursor.close();
			db.close();

			return play_list;
		} catch (Exception e) {
			Log.e("all_contact", "" + e);
			return play_list;
		}     
	}
    /**
     * Returns the play table's names in the order the query yields them, since no ORDER BY is
     * given; on an exception it returns null rather than an empty array, so callers must check for
     * null.
     */
    public String[] openlist(){

        try{

            String selectQuery = "SELECT  * FROM " + TABLE_PLAY;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            // The array is sized to the row count and each name is stored at its cursor position,
            // so an empty table gives a zero-length array.
            String openlist[] = new String[cursor.getCount()];
            if (cursor.moveToFirst()) {
                do {
                    openlist[cursor.getPosition()] = cursor.getString(cursor.getColumnIndex(KEY_NAME));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();

            return openlist;
        } catch (Exception e) {
            Log.e("all_contact", "" + e);
            return null;
        }
    }
	// Getting All 
	public ArrayList<Musicmodel> Get_saveplayList(boolean order,String playlistName){

		try{
			play_list = new ArrayList<>();

			// All saved rows are read and filtered by playlist name in Java, not in SQL; with
			// order true the matches stay sorted because the filter keeps the query order.
			String  selectQuery = "SELECT  * FROM "+ TABLE_SAVEPLAYLIST;
			if(order){
				selectQuery += " ORDER BY "+KEY_NAME +" ASC ";
			}
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor.moveToFirst()) {
				do { 
					Musicmodel md = new Musicmodel();
					// Calling equals on playlistName means a null name throws as soon as there is
					// one row; the catch then returns an empty list.
					if (playlistName.equals(cursor.getString(cursor.getColumnIndex(KEY_PLAYLISTNAME)))) {
						md.id = cursor.getString(cursor.getColumnIndex(KEY_ID));
						md.name = cursor.getString(cursor.getColumnIndex(KEY_NAME));
						md.path = cursor.getString(cursor.getColumnIndex(KEY_PATH)); 
						Log.e("keyname", cursor.getString(cursor.getColumnIndex(KEY_PLAYLISTNAME)));
						play_list.add(md);
					} 
				} while (cursor.moveToNext());
			}
			cursor.close();
			db.close();

			return play_list;
		} catch (Exception e) {
			Log.e("all_contact", "" + e);
			return play_list;
		}     
	}
	/**
	 * Only the playlist table is emptied; saveplaylist and play rows are kept.
	 */
	public void Delete_All(){
		SQLiteDatabase db = this.getWritableDatabase();

		db.delete(TABLE_PLAYLIST, null, null);
		db.close();
	}
}
