package com.cg004.dgsiptvar.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg004.dgsiptvar.BaseConfig;
import com.cg004.dgsiptvar.ConteudoCache;
import com.cg004.dgsiptvar.FullscreenPlayerActivity;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.adapters.CanalAdapter;
import com.cg004.dgsiptvar.adapters.CategoriaAdapter;
import com.cg004.dgsiptvar.models.Canal;
import com.cg004.dgsiptvar.models.Categoria;
import com.cg004.dgsiptvar.models.EpgEvent;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.json.JSONObject;

import stringshield.runtime.core.protect.codec.text.StringDecryptor;

/**
 * Fragmento que exibe a lista de canais de TV, permitindo selecionar e reproduzir.
 * Inclui funcionalidade de reprodução ao trocar de canal.
 *
 * Este fragmento gerencia a lógica principal de IPTV, exibindo categorias e canais,
 * e sincroniza o player de vídeo com o último canal salvo.
 */
public class CanaisFragment extends Fragment {
    private static String[] stringTable;

    static final String DNS;
    private RecyclerView recyclerViewCanais;
    private RecyclerView recyclerViewCategorias;
    private TextView tvCategoriasButton;
    private TextView tvListTitle;
    ProgressBar progressBar;
    private TextView tvCanalAtual;
    private TextView tvProgramaAtual;
    private View containerPlayer;
    private ArrayList<Canal> currentDisplayedChannels = new ArrayList<>();
    CategoriaAdapter categoriaAdapter;
    CanalAdapter canalAdapter;
    ArrayList<Canal> allChannels = new ArrayList<>();
    ArrayList<Categoria> categorias = new ArrayList<>();
    public Map<String, List<EpgEvent>> epgMap = new HashMap<>();
    private String canalAtualId = null;
    private PlayerFragment currentPlayerFragment = null;
    private Canal canalReproduzindoAgora = null;
    ExecutorService executorService;
    boolean isDataLoading = false;
    private boolean isShowingCategoriesList = false;
    private Handler epgUpdateHandler = new Handler(Looper.getMainLooper());
    private Runnable epgUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if (canalReproduzindoAgora != null) updateEpgPanel(canalReproduzindoAgora);
            epgUpdateHandler.postDelayed(this, 60000);
        }
    };

    // Decrypted string table, followed by the server address from the config
    static {
        String[] ss = {};
        String[] ss1 = new String[69];
        ss1[8] = StringDecryptor.decrypt(ss[8]);
        ss1[54] = StringDecryptor.decrypt(ss[54]);
        ss1[21] = StringDecryptor.decrypt(ss[21]);
        ss1[63] = StringDecryptor.decrypt(ss[63]);
        ss1[45] = StringDecryptor.decrypt(ss[45]);
        ss1[64] = StringDecryptor.decrypt(ss[64]);
        ss1[40] = StringDecryptor.decrypt(ss[40]);
        ss1[41] = StringDecryptor.decrypt(ss[41]);
        ss1[25] = StringDecryptor.decrypt(ss[25]);
        ss1[38] = StringDecryptor.decrypt(ss[38]);
        ss1[57] = StringDecryptor.decrypt(ss[57]);
        ss1[50] = StringDecryptor.decrypt(ss[50]);
        ss1[22] = StringDecryptor.decrypt(ss[22]);
        ss1[49] = StringDecryptor.decrypt(ss[49]);
        ss1[52] = StringDecryptor.decrypt(ss[52]);
        ss1[29] = StringDecryptor.decrypt(ss[29]);
        ss1[60] = StringDecryptor.decrypt(ss[60]);
        ss1[62] = StringDecryptor.decrypt(ss[62]);
        ss1[5] = StringDecryptor.decrypt(ss[5]);
        ss1[15] = StringDecryptor.decrypt(ss[15]);
        ss1[59] = StringDecryptor.decrypt(ss[59]);
        ss1[36] = StringDecryptor.decrypt(ss[36]);
        ss1[68] = StringDecryptor.decrypt(ss[68]);
        ss1[44] = StringDecryptor.decrypt(ss[44]);
        ss1[4] = StringDecryptor.decrypt(ss[4]);
        ss1[31] = StringDecryptor.decrypt(ss[31]);
        ss1[42] = StringDecryptor.decrypt(ss[42]);
        ss1[16] = StringDecryptor.decrypt(ss[16]);
        ss1[43] = StringDecryptor.decrypt(ss[43]);
        ss1[2] = StringDecryptor.decrypt(ss[2]);
        ss1[24] = StringDecryptor.decrypt(ss[24]);
        ss1[51] = StringDecryptor.decrypt(ss[51]);
        ss1[37] = StringDecryptor.decrypt(ss[37]);
        ss1[53] = StringDecryptor.decrypt(ss[53]);
        ss1[17] = StringDecryptor.decrypt(ss[17]);
        ss1[34] = StringDecryptor.decrypt(ss[34]);
        ss1[66] = StringDecryptor.decrypt(ss[66]);
        ss1[35] = StringDecryptor.decrypt(ss[35]);
        ss1[48] = StringDecryptor.decrypt(ss[48]);
        ss1[6] = StringDecryptor.decrypt(ss[6]);
        ss1[61] = StringDecryptor.decrypt(ss[61]);
        ss1[1] = StringDecryptor.decrypt(ss[1]);
        ss1[28] = StringDecryptor.decrypt(ss[28]);
        ss1[10] = StringDecryptor.decrypt(ss[10]);
        ss1[14] = StringDecryptor.decrypt(ss[14]);
        ss1[9] = StringDecryptor.decrypt(ss[9]);
        ss1[26] = StringDecryptor.decrypt(ss[26]);
        ss1[27] = StringDecryptor.decrypt(ss[27]);
        ss1[12] = StringDecryptor.decrypt(ss[12]);
        ss1[56] = StringDecryptor.decrypt(ss[56]);
        ss1[33] = StringDecryptor.decrypt(ss[33]);
        ss1[32] = StringDecryptor.decrypt(ss[32]);
        ss1[39] = StringDecryptor.decrypt(ss[39]);
        ss1[3] = StringDecryptor.decrypt(ss[3]);
        ss1[67] = StringDecryptor.decrypt(ss[67]);
        ss1[18] = StringDecryptor.decrypt(ss[18]);
        ss1[13] = StringDecryptor.decrypt(ss[13]);
        ss1[55] = StringDecryptor.decrypt(ss[55]);
        ss1[19] = StringDecryptor.decrypt(ss[19]);
        ss1[7] = StringDecryptor.decrypt(ss[7]);
        ss1[46] = StringDecryptor.decrypt(ss[46]);
        ss1[20] = StringDecryptor.decrypt(ss[20]);
        ss1[11] = StringDecryptor.decrypt(ss[11]);
        ss1[47] = StringDecryptor.decrypt(ss[47]);
        ss1[30] = StringDecryptor.decrypt(ss[30]);
        ss1[65] = StringDecryptor.decrypt(ss[65]);
        ss1[58] = StringDecryptor.decrypt(ss[58]);
        ss1[23] = StringDecryptor.decrypt(ss[23]);
        ss1[0] = StringDecryptor.decrypt(ss[0]);
        stringTable = ss1;
        DNS = BaseConfig.serverUrl;
    }

    public CanaisFragment() {
        this.executorService = Executors.newFixedThreadPool(2);
    }

    /**
     * Infla o layout do fragmento e inicializa os componentes da interface.
     *
     * Cria os componentes visuais, configura os RecyclerViews e adiciona os listeners necessários.
     *
     * @param inflater Inflater usado para inflar o layout
     * @param container ViewGroup pai do fragmento
     * @param savedInstanceState Bundle com o estado salvo anteriormente
     * @return View raiz do fragmento inflado
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_canais, container, false);

        // Inicializa componentes da UI - attach found views to fields
        recyclerViewCanais = v.findViewById(R.id.recyclerViewCanais);
        recyclerViewCategorias = v.findViewById(R.id.recyclerViewCategorias);
        progressBar = v.findViewById(R.id.progressBarCanais);
        containerPlayer = v.findViewById(R.id.container_player);
        tvCanalAtual = v.findViewById(R.id.tv_canal_atual);
        tvProgramaAtual = v.findViewById(R.id.tv_programa_atual);
        tvCategoriasButton = v.findViewById(R.id.tv_categorias_button); // Inicializa o botão de categorias
        tvListTitle = v.findViewById(R.id.tv_list_title); // Inicializa o título da lista

        // Adiciona o foco no TextView para que ele comece o scroll marquee
        tvProgramaAtual.setSelected(true);

        // Configura RecyclerView de canais
        recyclerViewCanais.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows get focus before the RecyclerView itself, so D-pad navigation lands on a channel.
        recyclerViewCanais.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        // Configura RecyclerView de categorias
        recyclerViewCategorias.setLayoutManager(new LinearLayoutManager(getContext()));
        // Same focus rule for category rows.
        recyclerViewCategorias.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        // Configura o adapter dos canais

        canalAdapter = new CanalAdapter(
                currentDisplayedChannels, // Inicia com a lista vazia
                epgMap,
                new OnCreateView2OnCanalClick(this)
        );

        // Define um listener que atualiza o painel de EPG sempre que o foco mudar.
        canalAdapter.setOnCanalFocusListener(new OnCreateView3OnCanalFocusListener(this));

        recyclerViewCanais.setAdapter(canalAdapter);

        // Configura o adapter das categorias
        categoriaAdapter = new CategoriaAdapter(
                categorias,
                new OnCreateView4OnCategoriaClickListener(this)
        );
        categoriaAdapter.setOnCategoriaFocusListener(new CategoriaAdapter.OnCategoriaFocusListener() {
            @Override
            public void onCategoriaFocus(Categoria categoria, int position) {
            }

            @Override
            public void onCategoriaLostFocus(Categoria categoria, int position) {
            }
        });
        recyclerViewCategorias.setAdapter(categoriaAdapter);
        // Define listeners para o tvCategoriasButton
        tvCategoriasButton.setOnClickListener(new OnCreateView5OnClickListener(this));

        // Both the category click and the toggle request focus here, so this listener sets the
        // final colour after each of them.
        tvCategoriasButton.setOnFocusChangeListener(new OnCreateView6OnFocusChangeListener(this));

        // O player está sempre visível
        containerPlayer.setVisibility(View.VISIBLE);

        // --- Lógica de carregamento inicial de dados usando o cache global ---
        if (ConteudoCache.isObjectCachePopulated) {
            Log.d(Array.get(stringTable, 12).toString(), Array.get(stringTable, 64).toString());
            allChannels.clear();
            // allChannels always holds the result of filterBlockedChannels, never the raw cache
            // list.
            allChannels.addAll(ConteudoCache.filterBlockedChannels(ConteudoCache.listaCanais, requireContext()));
            // Cleared and refilled in place, keeping the same Map instance that was given to
            // CanalAdapter's constructor.
            epgMap.clear(); // epgMap É USADO POR canalAdapter também
            epgMap.putAll(ConteudoCache.mapEpgEventos);
            categorias.clear();
            categorias.addAll(ConteudoCache.listaCategoriasCanais);

            // Define a categoria "Todos os Canais" como a seleção padrão ao abrir a aba
            // sempre que o cache está disponível.
            filterChannelsByCategory(Array.get(stringTable, 18).toString());
            canalAdapter.setEpgMap(epgMap); // O adapter pega o EPG global
            categoriaAdapter.setCategorias(categorias);
            categoriaAdapter.notifyDataSetChanged();
            // Position 0 is taken to be the category whose id is string table entry 18, the same
            // id passed to the filter above.
            categoriaAdapter.setSelectedPos(0); // Posição 0 para "Todos os Canais"

            // Oculta a barra de progresso
            progressBar.setVisibility(View.GONE);
            // Player sync is left to onResume, which always follows onCreateView when the fragment
            // starts.
            showChannelsList(); // Garante que a lista de canais seja exibida
            updateHeaderTitles(); // Atualiza os títulos e a posição do botão

            // A sincronização do player ocorre em onResume()
        } else {
            Log.d(Array.get(stringTable, 12).toString(), Array.get(stringTable, 65).toString());
            carregarDadosCanaisEpg();
        }

        return v;
    }

    /**
     * Inicia a atualização periódica do EPG e define os títulos do header após a criação da view.
     *
     * @param view View criada
     * @param savedInstanceState Bundle com o estado salvo
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        epgUpdateHandler.post(epgUpdateRunnable); // Inicia a atualização do EPG
        updateHeaderTitles(); // Chama para garantir que o título seja definido ao criar a view
    }

    /**
     * Carrega e exibe os dados do fragmento ao resumir a execução.
     *
     * Garante que o conteúdo seja sincronizado caso tenha mudado enquanto o fragmento não estava em primeiro plano.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reaplica o filtro quando a categoria selecionada é uma das categorias especiais
        if (categoriaAdapter != null) {
            String selectedCategoryIdForRefresh = categoriaAdapter.getSelectedCategoryId();
            // Entries 19 and 22 are re-filtered even when the cache is not populated; other
            // categories are only re-filtered in the block below.
            if (Array.get(stringTable, 19).toString().equals(selectedCategoryIdForRefresh) ||
                    Array.get(stringTable, 22).toString().equals(selectedCategoryIdForRefresh)) {
                filterChannelsByCategory(selectedCategoryIdForRefresh);
            }
        }

        // Atualiza a lista de canais e o EPG a partir do cache global sempre que o fragmento é retomado
        if (ConteudoCache.isObjectCachePopulated) {
            // Re-filtra allChannels e epgMap, pois o cache pode ter mudado enquanto o app estava em background
            allChannels.clear();
            allChannels.addAll(ConteudoCache.filterBlockedChannels(ConteudoCache.listaCanais, requireContext()));
            epgMap.clear();
            epgMap.putAll(ConteudoCache.mapEpgEventos);
            categorias.clear();
            categorias.addAll(ConteudoCache.listaCategoriasCanais);

            // Garante que os adapters sejam atualizados com os dados mais recentes
            if (canalAdapter != null) {
                canalAdapter.setEpgMap(epgMap);
                // Reaplica o filtro com base na categoria atualmente selecionada,
                // ou "Todos os Canais" se nada estiver selecionado
                if (categoriaAdapter.getSelectedCategoryId() == null) {
                    filterChannelsByCategory(Array.get(stringTable, 18).toString()); // Filtra por "Todos os Canais"
                } else {
                    filterChannelsByCategory(categoriaAdapter.getSelectedCategoryId()); // Reaplica o filtro da categoria selecionada
                }
                canalAdapter.notifyDataSetChanged(); // Notifica o adapter de canais
            }
            if (categoriaAdapter != null) {
                categoriaAdapter.setCategorias(categorias);
                categoriaAdapter.notifyDataSetChanged();
            }

            // Sincroniza o player com o estado mais recente salvo
            sincronizarPlayerComEstadoSalvo();
        } else {
            // Se o cache não estiver populado, o fluxo de carregamento iniciado em onCreateView se encarrega.
            Log.d(Array.get(stringTable, 12).toString(), Array.get(stringTable, 66).toString());
        }
        // Each post queues another run. removeCallbacks in onPause and onDestroyView clears every
        // pending posting of this runnable.
        epgUpdateHandler.post(epgUpdateRunnable); // Inicia a atualização do EPG ao retomar o fragmento
        updateHeaderTitles(); // Chama para atualizar o texto do botão ao retomar
    }

    /**
     * Pausa o player de mídia e remove os callbacks de atualização de EPG ao pausar o fragmento.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Only pauses here. The player is removed entirely in onDestroyView.
        pausarPlayer();
        epgUpdateHandler.removeCallbacks(epgUpdateRunnable); // Para a atualização do EPG ao sair do fragmento
    }

    /**
     * Libera os recursos do player e limpa as referências visuais ao destruir a view do fragmento.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Remove o player completamente quando a UI do fragmento é destruída.
        removerPlayer();
        // Removed before the view fields are cleared below, so a queued EPG update cannot run
        // against them.
        epgUpdateHandler.removeCallbacks(epgUpdateRunnable); // Garante que o handler não tenha runnables pendentes

        // Limpa referências para ajudar o GC
        recyclerViewCanais = null;
        recyclerViewCategorias = null;
        progressBar = null;
        containerPlayer = null;
        tvCanalAtual = null;
        tvProgramaAtual = null;
        tvCategoriasButton = null;
        tvListTitle = null;
        canalAdapter = null;
        categoriaAdapter = null;
    }

    /**
     * Força a re-renderização dos conteúdos visíveis baseando-se no cache global.
     */
    public void refreshContentVisibility() {
        // The isAdded check comes before requireContext, which throws when the fragment is not
        // attached.
        if (!isAdded() || !ConteudoCache.isObjectCachePopulated) {
            Log.w(Array.get(stringTable, 12).toString(), Array.get(stringTable, 68).toString());
            return;
        }
        Log.d(Array.get(stringTable, 12).toString(), Array.get(stringTable, 67).toString());

        // Atualiza os dados da lista de canais, respeitando o filtro atual
        allChannels.clear();
        allChannels.addAll(ConteudoCache.filterBlockedChannels(ConteudoCache.listaCanais, requireContext()));

        // APLICAR O FILTRO COM BASE na categoria atualmente selecionada
        filterChannelsByCategory(categoriaAdapter.getSelectedCategoryId() != null ? categoriaAdapter.getSelectedCategoryId() : Array.get(stringTable, 18).toString());

        if (canalAdapter != null) {
            canalAdapter.notifyDataSetChanged();
            // Sincroniza o player com o estado salvo após forçar a atualização do canal
            sincronizarPlayerComEstadoSalvo();
        }
    }

    /**
     * Reproduz o canal salvo nas últimas reproduções.
     */
    void sincronizarPlayerComEstadoSalvo() {
        // An empty allChannels returns here, before preferences are read or the player is touched.
        if (!isAdded() || getActivity() == null || allChannels.isEmpty()) {
            Log.w(Array.get(stringTable, 12).toString(), Array.get(stringTable, 49).toString());
            return;
        }

        SharedPreferences prefs = requireActivity().getSharedPreferences(Array.get(stringTable, 0).toString(), Context.MODE_PRIVATE);
        String savedCanalId = prefs.getString(Array.get(stringTable, 1).toString(), null);

        Canal canalParaReproduzir = null;

        // Tenta encontrar o canal salvo no contexto de todos os canais
        // Se o savedCanalId for nulo (primeira inicialização do app), retorna null.
        if (savedCanalId != null) {
            // Matches by id against allChannels, which already had blocked channels removed. A
            // saved channel that is now blocked or gone from the cache is not found and falls
            // through to the default below.
            canalParaReproduzir = allChannels.stream()
                    .filter((Predicate<Canal>) new SincronizarPlayerComEstadoSalvo7Predicate(savedCanalId))
                    .findFirst()
                    .orElse(null);
        }

        // Se o canal salvo não for encontrado OU se savedCanalId for nulo (primeira inicialização)
        if (canalParaReproduzir == null) {
            // Se o canal salvo não foi encontrado, selecione o primeiro canal em allChannels como um padrão seguro.

            if (!allChannels.isEmpty()) {
                // The default is the first channel in allChannels. It is then written to
                // preferences below, so the next sync finds it by id.
                canalParaReproduzir = allChannels.get(0);
                Log.d(Array.get(stringTable, 12).toString(), Array.get(stringTable, 45).toString() + canalParaReproduzir.getNome());
            } else {
                // Se allChannels também estiver vazio, não há nada para reproduzir.
                Log.w(Array.get(stringTable, 12).toString(), Array.get(stringTable, 46).toString());
                removerPlayer(); // Garante que o player esteja vazio
                return;
            }
        }

        if (canalParaReproduzir != null) {
            // Verifica se o canal a ser reproduzido já é o canal atualmente carregado no player.
            boolean shouldInitializePlayer = true;

            // Só evita reinicialização se o canalReproduzindoAgora for o mesmo E o currentPlayerFragment estiver ativo.
            if (canalReproduzindoAgora != null && canalReproduzindoAgora.getId().equals(canalParaReproduzir.getId()) &&
                    currentPlayerFragment != null && currentPlayerFragment.isAdded()) {
                shouldInitializePlayer = false;
                Log.d(Array.get(stringTable, 12).toString(), Array.get(stringTable, 47).toString() + canalParaReproduzir.getNome() + Array.get(stringTable, 48).toString());
            }

            if (shouldInitializePlayer) {
                canalAtualId = canalParaReproduzir.getId();
                canalReproduzindoAgora = canalParaReproduzir;

                // canalAtualId and canalReproduzindoAgora are set first, matching the order used
                // in the click handler.
                carregarPlayer(canalParaReproduzir); // Carrega ou REATIVA o player
                // Also update SharedPreferences so the next startup loads this channel.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(Array.get(stringTable, 1).toString(), canalParaReproduzir.getId());
                editor.putString(Array.get(stringTable, 2).toString(), canalParaReproduzir.getNome());
                editor.putString(Array.get(stringTable, 3).toString(), canalParaReproduzir.getIcone());
                editor.putString(Array.get(stringTable, 4).toString(), canalParaReproduzir.getEpgChannelId());
                editor.putString(Array.get(stringTable, 5).toString(), canalParaReproduzir.getCategoryId());
                editor.apply();
                Log.d(Array.get(stringTable, 12).toString(), Array.get(stringTable, 38).toString() + canalParaReproduzir.getNome());
            }
            // Runs even when the player was not reloaded, so the panel shows the playing channel
            // after onResume even if another row had focus before.
            updateEpgPanel(canalParaReproduzir); // Sempre atualiza o EPG para o canal que está tocando

            // O destaque e o foco são aplicados depois da decisão de inicializar (ou não) o player.
            if (canalAdapter != null) {
                // When reloading was skipped, canalAtualId still holds the id of the same playing
                // channel, so the highlight stays correct.
                canalAdapter.setCanalAtualId(canalAtualId);
            }
            focarCanalNoRecyclerView(canalAtualId); // Força o destaque na lista do canal que está tocando

        } else {
            // Se não houver nenhum canal para reproduzir.
            Log.e(Array.get(stringTable, 12).toString(), Array.get(stringTable, 39).toString());
            removerPlayer();
        }
    }

    /**
     * Commits allow state loss so they do not throw after the state is saved. A player added that
     * way may not survive a restore.
     */
    private void carregarPlayer(Canal canal) {
        if (!isAdded() || getActivity() == null || getView() == null) {
            Log.w(stringTable[12], stringTable[15]);
            return;
        }
        SharedPreferences prefs = requireActivity().getSharedPreferences(stringTable[0], Context.MODE_PRIVATE);
        String usuario = prefs.getString(stringTable[6], "");
        String senha = prefs.getString(stringTable[7], "");
        // The stream address is DNS followed by table segments, with user, password and channel id
        // spliced in. Missing credentials become empty segments.
        String streamUrl = DNS + stringTable[8] + usuario + stringTable[9] + senha + stringTable[9] + canal.getId() + stringTable[10];
        if (currentPlayerFragment != null && currentPlayerFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(currentPlayerFragment).commitAllowingStateLoss();
        }
        currentPlayerFragment = PlayerFragment.newInstance(streamUrl);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(containerPlayer.getId(), currentPlayerFragment);
        ft.commitAllowingStateLoss();
        Log.d(stringTable[12], stringTable[14] + canal.getNome());
        if (containerPlayer != null) {
            containerPlayer.setVisibility(View.VISIBLE);
        }
    }

    private void iniciarPlayerAutomaticamente() {
        // With no channels or no attached view there is nothing to play, so any player is torn
        // down and the labels are reset.
        if (!isAdded() || getActivity() == null || getView() == null || allChannels.isEmpty()) {
            Log.w(stringTable[12], stringTable[40]);
            removerPlayer();
            return;
        }
        SharedPreferences prefs = requireActivity().getSharedPreferences(stringTable[0], Context.MODE_PRIVATE);
        String savedCanalId = prefs.getString(stringTable[1], null);
        Canal canalParaReproduzir = null;
        if (savedCanalId != null) {
            canalParaReproduzir = allChannels.stream()
                    .filter((Predicate<Canal>) new IniciarPlayerAutomaticamente8Predicate(savedCanalId))
                    .findFirst()
                    .orElse(null);
        }
        // This falls back to the first channel when no channel was saved or the saved id is no
        // longer in allChannels. The guard above ensures the list is not empty.
        if (canalParaReproduzir == null) {
            canalParaReproduzir = allChannels.get(0);
            Log.d(stringTable[12], stringTable[36] + canalParaReproduzir.getNome());
        }
        if (canalParaReproduzir != null) {
            // Reloading is skipped when the same channel is already playing in an attached player,
            // so the stream does not restart. The EPG panel and list focus are refreshed in both
            // cases.
            if (canalReproduzindoAgora != null && canalReproduzindoAgora.getId().equals(canalParaReproduzir.getId()) && currentPlayerFragment != null && currentPlayerFragment.isAdded()) {
                Log.d(stringTable[12], stringTable[37] + canalParaReproduzir.getNome());
            } else {
                canalAtualId = canalParaReproduzir.getId();
                canalReproduzindoAgora = canalParaReproduzir;
                carregarPlayer(canalParaReproduzir);
                // These are the same keys abrirTelaCheia writes, so the next automatic start
                // resumes this channel.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(stringTable[1], canalParaReproduzir.getId());
                editor.putString(stringTable[2], canalParaReproduzir.getNome());
                editor.putString(stringTable[3], canalParaReproduzir.getIcone());
                editor.putString(stringTable[4], canalParaReproduzir.getEpgChannelId());
                editor.putString(stringTable[5], canalParaReproduzir.getCategoryId());
                editor.apply();
                Log.d(stringTable[12], stringTable[38] + canalParaReproduzir.getNome());
            }
            updateEpgPanel(canalParaReproduzir);
        if (canalAdapter != null) canalAdapter.setCanalAtualId(canalAtualId);
            focarCanalNoRecyclerView(this.canalAtualId);
        } else {
            Log.e(stringTable[12], stringTable[39]);
            removerPlayer();
        }
    }

    private void focarCanalNoRecyclerView(String canalIdParaFocar) {
        // The search covers only currentDisplayedChannels, so a channel missing from the shown
        // list is logged and not focused.
        if (!isAdded() || getView() == null || recyclerViewCanais == null || recyclerViewCanais.getLayoutManager() == null || currentDisplayedChannels.isEmpty()) {
            Log.w(stringTable[12], stringTable[35]);
            return;
        }
        int positionToFocus = -1;
        for (int i = 0; i < currentDisplayedChannels.size(); i++) {
            if (currentDisplayedChannels.get(i).getId().equals(canalIdParaFocar)) {
                positionToFocus = i;
                break;
            }
        }
        if (positionToFocus != -1) {
            final int finalPosition = positionToFocus;
            // Focus is set in two delayed stages. The 100 ms delay lets the list lay out before
            // scrolling, and the 200 ms delay lets the scrolled-to row bind so it has a view
            // holder. Each stage checks again that the fragment is still attached.
            new Handler(Looper.getMainLooper()).postDelayed(new FocarCanalNoRecyclerView9Runnable(this, finalPosition), 100);
        } else {
            Log.w(stringTable[12], stringTable[33] + canalIdParaFocar + stringTable[34]);
        }
    }

    private void pausarPlayer() {
    }

    void removerPlayer() {
        if (currentPlayerFragment != null && currentPlayerFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(currentPlayerFragment).commitAllowingStateLoss();
            currentPlayerFragment = null;
        }
        canalAtualId = null;
        canalReproduzindoAgora = null;
        if (containerPlayer != null) {
            containerPlayer.setVisibility(View.GONE);
        }
        if (tvCanalAtual != null) tvCanalAtual.setText(stringTable[41]);
        if (tvProgramaAtual != null) tvProgramaAtual.setText(stringTable[42]);
    }

    /**
     * This saves the channel as current, releases the inline player and hands the same stream
     * address to the fullscreen activity.
     */
    private void abrirTelaCheia(Canal canal) {
        if (canal == null) return;
        SharedPreferences prefs = requireActivity().getSharedPreferences(stringTable[0], Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(stringTable[1], canal.getId());
        editor.putString(stringTable[2], canal.getNome());
        editor.putString(stringTable[3], canal.getIcone());
        editor.putString(stringTable[4], canal.getEpgChannelId());
        editor.putString(stringTable[5], canal.getCategoryId());
        editor.apply();
        if (currentPlayerFragment != null && currentPlayerFragment.isAdded()) {
            // commitNow removes the inline player at once, so it is gone before the fullscreen
            // activity starts. The other removals are only queued.
            getChildFragmentManager().beginTransaction().remove(currentPlayerFragment).commitNow();
            currentPlayerFragment = null;
        }
        String usuario = prefs.getString(stringTable[6], "");
        String senha = prefs.getString(stringTable[7], "");
        String fullStreamUrl = DNS + stringTable[8] + usuario + stringTable[9] + senha + stringTable[9] + canal.getId() + stringTable[10];
        FullscreenPlayerActivity.start(requireContext(), fullStreamUrl, canal.getNome(), canal.getId(), canal.getIcone(), canal.getEpgChannelId(), canal.getCategoryId());
        Log.d(stringTable[12], stringTable[11] + canal.getNome());
    }

    // Loads channels, categories and EPG in parallel, then refreshes the lists.
    private void carregarDadosCanaisEpg() {
        if (isDataLoading) {
            Log.d(
                    Array.get(stringTable, 12).toString(),
                    Array.get(stringTable, 13).toString()
            );
            return;
        }
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        if (recyclerViewCanais != null)
            recyclerViewCanais.setVisibility(View.GONE);
        if (recyclerViewCategorias != null)
            recyclerViewCategorias.setVisibility(View.GONE);
        isDataLoading = true;

        new CarregarDadosCanaisEpgTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    /**
     * Updates the EPG (Electronic Program Guide) panel with information
     * about the current program and the next program of the
     * selected channel, based on the channel's EPG ID.
     * @param canal The channel whose EPG will be displayed.
     */
    private void updateEpgPanel(Canal canal) {
    if (tvCanalAtual == null || tvProgramaAtual == null || canal == null || epgMap == null) {
        Log.w(Array.get(stringTable, 12).toString(), Array.get(stringTable, 54).toString());
        return;
    }

    tvCanalAtual.setText(canal.getNome());
    List<EpgEvent> events = ConteudoCache.mapEpgEventos.get(canal.getEpgChannelId());
    EpgEvent currentProgram = null;
    EpgEvent nextProgram = null;
    long currentTime = System.currentTimeMillis();

    if (events != null && !events.isEmpty()) {
            // ordena eventos por startTimeMillis
            Collections.sort(events, Comparator.comparingLong(EpgEvent::getStartTimeMillis));

            // identifica programa atual e o próximo
            for (int i = 0; i < events.size(); i++) {
                EpgEvent event = events.get(i);
                long eventStartTime = event.getStartTimeMillis();
                long eventStopTime = event.getStopTimeMillis();

                // The stop time is exclusive: with events 10:00–11:00 and 11:00–12:00, at exactly
                // 11:00 the second one is current and nothing is taken as next.
                if (currentTime >= eventStartTime && currentTime < eventStopTime) {
                    currentProgram = event;              // Encontra programa em exibição
                    if (i + 1 < events.size()) {
                        nextProgram = events.get(i + 1); // Pega o próximo
                    }
                    break;
                } else if (currentTime < eventStartTime) {
                    // Como ordenamos, o primeiro neste estado é o próximo se ainda não houver um atual
                    if (currentProgram == null) {
                        nextProgram = event;
                    }
                    break;
                }
            }
        }
    // Monta a string para o painel
        StringBuilder epgText = new StringBuilder();

        if (currentProgram != null) {
            epgText.append(String.format(Locale.getDefault(), Array.get(stringTable, 50).toString(), currentProgram.getStartHour(), currentProgram.getTitle()));
        } else {
            epgText.append(Array.get(stringTable, 51).toString());
    }

    if (nextProgram != null && currentProgram != nextProgram) {
        if (currentProgram != null) epgText.append(Array.get(stringTable, 52).toString());
            epgText.append(String.format(Locale.getDefault(), Array.get(stringTable, 53).toString(), nextProgram.getTitle(),  nextProgram.getStartHour(), nextProgram.getStopHour()));
        }
        // Define o texto no painel
        if (epgText.length() == 0) {
            tvProgramaAtual.setText(Array.get(stringTable, 42).toString()); // Mensagem padrão
        } else {
            tvProgramaAtual.setText(epgText.toString());
        }
    }

    /**
     * Filters the EPG event map to include only events starting during the current day.
     * @param allEpgEvents Map containing all EPG events by channel.
     * @return Filtered map with only the channels that have events today, each with its events sorted.
     */
    // Método para filtrar eventos EPG para o dia atual
    private Map<String, List<EpgEvent>> filterEpgEventsForToday(Map<String, List<EpgEvent>> allEpgEvents) {
        Map<String, List<EpgEvent>> filteredMap = new HashMap<>();
        long startOfDayMillis = getStartOfDayMillis();
        long endOfDayMillis = getEndOfDayMillis();

        for (Map.Entry<String, List<EpgEvent>> entry : allEpgEvents.entrySet()) {
            String channelId = entry.getKey();
            List<EpgEvent> eventsForChannel = entry.getValue();
            // The events are copied into a new list, so sorting never reorders the caller's lists.
            List<EpgEvent> filteredEvents = new ArrayList<>();

            for (EpgEvent event : eventsForChannel) {
                long eventStart = event.getStartTimeMillis();
                // Both bounds are inclusive and only the start time is checked. An event that
                // starts before midnight and runs into today is dropped.
                if (eventStart >= startOfDayMillis && eventStart <= endOfDayMillis) {
                    filteredEvents.add(event);
                }
            }
            Collections.sort(filteredEvents, Comparator.comparingLong(EpgEvent::getStartTimeMillis));

            // Channels with no event starting today are left out of the result entirely.
            if (!filteredEvents.isEmpty()) {
                filteredMap.put(channelId, filteredEvents);
            }
        }
        return filteredMap;
    }

    /**
     * Gets the timestamp (milliseconds) for the start of the current day (00:00:00).
     * @return Start of the day timestamp.
     */
    // Método para obter o timestamp do início do dia atual
    private long getStartOfDayMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeZone(java.util.TimeZone.getDefault());
        // Setting the fields instead of subtracting hours keeps the result right on days that are
        // 23 or 25 hours long.
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Gets the timestamp (milliseconds) for the end of the current day (23:59:59.999).
     * @return End of the day timestamp.
     */
    // Método para obter o timestamp do fim do dia atual
    private long getEndOfDayMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeZone(java.util.TimeZone.getDefault());
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 23);
        calendar.set(java.util.Calendar.MINUTE, 59);
        calendar.set(java.util.Calendar.SECOND, 59);
        calendar.set(java.util.Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * Downloads text content from a given URL through ConteudoCache.
     * @param urlStr The URL string to download content from.
     * @return The downloaded content as a String.
     * @throws Exception propagated from ConteudoCache when the download fails.
     */
    private String baixarConteudo(String urlStr) throws Exception {
        return ConteudoCache.baixarConteudo(urlStr);
    }

    /**
     * Displays the channel list RecyclerView and hides the category list RecyclerView.
     * Updates the `isShowingCategoriesList` flag and ensures headers are updated.
     */
    // Método para mostrar a lista de canais e esconder a de categorias
    void showChannelsList() {
        isShowingCategoriesList = false;
        if (recyclerViewCategorias != null) recyclerViewCategorias.setVisibility(View.GONE);
        if (recyclerViewCanais != null) recyclerViewCanais.setVisibility(View.VISIBLE);
        updateHeaderTitles(); // Atualiza os textos dos cabeçalhos
        Log.d(Array.get(stringTable, 12).toString(), Array.get(stringTable, 44).toString() + currentDisplayedChannels.size()); // Log
    }

    /**
     * Displays the category list RecyclerView and hides the channel list RecyclerView.
     * Updates the `isShowingCategoriesList` flag, ensures headers are updated,
     * and attempts to set focus and scroll to the currently selected category.
     */
    // Método para mostrar a lista de categorias e esconder a de canais
    private void showCategoriesList() {
        isShowingCategoriesList = true;
        if (recyclerViewCanais != null) recyclerViewCanais.setVisibility(View.GONE);
        if (recyclerViewCategorias != null) recyclerViewCategorias.setVisibility(View.VISIBLE);
        updateHeaderTitles(); // Atualiza os textos dos cabeçalhos
        if (!categorias.isEmpty()) {
            if (recyclerViewCategorias != null) recyclerViewCategorias.requestFocus();

            String selectedCategoryId = (categoriaAdapter != null) ? categoriaAdapter.getSelectedCategoryId() : null;
            // Focus falls back to the first row when nothing is selected or the selected id is no
            // longer in the list.
            int focusPosition = 0;

            if (selectedCategoryId != null) {
                for (int i = 0; i < categorias.size(); i++) {
                    if (categorias.get(i).getId().equals(selectedCategoryId)) {
                        focusPosition = i;
                        break;
                    }
                }
            }

            final int finalFocusPosition = focusPosition;
            if (recyclerViewCategorias != null && recyclerViewCategorias.getLayoutManager() != null) {
                // This cast assumes the categories list uses a LinearLayoutManager and throws
                // ClassCastException for any other layout manager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewCategorias.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(finalFocusPosition, 0);

                // The row for the scrolled position may not have a view holder until after layout,
                // so focus is requested 100 ms later. If the holder is still missing, focus is
                // left on the list itself.
                recyclerViewCategorias.postDelayed(new ShowCategoriesList12Runnable(this, finalFocusPosition), 100);
            }

        }
        Log.d(Array.get(stringTable, 12).toString(), Array.get(stringTable, 43).toString() + categorias.size()); // Log

    }

    /**
     * Filters the main `allChannels` list based on the provided category ID.
     * Updates `currentDisplayedChannels` and notifies the channel adapter.
     * Handles special filters for Favorites and Programmed channels.
     * @param categoryId The ID of the category to filter by (can be null for "All", or special IDs).
     */
    // Método para FILTRAR a lista de canais principal
    void filterChannelsByCategory(String categoryId) {
        // On an empty source list the display list is cleared and the adapter is notified, but
        // setCanais is not called.
        if (allChannels == null || allChannels.isEmpty()) {
            Log.w(Array.get(stringTable, 12).toString(), Array.get(stringTable, 32).toString());
            currentDisplayedChannels.clear();
            if (canalAdapter != null) canalAdapter.notifyDataSetChanged();
            return;
        }

        Log.d(Array.get(stringTable, 12).toString(), Array.get(stringTable, 16).toString() + (categoryId == null ? Array.get(stringTable, 17).toString() : categoryId)); // Log
        // A null id and the id in stringTable entry 18 both show the full list.
        if (categoryId == null || Array.get(stringTable, 18).toString().equals(categoryId)) {
            currentDisplayedChannels.clear();
            currentDisplayedChannels.addAll(allChannels);
            Log.d(Array.get(stringTable, 12).toString(), Array.get(stringTable, 31).toString() + currentDisplayedChannels.size());
        } else if (Array.get(stringTable, 19).toString().equals(categoryId)) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            SharedPreferences prefs = requireActivity().getSharedPreferences(Array.get(stringTable, 0).toString(), Context.MODE_PRIVATE);
            // Entry 19 serves both as the category id and as the preference key of the favourites
            // set. The returned set is only read here, never modified.
            Set<String> favoriteIds = prefs.getStringSet(Array.get(stringTable, 19).toString(), new HashSet<>());
            List<Canal> filteredFavorites = allChannels.stream().filter((Predicate<Canal>) new FilterChannelsByCategory13Predicate(favoriteIds)).collect(Collectors.toList());
            currentDisplayedChannels.clear();
            currentDisplayedChannels.addAll(filteredFavorites);
            Log.d(Array.get(stringTable, 12).toString(), Array.get(stringTable, 20).toString() + currentDisplayedChannels.size());

            if (currentDisplayedChannels.isEmpty()) {
                Toast.makeText(getContext(), Array.get(stringTable, 21).toString(), Toast.LENGTH_SHORT).show();
            }
        } else if (Array.get(stringTable, 22).toString().equals(categoryId)) {
            SharedPreferences prefs = requireActivity().getSharedPreferences(Array.get(stringTable, 0).toString(), Context.MODE_PRIVATE);
            Set<String> reminderChannelIds = new HashSet<>();
            Map<String, ?> allEntries = prefs.getAll();
            for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                // Only preference entries whose key starts with entry 23 count as reminders.
                // Values that are not strings are skipped, and malformed JSON is logged and
                // skipped so that one bad reminder does not hide the others.
                if (entry.getKey().startsWith(Array.get(stringTable, 23).toString())) {
                    if (entry.getValue() instanceof String) {
                        try {
                            JSONObject reminderJson = new JSONObject((String) entry.getValue());
                            String channelId = reminderJson.optString(Array.get(stringTable, 24).toString());

                            // optString returns an empty string when the field is missing, so
                            // reminders without a channel id add nothing.
                            if (!channelId.isEmpty()) {
                                reminderChannelIds.add(channelId);
                            }

                        } catch (Exception e) {
                            Log.e(Array.get(stringTable, 12).toString(), Array.get(stringTable, 25).toString() + e.getMessage());
                        }
                    }
                }
            }
            List<Canal> filteredProgrammed = allChannels.stream().filter((Predicate<Canal>) new FilterChannelsByCategory14Predicate(reminderChannelIds)).collect(Collectors.toList());
            currentDisplayedChannels.clear();
            currentDisplayedChannels.addAll(filteredProgrammed);
            Log.d(Array.get(stringTable, 12).toString(), Array.get(stringTable, 26).toString() + currentDisplayedChannels.size());

            if (currentDisplayedChannels.isEmpty()) {
                Toast.makeText(getContext(), Array.get(stringTable, 27).toString(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // categoryId cannot be null here because the first branch handles null.
            List<Canal> filtered = allChannels.stream().filter((Predicate<Canal>) new FilterChannelsByCategory15Predicate(categoryId)).collect(Collectors.toList());
            currentDisplayedChannels.clear();
            currentDisplayedChannels.addAll(filtered);
            Log.d(Array.get(stringTable, 12).toString(), Array.get(stringTable, 28).toString() + categoryId + Array.get(stringTable, 29).toString() + currentDisplayedChannels.size());

            if (currentDisplayedChannels.isEmpty()) {
                Toast.makeText(getContext(), Array.get(stringTable, 30).toString(), Toast.LENGTH_SHORT).show();
            }
        }

        if (canalAdapter != null) {
            // The adapter is handed the field list itself, and that same list is cleared and
            // refilled on the next filter call.
            canalAdapter.setCanais(currentDisplayedChannels);
            canalAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Updates the header titles - sets texts for list title and
     * category button based on the currently displayed list.
     */
    void updateHeaderTitles() {
        // Nothing is updated until both header views and the category adapter exist.
        if (tvListTitle != null && tvCategoriasButton != null && categoriaAdapter != null) {
            if (isShowingCategoriesList) {
                tvListTitle.setText(Array.get(stringTable, 55).toString());
                tvCategoriasButton.setText(Array.get(stringTable, 56).toString());
                tvCategoriasButton.setTextColor(Color.YELLOW);
            } else {
                tvListTitle.setText(Array.get(stringTable, 57).toString());

                String selectedCategoryId = categoriaAdapter.getSelectedCategoryId();
                // With no selection, or on the all-channels id, the button is white. Favourites,
                // reminders and real categories turn it yellow.
                if (selectedCategoryId != null) {
                    if (selectedCategoryId.equals(Array.get(stringTable, 18).toString())) {
                        tvCategoriasButton.setText(Array.get(stringTable, 55).toString());
                        tvCategoriasButton.setTextColor(Color.WHITE);
                    } else if (selectedCategoryId.equals(Array.get(stringTable, 19).toString())) {
                        tvCategoriasButton.setText(Array.get(stringTable, 59).toString());
                        tvCategoriasButton.setTextColor(Color.YELLOW);
                    } else if (selectedCategoryId.equals(Array.get(stringTable, 22).toString())) {
                        tvCategoriasButton.setText(Array.get(stringTable, 58).toString());
                        tvCategoriasButton.setTextColor(Color.YELLOW);
                    } else {
                            Categoria currentCategory = null;

                            for(Categoria cat : categorias) {
                                if (cat.getId().equals(selectedCategoryId)) {
                                    currentCategory = cat;
                                    break;
                                }

                            }
                            // A selected id that no longer matches any category falls back to the
                            // text of entry 55.
                            tvCategoriasButton.setText(currentCategory != null ? currentCategory.getNome(): Array.get(stringTable, 55).toString());
                            tvCategoriasButton.setTextColor(Color.YELLOW);
                    }

                } else {
                    tvCategoriasButton.setText(Array.get(stringTable, 55).toString());
                    tvCategoriasButton.setTextColor(Color.WHITE);
                }

            }

        }

    }

    void _lambda$onCreateView$0(int clickedPosition) {
        RecyclerView.ViewHolder holder = recyclerViewCanais.findViewHolderForAdapterPosition(clickedPosition);
        if (holder != null && holder.itemView != null) {
            holder.itemView.requestFocus();
        } else {
            Log.w(Array.get(stringTable, 12).toString(), Array.get(stringTable, 63).toString());
        }
    }

    void _lambda$onCreateView$1(int clickedPosition) {
        if (recyclerViewCanais != null && recyclerViewCanais.getLayoutManager() != null) {
            recyclerViewCanais.scrollToPosition(clickedPosition); // Rolagem para deixar visível
            // Adiciona um segundo postDelayed para pedir foco após a rolagem ser processada
            recyclerViewCanais.postDelayed(new OnCreateView0Runnable(this, clickedPosition), 150); // Atraso menor para o foco após a rolagem
        }
    }

    void _lambda$onCreateView$2(Canal canal, int position) {
            // Verifica se o canal solicitado já está sendo reproduzido.
            if (canalReproduzindoAgora != null && canal.getId().equals(canalReproduzindoAgora.getId())) {
                // Se sim, abre a tela cheia.
                abrirTelaCheia(canalReproduzindoAgora);
            } else {
            // Se não, troca o canal no player.
            canalAtualId = canal.getId();
            // canalReproduzindoAgora is set before the focus listener fires again, so
            // focusing the channel that is now playing no longer replaces the EPG panel,
            // and a second click on it opens fullscreen instead of reloading.
            canalReproduzindoAgora = canal;
            carregarPlayer(canalReproduzindoAgora); // Carrega o player sem iniciar fullscreen
            updateEpgPanel(canal); // Garante que o programa atual seja exibido também

            // Salva o canal que acabou de ser clicado (e agora está reproduzindo) no SharedPreferences.
            SharedPreferences prefs = requireActivity().getSharedPreferences(Array.get(stringTable, 0).toString(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(Array.get(stringTable, 1).toString(), canal.getId());
            editor.putString(Array.get(stringTable, 2).toString(), canal.getNome());
            editor.putString(Array.get(stringTable, 3).toString(), canal.getIcone());
            editor.putString(Array.get(stringTable, 4).toString(), canal.getEpgChannelId());
            editor.putString(Array.get(stringTable, 5).toString(), canal.getCategoryId());
            editor.apply();

            // Garante que o adapter atualize o highlight
            canalAdapter.setCanalAtualId(canal.getId());

            // Mover a lógica de foco para o próximo ciclo de UI
            // Isso dá mais tempo para o RecyclerView processar mudanças de dados
            final int clickedPosition = position; // Captura a posição
            // Runs in two stages: the 50 ms delay lets the adapter apply the highlight
            // change before scrolling, and the inner 150 ms delay lets the scroll lay out
            // the row, because findViewHolderForAdapterPosition returns null for a row
            // that is not bound yet. The null check on recyclerViewCanais matters because
            // onDestroyView clears it while this runnable may still be queued.
            new Handler(Looper.getMainLooper()).postDelayed(new OnCreateView1Runnable(this, clickedPosition), 50); // Pequeno atraso inicial para rolagem
        }
    }

    void _lambda$onCreateView$3(Canal canal, int position) {
        // Só atualiza se o canal focado não for o que já está sendo reproduzido.
        if (canalReproduzindoAgora == null || !canal.getId().equals(canalReproduzindoAgora.getId())) {
            // Atualiza o painel de EPG para exibir informações do canal focado.
            updateEpgPanel(canal);
        }
    }

    void _lambda$onCreateView$4(Categoria categoria, int pos) {
        // Lógica de clique na categoria na lista de CATEGORIAS
        filterChannelsByCategory(categoria.getId()); // Carrega os canais para a categoria clicada
        showChannelsList(); // Muda para a visualização de canais
        // Atualiza o texto do botão e a aparência ANTES de pedir foco
        tvCategoriasButton.setText(categoria.getNome()); // Mostra a categoria selecionada
        tvCategoriasButton.setTextColor(Color.YELLOW);
        // The selected position sets what getSelectedCategoryId returns later in the
        // button toggle, the focus colour, onResume and refreshContentVisibility.
        categoriaAdapter.setSelectedPos(pos); // Atualiza a seleção no adapter para refletir em onBindViewHolder
        // Pede foco para o botão Categorias
        if (tvCategoriasButton != null) {
            tvCategoriasButton.requestFocus();
        }
    }

    void _lambda$onCreateView$5(View v1) {
        if (!isShowingCategoriesList) {
            showCategoriesList(); // Mostra a lista de categorias
        } else {
            // Se já estiver mostrando categorias, volta para a lista de canais da categoria
            // selecionada; se não houver uma, volta para "TODAS AS CATEGORIAS".
            String lastSelectedCategoryId = categoriaAdapter.getSelectedCategoryId(); // Pega a categoria que foi selecionada ANTES

            // A null selection and entry 18 are treated the same: both go back to entry 18 and
            // reset the selection to position 0.
            if (lastSelectedCategoryId == null || lastSelectedCategoryId.equals(Array.get(stringTable, 18).toString())) {
                // Se nenhuma categoria foi selecionada ou se era "TODAS AS CATEGORIAS"
                // Volta para "TODAS AS CATEGORIAS"
                filterChannelsByCategory(Array.get(stringTable, 18).toString());
                categoriaAdapter.setSelectedPos(0); // Reseta a seleção para "TODAS AS CATEGORIAS"
            } else {
                // Volta para a lista de canais da categoria que estava selecionada
                filterChannelsByCategory(lastSelectedCategoryId);
            }
            // Switching back to channels changes isShowingCategoriesList, which the next click
            // and the focus listener both read.
            showChannelsList(); // Exibe a lista de canais (seja a todos ou a filtrada)

            // Força o foco visualmente para o botão de categorias
            if (tvCategoriasButton != null) {
                tvCategoriasButton.requestFocus();
            }
        }
    }

    void _lambda$onCreateView$6(View view, boolean hasFocus) {
        if (hasFocus) {
            // Quando o botão recebe foco, muda o background
            view.setBackgroundResource(R.drawable.bg_button_focused);
            tvCategoriasButton.setTextColor(Color.YELLOW); // Sempre amarelo ao focar

        } else {
            // Quando o botão perde foco, volta o background e ajusta a cor do texto
            view.setBackgroundResource(R.drawable.bg_button_normal);
            // The adapter can be null here once onDestroyView has cleared it.
            String currentSelectedCategoryId = (categoriaAdapter != null) ? categoriaAdapter.getSelectedCategoryId() : null;

            // Se a lista de categorias NÃO está visível E o currentSelectedCategoryId NÃO é nulo E NÃO é "TODAS AS CATEGORIAS",
            // então o texto deve ficar amarelo.
            if ((currentSelectedCategoryId != null && !isShowingCategoriesList && !currentSelectedCategoryId.equals(Array.get(stringTable, 18).toString()))) {
                tvCategoriasButton.setTextColor(Color.YELLOW); // Categoria selecionada está ativa (lista de canais visível)
            } else {
                tvCategoriasButton.setTextColor(Color.WHITE); // "TODAS AS CATEGORIAS" ou botão normal
            }
        }
    }

    static boolean _lambda$sincronizarPlayerComEstadoSalvo$7(String savedCanalId, Canal c) {
        return c.getId().equals(savedCanalId);
    }

    static boolean _lambda$iniciarPlayerAutomaticamente$8(String savedCanalId, Canal c) {
        return c.getId().equals(savedCanalId);
    }

    void _lambda$focarCanalNoRecyclerView$11(int finalPosition) {
        RecyclerView.ViewHolder vh = recyclerViewCanais.findViewHolderForAdapterPosition(finalPosition);
        if (vh != null && vh.itemView != null) {
            vh.itemView.requestFocus();
        }
    }

    void _lambda$focarCanalNoRecyclerView$10(int finalPosition) {
        if (recyclerViewCanais == null) return;
        RecyclerView.ViewHolder viewHolder = recyclerViewCanais.findViewHolderForAdapterPosition(finalPosition);
        if (viewHolder != null && viewHolder.itemView != null) {
            viewHolder.itemView.requestFocus();
            Log.d(stringTable[12], stringTable[60] + finalPosition);
        } else {
            Log.w(stringTable[12], stringTable[61] + finalPosition + stringTable[62]);
            // If the row still has no view holder, focus is tried once more on the
            // next frame. If that also fails, focus stays where it was.
            recyclerViewCanais.post(new FocarCanalNoRecyclerView11Runnable(this, finalPosition));
        }
    }

    void _lambda$focarCanalNoRecyclerView$9(int finalPosition) {
        if (!isAdded() || getView() == null || recyclerViewCanais == null || recyclerViewCanais.getLayoutManager() == null)
            return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewCanais.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(finalPosition, 0);
        recyclerViewCanais.postDelayed(new FocarCanalNoRecyclerView10Runnable(this, finalPosition), 200);
    }

    void _lambda$showCategoriesList$12(int finalFocusPosition) {
        RecyclerView.ViewHolder vh = recyclerViewCategorias.findViewHolderForAdapterPosition(finalFocusPosition);
        if (vh != null && vh.itemView != null) vh.itemView.requestFocus();
    }

    static boolean _lambda$filterChannelsByCategory$13(Set<String> favoriteIds, Canal canal) {
        return favoriteIds.contains(canal.getId());
    }

    static boolean _lambda$filterChannelsByCategory$14(Set<String> reminderChannelIds, Canal canal) {
        return reminderChannelIds.contains(canal.getId());
    }

    static boolean _lambda$filterChannelsByCategory$15(String categoryId, Canal canal) {
        return categoryId.equals(canal.getCategoryId());
    }
}
