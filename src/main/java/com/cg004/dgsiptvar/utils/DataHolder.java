/*
 * Keeps a single process-wide map of EpgEvent lists in a static field, so one part of the app can
 * store it and any other part can read it later.
 */
package com.cg004.dgsiptvar.utils;

import com.cg004.dgsiptvar.models.EpgEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataHolder {

    private static Map<String, List<EpgEvent>> epgMap = new HashMap<>();

    public static void setEpgMap(Map<String, List<EpgEvent>> map) {
        // Keeps the caller's map reference itself, so the caller's later changes to that map show
        // through getEpgMap.
        epgMap = map;
    }

    public static Map<String, List<EpgEvent>> getEpgMap() {
        return epgMap;
    }
}
