/*
 * Plain record of a song's id, name and path, all held as strings with empty defaults.
 */
package com.galravo.djremix.music.mixer.helper;

public class Musicmodel {
	public String id = "";
	public String name = "";
	public String path = "";
}
