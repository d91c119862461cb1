/*
 * Represents one programme guide entry, keeping start and stop as raw strings alongside title,
 * description and channel id. Each time getter parses the raw string with the first lookup
 * pattern, then either reformats it as a local clock time with the second pattern or returns epoch
 * milliseconds. Nothing is cached, so each call builds fresh SimpleDateFormat objects, which also
 * keeps them confined to the calling thread. Missing, short or unparseable input yields an empty
 * string or 0 instead of an exception.
 */
package com.cg004.dgsiptvar.models;

import java.lang.reflect.Array;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import protection.runtime.strings.decoding.core.util.StringDecryptor;

public class EpgEvent {

    private static String[] epgLookupStrings;

    static {
        String[] encoded = {};
        EpgEvent.epgLookupStrings = new String[] { StringDecryptor.decrypt(encoded[0]), StringDecryptor.decrypt(encoded[1]) };
    }

    private String start;
    private String stop;
    private String title;
    private String desc;
    private String channelId;

    public EpgEvent(String start, String stop, String title, String desc, String channelId) {
        this.start = start;
        this.stop = stop;
        this.title = title;
        this.desc = desc;
        this.channelId = channelId;
    }

    public String getStart() { return start; }
    public String getStop() { return stop; }
    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getChannelId() { return channelId; }

    /**
     * Empty string when start is missing, shorter than 14 characters or fails to parse.
     */
    public String getStartHour() {
        return formatUtcToLocalHour(start);
    }

    public String getStopHour() {
        return formatUtcToLocalHour(stop);
    }

    /**
     * 0 means absent or unparseable, so callers comparing against the current time must treat 0
     * separately.
     */
    public long getStartTimeMillis() {
        return parseUtcToMillis(start);
    }

    public long getStopTimeMillis() {
        return parseUtcToMillis(stop);
    }

    private String formatUtcToLocalHour(String dateTimeStringWithOffset) {
        // Inputs under 14 characters are rejected without parsing and give an empty string.
        if (dateTimeStringWithOffset == null || dateTimeStringWithOffset.length() < 14) return "";
        try {
            // parse reads only the leading text that matches the pattern, so anything after it is
            // ignored.
            SimpleDateFormat sdfInput = new SimpleDateFormat(Array.get(EpgEvent.epgLookupStrings, 0).toString(), Locale.getDefault());
            Date date = sdfInput.parse(dateTimeStringWithOffset);
            if (date != null) {
                SimpleDateFormat sdfLocal = new SimpleDateFormat(Array.get(EpgEvent.epgLookupStrings, 1).toString(), Locale.getDefault());
                // Output is rendered in the device's default zone, so the same event shows
                // different hours on devices set to different zones.
                sdfLocal.setTimeZone(TimeZone.getDefault());
                return sdfLocal.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    // Converte a data do evento para milissegundos (0 se ausente ou inválida)
    private long parseUtcToMillis(String dateTimeStringWithOffset) {
        // Same 14-character guard as formatUtcToLocalHour, returning 0 instead.
        if (dateTimeStringWithOffset == null || dateTimeStringWithOffset.length() < 14) return 0;
        try {
            SimpleDateFormat sdfInput = new SimpleDateFormat(Array.get(EpgEvent.epgLookupStrings, 0).toString(), Locale.getDefault());
            Date date = sdfInput.parse(dateTimeStringWithOffset);
            if (date != null) {
                // Epoch milliseconds, which do not depend on the device zone.
                return date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
