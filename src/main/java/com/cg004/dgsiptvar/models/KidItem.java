/*
 * Holds one item's display name, image address and stream address, set once in the constructor and
 * exposed only through getters, since the class has no setters.
 */
package com.cg004.dgsiptvar.models;

public class KidItem {
    private static String[] kidItemLookupStrings;

    private String name;
    private String imageUrl;
    private String streamUrl;
    public KidItem(String name, String imageUrl, String streamUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.streamUrl = streamUrl;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStreamUrl() {
        return streamUrl;
    }
}
