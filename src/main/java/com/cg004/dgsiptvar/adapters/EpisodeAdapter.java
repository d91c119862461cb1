/*
 * Shows the episodes of one series as rows with a title, a number and a watched marker, and plays
 * an episode when its row is tapped. The constructor reads saved login values and this series' set
 * of watched episode ids from SharedPreferences and keeps a copy in watchedEpisodeIds. A tap
 * builds a stream address from those values and the episode id, opens VodPlayerActivity, saves the
 * id through marcarEpisodioComoAssistido and updates the in-memory copy and the row.
 * updateWatchedEpisodes reloads the copy from storage and redraws every row. Keys, labels, log
 * tags and messages come from the static decryptedStrings table.
 */
package com.cg004.dgsiptvar.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cg004.dgsiptvar.BaseConfig;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.VodPlayerActivity;
import com.cg004.dgsiptvar.models.Episode;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stringvault.runtime.shell.codec.crypto.decode.StringDecryptor;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {

    /**
     * Holds 31 strings that are read by fixed index. Static initializers run in source order, so
     * the block below fills this table before STREAM_BASE_URL reads entry 0. Moving that field
     * above the block would make it read a null table.
     */
    private static String[] decryptedStrings;

    // The adapter's strings are stored encrypted and decoded once when the class loads.
    static {
        String[] encrypted = {};
        // The size 31 matches the highest index used, 30. Each slot from 0 to 30 is assigned
        // exactly once below, and the scattered order has no effect because no entry depends on
        // another.
        String[] decrypted = new String[31];
        decrypted[1] = StringDecryptor.decrypt(encrypted[1]);
        decrypted[3] = StringDecryptor.decrypt(encrypted[3]);
        decrypted[25] = StringDecryptor.decrypt(encrypted[25]);
        decrypted[24] = StringDecryptor.decrypt(encrypted[24]);
        decrypted[13] = StringDecryptor.decrypt(encrypted[13]);
        decrypted[10] = StringDecryptor.decrypt(encrypted[10]);
        decrypted[23] = StringDecryptor.decrypt(encrypted[23]);
        decrypted[9] = StringDecryptor.decrypt(encrypted[9]);
        decrypted[6] = StringDecryptor.decrypt(encrypted[6]);
        decrypted[26] = StringDecryptor.decrypt(encrypted[26]);
        decrypted[30] = StringDecryptor.decrypt(encrypted[30]);
        decrypted[28] = StringDecryptor.decrypt(encrypted[28]);
        decrypted[14] = StringDecryptor.decrypt(encrypted[14]);
        decrypted[27] = StringDecryptor.decrypt(encrypted[27]);
        decrypted[8] = StringDecryptor.decrypt(encrypted[8]);
        decrypted[5] = StringDecryptor.decrypt(encrypted[5]);
        decrypted[15] = StringDecryptor.decrypt(encrypted[15]);
        decrypted[16] = StringDecryptor.decrypt(encrypted[16]);
        decrypted[20] = StringDecryptor.decrypt(encrypted[20]);
        decrypted[12] = StringDecryptor.decrypt(encrypted[12]);
        decrypted[7] = StringDecryptor.decrypt(encrypted[7]);
        decrypted[4] = StringDecryptor.decrypt(encrypted[4]);
        decrypted[11] = StringDecryptor.decrypt(encrypted[11]);
        decrypted[29] = StringDecryptor.decrypt(encrypted[29]);
        decrypted[2] = StringDecryptor.decrypt(encrypted[2]);
        decrypted[22] = StringDecryptor.decrypt(encrypted[22]);
        decrypted[19] = StringDecryptor.decrypt(encrypted[19]);
        decrypted[21] = StringDecryptor.decrypt(encrypted[21]);
        decrypted[18] = StringDecryptor.decrypt(encrypted[18]);
        decrypted[0] = StringDecryptor.decrypt(encrypted[0]);
        decrypted[17] = StringDecryptor.decrypt(encrypted[17]);
        decryptedStrings = decrypted;
    }

    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {
        private static String[] holderStrings;
        TextView episodeTitle;
        TextView episodeNumber;
        ImageView imageViewWatchedIndicator;
        /**
         * Views are looked up once per holder, so binding a recycled row does not repeat
         * findViewById.
         */
        public EpisodeViewHolder(@NonNull View itemView) {
            super(itemView);
            episodeTitle = itemView.findViewById(R.id.textViewEpisodeTitle);
            episodeNumber = itemView.findViewById(R.id.textViewEpisodeNumber);
            imageViewWatchedIndicator = itemView.findViewById(R.id.imageViewWatchedIndicator);
        }
    }

    private List<Episode> episodeList;
    private Context context;
    private String seriesId;
    private String username;
    private String password;
    /**
     * A private, modifiable copy of the stored set. Clicks add to it directly, and
     * updateWatchedEpisodes replaces it.
     */
    private Set<String> watchedEpisodeIds;

    /**
     * This is the front of every stream address. The click handler appends the encoded username,
     * the separator, the encoded password, the separator, the encoded episode id, entry 16 and the
     * container extension.
     */
    private static final String STREAM_BASE_URL = BaseConfig.serverUrl +
            EpisodeAdapter.decryptedStrings[0].toString();

    public EpisodeAdapter(Context context, String seriesId, List<Episode> episodeList) {
        this.context = context;
        this.seriesId = seriesId;
        this.episodeList = episodeList;
        // The login values are read only here, with entries 3 and 5 as defaults. A later change to
        // the stored values is not seen until a new adapter is built.
        SharedPreferences prefs = context.getSharedPreferences(EpisodeAdapter.decryptedStrings[1].toString(), Context.MODE_PRIVATE);
        username = prefs.getString(EpisodeAdapter.decryptedStrings[2].toString(), EpisodeAdapter.decryptedStrings[3].toString());
        password = prefs.getString(EpisodeAdapter.decryptedStrings[4].toString(), EpisodeAdapter.decryptedStrings[5].toString());
        // The key is entry 6 followed by seriesId, so each series has its own set, and a missing
        // key yields an empty set. The result is wrapped in a new HashSet because the set returned
        // by getStringSet must not be modified.
        watchedEpisodeIds = new HashSet<>(prefs.getStringSet(EpisodeAdapter.decryptedStrings[6].toString() + seriesId, new HashSet<>()));

        // The password itself is never logged. Only a fixed mask is written, or the text "null"
        // when there is no password.
        Log.d(EpisodeAdapter.decryptedStrings[9].toString(),
                EpisodeAdapter.decryptedStrings[7].toString() + username
                        + EpisodeAdapter.decryptedStrings[8].toString() + (password != null ? "****" : null));
        Log.d(EpisodeAdapter.decryptedStrings[9].toString(),
                EpisodeAdapter.decryptedStrings[10].toString() + watchedEpisodeIds.size());
        Log.d(EpisodeAdapter.decryptedStrings[9].toString(),
                EpisodeAdapter.decryptedStrings[11].toString() + Arrays.toString(watchedEpisodeIds.toArray()));
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still gives the row its layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_episode, parent, false);
        return new EpisodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        // The list is the caller's own reference, so the caller must notify the adapter after
        // changing it.
        Episode episode = episodeList.get(position);

        holder.episodeTitle.setText(EpisodeAdapter.decryptedStrings[12].toString()
                + episode.getEpisodeNum() + EpisodeAdapter.decryptedStrings[28].toString()
                + episode.getTitle());
        holder.episodeNumber.setText(EpisodeAdapter.decryptedStrings[29].toString() +
                episode.getEpisodeNum());

        // Both branches set the visibility because holders are recycled. Without the GONE branch,
        // a reused row would keep the marker of the episode it showed before.
        boolean isWatched = watchedEpisodeIds.contains(episode.getId());
        if (isWatched) {
            holder.imageViewWatchedIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewWatchedIndicator.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so a recycled row opens the episode it now shows
        // and not an earlier one.
        holder.itemView.setOnClickListener(v -> {
            String separator = EpisodeAdapter.decryptedStrings[15].toString();
            String episodeId = episode.getId();

            String streamUrl = null;
            // If any of these checks fails, the message from entry 20 is shown and streamUrl stays
            // null. The check further down then also shows the message from entry 27.
            if (username != null && password != null && episodeId != null && !episodeId.isEmpty()) {
                try {
                    // Form encoding turns a space into "+" and "@" into "%40", so a username "a
                    // b@c" becomes "a+b%40c". The charset-name overload can throw
                    // UnsupportedEncodingException, which the catch below handles.
                    String encodedUsername = URLEncoder.encode(username, StandardCharsets.UTF_8.toString());
                    String encodedPassword = URLEncoder.encode(password, StandardCharsets.UTF_8.toString());
                    String encodedEpisodeId = URLEncoder.encode(episodeId, StandardCharsets.UTF_8.toString());

                    // The separator and the container extension are appended without encoding.
                    streamUrl = STREAM_BASE_URL + encodedUsername + separator + encodedPassword + separator + encodedEpisodeId
                            + EpisodeAdapter.decryptedStrings[16].toString() + episode.getContainerExtension();
                    // The stream URL carries the credentials, so only the episode id is logged.
                    Log.d(EpisodeAdapter.decryptedStrings[9].toString(), EpisodeAdapter.decryptedStrings[17].toString()
                            + encodedEpisodeId);
                } catch (Exception e) {
                    // On failure streamUrl stays null, so no player is started.
                    Log.e(EpisodeAdapter.decryptedStrings[9].toString(), EpisodeAdapter.decryptedStrings[18].toString() +
                            e.getMessage());
                    Toast.makeText(context, EpisodeAdapter.decryptedStrings[19].toString(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, EpisodeAdapter.decryptedStrings[20].toString(), Toast.LENGTH_SHORT).show();
            }

            if (streamUrl != null && !streamUrl.isEmpty()) {
                Intent intent = new Intent(context, VodPlayerActivity.class);
                intent.putExtra(EpisodeAdapter.decryptedStrings[21].toString(), streamUrl);
                intent.putExtra(EpisodeAdapter.decryptedStrings[23].toString(),
                        EpisodeAdapter.decryptedStrings[22].toString() + episode.getTitle());
                intent.putExtra(EpisodeAdapter.decryptedStrings[24].toString(), seriesId);
                intent.putExtra(EpisodeAdapter.decryptedStrings[25].toString(), episode.getSeasonNum());
                intent.putExtra(EpisodeAdapter.decryptedStrings[26].toString(), episode.getEpisodeNum());
                // The player is started before the id is saved. The marker is then shown on this
                // holder directly, and the id is added to the in-memory set so that later binds
                // keep the marker without a full reload.
                context.startActivity(intent);
                marcarEpisodioComoAssistido(episodeId);
                holder.imageViewWatchedIndicator.setVisibility(View.VISIBLE);
                watchedEpisodeIds.add(episodeId);
            } else {
                Toast.makeText(context, EpisodeAdapter.decryptedStrings[27].toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return episodeList.size();
    }

    private void marcarEpisodioComoAssistido(String episodeId) {
        // Without both ids no key can be built, so nothing is saved. The in-memory set and the
        // marker are still updated by the caller.
        if (episodeId == null || seriesId == null) {
            Log.e(EpisodeAdapter.decryptedStrings[9].toString(), EpisodeAdapter.decryptedStrings[14].toString());
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(EpisodeAdapter.decryptedStrings[1].toString(), Context.MODE_PRIVATE);
        // The set is re-read from storage rather than taken from watchedEpisodeIds, so ids saved
        // elsewhere since construction are kept. It is copied because the returned set must not be
        // modified.
        Set<String> currentWatchedEpisodes = new HashSet<>(prefs.getStringSet(EpisodeAdapter.decryptedStrings[6].toString() + seriesId, new HashSet<>()));
        // An id that is already stored causes no write.
        if (!currentWatchedEpisodes.contains(episodeId)) {
            currentWatchedEpisodes.add(episodeId);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putStringSet(EpisodeAdapter.decryptedStrings[6].toString() + seriesId, currentWatchedEpisodes);
            // apply updates the in-memory preferences at once and writes to disk later, so an
            // updateWatchedEpisodes call right after this sees the new id.
            editor.apply();
            Log.d(EpisodeAdapter.decryptedStrings[9].toString(), EpisodeAdapter.decryptedStrings[12].toString()
                    + episodeId + EpisodeAdapter.decryptedStrings[13].toString());
        }
    }

    /**
     * This replaces the in-memory set with the stored one and rebinds every row through
     * notifyDataSetChanged, so all markers match storage after watched state changes outside this
     * adapter.
     */
    public void updateWatchedEpisodes() {
        SharedPreferences prefs = context.getSharedPreferences(EpisodeAdapter.decryptedStrings[1].toString(), Context.MODE_PRIVATE);
        watchedEpisodeIds = new HashSet<>(prefs.getStringSet(EpisodeAdapter.decryptedStrings[6].toString() + seriesId, new HashSet<>()));
        Log.d(EpisodeAdapter.decryptedStrings[9].toString(), EpisodeAdapter.decryptedStrings[30].toString() + watchedEpisodeIds.size());
        notifyDataSetChanged();
    }
}
