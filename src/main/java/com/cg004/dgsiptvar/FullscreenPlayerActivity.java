/*
 * Plays live channels fullscreen and drives a side menu of categories, channels and today's
 * programme guide from touch and remote keys. onCreate wires views, adapters and listeners before
 * reading the intent, because lerExtras starts playback through carregarPlayer, which writes to
 * those views. Data then comes from ConteudoCache or, when the cache is empty, from
 * CarregarTodosDadosIniciaisTask, which reaches private state through the static accessors at the
 * end. canaisCompletos holds every allowed channel, canaisExibidos the current category's slice,
 * and canalReproduzindoAgora the channel that zapping, focus and highlighting steer by; timed UI
 * work goes through one main-thread Handler.
 */
package com.cg004.dgsiptvar;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cg004.dgsiptvar.adapters.CanalAdapter;
import com.cg004.dgsiptvar.adapters.CategoriaAdapter;
import com.cg004.dgsiptvar.adapters.EpgDetalhadoAdapter;
import com.cg004.dgsiptvar.fragments.PlayerFragment;
import com.cg004.dgsiptvar.models.Canal;
import com.cg004.dgsiptvar.models.Categoria;
import com.cg004.dgsiptvar.models.EpgEvent;
import com.cg004.dgsiptvar.views.CanalRecyclerView;
import com.cg004.dgsiptvar.views.CategoriaRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Live TV in fullscreen: the player, a side menu with categories, channels and the day's detailed
 * EPG, an EPG overlay when zapping, and EPG reminders.
 */
public class FullscreenPlayerActivity extends AppCompatActivity {

    /**
     * Intent extra keys written by start and read by lerExtras; only the URL and channel id are
     * required, the others may be absent.
     */
    static final String EXTRA_STREAM_URL = "stream_url";
    static final String EXTRA_NOME = "nome";
    static final String EXTRA_CANAL_ID = "canal_id";
    static final String EXTRA_ICONE = "icone";
    static final String EXTRA_EPG_ID = "epg_channel_id";
    static final String EXTRA_CATEGORIA_ID = "category_id";
    /**
     * Milliseconds without menu activity before hideMenuRunnable runs; reiniciarTimerMenu restarts
     * the count.
     */
    private static final long MENU_TIMEOUT = 10000;

    private SharedPreferences prefs;
    /**
     * Three worker threads lent to the loader task through fgetexecutorService; onDestroy
     * interrupts them with shutdownNow.
     */
    private final ExecutorService executorService = Executors.newFixedThreadPool(3);
    private final List<Categoria> categorias = new ArrayList<>();
    /**
     * Every channel left after filterBlockedChannels; category slicing and onResume's
     * playing-channel check start from this list.
     */
    private final List<Canal> canaisCompletos = new ArrayList<>();
    /**
     * The category slice on screen; this exact list object is handed to CanalAdapter, so it is
     * refilled in place rather than replaced, and zapear steps through it.
     */
    private final List<Canal> canaisExibidos = new ArrayList<>();
    /**
     * EPG events keyed by the channel's EPG id, holding only today's events once filtrarEpgDoDia
     * has run.
     */
    private Map<String, List<EpgEvent>> epgMap = new HashMap<>();
    /**
     * True while the loader task runs; zapear ignores zap keys until fputisDataLoading clears it.
     */
    private boolean isDataLoading = false;
    private CanalAdapter canalAdapter;
    private CategoriaAdapter categoriaAdapter;
    private EpgDetalhadoAdapter epgDetalhadoAdapter;
    /**
     * The channel now playing, or null after removerPlayer; the code matches it to list entries by
     * id.
     */
    private Canal canalReproduzindoAgora;
    /**
     * URL and channel id from the launching intent; streamUrlDe uses them as a template for every
     * other channel's address.
     */
    private String streamUrlInicial;
    private String canalIdInicial;

    private FrameLayout containerPlayer;
    private LinearLayout menuLateral;
    private TextView tvCategorias;
    private CategoriaRecyclerView recyclerCategorias;
    private CanalRecyclerView recyclerCanais;
    private RecyclerView recyclerEpgDetalhado;
    private LinearLayout epgInfoContainer;
    private ImageView epgImgCanal;
    private TextView epgNomeCanal;
    private TextView epgData;
    private TextView epgTituloAtual;
    private TextView epgHoraAtual;
    private TextView epgTituloProximo;
    private TextView epgHoraProximo;

    /**
     * Main-looper handler for the menu timer, the overlay hide and focus retries, so all of them
     * run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideMenuRunnable = new HideMenuRunnable(this);

    /**
     * Launch helper that packs the six values under the EXTRA_ keys, so callers need not know
     * them.
     */
    public static void start(Context context, String streamUrl, String nome, String canalId, String icone,
            String epgChannelId, String categoryId) {
        Intent intent = new Intent(context, FullscreenPlayerActivity.class)
                .putExtra(EXTRA_STREAM_URL, streamUrl)
                .putExtra(EXTRA_NOME, nome)
                .putExtra(EXTRA_CANAL_ID, canalId)
                .putExtra(EXTRA_ICONE, icone)
                .putExtra(EXTRA_EPG_ID, epgChannelId)
                .putExtra(EXTRA_CATEGORIA_ID, categoryId);
        context.startActivity(intent);
    }

    /**
     * Closes the menu and returns focus to the player surface, so keys no longer land on a hidden
     * list row.
     */
    void _lambda$new$0() {
        menuLateral.setVisibility(View.GONE);
        containerPlayer.requestFocus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_player);
        prefs = getSharedPreferences(LoginActivity.PREFS, Context.MODE_PRIVATE);
        // Order matters: lerExtras plays through carregarPlayer, which updates canalAdapter and
        // the overlay views, so views and adapters must exist first; the data load comes last and
        // may swap canalReproduzindoAgora for the cached instance of the same channel.
        setupViews();
        setupAdapters();
        setupListeners();
        lerExtras(getIntent());
        carregarTodosDadosIniciais();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        lerExtras(intent);
    }

    /** The channel the intent names starts playing. */
    private void lerExtras(Intent intent) {
        streamUrlInicial = intent.getStringExtra(EXTRA_STREAM_URL);
        canalIdInicial = intent.getStringExtra(EXTRA_CANAL_ID);
        // Both values are needed because streamUrlDe rewrites the URL around that id; missing
        // either closes the activity without playing.
        if (streamUrlInicial == null || canalIdInicial == null) {
            finish();
            return;
        }
        // The channel is built from the extras alone, so it plays before any list or EPG data has
        // loaded.
        carregarPlayer(new Canal(canalIdInicial, intent.getStringExtra(EXTRA_NOME), streamUrlInicial,
                intent.getStringExtra(EXTRA_ICONE), intent.getStringExtra(EXTRA_EPG_ID),
                intent.getStringExtra(EXTRA_CATEGORIA_ID)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A channel whose category was blocked meanwhile stops playing.
        if (canalReproduzindoAgora != null && !canaisCompletos.isEmpty()
                && canaisCompletos.stream().noneMatch((Predicate<Canal>) new OnResume1Predicate(this))) {
            // Runs only when a channel is playing and the loaded list exists but lacks its id; an
            // empty list, as during loading, leaves playback alone.
            iniciarPrimeiroCanal();
        }
    }

    boolean _lambda$onResume$1(Canal c) {
        // Id match against the playing channel; used only from onResume, after its null check on
        // canalReproduzindoAgora.
        return c.getId().equals(canalReproduzindoAgora.getId());
    }

    private void setupViews() {
        containerPlayer = findViewById(R.id.container_fullscreen_player);
        menuLateral = findViewById(R.id.menu_lateral);
        tvCategorias = findViewById(R.id.tvCategorias);
        recyclerCategorias = findViewById(R.id.recycler_categorias);
        recyclerCanais = findViewById(R.id.recycler_canais);
        recyclerEpgDetalhado = findViewById(R.id.recycler_epg_detalhado);
        epgInfoContainer = findViewById(R.id.epg_info_container);
        epgImgCanal = findViewById(R.id.epg_img_canal);
        epgNomeCanal = findViewById(R.id.epg_nome_canal);
        epgData = findViewById(R.id.epg_data);
        epgTituloAtual = findViewById(R.id.epg_titulo_atual);
        epgHoraAtual = findViewById(R.id.epg_hora_atual);
        epgTituloProximo = findViewById(R.id.epg_titulo_proximo);
        epgHoraProximo = findViewById(R.id.epg_hora_proximo);

        // Menu and overlay start hidden; the player alone shows until a key or touch opens them.
        menuLateral.setVisibility(View.GONE);
        epgInfoContainer.setVisibility(View.GONE);
        containerPlayer.setOnTouchListener(new SetupViews2OnTouchListener(this));
        tvCategorias.setOnClickListener(new SetupViews3OnClickListener(this));
    }

    boolean _lambda$setupViews$2(View v, MotionEvent event) {
        // Only the finger-up event toggles the menu; returning true for every action consumes the
        // whole gesture, so down and move events go nowhere else.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (menuLateral.getVisibility() == View.VISIBLE) {
                menuLateral.setVisibility(View.GONE);
            } else {
                abrirMenuComFocoCorreto();
            }
        }
        return true;
    }

    void _lambda$setupViews$3(View v) {
        recyclerCategorias.requestFocus();
    }

    private void setupAdapters() {
        // The EPG column starts empty; atualizarEpgDetalhadoColuna fills it for each focused
        // channel.
        epgDetalhadoAdapter = new EpgDetalhadoAdapter(new ArrayList<>(), new SetupAdapters5OnEpgClickListener(this));
        recyclerEpgDetalhado.setLayoutManager(new LinearLayoutManager(this));
        recyclerEpgDetalhado.setAdapter(epgDetalhadoAdapter);

        // Receives the canaisExibidos and epgMap objects themselves; canaisExibidos is later
        // refilled in place, while a new epgMap is pushed with setEpgMap.
        canalAdapter = new CanalAdapter(canaisExibidos, epgMap, new SetupAdapters6OnCanalClick(this));
        canalAdapter.setOnCanalFocusListener(new SetupAdapters7OnCanalFocusListener(this));
        recyclerCanais.setAdapter(canalAdapter);
        recyclerCanais.setup(this);

        tvCategorias.setOnFocusChangeListener(new SetupAdapters8OnFocusChangeListener(this));
        categoriaAdapter = new CategoriaAdapter(categorias, new SetupAdapters11OnCategoriaClickListener(this));
        recyclerCategorias.setAdapter(categoriaAdapter);
        recyclerCategorias.setup(this);
    }

    /** A programme that has not started yet can be set as a reminder. */
    void _lambda$setupAdapters$4(EpgEvent event, DialogInterface dialog, int which) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The request code is the start time in whole seconds, which keeps current epoch times
        // inside int range; two reminders starting in the same second share one PendingIntent, and
        // FLAG_UPDATE_CURRENT lets the later replace the earlier.
        PendingIntent lembrete = PendingIntent.getBroadcast(this, (int) (event.getStartTimeMillis() / 1000),
                new Intent(this, EpgReminderReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // RTC_WAKEUP fires at the wall-clock start time and wakes the device; set lets the system
        // deliver it slightly late.
        alarmManager.set(AlarmManager.RTC_WAKEUP, event.getStartTimeMillis(), lembrete);
        Toast.makeText(this, "Lembrete agendado: " + event.getTitle(), Toast.LENGTH_SHORT).show();
    }

    void _lambda$setupAdapters$5(EpgEvent event) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog_Dark)
                .setTitle(event.getTitle())
                .setMessage(event.getStartHour() + " - " + event.getStopHour() + "\n" + (event.getDesc() == null ? "" : event.getDesc()))
                .setNegativeButton("Fechar", null);
        // The reminder button appears only for programmes still to start; running or past ones get
        // just the close button.
        if (event.getStartTimeMillis() > System.currentTimeMillis()) {
            builder.setPositiveButton("Lembrar", new SetupAdapters4OnClickListener(this, event));
        }
        builder.show();
    }

    void _lambda$setupAdapters$6(Canal canal, int position) {
        // Clicking the channel already playing keeps the stream running instead of restarting it;
        // the menu closes either way.
        if (canalReproduzindoAgora == null || !canal.getId().equals(canalReproduzindoAgora.getId())) {
            carregarPlayer(canal);
        }
        menuLateral.setVisibility(View.GONE);
    }

    void _lambda$setupAdapters$7(Canal canal, int position) {
        // Focusing a channel previews its EPG without switching stream and counts as activity that
        // postpones the menu hide.
        atualizarEpgDetalhadoColuna(canal);
        reiniciarTimerMenu();
    }

    void _lambda$setupAdapters$8(View v, boolean hasFocus) {
        v.setBackgroundResource(hasFocus ? R.drawable.bg_button_focused : R.drawable.bg_button_normal);
    }

    void _lambda$setupAdapters$9(int position) {
        requestFocusOnCanal(position);
    }

    void _lambda$setupAdapters$10() {
        recyclerCategorias.requestFocus();
    }

    void _lambda$setupAdapters$11(Categoria categoria, int position) {
        // Selecting a category highlights it, names it in the header and refills the channel list.
        categoriaAdapter.setSelectedPos(position);
        tvCategorias.setText(categoria.getNome());
        carregarCanaisCategoria(categoria.getId());
        // The focus move is posted, queuing it behind the list swap that carregarCanaisCategoria
        // posted; focus goes to categories when the list is empty, else to the first channel row.
        if (canaisExibidos.isEmpty()) {
            recyclerCategorias.post(new SetupAdapters10Runnable(this));
        } else {
            recyclerCanais.post(new SetupAdapters9Runnable(this, 0));
        }
    }

    private void setupListeners() {
        tvCategorias.setOnKeyListener(new SetupListeners12OnKeyListener(this));
        recyclerEpgDetalhado.setOnKeyListener(new SetupListeners13OnKeyListener(this));
    }

    boolean _lambda$setupListeners$12(View v, int keyCode, KeyEvent event) {
        // Down from the header enters the category list; other keys and key-up events keep the
        // default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            recyclerCategorias.requestFocus();
            return true;
        }
        return false;
    }

    boolean _lambda$setupListeners$13(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Left from the EPG column returns to the playing channel's row; Math.max clamps any
            // negative position to row 0.
            requestFocusOnCanal(Math.max(0, canalAdapter.findPositionById(canalReproduzindoAgora == null ? null : canalReproduzindoAgora.getId())));
            return true;
        }
        return false;
    }

    /** From the cache when it is filled, else from the server through the loader task. */
    private void carregarTodosDadosIniciais() {
        // An empty cache means the loader task fetches everything; menus stay disabled and zapping
        // blocked until the loader clears the flag.
        if (!ConteudoCache.isObjectCachePopulated) {
            isDataLoading = true;
            setMenuRecyclerViewsEnabled(false);
            new CarregarTodosDadosIniciaisTask(this).execute();
            return;
        }
        // Copied into the activity's own lists, so later slicing works on these copies.
        canaisCompletos.addAll(ConteudoCache.filterBlockedChannels(ConteudoCache.listaCanais, this));
        categorias.addAll(ConteudoCache.listaCategoriasCanais);
        epgMap = filtrarEpgDoDia(ConteudoCache.mapEpgEventos);
        categoriaAdapter.setCategorias(categorias);
        canalAdapter.setEpgMap(epgMap);
        // Finds the cached instance of the intent's channel, which carries its category and EPG id
        // from the cache.
        Canal inicial = canaisCompletos.stream()
                .filter((Predicate<Canal>) new CarregarTodosDadosIniciais14Predicate(this))
                .findFirst().orElse(null);
        // The shown category is the initial channel's, else the first category, which
        // carregarCanaisCategoria treats as all channels.
        carregarCanaisCategoria(inicial != null && inicial.getCategoryId() != null ? inicial.getCategoryId()
                : (categorias.isEmpty() ? "" : categorias.get(0).getId()));
        if (inicial != null) {
            // Replaces the extras-built Canal with the cached one, so later lookups and EPG use
            // the cache's data.
            canalReproduzindoAgora = inicial;
            sincronizarCategoriaComCanalFocado(inicial);
            canalAdapter.setCanalAtualId(inicial.getId());
            atualizarEpgDetalhadoColuna(inicial);
        }
    }

    boolean _lambda$carregarTodosDadosIniciais$14(Canal c) {
        return c.getId().equals(canalIdInicial);
    }

    /** The first category (position 0) stands for all channels. */
    private void carregarCanaisCategoria(String categoriaId) {
        List<Canal> lista;
        // Position 0's id selects a copy of all channels; any other id keeps the channels whose
        // category id equals it exactly.
        if (!categorias.isEmpty() && categorias.get(0).getId().equals(categoriaId)) {
            lista = new ArrayList<>(canaisCompletos);
        } else {
            lista = canaisCompletos.stream()
                    .filter((Predicate<Canal>) new CarregarCanaisCategoria15Predicate(categoriaId))
                    .collect(Collectors.toList());
        }
        // The swap is posted to the list's view queue, so it runs on the UI thread after the
        // current pass.
        recyclerCanais.post(new CarregarCanaisCategoria16Runnable(this, lista));
    }

    /**
     * categoriaId is the receiver of equals, so a channel with no category id simply fails the
     * test.
     */
    static boolean _lambda$carregarCanaisCategoria$15(String categoriaId, Canal c) {
        return categoriaId.equals(c.getCategoryId());
    }

    void _lambda$carregarCanaisCategoria$16(List<Canal> lista) {
        // Clear and refill keep the list object the adapter was built with; the playing highlight
        // is reapplied after the new list is set.
        canaisExibidos.clear();
        canaisExibidos.addAll(lista);
        canalAdapter.setCanais(canaisExibidos);
        if (canalReproduzindoAgora != null) {
            canalAdapter.setCanalAtualId(canalReproduzindoAgora.getId());
        }
    }

    /** The stream address of a channel: the one the activity was opened with, for that channel's id. */
    private String streamUrlDe(Canal canal) {
        // Only the last occurrence of the initial id is swapped: with "x/12/12.ts", id 12 and
        // channel 7 the result is "x/12/7.ts"; when the id is absent, the initial URL is returned
        // for every channel.
        int i = streamUrlInicial.lastIndexOf(canalIdInicial);
        if (i < 0) {
            return streamUrlInicial;
        }
        return streamUrlInicial.substring(0, i) + canal.getId() + streamUrlInicial.substring(i + canalIdInicial.length());
    }

    private void carregarPlayer(Canal canal) {
        canalReproduzindoAgora = canal;
        // replace drops the previous PlayerFragment, so one stream plays at a time;
        // commitAllowingStateLoss lets a zap just after onSaveInstanceState still commit, but that
        // change is not saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_fullscreen_player, PlayerFragment.newInstance(streamUrlDe(canal)))
                .commitAllowingStateLoss();
        if (canalAdapter != null) {
            canalAdapter.setCanalAtualId(canal.getId());
        }
        // Every channel change shows the overlay; zapping schedules its timed hide and opening the
        // menu hides it.
        mostrarInfoEpg(canal);
    }

    private void removerPlayer() {
        PlayerFragment player = (PlayerFragment) getSupportFragmentManager().findFragmentById(R.id.container_fullscreen_player);
        if (player != null) {
            getSupportFragmentManager().beginTransaction().remove(player).commitAllowingStateLoss();
        }
        // With no channel playing, zapear starts from position -1, so a forward step lands on row
        // 0.
        canalReproduzindoAgora = null;
    }

    private void iniciarPrimeiroCanal() {
        // Prefers the shown category, falls back to all channels when the slice is empty, and
        // stops playback when both are empty.
        List<Canal> lista = canaisExibidos.isEmpty() ? canaisCompletos : canaisExibidos;
        if (lista.isEmpty()) {
            removerPlayer();
            return;
        }
        carregarPlayer(lista.get(0));
        atualizarEpgDetalhadoColuna(lista.get(0));
    }

    private void setMenuRecyclerViewsEnabled(boolean enabled) {
        // Focusability is switched off along with the enabled state, so D-pad navigation cannot
        // land on lists still loading.
        recyclerCategorias.setEnabled(enabled);
        recyclerCanais.setEnabled(enabled);
        recyclerCategorias.setFocusable(enabled);
        recyclerCanais.setFocusable(enabled);
    }

    private void sincronizarCategoriaComCanalFocado(Canal canal) {
        // The first category whose id equals the channel's wins; with no match, the header and
        // selection stay as they were.
        for (int i = 0; i < categorias.size(); i++) {
            if (categorias.get(i).getId().equals(canal.getCategoryId())) {
                categoriaAdapter.setSelectedPos(i);
                tvCategorias.setText(categorias.get(i).getNome());
                return;
            }
        }
    }

    /** The channel's programmes of the day, in the menu's EPG column. */
    private void atualizarEpgDetalhadoColuna(Canal canal) {
        List<EpgEvent> eventos = canal == null ? null : epgMap.get(canal.getEpgChannelId());
        // The adapter gets a fresh copy, so its list is not the epgMap entry itself; a channel
        // without EPG gets an empty column.
        epgDetalhadoAdapter.setEventos(eventos == null ? new ArrayList<>() : new ArrayList<>(eventos));
    }

    /** Today's programmes, in start order. */
    private Map<String, List<EpgEvent>> filtrarEpgDoDia(Map<String, List<EpgEvent>> todos) {
        // The loader task reaches this through the static filtrarEpgDoDia accessor.
        return ConteudoCache.filterEpgEventsForToday(todos);
    }

    /** The overlay with the channel and its current and next programme, for a few seconds. */
    private void mostrarInfoEpg(Canal canal) {
        epgNomeCanal.setText(canal.getNome());
        if (canal.getIcone() != null && !canal.getIcone().isEmpty()) {
            // Glide falls back to the default logo when loading the icon fails; a missing or empty
            // icon skips Glide.
            Glide.with(this).load(canal.getIcone()).error(R.drawable.default_logo_canal).into(epgImgCanal);
        } else {
            epgImgCanal.setImageResource(R.drawable.default_logo_canal);
        }
        epgData.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()));
        EpgEvent atual = null;
        EpgEvent proximo = null;
        List<EpgEvent> eventos = epgMap.get(canal.getEpgChannelId());
        long agora = System.currentTimeMillis();
        if (eventos != null) {
            // In list order, the current programme is the last event with start ≤ now < stop, and
            // the next is the first event starting after now: for 20:00–21:00, 21:00–22:00 and
            // 22:00–23:00 at exactly 21:00, the first no longer counts, the second is current and
            // the third is next.
            for (EpgEvent ev : eventos) {
                if (ev.getStartTimeMillis() <= agora && agora < ev.getStopTimeMillis()) {
                    atual = ev;
                } else if (ev.getStartTimeMillis() > agora && proximo == null) {
                    proximo = ev;
                }
            }
        }
        // Without a running event, the title shows the no-programme text and the time line stays
        // blank.
        epgTituloAtual.setText(atual != null ? atual.getTitle() : "Sem programação");
        epgHoraAtual.setText(atual != null ? atual.getStartHour() + " - " + atual.getStopHour() : "");
        epgTituloProximo.setText(proximo != null ? proximo.getTitle() : "");
        epgHoraProximo.setText(proximo != null ? proximo.getStartHour() + " - " + proximo.getStopHour() : "");
        epgInfoContainer.setVisibility(View.VISIBLE);
    }

    private void reiniciarTimerMenu() {
        // Removing before posting keeps one pending hide, so hideMenuRunnable runs MENU_TIMEOUT
        // after the most recent call rather than the first.
        handler.removeCallbacks(hideMenuRunnable);
        handler.postDelayed(hideMenuRunnable, MENU_TIMEOUT);
    }

    /** With the menu closed, up and down zap through the channels and the other keys open the menu. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (menuLateral.getVisibility() == View.VISIBLE) {
            // With the menu open, every key event, down or up, postpones the hide; Back is caught
            // so it closes the menu instead of the activity, and other keys go to normal focus
            // navigation.
            reiniciarTimerMenu();
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                menuLateral.setVisibility(View.GONE);
                // Focus is restored in a post, after the menu's GONE state has taken effect.
                containerPlayer.post(new DispatchKeyEvent18Runnable(this));
                return true;
            }
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_CHANNEL_UP:
                case KeyEvent.KEYCODE_CHANNEL_DOWN:
                    // Up and channel-up step back one row, down and channel-down forward, through
                    // the shown category's list.
                    zapear(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP || event.getKeyCode() == KeyEvent.KEYCODE_CHANNEL_UP ? -1 : 1);
                    // The overlay hide uses epgInfoContainer as its token, so this clears only the
                    // previous overlay hide and not the menu timer; zapping quickly keeps the
                    // overlay until 5 s after the last step.
                    handler.removeCallbacksAndMessages(epgInfoContainer);
                    handler.postAtTime(new DispatchKeyEvent17Runnable(this), epgInfoContainer,
                            SystemClock.uptimeMillis() + 5000);
                    return true;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // Centre, Enter, Left and Right open the menu on the playing channel instead
                    // of reaching the player.
                    abrirMenuComFocoCorreto();
                    return true;
                default:
                    break;
            }
        }
        // Key-up events and unhandled keys take the default path.
        return super.dispatchKeyEvent(event);
    }

    private void zapear(int passo) {
        // No step while the list is empty or still loading, which also keeps the modulo below from
        // dividing by zero.
        if (canaisExibidos.isEmpty() || isDataLoading) {
            return;
        }
        int atual = canalReproduzindoAgora == null ? -1 : canalAdapter.findPositionById(canalReproduzindoAgora.getId());
        // Wraps both ways: with 5 channels, row 0 and step -1 gives ((-1 % 5) + 5) % 5 = 4, row 4
        // and step +1 gives 0, and no current row (-1) with step +1 gives 0.
        int proximo = ((atual + passo) % canaisExibidos.size() + canaisExibidos.size()) % canaisExibidos.size();
        carregarPlayer(canaisExibidos.get(proximo));
    }

    void _lambda$dispatchKeyEvent$17() {
        epgInfoContainer.setVisibility(View.GONE);
    }

    void _lambda$dispatchKeyEvent$18() {
        containerPlayer.requestFocus();
    }

    private void requestFocusOnCanal(int position) {
        // Scrolling first brings the row into layout; the focus attempt is posted to run after
        // that layout.
        recyclerCanais.scrollToPosition(position);
        recyclerCanais.post(new RequestFocusOnCanal20Runnable(this, position));
    }

    void _lambda$requestFocusOnCanal$19(int position) {
        // Final attempt: if the row is still not bound, the request is dropped.
        RecyclerView.ViewHolder holder = recyclerCanais.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.requestFocus();
        }
    }

    /** A row that is not laid out yet gets one more try after the next layout. */
    void _lambda$requestFocusOnCanal$20(int position) {
        RecyclerView.ViewHolder holder = recyclerCanais.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.requestFocus();
        } else {
            recyclerCanais.postDelayed(new RequestFocusOnCanal19Runnable(this, position), 100);
        }
    }

    /** Opens the menu on the playing channel, or on the categories when no channel is listed. */
    private void abrirMenuComFocoCorreto() {
        menuLateral.setVisibility(View.VISIBLE);
        // The overlay is hidden in a post so it does not stay over the open menu.
        menuLateral.post(new AbrirMenuComFocoCorreto23Runnable(this));
        if (canaisExibidos.isEmpty()) {
            recyclerCategorias.post(new AbrirMenuComFocoCorreto21Runnable(this));
        } else {
            recyclerCanais.post(new AbrirMenuComFocoCorreto22Runnable(this));
        }
        // Opening counts as activity and starts the hide timer.
        reiniciarTimerMenu();
    }

    void _lambda$abrirMenuComFocoCorreto$21() {
        recyclerCategorias.requestFocus();
    }

    void _lambda$abrirMenuComFocoCorreto$22() {
        if (canalReproduzindoAgora != null) {
            // Header and EPG column are brought back to the playing channel, since browsing may
            // have left them on another.
            sincronizarCategoriaComCanalFocado(canalReproduzindoAgora);
            atualizarEpgDetalhadoColuna(canalReproduzindoAgora);
        }
        // A playing channel missing from the shown slice gives a negative position, clamped to row
        // 0.
        requestFocusOnCanal(Math.max(0, canalReproduzindoAgora == null ? 0 : canalAdapter.findPositionById(canalReproduzindoAgora.getId())));
    }

    void _lambda$abrirMenuComFocoCorreto$23() {
        epgInfoContainer.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending post, so no timer or focus retry touches views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        // shutdownNow interrupts loader work still running on the pool.
        executorService.shutdownNow();
        super.onDestroy();
    }

    // Accessors for CarregarTodosDadosIniciaisTask, the loader task.
    static SharedPreferences fgetprefs(FullscreenPlayerActivity a) { return a.prefs; }
    static ExecutorService fgetexecutorService(FullscreenPlayerActivity a) { return a.executorService; }
    static List<Categoria> fgetcategorias(FullscreenPlayerActivity a) { return a.categorias; }
    static List<Canal> fgetcanaisCompletos(FullscreenPlayerActivity a) { return a.canaisCompletos; }
    static Map<String, List<EpgEvent>> fgetepgMap(FullscreenPlayerActivity a) { return a.epgMap; }
    static void fputepgMap(FullscreenPlayerActivity a, Map<String, List<EpgEvent>> epgMap) { a.epgMap = epgMap; }
    /**
     * The loader clears this when done; until then zapear ignores zap keys.
     */
    static void fputisDataLoading(FullscreenPlayerActivity a, boolean loading) { a.isDataLoading = loading; }
    static CanalAdapter fgetcanalAdapter(FullscreenPlayerActivity a) { return a.canalAdapter; }
    static CategoriaAdapter fgetcategoriaAdapter(FullscreenPlayerActivity a) { return a.categoriaAdapter; }
    static Canal fgetcanalReproduzindoAgora(FullscreenPlayerActivity a) { return a.canalReproduzindoAgora; }
    static Map<String, List<EpgEvent>> filtrarEpgDoDia(FullscreenPlayerActivity a, Map<String, List<EpgEvent>> todos) { return a.filtrarEpgDoDia(todos); }
    static void removerPlayer(FullscreenPlayerActivity a) { a.removerPlayer(); }
    static void carregarCanaisCategoria(FullscreenPlayerActivity a, String categoriaId) { a.carregarCanaisCategoria(categoriaId); }
    static void setMenuRecyclerViewsEnabled(FullscreenPlayerActivity a, boolean enabled) { a.setMenuRecyclerViewsEnabled(enabled); }
    static void iniciarPrimeiroCanal(FullscreenPlayerActivity a) { a.iniciarPrimeiroCanal(); }
    static void atualizarEpgDetalhadoColuna(FullscreenPlayerActivity a, Canal canal) { a.atualizarEpgDetalhadoColuna(canal); }
    static void sincronizarCategoriaComCanalFocado(FullscreenPlayerActivity a, Canal canal) { a.sincronizarCategoriaComCanalFocado(canal); }
}
