/*
 * Immutable pair of a display name and a second string set from the page argument.
 */
package com.galravo.djremix.music.mixer.helper;

public class Helper_class_items {

    private final String name;
    private final String app_page;

    public Helper_class_items(String name, String page){
        this.name = name;
        this.app_page = page;
    }

    public String getName(){
        return name;
    }

    /**
     * Returns the constructor's page argument.
     */
    public String getPathMusic(){
        return app_page;
    }
}
