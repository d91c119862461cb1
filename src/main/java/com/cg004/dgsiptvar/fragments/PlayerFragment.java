/*
 * Plays the network stream whose URL arrives in the fragment arguments, using an ExoPlayer shown
 * in a controller-less view, and shows a rotating spinner with a live download-rate readout while
 * the player buffers. newInstance stores the URL, onCreateView reads it and builds the rate
 * runnable, and onResume builds a fresh player that onPause and onStop release. The player
 * listener toggles the spinner, and the spinner starts or stops the rate monitor. The rate monitor
 * re-posts itself each second on a handler, sharing lastRxBytes and lastUpdateTime with
 * startNetSpeedMonitor.
 */
package com.cg004.dgsiptvar.fragments;

import android.content.Context;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cg004.dgsiptvar.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.text.DecimalFormat;

import protect.runtime.strings.codec.support.internal.StringDecryptor;

public class PlayerFragment extends Fragment {

    // Decrypted string table shared by the fragment's own members
    private static String[] STRINGS;

    static {
        String[] encoded = {};
        String[] decoded = new String[9];
        decoded[2] = StringDecryptor.decrypt(encoded[2]);
        decoded[4] = StringDecryptor.decrypt(encoded[4]);
        decoded[5] = StringDecryptor.decrypt(encoded[5]);
        decoded[6] = StringDecryptor.decrypt(encoded[6]);
        decoded[1] = StringDecryptor.decrypt(encoded[1]);
        decoded[7] = StringDecryptor.decrypt(encoded[7]);
        decoded[0] = StringDecryptor.decrypt(encoded[0]);
        decoded[3] = StringDecryptor.decrypt(encoded[3]);
        decoded[8] = StringDecryptor.decrypt(encoded[8]);
        STRINGS = decoded;
    }

    /**
     * Java runs static initializers in textual order, so these fields must stay below the static
     * block; placed above it, they would read STRINGS while it is still null.
     */
    private static String TAG = STRINGS[0].toString();
    /**
     * Holds the same table entry that newInstance and onCreateView use directly as STRINGS[1] for
     * the URL argument key.
     */
    private static String ARG_URL = STRINGS[1].toString();

    private String streamUrl;
    private ExoPlayer player;
    private PlayerView playerView;
    private LinearLayout spinnerNetworkLoader;
    private ImageView spinnerImage;
    private TextView netSpeedText;
    private Animation rotateAnimation;

    /**
     * The byte count and timestamp from the previous sample, set by startNetSpeedMonitor and
     * advanced on each tick of the runnable.
     */
    private long lastRxBytes = 0;
    private long lastUpdateTime = 0;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * every rate tick runs there.
     */
    private Handler netSpeedHandler = new Handler();
    private Runnable netSpeedRunnable;

    public static PlayerFragment newInstance(String url) {
        PlayerFragment fragment = new PlayerFragment();
        // The bundle is sized for its single entry, the stream URL under key STRINGS[1].
        Bundle args = new Bundle(1);
        args.putString(STRINGS[1].toString(), url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player, container, false);
        playerView = view.findViewById(R.id.playerView);
        spinnerNetworkLoader = view.findViewById(R.id.spinner_network_loader);
        spinnerImage = view.findViewById(R.id.spinnerImage);
        netSpeedText = view.findViewById(R.id.netSpeedText);
        // Without arguments streamUrl stays null, and onResume then never builds a player.
        if (getArguments() != null) {
            streamUrl = getArguments().getString(STRINGS[1].toString());
        }
        playerView.setUseController(false);
        netSpeedText.setText(STRINGS[6].toString());

        // Built once per view; it reads netSpeedText, which onDestroyView clears, hence the null
        // checks inside.
        netSpeedRunnable = new Runnable() {
            private static String[] SPEED_STRINGS;

            static {
                String[] encoded = {};
                String[] decoded = new String[4];
                decoded[0] = StringDecryptor.decrypt(encoded[0]);
                decoded[1] = StringDecryptor.decrypt(encoded[1]);
                decoded[3] = StringDecryptor.decrypt(encoded[3]);
                decoded[2] = StringDecryptor.decrypt(encoded[2]);
                SPEED_STRINGS = decoded;
            }

            @Override
            public void run() {
                // TrafficStats counts bytes received by the whole device, so the figure includes
                // traffic other than this stream.
                long currentRxBytes = TrafficStats.getTotalRxBytes();
                long currentTime = System.currentTimeMillis();
                long byteDiff = currentRxBytes - lastRxBytes;
                long timeDiff = currentTime - lastUpdateTime;
                // A zero or negative interval, such as an immediate first run after
                // startNetSpeedMonitor, skips the rate and shows the placeholder, unless the text
                // already contains SPEED_STRINGS[2].
                if (timeDiff > 0) {
                    // Bytes per second divided by 1024; for example, 204800 bytes over 2000 ms
                    // gives 204800*1000/2000 = 102400, then /1024 = 100.0.
                    double speedKbps = (byteDiff * 1000.0) / timeDiff / 1024.0;
                    DecimalFormat df = new DecimalFormat(SPEED_STRINGS[0].toString());
                    if (netSpeedText != null) {
                        netSpeedText.setText(df.format(speedKbps) + SPEED_STRINGS[1].toString());
                    }
                } else if (netSpeedText != null) {
                    if (!netSpeedText.getText().toString().contains(SPEED_STRINGS[2].toString())) {
                        netSpeedText.setText(SPEED_STRINGS[3].toString());
                    }
                }
                // Rolling the baseline forward makes the next tick measure only its own interval
                // rather than the total since start.
                lastRxBytes = currentRxBytes;
                lastUpdateTime = currentTime;
                // The runnable reschedules itself about once a second, and the chain ends only
                // when stopNetSpeedMonitor removes it.
                netSpeedHandler.postDelayed(this, 1000);
            }
        };
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The animation is loaded on attach, before any view exists, so showLoadingSpinner can
        // start it as soon as buffering begins.
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_indefinite);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new player is built on every resume because onPause released the previous one.
        if (streamUrl != null) {
            initializePlayer();
        }
    }

    /**
     * A second call is harmless: player is already null, so it only hides the spinner and stops
     * the monitor again.
     */
    private void releasePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.release();
            player = null;
            Log.d(STRINGS[0].toString(), STRINGS[4].toString());
        }
        showLoadingSpinner(false);
        stopNetSpeedMonitor();
    }

    private void initializePlayer() {
        Log.d(STRINGS[0].toString(), STRINGS[2].toString() + streamUrl);
        // Releasing first ensures a repeated call never leaves an earlier player running alongside
        // the new one.
        releasePlayer();
        // Cross-protocol redirects let the stream follow redirects between http and https.
        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent(STRINGS[3].toString())
                .setAllowCrossProtocolRedirects(true);
        // requireContext throws if the fragment is detached; this method is reached from onResume,
        // when it is attached.
        player = new ExoPlayer.Builder(requireContext())
                .setMediaSourceFactory(new DefaultMediaSourceFactory(httpDataSourceFactory))
                .build();
        playerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(streamUrl));
        player.setMediaItem(mediaItem);
        player.addListener(new Player.Listener() {
            private static String[] LISTENER_STRINGS;

            static {
                String[] encoded = {};
                String[] decoded = new String[4];
                decoded[0] = StringDecryptor.decrypt(encoded[0]);
                decoded[2] = StringDecryptor.decrypt(encoded[2]);
                decoded[1] = StringDecryptor.decrypt(encoded[1]);
                decoded[3] = StringDecryptor.decrypt(encoded[3]);
                LISTENER_STRINGS = decoded;
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Log.d(LISTENER_STRINGS[1].toString(), LISTENER_STRINGS[0].toString() + playbackState);
                // Only buffering shows the spinner; each other state hides it, which also stops
                // the rate monitor.
                switch (playbackState) {
                    case Player.STATE_IDLE:
                        showLoadingSpinner(false);
                        break;
                    case Player.STATE_BUFFERING:
                        showLoadingSpinner(true);
                        break;
                    case Player.STATE_READY:
                        showLoadingSpinner(false);
                        break;
                    case Player.STATE_ENDED:
                        showLoadingSpinner(false);
                        break;
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Log.e(LISTENER_STRINGS[1].toString(), LISTENER_STRINGS[2].toString() + error.getMessage(), error);
                showLoadingSpinner(false);
                stopNetSpeedMonitor();
                error.printStackTrace();

                // getContext is null once the fragment is detached, so the toast is skipped then.
                if (getContext() != null) {
                    android.widget.Toast.makeText(getContext(),
                            LISTENER_STRINGS[3].toString() + error.getMessage(),
                            android.widget.Toast.LENGTH_LONG).show();
                }
            }
        });
        // Preparing with playWhenReady set moves the player into buffering, which raises the
        // spinner through the listener.
        player.prepare();
        player.setPlayWhenReady(true);
    }

    private void showLoadingSpinner(boolean show) {
        // The views are null after onDestroyView, so late player callbacks change nothing on
        // screen.
        if (spinnerNetworkLoader != null && spinnerImage != null) {
            if (show) {
                spinnerNetworkLoader.setVisibility(View.VISIBLE);
                spinnerImage.startAnimation(rotateAnimation);
                startNetSpeedMonitor();
            } else {
                spinnerNetworkLoader.setVisibility(View.GONE);
                spinnerImage.clearAnimation();
                stopNetSpeedMonitor();
            }
        }
    }

    private void startNetSpeedMonitor() {
        // Stopping first keeps a single runnable chain queued; two chains would double the tick
        // rate and mix up the shared baseline.
        stopNetSpeedMonitor();
        lastRxBytes = TrafficStats.getTotalRxBytes();
        lastUpdateTime = System.currentTimeMillis();
        // The first run happens at once, with an interval near zero.
        netSpeedHandler.post(netSpeedRunnable);
        Log.d(STRINGS[0].toString(), STRINGS[5].toString());
    }

    private void stopNetSpeedMonitor() {
        netSpeedHandler.removeCallbacks(netSpeedRunnable);
        if (netSpeedText != null) {
            // Restores the same initial text that onCreateView sets.
            netSpeedText.setText(STRINGS[6].toString());
        }
        Log.d(STRINGS[0].toString(), STRINGS[7].toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        // onStop calls releasePlayer again, which then only repeats the spinner and monitor reset.
        releasePlayer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are cleared so the runnable and showLoadingSpinner skip them; the animation is
        // only cancelled because onAttach loaded it and it outlives the view.
        playerView = null;
        spinnerNetworkLoader = null;
        spinnerImage = null;
        netSpeedText = null;
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        Log.d(STRINGS[0].toString(), STRINGS[8].toString());
    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }
}
