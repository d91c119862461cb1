/*
 * Plays one video URL with ExoPlayer and, when launched with series extras and cached series JSON,
 * moves on through episodes by itself. onCreate reads credentials and the cached series JSON from
 * SharedPreferences, parses it into allSeasonsParsed sorted by season, and then initializePlayer
 * starts playback. On STATE_ENDED the player listener records the episode as watched and calls
 * playNextEpisode, which uses findNextEpisode and buildEpisodeStreamUrl to swap the media item on
 * the same player. Two main-thread handlers drive repeating runnables, one polling the remaining
 * time to show a next-episode notice and one showing received-bytes throughput; onPause and
 * onDestroy stop both.
 */
package com.cg004.dgsiptvar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cg004.dgsiptvar.models.Episode;
import com.cg004.dgsiptvar.models.Season;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Array;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.runtime.shell.crypt.decode.core.StringDecryptor;


public class VodPlayerActivity extends AppCompatActivity {
    private ExoPlayer player;
    private StyledPlayerView playerView;
    private ProgressBar progressBar;
    private TextView videoTitleTextView;
    private TextView netSpeedText;
    private TextView tvLoadingNextEpisode;

    /**
     * Both handlers use the main looper, so the runnables touch views and the player on the UI
     * thread with no extra locking.
     */
    private Handler speedHandler = new Handler(Looper.getMainLooper());
    private Handler autoplayHandler = new Handler(Looper.getMainLooper());

    /**
     * Filled only by parseSeriesJsonForAutoplay and kept in ascending season number; it stays
     * empty without cached series data, and then findNextEpisode always returns null.
     */
    private List<Season> allSeasonsParsed = new ArrayList<>();
    private String currentSeriesId;
    /**
     * Both hold -1 when the intent lacks the extras; playNextEpisode overwrites them so the next
     * STATE_ENDED marks and advances from the episode now playing.
     */
    private int currentSeasonNum;
    private int currentEpisodeNum;
    private String username;
    private String password;
    /**
     * Gates both the notice polling and the end-of-playback branch; it is decided once in
     * onCreate.
     */
    private boolean isSeriesPlayback = false;
    /**
     * Guard so playNextEpisode acts once per ended item; the listener clears it again on
     * STATE_READY of the next item.
     */
    private boolean isAutoplayTriggered = false;

    /**
     * Re-posts itself every 500 ms (every 1 s while the duration is unknown), and stops
     * rescheduling and hides the notice once series mode is off, the player is gone or autoplay
     * has fired.
     */
    private final Runnable checkAutoplayMessageRunnable = new Runnable() {

        // Single-element array holding the notice text shown near the end of an episode.
        private static String[] autoplayMessageStrings = {

                StringDecryptor.decrypt(new String[]{
                        "805f8778ce13924fc4ea7ef737d354dd4b8ffb01knP9H8WoIAxDl6P3iukcvFTRe9lTdjWGffPBsIHyrWeq4rr1NoUVT5JGKNn/0SDJhK4xFv8WmCIlr1o0n3TA3dj3Ry8vgrn1lHlH3/OlNMMNL5UJZSI84eY4U9DbR9u4W4osQ1f02JTd1KMofjWYVOmrQMTBVw7yj1IlFCAHSO9nrWs8kwZcwZlzcRFtAIazaXahgCTCkDkWm3O5j/HAHVs2uaV0W4t7GNyeKGWmDYUUhXMCmOOzEWSGvlwXO8YMH1A="
                }[0])
        };

        // Window before the end in which the notice is shown.
        private static final long AUTOPLAY_MESSAGE_THRESHOLD_MS = 5000;

        @Override
        public void run() {
            if (!isSeriesPlayback || player == null || isAutoplayTriggered) {
                tvLoadingNextEpisode.setVisibility(View.GONE);
                return;
            }

            // Before the media is prepared far enough the duration is C.TIME_UNSET; retrying in a
            // second avoids computing a meaningless remaining time.
            long totalDuration = player.getDuration();
            if (totalDuration == C.TIME_UNSET) {
                autoplayHandler.postDelayed(this, 1000);
                return;
            }
            long currentPosition = player.getCurrentPosition();
            long timeRemaining = totalDuration - currentPosition;

            // Example: duration 1,200,000 ms and position 1,196,500 ms leave 3,500 ms, so the
            // notice shows; at 0 ms remaining it is hidden here and the STATE_ENDED branch sets
            // its own text.
            if (timeRemaining <= AUTOPLAY_MESSAGE_THRESHOLD_MS && timeRemaining > 0) {
                tvLoadingNextEpisode.setText(Array.get(autoplayMessageStrings, 0).toString());
                tvLoadingNextEpisode.setVisibility(View.VISIBLE);
            } else {
                tvLoadingNextEpisode.setVisibility(View.GONE);
            }
            autoplayHandler.postDelayed(this, 500);
        }
    };

    /**
     * Baseline for the next speed sample; every tick overwrites both, and onResume restarts
     * sampling without resetting them, so the first sample after a pause spans the paused time.
     */
    private long previousBytes = 0;
    private long previousTime = 0;

    // ◼️ - Intent Extras essenciais para o autoplay de séries
    public static String EXTRA_VIDEO_URL;
    /**
     * Not final: the static block assigns these from decodedStrings entries 0 to 4, the same
     * entries start() and onCreate use as keys, so the fields and the keys always match.
     */
    public static String EXTRA_VIDEO_TITLE;
    public static String EXTRA_SERIE_ID;
    public static String EXTRA_SEASON_NUM;
    public static String EXTRA_EPISODE_NUM;

    /**
     * Lookup table built once at class initialization; every call site picks its text by position,
     * so reordering entries changes what each site uses.
     */
    private static String[] decodedStrings;

    static {
        String[] e = {
                // inicializa as strings
                "bb3b4301ef6c2df0b630c03c632d2288",
                "f47d5c08ca2b5cb56b199a62fc2cc8af",
                "3ecd737412de4c47c49963622bc06f86",
                "f4ed943df0542fd7f71ff52a4261f9b1",
                "4c37c30690c033f85aaf914c0daf285f",
                "541984e6d33e2eb41a005013b8104f99988325a1996847e65eb30dc02008e538bba457a80b73ad13",
                "edd27b87e47ab6047cf07bf8c7a23019",
                "7f28314f8ae32cd446278aadff060c6f@7505ce781e064e3fc01418d057ee8e703084db65f3002ba5bdb2d0a2592a80cd9415f87ca6a1bc79dce12a09cc6c33@b``edc``ebc``acb``7",
                "eb58aaf588c8b1ff2b345d6e1a3ccfc2dc6f6604ecd0f015cce20822486b78cc653a942e16a64875ca5f6c053aa09457",
                "8125682be54e2b877a9bbe0ed6584b409f5b8b8d2cd5704f00c3e48ef6fccad0",
                "17047ac24f08ed56926f8de417815405",
                "18218fa13d506f56ccedee84ac49634e",
                "d10b5d1b50f61fe8e98164f23cc7e01f5b601ab1a7465e29f309c9",
                "ea0db371ea35986364b020059fd843bb0f29a470c9badf59f2cf043740d41282f29a2b6b96ab",
                "6961bb73019c3a6e5cad4961607cb6ebada40e52c2ac5ffa982eafb6883eb60249fd99b25e5956334f99",
                "534d114acc87bc37c210b7ed864cecd55bd6f5ecc47323c555980f3e232168ffeb8a5649558e16b9b8",
                "45624bd4d1fb0e7eb5f5fcda18b40c8b85fab63cb756a0ede34e",
                "f8135dfcf644b262b92ed3612d0309af",
                "7aa26724e4c01094ed9ab27c61d40062",
                "906305b16850373fb0c6b2aef3f68cf2"
        };

        // Each entry is replaced in place by StringDecryptor.decrypt's result before the array is
        // published.
        for (int i = 0; i < e.length; i++) {
            e[i] = StringDecryptor.decrypt(e[i]);
        }

        decodedStrings = e;

        EXTRA_VIDEO_URL = Array.get(decodedStrings, 0).toString();
        EXTRA_VIDEO_TITLE = Array.get(decodedStrings, 1).toString();
        EXTRA_SERIE_ID = Array.get(decodedStrings, 2).toString();
        EXTRA_SEASON_NUM = Array.get(decodedStrings, 3).toString();
        EXTRA_EPISODE_NUM = Array.get(decodedStrings, 4).toString();
        // Computed once from BaseConfig.serverUrl plus entry 5, so every stream URL uses the value
        // present at class initialization.
        STREAM_BASE_URL = BaseConfig.serverUrl + Array.get(decodedStrings, 5).toString();
    }
    // ◼️ - Método de start da VodPlayerActivity (para EPISÓDIOS)
    public static void start(Context context, String videoUrl, String videoTitle, String serieId, int seasonNum, int episodeNum) {
        // Keys come from the same entries onCreate reads; season and episode are stored as ints to
        // match getIntExtra there.
        Intent intent = new Intent(context, VodPlayerActivity.class);

        intent.putExtra(Array.get(decodedStrings, 0).toString(), videoUrl);
        intent.putExtra(Array.get(decodedStrings, 1).toString(), videoTitle);
        intent.putExtra(Array.get(decodedStrings, 2).toString(), serieId);
        intent.putExtra(Array.get(decodedStrings, 3).toString(), seasonNum);
        intent.putExtra(Array.get(decodedStrings, 4).toString(), episodeNum);
        context.startActivity(intent);
    }

    // método onde só videoUrl e videoTitle são passados
    public static void start(Context context, String videoUrl, String videoTitle) {
        // Without series extras onCreate sees a null series id and -1 numbers, so series mode
        // stays off and the activity finishes when playback ends.
        Intent intent = new Intent(context, VodPlayerActivity.class);
        intent.putExtra(Array.get(decodedStrings, 0).toString(), videoUrl);
        intent.putExtra(Array.get(decodedStrings, 1).toString(), videoTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_player);
        // Keeps the display awake for as long as this window is shown, not just while playing.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        playerView = findViewById(R.id.player_view);
        progressBar = findViewById(R.id.progress_bar);
        videoTitleTextView = findViewById(R.id.video_title_text_view);
        netSpeedText = findViewById(R.id.netSpeedText);
        tvLoadingNextEpisode = findViewById(R.id.tvLoadingNextEpisode);

        // 1. Carregar credenciais do SharedPreferences
        SharedPreferences prefs = getSharedPreferences(Array.get(decodedStrings, 8).toString(), MODE_PRIVATE);

        // Missing credentials fall back to empty strings, not null, so buildEpisodeStreamUrl's
        // null checks pass and the URL gets empty segments.
        username = prefs.getString(Array.get(decodedStrings, 17).toString(), "");
        password = prefs.getString(Array.get(decodedStrings, 18).toString(), "");
        Intent intent = getIntent();
        String videoUrl = intent.getStringExtra(Array.get(decodedStrings, 0).toString());
        String videoTitle = intent.getStringExtra(Array.get(decodedStrings, 1).toString());

        currentSeriesId = intent.getStringExtra(Array.get(decodedStrings, 2).toString());
        // -1 is the sentinel for a missing extra; only the season number is checked below, the
        // episode number is not.
        currentSeasonNum = intent.getIntExtra(Array.get(decodedStrings, 3).toString(), -1);
        currentEpisodeNum = intent.getIntExtra(Array.get(decodedStrings, 4).toString(), -1);

        if (videoTitle != null) {
            videoTitleTextView.setText(videoTitle);
        }

        String TAG = Array.get(decodedStrings, 10).toString();
        // Series mode needs a series id, a season number and non-empty cached JSON stored under
        // entry 19 followed by the series id.
        if (currentSeriesId != null && currentSeasonNum != -1) {
            String rawSeriesData = prefs.getString(Array.get(decodedStrings, 19).toString() + currentSeriesId, null);
            if (rawSeriesData != null && !rawSeriesData.isEmpty()) {
                isSeriesPlayback = true;
                parseSeriesJsonForAutoplay(rawSeriesData);
                Log.d(TAG, Array.get(decodedStrings, 20).toString() + currentSeriesId);
            } else {
                isSeriesPlayback = false;
                Log.w(TAG, Array.get(decodedStrings, 21).toString() + currentSeriesId + Array.get(decodedStrings, 22).toString());
            }
        } else {
            isSeriesPlayback = false;
            Log.d(TAG, Array.get(decodedStrings, 23).toString());
        }

        // Without a URL no player is created, so onDestroy's release step is skipped.
        if (videoUrl != null) {
            initializePlayer(videoUrl);
        } else {
            Toast.makeText(this, Array.get(decodedStrings, 24).toString(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void initializePlayer(String videoUrl) {
        // The null check makes the player and its listener get built once per activity instance;
        // later code only replaces the media item.
        if (player == null) {
            // Redirects between http and https are refused by DefaultHttpDataSource unless this
            // flag is set, so a stream that redirects across protocols would fail without it.
            HttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                    .setAllowCrossProtocolRedirects(true);
            // DefaultDataSource wraps the HTTP factory so that local, content and asset URIs
            // resolve too.
            DataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this, httpDataSourceFactory);

            MediaSource.Factory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);

            player = new ExoPlayer.Builder(this)
                    .setMediaSourceFactory(mediaSourceFactory)
                    .build();
            playerView.setPlayer(player);

            playerView.setControllerShowTimeoutMs(3000);

            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // The spinner is shown only in STATE_BUFFERING and hidden in every other
                    // state.
                    progressBar.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);

                    if (playbackState == Player.STATE_ENDED) {
                        Log.d(Array.get(listenerStrings, 0).toString(), Array.get(listenerStrings, 1).toString());

                        if (isSeriesPlayback) {
                            // Must run before playNextEpisode, which overwrites currentSeasonNum
                            // and currentEpisodeNum with the next episode's numbers.
                            markEpisodeAsWatched(currentSeriesId, currentSeasonNum, currentEpisodeNum);

                            tvLoadingNextEpisode.setText(Array.get(listenerStrings, 2).toString());
                            tvLoadingNextEpisode.setVisibility(View.VISIBLE);
                            playNextEpisode();
                        } else {
                            finish();
                        }
                    } else if (playbackState == Player.STATE_READY) {
                        // Reaching READY for the new item re-arms autoplay so its own end can
                        // advance again.
                        isAutoplayTriggered = false;
                        tvLoadingNextEpisode.setVisibility(View.GONE);
                    }
                }

                // Entries by position: 0 log tag, 1 end-of-playback log message, 2 notice text, 3
                // error prefix, 4 toast text.
                private static String[] listenerStrings;

                static {
                    String[] d = {
                            StringDecryptor.decrypt(new String[]{"b663b7f1cde2c953539987e6d991fa02ab3b8b66abbd433fd78d0c25cc2645e9"}[0]),

                            StringDecryptor.decrypt(new String[]{"6e4955b6fddb50e5c18c02ab1da9add34f28591e7e99a220d1da8da86fbdb347"}[0]),

                            StringDecryptor.decrypt(new String[]{"555511d3fd070f0ace34cda3f66ef63da5748fff84c891fe4829bac369e32497deb2afa42b8498e66119c512e7b8ebec0c760adda36da018c4eb3fe1e3364314"}[0]),

                            StringDecryptor.decrypt(new String[]{"dda88a8b55f042e86182de4b68347d16fd6192e18d521f363e2bd7635236c991"}[0]),

                            StringDecryptor.decrypt(new String[]{"e29014187cf32fab8711cd6665677d23"}[0]),
                    };

                    listenerStrings = d;
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    // Any playback error ends the activity; there is no retry.
                    String errorMessage = Array.get(listenerStrings, 3).toString() + error.getMessage();
                    Log.e(Array.get(listenerStrings, 0).toString(), errorMessage, error);
                    Toast.makeText(VodPlayerActivity.this, Array.get(listenerStrings, 4).toString(), Toast.LENGTH_LONG).show();
                    finish();
                }
            });
        }


        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();

        // Monitoring starts after prepare and play; onResume also posts the same runnable.
        startNetworkSpeedMonitor();

        // Polling for the notice runs only in series mode.
        if (isSeriesPlayback) {
            autoplayHandler.post(checkAutoplayMessageRunnable);
        }
    }

    private void playNextEpisode() {
        // STATE_ENDED can arrive while a switch is already under way; the flag keeps one advance
        // per ended item.
        if (isAutoplayTriggered) {
            return;
        }
        isAutoplayTriggered = true;
        // Drops any pending poll so it can't hide the notice set by the STATE_ENDED branch.
        autoplayHandler.removeCallbacks(checkAutoplayMessageRunnable);

        Episode nextEpisode = findNextEpisode(currentSeasonNum, currentEpisodeNum);
        if (nextEpisode != null) {
            // Null when credentials, the id or the extension is missing, or when URL encoding
            // throws.
            String nextVideoUrl = buildEpisodeStreamUrl(nextEpisode.getId(), nextEpisode.getContainerExtension());
            if (nextVideoUrl != null) {
                // State changes only after a URL exists, so a failure leaves the old numbers for
                // the finish path.
                currentEpisodeNum = nextEpisode.getEpisodeNum();
                currentSeasonNum = nextEpisode.getSeasonNum(); // Garantir que seasonNum está correto

                videoTitleTextView.setText(nextEpisode.getTitle());
                // Reuses the same player and listener; the new item's STATE_READY clears
                // isAutoplayTriggered.
                player.setMediaItem(MediaItem.fromUri(nextVideoUrl));
                player.prepare();
                player.play();

                autoplayHandler.post(checkAutoplayMessageRunnable);
            } else {
                // No URL could be built for the next episode, so the activity closes.
                Toast.makeText(VodPlayerActivity.this, Array.get(decodedStrings, 15).toString(), Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            // Reached at the last episode, when the current episode is not in the parsed data, or
            // when the next season is empty.
            Toast.makeText(VodPlayerActivity.this, Array.get(decodedStrings, 16).toString(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    // ◼️ - Parser do JSON da série (para autoplay)
    private void parseSeriesJsonForAutoplay(String jsonResponse) {
        String TAG = Array.get(decodedStrings, 10).toString();
        Gson gson = new Gson();
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            // Entry 11 names the object whose keys are season number strings such as "1" and "2",
            // each mapped to an array of episodes.
            JSONObject episodesObject = jsonObject.optJSONObject(Array.get(decodedStrings, 11).toString());

            if (episodesObject != null) {
                // Clearing keeps a second parse from adding seasons twice.
                allSeasonsParsed.clear();
                Iterator<String> keys = episodesObject.keys();
                while (keys.hasNext()) {
                    String seasonNumKey = keys.next();
                    try {
                        // This local shadows the field of the same name; the field is left
                        // untouched here.
                        int currentSeasonNum = Integer.parseInt(seasonNumKey);
                        JSONArray seasonEpisodesArray = episodesObject.getJSONArray(seasonNumKey);

                        List<Episode> episodios = gson.fromJson(seasonEpisodesArray.toString(), new TypeToken<List<Episode>>() {
                        }.getType());

                        // Stamps the season from the key, so each Episode knows its season
                        // whatever its JSON element held.
                        for (Episode ep : episodios) {
                            ep.setSeasonNum(currentSeasonNum);
                        }
                        // The season title is entry 12 followed by the number.
                        allSeasonsParsed.add(new Season(currentSeasonNum, Array.get(decodedStrings, 12).toString() + currentSeasonNum, episodios));
                    } catch (NumberFormatException e) {
                        Log.e(TAG, Array.get(decodedStrings, 13).toString() + seasonNumKey);
                    }
                }
                // findNextEpisode treats index i+1 as the next season, so the list must follow
                // season number.
                allSeasonsParsed.sort(Comparator.comparingInt(Season::getSeasonNum));
            }
        } catch (JSONException e) {
            Log.e(TAG, Array.get(decodedStrings, 14).toString() + e.getMessage());
        }
    }

    /**
     * Within a season the order is the JSON array order, not episode number. Example: seasons 1
     * [1,2,3] and 2 [1,2]: (1,2) gives season 1 episode 3, (1,3) gives season 2 episode 1, and
     * (2,2) gives null. An empty next season also gives null rather than skipping ahead.
     */
    private Episode findNextEpisode(int currentSeasonNum, int currentEpisodeNum) {
        for (int i = 0; i < allSeasonsParsed.size(); i++) {
            Season season = allSeasonsParsed.get(i);
            if (season.getSeasonNum() == currentSeasonNum) {
                List<Episode> episodios = season.getEpisodios();

                for (int j = 0; j < episodios.size(); j++) {
                    Episode ep = episodios.get(j);
                    if (ep.getEpisodeNum() == currentEpisodeNum) {
                        if (j + 1 < episodios.size()) {
                            return episodios.get(j + 1);
                        }
                        else if (i + 1 < allSeasonsParsed.size()) {
                            Season nextSeason = allSeasonsParsed.get(i + 1);
                            if (!nextSeason.getEpisodios().isEmpty()) {
                                Episode nextEpInNextSeason = nextSeason.getEpisodios().get(0);
                                nextEpInNextSeason.setSeasonNum(nextSeason.getSeasonNum());
                                return nextEpInNextSeason;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Declared here but assigned in the static block, which Java allows for a simple assignment.
     */
    private static final String STREAM_BASE_URL;

    /**
     * Result: STREAM_BASE_URL, username, separator, password, separator, episode id, entry 7, then
     * the extension. The first three values are URL-encoded as UTF-8; the extension is appended as
     * is.
     */
    private String buildEpisodeStreamUrl(String episodeId, String containerExtension) {
        String separator = Array.get(decodedStrings, 6).toString();

        // Username and password may be empty strings here; only the id and the extension must be
        // non-empty.
        if (username != null && password != null && episodeId != null && !episodeId.isEmpty() && containerExtension != null && !containerExtension.isEmpty()) {
            try {
                String encodedUsername = URLEncoder.encode(username, StandardCharsets.UTF_8.toString());
                String encodedPassword = URLEncoder.encode(password, StandardCharsets.UTF_8.toString());
                String encodedEpisodeId = URLEncoder.encode(episodeId, StandardCharsets.UTF_8.toString());

                return STREAM_BASE_URL + encodedUsername + separator + encodedPassword + separator + encodedEpisodeId + Array.get(decodedStrings, 7).toString() + containerExtension;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    private void markEpisodeAsWatched(String seriesId, int seasonNum, int episodeNum) {
        // The episode id is looked up by season and episode number in the parsed data, so nothing
        // is stored when that data is empty.
        if (seriesId == null) return;
        String uniqueEpisodeId = null;
        for (Season season : allSeasonsParsed) {
            if (season.getSeasonNum() == seasonNum) {
                for (Episode episode : season.getEpisodios()) {
                    if (episode.getEpisodeNum() == episodeNum) {
                        uniqueEpisodeId = episode.getId();
                        // Leaves only the inner loop; the outer loop keeps scanning, but only the
                        // matching season can set the id.
                        break;
                    }
                }
            }
        }

        if (uniqueEpisodeId != null) {
            SharedPreferences prefs = getSharedPreferences(Array.get(decodedStrings, 8).toString(), MODE_PRIVATE);
            // The set from getStringSet must not be modified in place, so it is copied before
            // adding.
            Set<String> watchedEpisodesIds = new HashSet<>(prefs.getStringSet(Array.get(decodedStrings, 9).toString() + seriesId, new HashSet<>()));
            // add returns false for an id already stored, which skips a needless write.
            if (watchedEpisodesIds.add(uniqueEpisodeId)) {
                prefs.edit().putStringSet(Array.get(decodedStrings, 9).toString() + seriesId, watchedEpisodesIds).apply();
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (player == null) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Each D-pad press seeks 10 s.
            long seekAmount = 10000;
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    if (player.isPlaying()) player.pause();
                    else player.play();
                    return true;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // Clamped at 0, so rewinding within the first 10 s restarts from the
                    // beginning.
                    player.seekTo(Math.max(0, player.getCurrentPosition() - seekAmount));
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    player.seekTo(player.getCurrentPosition() + seekAmount);
                    return true;
                // Back closes the player at once instead of going through the default back
                // handling.
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;
            }
        }
        // Only ACTION_DOWN of these keys is consumed; key-up events and all other keys go to the
        // default dispatch.
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keeps playback tied to the activity being in
        // front.
        if (player != null) player.pause();
        stopNetworkSpeedMonitor();
        // Stops the notice polling while the activity is in the background.
        autoplayHandler.removeCallbacks(checkAutoplayMessageRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, where the player is already playing.
        if (player != null) player.play();
        startNetworkSpeedMonitor();
        if (isSeriesPlayback) {
            autoplayHandler.post(checkAutoplayMessageRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            // Nulling lets dispatchKeyEvent and the notice runnable see that the player is gone.
            player = null;
        }
        stopNetworkSpeedMonitor();
        autoplayHandler.removeCallbacks(checkAutoplayMessageRunnable);
    }

    /**
     * Samples once a second and shows throughput since the previous sample.
     */
    private final Runnable speedRunnable = new Runnable() {

        private static String[] speedFormatStrings = {
                StringDecryptor.decrypt(new String[]{"8870991bd552159b1d45b05edc98c7af2c85e47c23f0ce48962c2e126037722a"}[0]),
        };

        @Override
        public void run() {
            // TrafficStats counts bytes received by the whole device, not only this stream.
            long current = TrafficStats.getTotalRxBytes();
            long now = System.currentTimeMillis();
            long diffBytes = current - previousBytes;
            long diffTime = now - previousTime;

            // Guards against division by zero when two samples share a millisecond timestamp.
            if (diffTime > 0) {
                // Example: 524,288 bytes over 1,000 ms gives 524,288 × 1000 / 1000 / 1024 = 512.0
                // KiB/s.
                double kbps = (diffBytes * 1000.0) / diffTime / 1024.0;
                // Locale.US keeps the number formatting the same on every device locale.
                String speedText = String.format(Locale.US, Array.get(speedFormatStrings, 0).toString(), kbps);
                if (netSpeedText != null) netSpeedText.setText(speedText);
            }

            previousBytes = current;
            previousTime = now;
            speedHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Posts at once; the runnable then keeps itself going every second until removed.
     */
    private void startNetworkSpeedMonitor() {
        speedHandler.post(speedRunnable);
    }

    private void stopNetworkSpeedMonitor() {
        // removeCallbacks drops every pending post of speedRunnable on this handler.
        speedHandler.removeCallbacks(speedRunnable);
    }
}
