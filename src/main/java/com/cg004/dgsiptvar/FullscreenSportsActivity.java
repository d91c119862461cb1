/*
 * Full-screen player for a list of sports channels, with a hidden side menu of channels and a
 * short-lived banner showing the current program. start() puts the chosen channel into the Intent,
 * and onCreate reads it back, copies the cached channel list and EPG map, wires both lists and
 * starts playback. Playing a channel builds a stream URL and swaps in a new PlayerFragment. One
 * Handler runs both auto-hide timers: 10 s for the menu and 8 s for the banner. Remote keys open
 * the menu while it is hidden and restart its timer while it is shown.
 */
package com.cg004.dgsiptvar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cg004.dgsiptvar.adapters.CanalAdapter;
import com.cg004.dgsiptvar.adapters.EpgDetalhadoAdapter;
import com.cg004.dgsiptvar.fragments.PlayerFragment;
import com.cg004.dgsiptvar.models.Canal;
import com.cg004.dgsiptvar.models.EpgEvent;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import shield.runtime.strings.cipher.decoder.core.StringDecoder;

public class FullscreenSportsActivity extends AppCompatActivity {

    private LinearLayout menuLateral;
    private RecyclerView recyclerCanais;
    private RecyclerView recyclerEpgDetalhado;
    private CanalAdapter canalAdapter;
    private EpgDetalhadoAdapter epgDetalhadoAdapter;
    private LinearLayout epgInfoContainer;
    private ImageView epgImgCanal;
    private TextView epgNomeCanal;
    private TextView epgTituloAtual;
    /**
     * Created during construction on the main thread, so both hide runnables run on the UI thread.
     */
    private Handler menuHandler = new Handler();
    
    /**
     * Set by each carregarPlayer call and read by menu sync and by back handling.
     */
    private Canal canalReproduzindoAgora;
    /**
     * Own list filled from the cache; CanalAdapter is given this same list.
     */
    private List<Canal> listaCanaisEsportivos = new ArrayList<>();
    /**
     * Shared reference to the cache's map, keyed by EPG channel id; it may be null, and every
     * reader checks.
     */
    private Map<String, List<EpgEvent>> epgMap;

    public static void start(Context context, Canal canal) {
        Intent intent = new Intent(context, FullscreenSportsActivity.class);
        // Index 7 must match the key read in onCreate, or the channel is lost and the activity
        // finishes.
        intent.putExtra(Array.get(decodedKeys, 7).toString(), canal);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_sports);

        canalReproduzindoAgora = (Canal) getIntent().getSerializableExtra(Array.get(decodedKeys, 7).toString());
        // Without a channel there is nothing to play, and the return stops view and adapter setup
        // on a finishing activity.
        if (canalReproduzindoAgora == null) {
            finish();
            return;
        }

        // Views must exist before adapters attach to them, and data must be loaded before
        // CanalAdapter is built with the list and map.
        setupViews();
        carregarDados();
        setupAdapters();
        
        carregarPlayer(canalReproduzindoAgora);
    }

    private void setupViews() {
        FrameLayout containerPlayer = findViewById(R.id.container_fullscreen_player);
        containerPlayer.setOnClickListener(v -> toggleMenu());

        menuLateral = findViewById(R.id.menu_lateral);
        recyclerCanais = findViewById(R.id.recycler_canais_sports);
        recyclerEpgDetalhado = findViewById(R.id.recycler_epg_detalhado_sports);
        epgInfoContainer = findViewById(R.id.epg_info_container);
        epgImgCanal = findViewById(R.id.epg_img_canal);
        epgNomeCanal = findViewById(R.id.epg_nome_canal);
        epgTituloAtual = findViewById(R.id.epg_titulo_atual);
        
        // Starting hidden means the first D-pad key opens the menu instead of moving focus.
        menuLateral.setVisibility(View.GONE);
    }

    private void carregarDados() {
        if (ConteudoCache.listaCanaisEsportivos != null) {
            listaCanaisEsportivos.addAll(ConteudoCache.listaCanaisEsportivos);
        }
        epgMap = ConteudoCache.mapEpgEventos;
    }

    private void setupAdapters() {
        // Starts empty with a no-op click listener; rows appear only when a channel gains focus.
        epgDetalhadoAdapter = new EpgDetalhadoAdapter(new ArrayList<>(), event -> {});
        recyclerEpgDetalhado.setLayoutManager(new LinearLayoutManager(this));
        recyclerEpgDetalhado.setAdapter(epgDetalhadoAdapter);

        // The menu is visible when a row is clicked, so toggleMenu here hides it after switching
        // streams.
        canalAdapter = new CanalAdapter(listaCanaisEsportivos, epgMap, (canal, pos) -> {
            carregarPlayer(canal);
            canalAdapter.setCanalAtualId(canal.getId());
            toggleMenu();
        });

        // Focus only previews that channel's schedule; playback changes only on click.
        canalAdapter.setOnCanalFocusListener((canal, pos) -> {
            atualizarEpgDetalhadoColuna(canal);
        });

        recyclerCanais.setLayoutManager(new LinearLayoutManager(this));
        recyclerCanais.setAdapter(canalAdapter);
    }

    private void carregarPlayer(Canal canal) {
        if (canal == null) return;
        canalReproduzindoAgora = canal;
        
        // The URL is base + seg1 + seg2 + sep + seg3 + sep + channel id + seg4. seg2 and seg3 come
        // from saved preferences and the rest from the string table.
        SharedPreferences prefs = getSharedPreferences(Array.get(decodedKeys, 0).toString(), MODE_PRIVATE);
        String serverUrl = BaseConfig.serverUrl;
        String seg1 = Array.get(decodedKeys, 1).toString();
        String seg2 = prefs.getString(Array.get(decodedKeys, 2).toString(), "");
        String sep = Array.get(decodedKeys, 3).toString();
        String seg3 = prefs.getString(Array.get(decodedKeys, 4).toString(), "");
        String seg4 = Array.get(decodedKeys, 5).toString();
        
        String streamUrl = serverUrl + seg1 + seg2 + sep + seg3 + sep + canal.getId() + seg4;

        // replace removes any previous player fragment, so one stream plays at a time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_fullscreen_player, PlayerFragment.newInstance(streamUrl))
                .commit();
                
        exibirEpgDetalhado(canal);
    }

    private void toggleMenu() {
        if (menuLateral.getVisibility() == View.VISIBLE) {
            menuLateral.setVisibility(View.GONE);
            // Cancelling the pending hide keeps a stale timer from acting on a later reopen.
            menuHandler.removeCallbacks(hideMenuRunnable);
        } else {
            menuLateral.setVisibility(View.VISIBLE);
            // Sync runs before the timer starts, so focus sits on the playing channel when the
            // countdown begins.
            sincronizarMenuComPlayer();
            reiniciarTimerFechamentoMenu();
        }
    }

    private void sincronizarMenuComPlayer() {
        if (canalReproduzindoAgora == null) return;
        canalAdapter.setCanalAtualId(canalReproduzindoAgora.getId());
        int pos = canalAdapter.findPositionById(canalReproduzindoAgora.getId());
        // findPositionById returns -1 when the playing channel is not in the list; scrolling and
        // focus are then skipped.
        if (pos != -1) {
            recyclerCanais.scrollToPosition(pos);
            // After scrollToPosition the row is not laid out yet; posting waits for layout, and
            // the null check covers a row that is still unbound.
            recyclerCanais.post(() -> {
                RecyclerView.ViewHolder holder = recyclerCanais.findViewHolderForAdapterPosition(pos);
                if (holder != null && holder.itemView != null) {
                    holder.itemView.requestFocus();
                }
            });
        }
    }

    private void exibirEpgDetalhado(Canal canal) {
        if (canal == null) {
            epgInfoContainer.setVisibility(View.GONE);
            return;
        }

        epgInfoContainer.setVisibility(View.VISIBLE);
        epgNomeCanal.setText(canal.getNome());
        
        // With no icon, the image view keeps whatever the previous channel loaded.
        if (canal.getIcone() != null && !canal.getIcone().isEmpty()) {
            Glide.with(FullscreenSportsActivity.this)
                .load(canal.getIcone())
                .into(epgImgCanal);
        }

        EpgEvent atual = getProgramaAtual(canal);
        // Index 6 supplies the text shown when no program is airing now.
        epgTituloAtual.setText(atual != null ? atual.getTitle() : Array.get(decodedKeys, 6).toString());

        // Removing first means each new channel restarts the 8 s countdown instead of stacking
        // hides.
        menuHandler.removeCallbacks(hideEpgRunnable);
        menuHandler.postDelayed(hideEpgRunnable, 8000);
    }

    private void atualizarEpgDetalhadoColuna(Canal canal) {
        // An empty list is still pushed when data is missing, which clears the previous channel's
        // rows.
        List<EpgEvent> listaAtualizada = new ArrayList<>();
        
        if (canal != null && canal.getEpgChannelId() != null && epgMap != null) {
            List<EpgEvent> eventos = epgMap.get(canal.getEpgChannelId());
            if (eventos != null) {
                long agora = System.currentTimeMillis();
                for (EpgEvent ev : eventos) {
                    // Keeps airing and future events: with now = 1000, an event from 900 to 1100
                    // stays and one from 500 to 900 is dropped.
                    if (ev.getStopTimeMillis() > agora) {
                        listaAtualizada.add(ev);
                    }
                }
                
                // Sorted by start time, so the column does not depend on the map's order.
                Collections.sort(listaAtualizada, Comparator.comparingLong(a -> a.getStartTimeMillis()));
            }
        }
        
        epgDetalhadoAdapter.setEventos(listaAtualizada);
    }

    private EpgEvent getProgramaAtual(Canal canal) {
        if (epgMap == null || canal == null || canal.getEpgChannelId() == null) return null;
        List<EpgEvent> eventos = epgMap.get(canal.getEpgChannelId());
        if (eventos == null || eventos.isEmpty()) return null;
        long agora = System.currentTimeMillis();
        for (EpgEvent ev : eventos) {
            // Returns the first match in the interval [start, stop): with now = 1100, an event
            // from 900 to 1100 is skipped and one from 1100 to 1300 is returned.
            if (agora >= ev.getStartTimeMillis() && agora < ev.getStopTimeMillis()) return ev;
        }
        return null;
    }

    private final Runnable hideEpgRunnable = () -> {
        if (epgInfoContainer != null) epgInfoContainer.setVisibility(View.GONE);
    };
    
    private final Runnable hideMenuRunnable = () -> {
        if (menuLateral != null && menuLateral.getVisibility() == View.VISIBLE) {
            menuLateral.setVisibility(View.GONE);
        }
    };

    /**
     * Every call pushes the menu's auto-hide back to a full 10 s.
     */
    private void reiniciarTimerFechamentoMenu() {
        menuHandler.removeCallbacks(hideMenuRunnable);
        menuHandler.postDelayed(hideMenuRunnable, 10000);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While the menu is open, each key event (down and up) restarts the timer and goes to
        // normal focus handling.
        if (menuLateral.getVisibility() == View.VISIBLE) {
            reiniciarTimerFechamentoMenu();
            return super.dispatchKeyEvent(event);
        }

        // Only ACTION_DOWN toggles; the matching ACTION_UP then arrives with the menu visible and
        // just restarts the timer.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    toggleMenu();
                    return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back with the menu open only closes it; the activity stays.
        if (menuLateral.getVisibility() == View.VISIBLE) {
            menuLateral.setVisibility(View.GONE);
        } else {
            // Save the channel currently playing
            SharedPreferences prefs = getSharedPreferences(Array.get(decodedKeys, 0).toString(), MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            String canalId = canalReproduzindoAgora.getId();
            // The playing channel's id is stored under key index 8 before leaving; apply writes it
            // asynchronously.
            editor.putString(Array.get(decodedKeys, 8).toString(), canalId).apply();
            
            super.onBackPressed();
        }
    }

    /**
     * Static table of nine strings used by every instance, filled once when the class initializes.
     */
    private static String[] decodedKeys;

    static {
        // Protected string table, decoded once when the class loads
        String[] encodedKeys = {};
        // This local shadows the field, so other code sees the table only after the assignment at
        // the end.
        String[] decodedKeys = new String[9];
        // Slots are filled out of index order; each index from 0 to 8 is written exactly once.
        decodedKeys[2] = StringDecoder.decode(encodedKeys[2]);
        decodedKeys[8] = StringDecoder.decode(encodedKeys[8]);
        decodedKeys[4] = StringDecoder.decode(encodedKeys[4]);
        decodedKeys[5] = StringDecoder.decode(encodedKeys[5]);
        decodedKeys[1] = StringDecoder.decode(encodedKeys[1]);
        decodedKeys[6] = StringDecoder.decode(encodedKeys[6]);
        decodedKeys[3] = StringDecoder.decode(encodedKeys[3]);
        decodedKeys[0] = StringDecoder.decode(encodedKeys[0]);
        decodedKeys[7] = StringDecoder.decode(encodedKeys[7]);
        FullscreenSportsActivity.decodedKeys = decodedKeys;
    }
}
