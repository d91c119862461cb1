/*
 * Shows three banner sliders, one vertical and two horizontal, built from JSON held in
 * ConteudoCache.novidadesJson. onCreateView inflates the layout, sets each slider's orientation
 * and, when the cached text is non-empty, hands it to processAndDisplayBanners. That method reads
 * the first object of an array, collects up to four URLs per slider through getBannerUrls, gives
 * each slider a BannerAdapter and starts its own auto-scroll. JSON keys, log tags and user
 * messages all come from the static strings table, which is filled when the class loads. Each
 * auto-scroll reposts itself on the main looper until the fragment or slider is gone.
 */
package com.cg004.dgsiptvar.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cg004.dgsiptvar.ConteudoCache;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.adapters.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import shield.core.text.codec.runtime.impl.StringDecryptor;

public class NovidadesFragment extends Fragment {

    /**
     * Assigned in onCreateView before processAndDisplayBanners uses them, so that order must be
     * kept.
     */
    private ViewPager2 verticalSlider;
    private ViewPager2 topSlider;
    private ViewPager2 bottomSlider;

    /**
     * Filled once by the static initializer. Index 0 is the base URL, 1 the text placed before the
     * timestamp, 2 the array key, 3 to 5 the slider key prefixes, 7 the log tag, and the rest log
     * or toast text.
     */
    private static String[] strings;
    private static String IMAGE_BASE_URL;

    // Decrypt the embedded strings once when the class is loaded
    static {
        String[] encrypted = {};
        String[] decrypted = new String[12];
        decrypted[7] = StringDecryptor.decrypt(encrypted[7]);
        decrypted[8] = StringDecryptor.decrypt(encrypted[8]);
        decrypted[1] = StringDecryptor.decrypt(encrypted[1]);
        decrypted[4] = StringDecryptor.decrypt(encrypted[4]);
        decrypted[9] = StringDecryptor.decrypt(encrypted[9]);
        decrypted[0] = StringDecryptor.decrypt(encrypted[0]);
        decrypted[6] = StringDecryptor.decrypt(encrypted[6]);
        decrypted[11] = StringDecryptor.decrypt(encrypted[11]);
        decrypted[2] = StringDecryptor.decrypt(encrypted[2]);
        decrypted[10] = StringDecryptor.decrypt(encrypted[10]);
        decrypted[3] = StringDecryptor.decrypt(encrypted[3]);
        decrypted[5] = StringDecryptor.decrypt(encrypted[5]);
        strings = decrypted;
        // Prepended to every URL that getBannerUrls builds.
        IMAGE_BASE_URL = strings[0].toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_novidades, container, false);

        // Inicializar ViewPagers
        verticalSlider = view.findViewById(R.id.viewPagerVertical);
        topSlider = view.findViewById(R.id.viewPagerHorizontalTop);
        bottomSlider = view.findViewById(R.id.viewPagerHorizontalBottom);

        // Configurar orientações
        verticalSlider.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        topSlider.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        bottomSlider.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // Processar o JSON da variável global
        String jsonData = ConteudoCache.novidadesJson;
        String tag = strings[7].toString();
        // An empty string is handled like null: a warning is logged, a short toast is shown and
        // the sliders get no adapter.
        if (jsonData != null && !ConteudoCache.novidadesJson.isEmpty()) {
            Log.d(tag,strings[9].toString());
            processAndDisplayBanners(ConteudoCache.novidadesJson);
        } else {
            Log.w(tag, strings[10].toString());
            Toast.makeText(getContext(), strings[11].toString(), Toast.LENGTH_SHORT).show();
        }

        return view;
    }

    private void processAndDisplayBanners(String jsonString) {
        try {
            // Bad JSON, a missing array key or an empty array (getJSONObject(0) throws) all end in
            // the catch block below.
            JSONObject jsonData = new JSONObject(jsonString);
            JSONArray dataArray = jsonData.getJSONArray(strings[2].toString());
            JSONObject firstObject = dataArray.getJSONObject(0);
            // One timestamp is shared by all three lists, so every URL from one load carries the
            // same cache-busting value.
            long timestamp = System.currentTimeMillis();
            List<String> verticalUrls = getBannerUrls(firstObject, strings[3].toString(), timestamp);
            List<String> topUrls = getBannerUrls(firstObject, strings[4].toString(), timestamp);
            List<String> bottomUrls = getBannerUrls(firstObject, strings[5].toString(), timestamp);
            verticalSlider.setAdapter(new BannerAdapter(requireContext(), verticalUrls));
            topSlider.setAdapter(new BannerAdapter(requireContext(), topUrls));
            bottomSlider.setAdapter(new BannerAdapter(requireContext(), bottomUrls));
            // Intervals of 4, 5 and 6 seconds keep the three sliders from changing together.
            iniciarAutoScroll(verticalSlider, verticalUrls, 4000);
            iniciarAutoScroll(topSlider, topUrls, 5000);
            iniciarAutoScroll(bottomSlider, bottomUrls, 6000);
        } catch (Exception e) {
            String message = strings[6].toString() + e.getMessage();
            Log.e(strings[7].toString(), message);
            // The toast is only shown when a context is available.
            if (getContext() != null) {
                Toast.makeText(getContext(), strings[8].toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Looks up the keys prefix, prefix1, prefix2 and prefix3 in that order, skipping missing ones,
     * so the list has 0 to 4 entries. For prefix "p" with only p and p2 present, it returns two
     * URLs: base URL + value + strings[1] + cacheBuster.
     */
    private List<String> getBannerUrls(JSONObject data, String prefix, long cacheBuster) {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i <= 3; i++) {
            String key = i == 0 ? prefix : prefix + i;
            if (data.has(key)) {
                String base = data.optString(key);

                String finalUrl = IMAGE_BASE_URL + base + strings[1].toString() + cacheBuster;

                urls.add(finalUrl);
            }
        }
        return urls;
    }

    private void iniciarAutoScroll(ViewPager2 viewPager, List<String> urls, long intervaloMs) {
        // Bound to the main looper, so setCurrentItem runs on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable runnable = new Runnable() {
            private static String[] logStrings;
            // Starts from the item shown when the runnable is created and only grows; the modulo
            // below wraps it. With 3 URLs, index 2 becomes 3 and shows item 0.
            int index = viewPager.getCurrentItem();

            static {
                String[] encrypted = {};
                String[] decrypted = new String[2];
                decrypted[1] = StringDecryptor.decrypt(encrypted[1]);
                decrypted[0] = StringDecryptor.decrypt(encrypted[0]);
                logStrings = decrypted;
            }

            @Override
            public void run() {
                // Returns without reposting, which ends the loop. The empty-list check also
                // prevents a modulo by zero.
                if (!isAdded() || !viewPager.isAttachedToWindow() || urls == null || urls.isEmpty()) {
                    Log.w(logStrings[0].toString(),logStrings[1].toString());
                    return;
                }
                index++;
                viewPager.setCurrentItem(index % urls.size(), true);
                // Schedules the next step; only the guard above stops the chain.
                handler.postDelayed(this, intervaloMs);
            }
        };
        // The first page change comes one full interval after setup.
        handler.postDelayed(runnable, intervaloMs);
    }
}
