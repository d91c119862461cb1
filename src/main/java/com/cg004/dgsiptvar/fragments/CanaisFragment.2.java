package com.cg004.dgsiptvar.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.cg004.dgsiptvar.ConteudoCache;
import com.cg004.dgsiptvar.R;
import com.cg004.dgsiptvar.adapters.CanalAdapter;
import com.cg004.dgsiptvar.adapters.CategoriaAdapter;
import com.cg004.dgsiptvar.models.Canal;
import com.cg004.dgsiptvar.models.Categoria;
import com.cg004.dgsiptvar.models.EpgEvent;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragmento que exibe a lista de canais de TV, permitindo selecionar e reproduzir.
 * Inclui funcionalidade de reprodução ao trocar de canal.
 *
 * Este fragmento gerencia a lógica principal de IPTV, exibindo categorias e canais,
 * e sincroniza o player de vídeo com o último canal salvo.
 */
public class CanaisFragment extends Fragment {
    // Tabela de strings (tags de log, chaves de preferências e IDs de categoria)
    private static String[] stringTable;

    // UI Components
    private RecyclerView recyclerViewCanais;
    private RecyclerView recyclerViewCategorias;
    private ProgressBar progressBar;
    private CanalAdapter canalAdapter;
    private CategoriaAdapter categoriaAdapter;
    /**
     * This instance is handed to CanalAdapter at construction.
     */
    private ArrayList<Canal> currentDisplayedChannels = new ArrayList<>();
    private ArrayList<Canal> allChannels = new ArrayList<>(); // Will be populated from cache
    private ArrayList<Categoria> categorias = new ArrayList<>(); // Will be populated from cache
    private View containerPlayer;
    /**
     * EPG por canal, compartilhado com o adapter de canais.
     */
    public Map<String, List<EpgEvent>> epgMap = new HashMap<>();
    private TextView tvCanalAtual;
    private TextView tvProgramaAtual;
    private TextView tvCategoriasButton; // O botão "Categorias" do header
    private TextView tvListTitle; // O título da lista atual (Categorias/Canais)

    // Player
    private String canalAtualId = null;
    private PlayerFragment currentPlayerFragment = null;
    /**
     * Read by the click handler to choose fullscreen or switching, and by the focus listener to
     * skip the EPG update for the playing channel.
     */
    private Canal canalReproduzindoAgora = null;

    // Controla o estado da lista atualmente exibida
    private boolean isShowingCategoriesList = false; // true para Categorias, false para Canais

    /**
     * Bound to the main looper, so EPG updates run on the UI thread and may touch views.
     */
    private Handler epgUpdateHandler = new Handler(Looper.getMainLooper());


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
                (canal, position) -> // O bloco Lambda

                {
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
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (recyclerViewCanais != null && recyclerViewCanais.getLayoutManager() != null) {
                            recyclerViewCanais.scrollToPosition(clickedPosition); // Rolagem para deixar visível
                            // Adiciona um segundo postDelayed para pedir foco após a rolagem ser processada
                            recyclerViewCanais.postDelayed(() -> {
                                RecyclerView.ViewHolder holder = recyclerViewCanais.findViewHolderForAdapterPosition(clickedPosition);
                                if (holder != null && holder.itemView != null) {
                                    holder.itemView.requestFocus();
                                } else {
                                    Log.w(Array.get(stringTable, 12).toString(), Array.get(stringTable, 63).toString());
                                }
                            }, 150); // Atraso menor para o foco após a rolagem
                        }
                    }, 50); // Pequeno atraso inicial para rolagem
                }
            }
        );

        // Define um listener que atualiza o painel de EPG sempre que o foco mudar.
        canalAdapter.setOnCanalFocusListener((canal, position) -> {
            // Só atualiza se o canal focado não for o que já está sendo reproduzido.
            if (canalReproduzindoAgora == null || !canal.getId().equals(canalReproduzindoAgora.getId())) {
                // Atualiza o painel de EPG para exibir informações do canal focado.
                updateEpgPanel(canal);
            }
        });

        recyclerViewCanais.setAdapter(canalAdapter);

        // Configura o adapter das categorias
        categoriaAdapter = new CategoriaAdapter(
                categorias,
                (categoria, pos) -> {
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
        tvCategoriasButton.setOnClickListener(v1 -> {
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
        });

        // Both the category click and the toggle request focus here, so this listener sets the
        // final colour after each of them.
        tvCategoriasButton.setOnFocusChangeListener((view, hasFocus) -> {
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
        });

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
    private void sincronizarPlayerComEstadoSalvo() {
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
                    .filter(c -> c.getId().equals(savedCanalId))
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

}
