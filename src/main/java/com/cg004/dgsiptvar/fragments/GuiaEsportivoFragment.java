/*
 * Shows a list of sports channels beside an embedded player and keeps the two in step. On resume
 * the list comes from ConteudoCache, or LoadSportsDataTask builds it by downloading channel and
 * category JSON, keeping channels whose category name or own name contains a keyword, and caching
 * the result. Once the list is shown, the last played channel id is read back from
 * SharedPreferences, that channel's PlayerFragment is loaded, its current EPG programme is shown,
 * and its row is scrolled to and focused after short delays. Clicking the playing channel again
 * opens fullscreen, clicking another switches the player, and focusing a row only refreshes the
 * programme text.
 */
package com.cg004.dgsiptvar.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg004.dgsiptvar.BaseConfig;
import com.cg004.dgsiptvar.ConteudoCache;
import com.cg004.dgsiptvar.FullscreenSportsActivity;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.adapters.SportsChannelAdapter;
import com.cg004.dgsiptvar.models.Canal;
import com.cg004.dgsiptvar.models.EpgEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import stringprotect.runtime.crypto.decode.support.internal.StringDecryptor;

public class GuiaEsportivoFragment extends Fragment {

    /**
     * Table of 65 strings looked up by index; entries 53 to 64 serve as UI text, preference file
     * and key names, URL pieces and log strings, the rest as keywords.
     */
    private static String[] decryptedStrings;
    /**
     * Matched with String.contains against lowercased names, so a keyword hits anywhere inside a
     * name and a keyword holding an uppercase letter can never match.
     */
    private static final String[] PALAVRAS_CHAVE;

    static {
        // Each slot i is filled from element i, so the order of these statements does not matter;
        // every slot from 0 to 64 is written once.
        String[] encrypted = {};
        String[] strings = new String[65];
        strings[22] = StringDecryptor.decrypt(encrypted[22]);
        strings[19] = StringDecryptor.decrypt(encrypted[19]);
        strings[14] = StringDecryptor.decrypt(encrypted[14]);
        strings[24] = StringDecryptor.decrypt(encrypted[24]);
        strings[59] = StringDecryptor.decrypt(encrypted[59]);
        strings[37] = StringDecryptor.decrypt(encrypted[37]);
        strings[63] = StringDecryptor.decrypt(encrypted[63]);
        strings[42] = StringDecryptor.decrypt(encrypted[42]);
        strings[6] = StringDecryptor.decrypt(encrypted[6]);
        strings[27] = StringDecryptor.decrypt(encrypted[27]);
        strings[25] = StringDecryptor.decrypt(encrypted[25]);
        strings[20] = StringDecryptor.decrypt(encrypted[20]);
        strings[47] = StringDecryptor.decrypt(encrypted[47]);
        strings[58] = StringDecryptor.decrypt(encrypted[58]);
        strings[36] = StringDecryptor.decrypt(encrypted[36]);
        strings[49] = StringDecryptor.decrypt(encrypted[49]);
        strings[4] = StringDecryptor.decrypt(encrypted[4]);
        strings[46] = StringDecryptor.decrypt(encrypted[46]);
        strings[1] = StringDecryptor.decrypt(encrypted[1]);
        strings[45] = StringDecryptor.decrypt(encrypted[45]);
        strings[26] = StringDecryptor.decrypt(encrypted[26]);
        strings[34] = StringDecryptor.decrypt(encrypted[34]);
        strings[60] = StringDecryptor.decrypt(encrypted[60]);
        strings[48] = StringDecryptor.decrypt(encrypted[48]);
        strings[38] = StringDecryptor.decrypt(encrypted[38]);
        strings[5] = StringDecryptor.decrypt(encrypted[5]);
        strings[17] = StringDecryptor.decrypt(encrypted[17]);
        strings[11] = StringDecryptor.decrypt(encrypted[11]);
        strings[7] = StringDecryptor.decrypt(encrypted[7]);
        strings[10] = StringDecryptor.decrypt(encrypted[10]);
        strings[52] = StringDecryptor.decrypt(encrypted[52]);
        strings[32] = StringDecryptor.decrypt(encrypted[32]);
        strings[0] = StringDecryptor.decrypt(encrypted[0]);
        strings[50] = StringDecryptor.decrypt(encrypted[50]);
        strings[15] = StringDecryptor.decrypt(encrypted[15]);
        strings[43] = StringDecryptor.decrypt(encrypted[43]);
        strings[33] = StringDecryptor.decrypt(encrypted[33]);
        strings[56] = StringDecryptor.decrypt(encrypted[56]);
        strings[12] = StringDecryptor.decrypt(encrypted[12]);
        strings[55] = StringDecryptor.decrypt(encrypted[55]);
        strings[35] = StringDecryptor.decrypt(encrypted[35]);
        strings[3] = StringDecryptor.decrypt(encrypted[3]);
        strings[16] = StringDecryptor.decrypt(encrypted[16]);
        strings[13] = StringDecryptor.decrypt(encrypted[13]);
        strings[54] = StringDecryptor.decrypt(encrypted[54]);
        strings[53] = StringDecryptor.decrypt(encrypted[53]);
        strings[39] = StringDecryptor.decrypt(encrypted[39]);
        strings[18] = StringDecryptor.decrypt(encrypted[18]);
        strings[57] = StringDecryptor.decrypt(encrypted[57]);
        strings[28] = StringDecryptor.decrypt(encrypted[28]);
        strings[31] = StringDecryptor.decrypt(encrypted[31]);
        strings[40] = StringDecryptor.decrypt(encrypted[40]);
        strings[23] = StringDecryptor.decrypt(encrypted[23]);
        strings[51] = StringDecryptor.decrypt(encrypted[51]);
        strings[64] = StringDecryptor.decrypt(encrypted[64]);
        strings[61] = StringDecryptor.decrypt(encrypted[61]);
        strings[41] = StringDecryptor.decrypt(encrypted[41]);
        strings[29] = StringDecryptor.decrypt(encrypted[29]);
        strings[44] = StringDecryptor.decrypt(encrypted[44]);
        strings[30] = StringDecryptor.decrypt(encrypted[30]);
        strings[21] = StringDecryptor.decrypt(encrypted[21]);
        strings[9] = StringDecryptor.decrypt(encrypted[9]);
        strings[2] = StringDecryptor.decrypt(encrypted[2]);
        strings[62] = StringDecryptor.decrypt(encrypted[62]);
        strings[8] = StringDecryptor.decrypt(encrypted[8]);
        // The table must be published before PALAVRAS_CHAVE is built, because decryptedString
        // reads this static field and would see null otherwise.
        decryptedStrings = strings;

        // Builds 53 keywords from entries 2 to 52 and then 0 and 1; entries 53 and above stay out
        // because other code uses them as keys, URL parts and text.
        PALAVRAS_CHAVE = new String[] {
            decryptedString(2), decryptedString(3), decryptedString(4), decryptedString(5),
            decryptedString(6), decryptedString(7), decryptedString(8), decryptedString(9),
            decryptedString(10), decryptedString(11), decryptedString(12), decryptedString(13),
            decryptedString(14), decryptedString(15), decryptedString(16), decryptedString(17),
            decryptedString(18), decryptedString(19), decryptedString(20), decryptedString(21),
            decryptedString(22), decryptedString(23), decryptedString(24), decryptedString(25),
            decryptedString(26), decryptedString(27), decryptedString(28), decryptedString(29),
            decryptedString(30), decryptedString(31), decryptedString(32), decryptedString(33),
            decryptedString(34), decryptedString(35), decryptedString(36), decryptedString(37),
            decryptedString(38), decryptedString(39), decryptedString(40), decryptedString(41),
            decryptedString(42), decryptedString(43), decryptedString(44), decryptedString(45),
            decryptedString(46), decryptedString(47), decryptedString(48), decryptedString(49),
            decryptedString(50), decryptedString(51), decryptedString(52), decryptedString(0),
            decryptedString(1)
        };
    }

    /**
     * Valid indices are 0 to 64; anything else throws ArrayIndexOutOfBoundsException, and a null
     * slot makes toString throw.
     */
    private static String decryptedString(int i) {
        return Array.get(decryptedStrings, i).toString();
    }

    private RecyclerView recyclerViewSportsChannels;
    private ProgressBar progressBar;
    private TextView tvErrorMessage;
    private TextView tvCanalAtual;
    private TextView tvProgramaAtual;
    private FrameLayout containerPlayerSports;

    /**
     * Created once per view in setupRecyclerView and given channelList itself, so the list is
     * later changed in place and the adapter notified rather than swapped.
     */
    private SportsChannelAdapter adapter;
    private List<Canal> channelList = new ArrayList<>();
    /**
     * The child fragment now in the player container; replaced on each channel start and removed
     * and cleared before fullscreen opens.
     */
    private PlayerFragment currentPlayerFragment = null;
    /**
     * Decides whether a click opens fullscreen (same id) or switches channel.
     */
    private Canal canalReproduzindoAgora = null;
    /**
     * Set in onPreExecute and cleared in onPostExecute so a resume during a download does not
     * start a second task; the cache-hit path never sets it.
     */
    private boolean isLoadingData = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guia_esportivo, container, false);

        recyclerViewSportsChannels = view.findViewById(R.id.recyclerViewSportsChannels);
        progressBar = view.findViewById(R.id.progressBarGuiaEsportivo);
        tvErrorMessage = view.findViewById(R.id.tv_error_message);
        tvCanalAtual = view.findViewById(R.id.tv_canal_esportivo_atual); 
        tvProgramaAtual = view.findViewById(R.id.tv_programa_esportivo_atual);
        containerPlayerSports = view.findViewById(R.id.container_player_sports);

        // Ativa o efeito de "letreiro" para o título do programa
        if (tvProgramaAtual != null) {
            tvProgramaAtual.setSelected(true);
        }

        // Needs the views found above, since the RecyclerView field is used directly.
        setupRecyclerView();
        return view;
    }

    private void setupRecyclerView() {
        recyclerViewSportsChannels.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list only takes focus when no row wants it, so remote or D-pad focus lands on rows
        // and drives the focus listener.
        recyclerViewSportsChannels.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        
        adapter = new SportsChannelAdapter(getContext(), channelList, new SetupRecyclerView0OnChannelClickListener(this));
        recyclerViewSportsChannels.setAdapter(adapter);

        // Focus on a row is handled apart from clicks: one updates the programme text, the other
        // changes what plays.
        adapter.setOnChannelFocusListener(new SetupRecyclerView1OnChannelFocusListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen redisplays the list and restarts the
        // player on the saved channel.
        loadSportsChannels();
    }

    private void loadSportsChannels() {
        // Evita múltiplos carregamentos simultâneos
        if (!isAdded() || isLoadingData) return; 

        // A non-empty cached list is shown at once with no network access; an empty one counts as
        // a miss and triggers a fresh load.
        if (ConteudoCache.listaCanaisEsportivos != null && !ConteudoCache.listaCanaisEsportivos.isEmpty()) {
            Log.d(decryptedString(62), decryptedString(63));
            exibirCanaisNaTela(ConteudoCache.listaCanaisEsportivos);
        } else {
            Log.d(decryptedString(62), decryptedString(64));
            new LoadSportsDataTask().execute();
        }
    }

    /**
     * A null list, as returned by a failed task, shows the error message just like an empty one.
     */
    private void exibirCanaisNaTela(List<Canal> canaisDeEsporte) {
        if (!isAdded()) return;
        progressBar.setVisibility(View.GONE);

        if (canaisDeEsporte == null || canaisDeEsporte.isEmpty()) {
            tvErrorMessage.setVisibility(View.VISIBLE);
            recyclerViewSportsChannels.setVisibility(View.GONE);
        } else {
            tvErrorMessage.setVisibility(View.GONE);
            recyclerViewSportsChannels.setVisibility(View.VISIBLE);
            // Copies into the adapter's own list instead of replacing the reference, which the
            // adapter would not see.
            channelList.clear();
            channelList.addAll(canaisDeEsporte);
            adapter.notifyDataSetChanged();
            restaurarEstadoDoPlayer();
        }
    }

    /**
     * Example: saved id equals the id at index 3, so that channel plays and row 3 is focused; with
     * no saved id, or an id no longer in the list, channel 0 plays and row 0 is focused.
     */
    private void restaurarEstadoDoPlayer() {
        if (!isAdded() || getContext() == null || channelList.isEmpty()) return;
        SharedPreferences prefs = requireContext().getSharedPreferences(decryptedString(55), Context.MODE_PRIVATE);
        String lastPlayedId = prefs.getString(decryptedString(61), null);

        Canal canalParaRestaurar = null;
        int positionToFocus = 0;

        if (lastPlayedId != null) {
            for (int i = 0; i < channelList.size(); i++) {
                if (channelList.get(i).getId().equals(lastPlayedId)) {
                    canalParaRestaurar = channelList.get(i);
                    positionToFocus = i;
                    break;
                }
            }
        }
        if (canalParaRestaurar == null) {
            canalParaRestaurar = channelList.get(0); 
            positionToFocus = 0;
        }
        iniciarPlayer(canalParaRestaurar, positionToFocus);
    }

    /**
     * canalReproduzindoAgora is set first so a click arriving during the load already compares
     * against the new channel.
     */
    private void iniciarPlayer(Canal canal, int position) {
        if (!isAdded() || canal == null) return;
        canalReproduzindoAgora = canal;
        carregarPlayerNoFragmento(canal);
        atualizarInfoProgramaAtual(canal);
        adapter.setCanalAtualId(canal.getId());

        // Salva o último canal reproduzido
        if (getContext() != null) {
            SharedPreferences prefs = requireContext().getSharedPreferences(decryptedString(55), Context.MODE_PRIVATE);
            // Written under the same preference file and key that restaurarEstadoDoPlayer reads,
            // which is what lets the choice survive a restart.
            prefs.edit().putString(decryptedString(61), canal.getId()).apply();
        }
        
        // Rola até o item e depois o foca
        new Handler(Looper.getMainLooper()).postDelayed(new IniciarPlayer3Runnable(this, position), 100);
    }

    private void scrollToPosition(int position) {
        if (!isAdded() || recyclerViewSportsChannels == null) return;
        // A smooth scroll is animated, hence the delayed focus that follows instead of an
        // immediate one.
        recyclerViewSportsChannels.smoothScrollToPosition(position);
        recyclerViewSportsChannels.postDelayed(new IniciarPlayer2Runnable(this, position), 150);
    }

    private void focusItem(int position) {
        // Returns null when the row is not laid out yet, in which case focus is simply not moved.
        RecyclerView.ViewHolder holder = recyclerViewSportsChannels.findViewHolderForAdapterPosition(position);
        if (holder != null && holder.itemView != null) {
            holder.itemView.requestFocus();
        }
    }

    private void abrirTelaCheia(Canal canal) {
        if (canal == null || getContext() == null) return;
        if (currentPlayerFragment != null) {
            // commitNow removes the embedded player synchronously, so it is gone before the
            // fullscreen activity starts; clearing the field keeps the next start from removing it
            // again.
            getChildFragmentManager().beginTransaction().remove(currentPlayerFragment).commitNow();
            currentPlayerFragment = null;
        }
        FullscreenSportsActivity.start(requireContext(), canal);
    }

    private void carregarPlayerNoFragmento(Canal canal) {
        if (!isAdded()) return;
        // Username and password default to empty strings, so a missing login still yields a URL
        // and leaves failure to the player.
        SharedPreferences prefs = requireContext().getSharedPreferences(decryptedString(55), Context.MODE_PRIVATE);
        String USERNAME = prefs.getString(decryptedString(57), "");
        String PASSWORD = prefs.getString(decryptedString(59), "");
        // URL is server, a fixed piece, username, a separator, password, the same separator,
        // channel id and a closing piece.
        String url = BaseConfig.serverUrl + decryptedString(56) + USERNAME + decryptedString(58) + PASSWORD + decryptedString(58) + canal.getId() + decryptedString(60);

        if (currentPlayerFragment != null) {
            // Both transactions allow state loss so switching channels after the state is saved
            // does not throw; the explicit remove is queued before the replace.
            getChildFragmentManager().beginTransaction().remove(currentPlayerFragment).commitAllowingStateLoss();
        }
        currentPlayerFragment = PlayerFragment.newInstance(url);
        getChildFragmentManager().beginTransaction().replace(containerPlayerSports.getId(), currentPlayerFragment).commitAllowingStateLoss();
        containerPlayerSports.setVisibility(View.VISIBLE);
    }

    private void atualizarInfoProgramaAtual(Canal canal) {
        if (tvCanalAtual == null || tvProgramaAtual == null || canal == null) {
            return;
        }

        // Sempre atualiza o nome do canal
        tvCanalAtual.setText(canal.getNome());

        // EPG events are looked up by the channel's EPG id, not its stream id; a missing map or
        // key shows the no-information text.
        List<EpgEvent> epgEvents = ConteudoCache.mapEpgEventos != null ? ConteudoCache.mapEpgEventos.get(canal.getEpgChannelId()) : null;
        String semInformacaoStr = decryptedString(53);

        if (epgEvents == null || epgEvents.isEmpty()) {
            tvProgramaAtual.setText(semInformacaoStr);
            // Mantém o efeito de "letreiro" ativo
            tvProgramaAtual.setSelected(true); 
            return;
        }

        long agora = System.currentTimeMillis();
        EpgEvent programaAtual = null;

        // Ordena os eventos pelo horário de início
        Collections.sort(epgEvents, Comparator.comparingLong(e -> e.getStartTimeMillis()));

        for (EpgEvent event : epgEvents) {
            // Start is inclusive and stop exclusive: with events 10:00 to 11:00 and 11:00 to
            // 12:00, at exactly 11:00 the second one is chosen; a gap between events leaves
            // programaAtual null.
            if (agora >= event.getStartTimeMillis() && agora < event.getStopTimeMillis()) {
                programaAtual = event;
                break;
            }
        }

        if (programaAtual != null) {
            // The format string takes the start hour first and the title second, formatted with
            // the device locale.
            String textoCompleto = String.format(Locale.getDefault(), decryptedString(54), programaAtual.getStartHour(), programaAtual.getTitle());
            tvProgramaAtual.setText(textoCompleto);
        } else {
            tvProgramaAtual.setText(semInformacaoStr);
        }
        
        // Ativa o efeito de "letreiro" para o título do programa
        tvProgramaAtual.setSelected(true);
    }

    /**
     * Must run off the main thread, since it blocks on the network for up to 10 s to connect and
     * 15 s between reads.
     */
    private String baixarConteudo(String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        try {
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(15000);
            // getInputStream throws IOException on an error status, which the caller's catch turns
            // into a null result.
            BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                // readLine drops line breaks, so lines are joined with no separator; harmless for
                // JSON but it alters multi-line text.
                response.append(line);
            }
            in.close();
            return response.toString();
        } finally {
            urlConnection.disconnect();
        }
    }

    /**
     * An inner class, so it reads and writes the fragment's fields and views and calls its methods
     * directly.
     */
    private class LoadSportsDataTask extends AsyncTask<Void, Void, List<Canal>> {

        /**
         * Same indexed-table scheme as the outer class, with 15 entries: preference names, URL
         * pieces, JSON field names and log text.
         */
        private static String[] taskStrings;

        static {
            String[] encrypted = {};
            String[] strings = new String[15];
            strings[13] = StringDecryptor.decrypt(encrypted[13]);
            strings[11] = StringDecryptor.decrypt(encrypted[11]);
            strings[12] = StringDecryptor.decrypt(encrypted[12]);
            strings[9] = StringDecryptor.decrypt(encrypted[9]);
            strings[14] = StringDecryptor.decrypt(encrypted[14]);
            strings[4] = StringDecryptor.decrypt(encrypted[4]);
            strings[2] = StringDecryptor.decrypt(encrypted[2]);
            strings[3] = StringDecryptor.decrypt(encrypted[3]);
            strings[1] = StringDecryptor.decrypt(encrypted[1]);
            strings[5] = StringDecryptor.decrypt(encrypted[5]);
            strings[7] = StringDecryptor.decrypt(encrypted[7]);
            strings[8] = StringDecryptor.decrypt(encrypted[8]);
            strings[6] = StringDecryptor.decrypt(encrypted[6]);
            strings[10] = StringDecryptor.decrypt(encrypted[10]);
            strings[0] = StringDecryptor.decrypt(encrypted[0]);
            taskStrings = strings;
        }

        private static String taskString(int i) {
            return Array.get(taskStrings, i).toString();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cancelling here, before isLoadingData is set, means onPostExecute will not run, so
            // no flag is left set.
            if (!isAdded()) {
                cancel(true);
                return;
            }
            isLoadingData = true;
            progressBar.setVisibility(View.VISIBLE);
            recyclerViewSportsChannels.setVisibility(View.GONE);
            tvErrorMessage.setVisibility(View.GONE);
        }

        @Override
        protected List<Canal> doInBackground(Void... voids) {
            // Runs on a background thread; requireContext throws once the fragment is detached,
            // which the catch below absorbs.
            if (isCancelled() || !isAdded()) return null;

            try {
                SharedPreferences prefs = requireContext().getSharedPreferences(taskString(1), Context.MODE_PRIVATE);
                String USERNAME = prefs.getString(taskString(2), "");
                String PASSWORD = prefs.getString(taskString(3), "");

                // Raw JSON is cached per kind, so only the missing one is downloaded; if the
                // categories download fails, the channel JSON stays cached for the next try.
                if (ConteudoCache.canaisJson == null) {
                    String canaisUrl = BaseConfig.serverUrl + taskString(5) + USERNAME + taskString(4) + PASSWORD + taskString(6);
                    ConteudoCache.canaisJson = baixarConteudo(canaisUrl);
                }
                if (ConteudoCache.categoriasCanaisJson == null) {
                    String categoriasUrl = BaseConfig.serverUrl + taskString(5) + USERNAME + taskString(4) + PASSWORD + taskString(7);
                    ConteudoCache.categoriasCanaisJson = baixarConteudo(categoriasUrl);
                }

                // First pass collects ids of categories whose lowercased name contains a keyword,
                // stopping at the first hit per category.
                Set<String> esportesCatIds = new HashSet<>();
                JSONArray categoriasArray = new JSONArray(ConteudoCache.categoriasCanaisJson);
                for (int i = 0; i < categoriasArray.length(); i++) {
                    JSONObject cat = categoriasArray.getJSONObject(i);
                    String catNameLower = cat.optString(taskString(9), "").toLowerCase();
                    for (String keyword : PALAVRAS_CHAVE) {
                        if (catNameLower.contains(keyword)) {
                            esportesCatIds.add(cat.optString(taskString(8)));
                            break;
                        }
                    }
                }

                List<Canal> sportsChannels = new ArrayList<>();
                JSONArray canaisArray = new JSONArray(ConteudoCache.canaisJson);
                for (int i = 0; i < canaisArray.length(); i++) {
                    JSONObject canalJson = canaisArray.getJSONObject(i);
                    String catId = canalJson.optString(taskString(8));
                    String nomeCanalLower = canalJson.optString(taskString(0)).toLowerCase();
                    // A channel qualifies by its category id or, failing that, by a keyword in its
                    // own lowercased name, so a sports-named channel in another category is still
                    // kept.
                    boolean isSportChannel = esportesCatIds.contains(catId);
                    if (!isSportChannel) {
                        for (String keyword : PALAVRAS_CHAVE) {
                            if (nomeCanalLower.contains(keyword)) {
                                isSportChannel = true;
                                break;
                            }
                        }
                    }
                    if (isSportChannel) {
                        // The third argument is always empty here; the rest are read from the
                        // channel JSON, with the category id passed last.
                        sportsChannels.add(new Canal(canalJson.optString(taskString(10)), canalJson.optString(taskString(0)), "", canalJson.optString(taskString(11)), canalJson.optString(taskString(12)), catId));
                    }
                }

                // Fills the shared cache list in place so later resumes take the cache-hit path.
                ConteudoCache.listaCanaisEsportivos.clear();
                ConteudoCache.listaCanaisEsportivos.addAll(sportsChannels);

                return sportsChannels;

            } catch (Exception e) {
                // Any failure, whether network, JSON or context, is logged and turned into null,
                // which the UI shows as the error message.
                Log.e(taskString(14), taskString(13) + e.getMessage(), e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<Canal> result) {
            super.onPostExecute(result);
            // Cleared before the isAdded check so a detached fragment can still load again when it
            // returns.
            isLoadingData = false;
            if (!isAdded()) return;
            exibirCanaisNaTela(result);
        }
    }

    void _lambda$setupRecyclerView$0(Canal channel, int position) {
        // A click on the channel already playing opens fullscreen, while a click on any other
        // channel switches the embedded player to it.
        if (canalReproduzindoAgora != null && channel.getId().equals(canalReproduzindoAgora.getId())) {
            abrirTelaCheia(channel);
        } else {
            iniciarPlayer(channel, position);
        }
    }

    void _lambda$setupRecyclerView$1(Canal channel, int position) {
        // Only the header text changes on focus, so it can describe a focused channel while
        // another one keeps playing.
        atualizarInfoProgramaAtual(channel);
    }

    void _lambda$iniciarPlayer$3(int position) {
        // First delayed step of iniciarPlayer, scheduled on the main looper.
        scrollToPosition(position);
    }

    void _lambda$iniciarPlayer$2(int position) {
        // Second delayed step, run after the scroll has had time to bring the row on screen.
        focusItem(position);
    }
}
