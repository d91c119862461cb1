/*
 * Carries an episode's plot and duration, filled by Gson from the JSON fields plot and duration;
 * duration stays a string exactly as received, with no conversion to a number.
 */
package com.cg004.dgsiptvar.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EpisodeInfo implements Serializable {

    private static String[] episodeInfoLookupStrings;
    @SerializedName("plot")
    private String plot;

    @SerializedName("duration")
    private String duration;


    public EpisodeInfo(String plot, String duration) {
        this.plot = plot;
        this.duration = duration;
    }

    public String getPlot() { return plot; }
    public String getDuration() { return duration; }

    public void setPlot(String plot) { this.plot = plot; }
    public void setDuration(String duration) { this.duration = duration; }
}
