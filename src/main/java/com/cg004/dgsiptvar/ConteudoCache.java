/*
 * Keeps the app's live channels, movies, series, their categories and today's programme guide in
 * static memory, and refreshes them from the server in the background. startBackgroundUpdate reads
 * the stored credentials and the two last-update times, then hands one task to a four-thread pool.
 * That task queues the JSON downloads and the XML guide download on the same pool and waits on a
 * CountDownLatch before posting follow-up work to the main looper. parseAllCachedContent is the
 * step that turns the raw JSON strings into object lists and derives the kids, novelas and sports
 * subsets. The JSON string fields, the object lists, the guide map and the populated flag are
 * shared state that callers read directly, while the blocked-category helpers filter any given
 * list against a set kept in SharedPreferences.
 */
package com.cg004.dgsiptvar;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cg004.dgsiptvar.models.Canal;
import com.cg004.dgsiptvar.models.Categoria;
import com.cg004.dgsiptvar.models.CategoriaFilme;
import com.cg004.dgsiptvar.models.CategoriaSerie;
import com.cg004.dgsiptvar.models.EpgEvent;
import com.cg004.dgsiptvar.models.Filme;
import com.cg004.dgsiptvar.models.Serie;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import shell.strings.decrypt.runtime.core.support.StringDecryptor;

/**
 * Classe responsável por gerenciar o cache principal de listas de conteúdo da API.
 * Isso inclui canais, filmes, séries, suas respectivas categorias e EPG.
 * Os dados são baixados e parseados para objetos Java, armazenados em listas estáticas.
 * A atualização de VODs/Lives é feita A CADA 3 DIAS.
 * A atualização do EPG é feita A CADA 24 HORAS.
 * Também suporta obter conteúdo filtrado.
 */
public class ConteudoCache {
    // Tabela de textos decifrados, acessada por índice
    private static final String[] STRINGS = decryptStrings();

    /**
     * STRINGS must stay declared above every field that indexes it, because static initialisers
     * run from top to bottom.
     */
    private static final String TAG = STRINGS[37];

    // Chaves de dados de configuração persistidos (credenciais, última atualização)
    private static final String PREFS_NAME = STRINGS[2];
    /**
     * Both timestamps hold System.currentTimeMillis values. A missing key reads as 0, so
     * currentTime minus 0 exceeds either interval and the first run always downloads everything.
     */
    private static final String PREF_LAST_VOD_LIVE_UPDATE = STRINGS[0]; // Para timestamp da última atualização de VOD/Live
    private static final String PREF_LAST_EPG_UPDATE = STRINGS[1]; // Para timestamp da última atualização de EPG
    private static final String KEY_BLOCKED_CATEGORIES = STRINGS[3]; // Chave das categorias bloqueadas

    // Intervalo de atualização para VODs/Lives (3 dias)
    private static final long VOD_LIVE_UPDATE_INTERVAL_MILLIS = 3 * 24 * 60 * 60 * 1000;
    // Intervalo de atualização para EPG (24 horas)
    private static final long EPG_UPDATE_INTERVAL_MILLIS = 24 * 60 * 60 * 1000;

    // --- Variáveis de String Estáticas (Apenas para cache de sessão durante a download/parsing) ---
    public static String canaisJson = null;
    /**
     * These strings are written by download callbacks on pool threads and read by
     * parseAllCachedContent. A failed download stores null here, and the next parse then skips
     * that section.
     */
    public static String filmesJson = null;
    public static String seriesJson = null;
    public static String categoriasFilmesJson = null;
    public static String seriesCategoriasJson = null;
    public static String categoriasCanaisJson = null;
    public static String novidadesJson = null;

    // --- Listas de Objetos (principal forma de armazenamento) ---
    public static List<Canal> listaCanais = new ArrayList<>();
    /**
     * The general lists are cleared and filled in place, so a caller holding a reference sees them
     * emptied and refilled on each parse.
     */
    public static List<Categoria> listaCategoriasCanais = new ArrayList<>();
    public static List<Filme> listaFilmesGeral = new ArrayList<>(); // Conteúdo completo de filmes
    public static List<CategoriaFilme> listaCategoriasFilmes = new ArrayList<>();
    public static List<Serie> listaSeriesGeral = new ArrayList<>(); // Conteúdo completo de séries
    public static List<CategoriaSerie> listaCategoriasSeries = new ArrayList<>();

    // Listas para conteúdo filtrado
    public static List<Filme> listaFilmesKids = new ArrayList<>();
    /**
     * Unlike the general lists, listaFilmesKids, listaSeriesNovelas and listaCanaisEsportivos are
     * replaced by new list objects on each successful parse. A caller holding an older reference
     * keeps the previous list, which clearObjectListsOnly has already emptied.
     */
    public static List<Serie> listaSeriesNovelas = new ArrayList<>();

    /**
     * Keyed by the channel id attribute of each guide entry. It holds only events that start
     * today, each list sorted by start time. It survives clearObjectListsOnly, so a re-parse keeps
     * the guide.
     */
    public static Map<String, List<EpgEvent>> mapEpgEventos = new HashMap<>();
    public static List<Canal> listaCanaisEsportivos = new ArrayList<>();

    // Flag para indicar se o cache de objetos está populado
    public static boolean isObjectCachePopulated = false;

    /**
     * All listener calls are posted to the main looper; null means updates run without
     * notifications.
     */
    private static CacheUpdateListener updateListener;
    /**
     * Set before the task is queued and cleared by the task itself when its wait ends, so a second
     * call in between is turned away.
     */
    private static boolean isUpdatingSilently = false;
    /**
     * One thread runs the update task, which blocks on its latch, leaving three threads to work
     * through the up to eight downloads it queues. With a single thread, the task would wait
     * forever on downloads that could never start.
     */
    private static ExecutorService cacheDownloadExecutor = Executors.newFixedThreadPool(4);

    // Palavras-chave para identificar categorias/conteúdos
    private static final String[] palavrasChaveKids = {
        STRINGS[6], STRINGS[7], STRINGS[8], STRINGS[9], STRINGS[10], STRINGS[11],
        STRINGS[12], STRINGS[13], STRINGS[14], STRINGS[15], STRINGS[16], STRINGS[4], STRINGS[5]
    };
    /**
     * Both keyword arrays are tested with contains against lowercased names, so an entry holding
     * uppercase letters can never match.
     */
    private static final String[] palavrasChaveNovelas = {
        STRINGS[19], STRINGS[20], STRINGS[21], STRINGS[22], STRINGS[23], STRINGS[24],
        STRINGS[25], STRINGS[26], STRINGS[27], STRINGS[17], STRINGS[18]
    };

    // Interface para o callback de atualização do cache
    public interface CacheUpdateListener {
        /**
         * Posted only after the credential and interval checks pass, just before the download task
         * is queued.
         */
        void onCacheUpdateStarted();
        /**
         * The flag reflects the update task's shared result, which only guide failures and a
         * failed wait turn false.
         */
        void onCacheUpdateFinished(boolean success);
    }

    // Interface de callback para o download e parsing
    interface JsonDownloadCallback {
        /**
         * Receives the response body, or null when the download threw; it is called on a pool
         * thread before the latch is counted down.
         */
        void onDownloadComplete(String jsonString);
    }

    /**
     * Decifra a tabela de textos da classe, na ordem definida abaixo.
     */
    private static String[] decryptStrings() {
        String[] encrypted = {};
        // Sized 110 to cover indices 0 to 109, the range the order array draws from.
        String[] decrypted = new String[110];
        int[] order = {
            101, 64, 9, 70, 11, 38, 49, 47, 50, 73,
            91, 72, 12, 29, 88, 19, 66, 65, 89, 69,
            92, 23, 83, 43, 103, 96, 44, 57, 27, 84,
            102, 87, 109, 6, 94, 62, 107, 46, 82, 39,
            106, 99, 7, 37, 22, 105, 48, 3, 59, 80,
            85, 104, 20, 41, 76, 93, 34, 95, 75, 52,
            108, 42, 24, 45, 28, 25, 55, 16, 14, 61,
            58, 71, 13, 5, 30, 26, 18, 8, 1, 97,
            36, 90, 21, 67, 10, 2, 35, 98, 86, 100,
            0, 63, 51, 74, 68, 33, 15, 4, 31, 40,
            77, 17, 81, 60, 56, 79, 53, 54, 32, 78
        };
        // Each pass stores its result at the same index it read from, so order changes only the
        // sequence of decrypt calls, not where each text ends up.
        for (int index : order) {
            decrypted[index] = StringDecryptor.decrypt(encrypted[index]);
        }
        return decrypted;
    }

    /**
     * Define o listener para receber notificações sobre o status da atualização do cache.
     * @param listener O objeto que implementa CacheUpdateListener.
     */
    public static void setUpdateListener(CacheUpdateListener listener) {
        // A single static slot shared by every caller; a new listener replaces the previous one.
        ConteudoCache.updateListener = listener;
    }

    /**
     * Limpa o cache de JSON Strings e de objetos (usado para uma redefinição total).
     */
    public static void clearCache() {
        // Unlike clearObjectListsOnly, this also drops the JSON strings and the guide map, so a
        // later parseAllCachedContent finds nothing to parse until a new download runs.
        canaisJson = null;
        filmesJson = null;
        seriesJson = null;
        categoriasFilmesJson = null;
        seriesCategoriasJson = null;
        categoriasCanaisJson = null;
        novidadesJson = null;

        listaCanais.clear();
        listaCategoriasCanais.clear();
        listaFilmesGeral.clear();
        listaCategoriasFilmes.clear();
        listaSeriesGeral.clear();
        listaCategoriasSeries.clear();
        listaFilmesKids.clear();
        listaSeriesNovelas.clear();
        mapEpgEventos.clear();
        listaCanaisEsportivos.clear();
        isObjectCachePopulated = false;
        Log.d(TAG, STRINGS[38]);
    }

    /**
     * Método para limpar apenas as listas de objetos parsed, mantendo o cache de JSON Strings.
     * Útil para re-parsar dados.
     */
    private static void clearObjectListsOnly() {
        // Leaves the JSON strings and mapEpgEventos intact, because the parse reads the strings
        // and the guide is filled separately by the guide download.
        listaCanais.clear();
        listaCategoriasCanais.clear();
        listaFilmesGeral.clear();
        listaCategoriasFilmes.clear();
        listaSeriesGeral.clear();
        listaCategoriasSeries.clear();
        listaFilmesKids.clear();
        listaSeriesNovelas.clear();
        // mapEpgEventos não é limpo aqui para manter o EPG.
        listaCanaisEsportivos.clear();
        isObjectCachePopulated = false;
        Log.d(TAG, STRINGS[39]);
    }

    /**
     * Parses all cached JSON strings into their respective object lists.
     *
     * @param context O contexto da aplicação (não utilizado no parsing).
     */
    public static void parseAllCachedContent(Context context) {
        // Clearing first keeps every re-parse from appending a second copy of each item.
        clearObjectListsOnly();

        Log.d(TAG, STRINGS[72]);
        // A JSONException in any section jumps to the catch. Later sections are skipped, and the
        // lists filled so far remain as they are while the flag reads false.
        try {
            // Parsing de Canais
            if (canaisJson != null && !canaisJson.isEmpty()) {
                // Each section runs only when its string is non-null and non-empty. optString
                // yields an empty string for an absent key, so a missing field gives an empty
                // value rather than an error.
                JSONArray canaisArray = new JSONArray(canaisJson);
                for (int i = 0; i < canaisArray.length(); i++) {
                    JSONObject canalObj = canaisArray.getJSONObject(i);
                    listaCanais.add(new Canal(
                        canalObj.optString(STRINGS[74]),
                        canalObj.optString(STRINGS[75]),
                        canalObj.optString(STRINGS[78]),
                        canalObj.optString(STRINGS[73]),
                        canalObj.optString(STRINGS[79]),
                        canalObj.optString(STRINGS[76])
                    ));
                }
                Log.d(TAG, STRINGS[77] + listaCanais.size() + STRINGS[80]);
            }

            // Parsing de Categorias de Canais
            if (categoriasCanaisJson != null && !categoriasCanaisJson.isEmpty()) {
                JSONArray categoriasArray = new JSONArray(categoriasCanaisJson);
                // Adiciona categorias genéricas primeiro
                listaCategoriasCanais.add(new Categoria(STRINGS[84], STRINGS[83]));
                listaCategoriasCanais.add(new Categoria(STRINGS[85], STRINGS[82]));

                for (int i = 0; i < categoriasArray.length(); i++) {
                    JSONObject catObj = categoriasArray.getJSONObject(i);
                    listaCategoriasCanais.add(new Categoria(
                        catObj.optString(STRINGS[76]),
                        catObj.optString(STRINGS[81])
                    ));
                }
                // The logged count includes the two fixed entries: 20 categories from the server
                // log as 22.
                Log.d(TAG, STRINGS[77] + listaCategoriasCanais.size() + STRINGS[86]);
            }

            // Parsing de Filmes (conteúdo completo)
            if (filmesJson != null && !filmesJson.isEmpty()) {
                JSONArray filmesArray = new JSONArray(filmesJson);
                for (int i = 0; i < filmesArray.length(); i++) {
                    JSONObject filmeObj = filmesArray.getJSONObject(i);
                    listaFilmesGeral.add(new Filme(
                        filmeObj.optString(STRINGS[74]),
                        filmeObj.optString(STRINGS[75]),
                        filmeObj.optString(STRINGS[73]),
                        filmeObj.optString(STRINGS[87], ""),
                        filmeObj.optString(STRINGS[88], ""),
                        filmeObj.optString(STRINGS[76], ""),
                        filmeObj.optString(STRINGS[89], "")
                    ));
                }
                Log.d(TAG, STRINGS[77] + listaFilmesGeral.size() + STRINGS[90]);
            }

            // Parsing de Categorias de Filmes
            if (categoriasFilmesJson != null && !categoriasFilmesJson.isEmpty()) {
                JSONArray categoriasArray = new JSONArray(categoriasFilmesJson);
                // Adicionar categorias genéricas
                listaCategoriasFilmes.add(new CategoriaFilme(STRINGS[92], STRINGS[83]));
                listaCategoriasFilmes.add(new CategoriaFilme(STRINGS[91], STRINGS[82]));

                for (int i = 0; i < categoriasArray.length(); i++) {
                    JSONObject catObj = categoriasArray.getJSONObject(i);
                    listaCategoriasFilmes.add(new CategoriaFilme(
                        catObj.optString(STRINGS[76]),
                        catObj.optString(STRINGS[81])
                    ));
                }
                Log.d(TAG, STRINGS[77] + listaCategoriasFilmes.size() + STRINGS[93]);
            }

            // Parsing de Séries (conteúdo completo)
            if (seriesJson != null && !seriesJson.isEmpty()) {
                JSONArray seriesArray = new JSONArray(seriesJson);
                for (int i = 0; i < seriesArray.length(); i++) {
                    JSONObject serieObj = seriesArray.getJSONObject(i);
                    listaSeriesGeral.add(new Serie(
                        serieObj.optString(STRINGS[94]),
                        serieObj.optString(STRINGS[75]),
                        serieObj.optString(STRINGS[95], serieObj.optString(STRINGS[96], "")),
                        serieObj.optString(STRINGS[87], ""),
                        serieObj.optString(STRINGS[76], "")
                    ));
                }
                Log.d(TAG, STRINGS[77] + listaSeriesGeral.size() + STRINGS[97]);
            }

            // Parsing de Categorias de Séries
            if (seriesCategoriasJson != null && !seriesCategoriasJson.isEmpty()) {
                JSONArray categoriasArray = new JSONArray(seriesCategoriasJson);
                // Adicionar categorias genéricas
                listaCategoriasSeries.add(new CategoriaSerie(STRINGS[92], STRINGS[83]));
                listaCategoriasSeries.add(new CategoriaSerie(STRINGS[91], STRINGS[82]));

                for (int i = 0; i < categoriasArray.length(); i++) {
                    JSONObject catObj = categoriasArray.getJSONObject(i);
                    listaCategoriasSeries.add(new CategoriaSerie(
                        catObj.optString(STRINGS[76]),
                        catObj.optString(STRINGS[81])
                    ));
                }
                Log.d(TAG, STRINGS[77] + listaCategoriasSeries.size() + STRINGS[98]);
            }

            // Novidades (apenas o JSON, sem um objeto específico)
            if (novidadesJson != null && !novidadesJson.isEmpty()) {
                Log.d(TAG, STRINGS[99]);
            }

            // Mapeamento de EPG
            if (!mapEpgEventos.isEmpty()) {
                Log.d(TAG, STRINGS[100] + mapEpgEventos.size() + STRINGS[101]);
            } else {
                Log.d(TAG, STRINGS[102]);
            }

            // Filtrar conteúdo infantil, novelas e esportes a partir dos objetos gerais parsed
            listaFilmesKids = filterMoviesKids(listaFilmesGeral, listaCategoriasFilmes);
            listaSeriesNovelas = filterSeriesNovelas(listaSeriesGeral, listaCategoriasSeries);
            listaCanaisEsportivos = filterCanaisEsportivos(listaCanais, listaCategoriasCanais);

            // Set whenever no JSONException occurred, even if every string was null and all lists
            // stayed empty.
            isObjectCachePopulated = true; // Objetos estão prontos
            Log.d(TAG, STRINGS[103]);
        } catch (JSONException e) {
            Log.e(TAG, STRINGS[104] + e.getMessage());
            isObjectCachePopulated = false; // Erro de parsing, objetos não estão confiáveis
        }
    }

    /**
     * Inicia o processo de atualização, baixando as listas da API.
     * A atualização é feita A CADA 3 DIAS para VODs/Lives e A CADA 24 HORAS para EPG.
     * O JSON e o EPG serão PROCESSADOS em OBJETOS e MANTIDOS EM MEMÓRIA.
     * O progresso será notificado via listener.
     * @param context O contexto da aplicação para SharedPreferences.
     */
    public static void startBackgroundUpdate(Context context) {
        // A call made while an update is running returns here, and its caller receives no
        // notification.
        if (isUpdatingSilently) {
            Log.d(TAG, STRINGS[105]);
            return;
        }

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String usuario = prefs.getString(STRINGS[106], null);
        String senha = prefs.getString(STRINGS[107], null);

        // Missing or empty credentials stop here, before isUpdatingSilently is set and without any
        // start notification.
        if (usuario == null || senha == null || usuario.isEmpty() || senha.isEmpty()) {
            Log.e(TAG, STRINGS[109]);
            if (updateListener != null) {
                new Handler(Looper.getMainLooper()).post(new StartBackgroundUpdate0Runnable());
            }
            return;
        }

        long currentTime = System.currentTimeMillis();
        long lastEpgUpdateTime = prefs.getLong(PREF_LAST_EPG_UPDATE, 0);
        long lastVodLiveUpdateTime = prefs.getLong(PREF_LAST_VOD_LIVE_UPDATE, 0);

        // Content that is not in memory (e.g. after a process restart) and an EPG from an earlier day
        // are downloaded whatever the intervals say
        boolean shouldUpdateEpg = (currentTime - lastEpgUpdateTime) >= EPG_UPDATE_INTERVAL_MILLIS
                || !isObjectCachePopulated || lastEpgUpdateTime < getStartOfDayMillis();
        // Example: the last guide fetch was at 23:00 yesterday and it is now 08:00. Nine hours is
        // under the 24-hour interval, yet the start-of-day check still forces the guide. Content
        // last fetched two days ago (172,800,000 ms, under 259,200,000) waits, provided the object
        // cache is populated.
        boolean shouldUpdateVodLive = (currentTime - lastVodLiveUpdateTime) >= VOD_LIVE_UPDATE_INTERVAL_MILLIS
                || !isObjectCachePopulated;

        // Reached only with a populated object cache, a guide fetched today less than 24 hours
        // ago, and content younger than three days.
        if (!shouldUpdateEpg && !shouldUpdateVodLive) {
            Log.d(TAG, STRINGS[108]);
            return;
        }

        // Set on the calling thread before queueing, so a second call made before the task begins
        // is rejected.
        isUpdatingSilently = true;
        if (updateListener != null) {
            new Handler(Looper.getMainLooper()).post(updateListener::onCacheUpdateStarted);
        }

        // A one-element array lets the task and its pool-thread helpers write the result that the
        // final notification reads. Only the guide step and a failed wait set it false; a failed
        // JSON download leaves it true.
        boolean[] updateSuccess = {true};

        // Everything after this runs on a pool thread, and this method returns without waiting.
        cacheDownloadExecutor.execute(new StartBackgroundUpdate11Runnable(usuario, senha, shouldUpdateVodLive, shouldUpdateEpg, prefs, currentTime, lastVodLiveUpdateTime, updateSuccess, lastEpgUpdateTime, context));
    }

    /**
     * Força o preenchimento das listas de objetos e notifica o listener.
     * @param context O contexto da aplicação.
     */
    public static void forceRefreshAndNotify(Context context) {
        // Rebuilds only a cache that is already populated. From an empty cache it neither
        // downloads nor parses; it just posts ForceRefreshAndNotify12Runnable to the main looper.
        if (!isObjectCachePopulated) {
            Log.w(TAG, STRINGS[44]);
            if (updateListener != null) {
                new Handler(Looper.getMainLooper()).post(new ForceRefreshAndNotify12Runnable());
            }
            return;
        }

        Log.d(TAG, STRINGS[45]);
        // The parse runs on the caller's thread, so the lists are rebuilt from the stored JSON
        // strings before the notification is posted.
        parseAllCachedContent(context);
        if (updateListener != null) {
            new Handler(Looper.getMainLooper()).post(new ForceRefreshAndNotify13Runnable());
        }
    }

    /**
     * Baixa conteúdo de uma URL de API em segundo plano.
     */
    private static void downloadContentFromApi(String urlString, JsonDownloadCallback callback, CountDownLatch latch) {
        // Each call occupies one pool thread. The latch passed in is counted down whether or not
        // the download succeeds, in _lambda$downloadContentFromApi$14.
        cacheDownloadExecutor.execute(new DownloadContentFromApi14Runnable(urlString, callback, latch));
    }

    /**
     * Baixa o conteúdo JSON de uma URL.
     */
    public static String baixarConteudo(String urlString) throws Exception {
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(10000); // 10 segundos
            connection.setReadTimeout(15000); // 15 segundos

            connection.connect();
            int responseCode = connection.getResponseCode();
            // Any status other than 200, even another 2xx such as 204, becomes an IOException
            // carrying the code and message.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new IOException(STRINGS[28] + responseCode + STRINGS[29] + connection.getResponseMessage());
            }

            // Reads with the platform default charset, and readLine drops line breaks, so the body
            // comes back with its lines joined. For JSON, newlines are only whitespace.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            return sb.toString();
        } finally {
            // Disconnect runs on every path, including the non-200 exception.
            connection.disconnect();
        }
    }

    /**
     * Faz a filtragem de filmes infantis a partir das listas fornecidas.
     * Retorna uma nova lista com os filmes infantis.
     */
    private static List<Filme> filterMoviesKids(List<Filme> todosFilmes, List<CategoriaFilme> todasCategoriasFilmes) {
        List<Filme> filmesKididos = new ArrayList<>();
        Set<String> categoryKidsIds = new HashSet<>();

        // The first pass collects the ids of categories whose lowercased name contains any kids
        // keyword; break stops at the first match, since one is enough.
        for (CategoriaFilme categoria : todasCategoriasFilmes) {
            String categoriaNome = categoria.getNome().toLowerCase(Locale.getDefault());
            for (String keyword : palavrasChaveKids) {
                if (categoriaNome.contains(keyword)) {
                    categoryKidsIds.add(categoria.getId());
                    break;
                }
            }
        }

        // A movie qualifies by either route: its category id is in the set, or its own lowercased
        // name contains a keyword. A movie in an unrelated category whose name holds a keyword is
        // still included, in input order.
        for (Filme filme : todosFilmes) {
            String filmeCategoryId = filme.getCategoryId();
            String filmeNome = filme.getNome().toLowerCase(Locale.getDefault());

            boolean isKidsByCategory = categoryKidsIds.contains(filmeCategoryId);
            boolean isKidsByName = false;
            for (String keyword : palavrasChaveKids) {
                if (filmeNome.contains(keyword)) {
                    isKidsByName = true;
                    break;
                }
            }

            if (isKidsByCategory || isKidsByName) {
                filmesKididos.add(filme);
            }
        }
        return filmesKididos;
    }

    /**
     * Faz a filtragem de séries novelas a partir das listas fornecidas.
     * Retorna uma nova lista com as séries novelas.
     */
    private static List<Serie> filterSeriesNovelas(List<Serie> todasSeries, List<CategoriaSerie> todasCategoriasSeries) {
        // Uses the same two-pass scheme as filterMoviesKids with the novelas keywords: category
        // ids first, then each series is kept by category id or by its own name.
        List<Serie> seriesNovelas = new ArrayList<>();
        Set<String> categoryNovelasIds = new HashSet<>();

        for (CategoriaSerie categoria : todasCategoriasSeries) {
            String categoriaNome = categoria.getNome().toLowerCase(Locale.getDefault());
            for (String keyword : palavrasChaveNovelas) {
                if (categoriaNome.contains(keyword)) {
                    categoryNovelasIds.add(categoria.getId());
                    break;
                }
            }
        }

        for (Serie serie : todasSeries) {
            String serieCategoryId = serie.getCategoryId();
            String serieNome = serie.getNome().toLowerCase(Locale.getDefault());

            boolean isNovelaByCategory = categoryNovelasIds.contains(serieCategoryId);
            boolean isNovelaByName = false;
            for (String keyword : palavrasChaveNovelas) {
                if (serieNome.contains(keyword)) {
                    isNovelaByName = true;
                    break;
                }
            }

            if (isNovelaByCategory || isNovelaByName) {
                seriesNovelas.add(serie);
            }
        }
        return seriesNovelas;
    }

    /**
     * Faz a filtragem de canais esportivos a partir das listas fornecidas.
     * Retorna uma nova lista com os canais esportivos.
     */
    public static List<Canal> filterCanaisEsportivos(List<Canal> todosCanais, List<Categoria> todasCategorias) {
        // Unlike the kids and novelas filters, channels are matched by category only. A channel's
        // own name is never tested, and four fixed terms from the table take the place of a
        // keyword array.
        List<Canal> canaisEsportivos = new ArrayList<>();
        Set<String> categoryEsportesIds = new HashSet<>();

        for (Categoria categoria : todasCategorias) {
            String categoriaNome = categoria.getNome().toLowerCase(Locale.getDefault());
            if (categoriaNome.contains(STRINGS[40]) ||
                categoriaNome.contains(STRINGS[41]) ||
                categoriaNome.contains(STRINGS[42]) ||
                categoriaNome.contains(STRINGS[43])) {
                categoryEsportesIds.add(categoria.getId());
            }
        }

        for (Canal canal : todosCanais) {
            if (categoryEsportesIds.contains(canal.getCategoryId())) {
                canaisEsportivos.add(canal);
            }
        }
        return canaisEsportivos;
    }

    /**
     * Baixa o conteúdo XML EPG, processa e retorna um mapa de EPGs por ID de canal.
     */
    public static Map<String, List<EpgEvent>> baixarEProcessarEpg(String urlString) throws Exception {
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.connect();

            Map<String, List<EpgEvent>> epgEvents = new HashMap<>();

            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new IOException(STRINGS[36] + responseCode + STRINGS[29] + connection.getResponseMessage());
            }

            InputStream inputStream = connection.getInputStream();
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            // A null encoding lets the parser work out the charset from the stream itself.
            parser.setInput(inputStream, null);

            int eventType = parser.getEventType();
            // These five values collect one entry across several tags. They are reset after each
            // closing entry tag, so no value carries into the next entry.
            String channelId = null;
            String start = null;
            String stop = null;
            String title = null;
            String description = null;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                String tagName = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // The entry tag's attributes supply the channel id, start and stop, looked
                        // up with no namespace.
                        if (STRINGS[30].equals(tagName)) {
                            channelId = parser.getAttributeValue(null, STRINGS[33]);
                            start = parser.getAttributeValue(null, STRINGS[34]);
                            stop = parser.getAttributeValue(null, STRINGS[35]);
                        } else if (STRINGS[31].equals(tagName)) {
                            // Moves onto the text inside the element. When the element is empty,
                            // this lands on its end tag instead; the loop's closing next() then
                            // steps past it, and the value stays null.
                            eventType = parser.next();
                            if (eventType == XmlPullParser.TEXT) {
                                title = parser.getText();
                            }
                        } else if (STRINGS[32].equals(tagName)) {
                            eventType = parser.next();
                            if (eventType == XmlPullParser.TEXT) {
                                description = parser.getText();
                            }
                        }
                        break;

                    case XmlPullParser.END_TAG:
                        if (STRINGS[30].equals(tagName)) {
                            // An entry becomes an event only with both a channel id and a title;
                            // start, stop and description may still be null.
                            if (channelId != null && title != null) {
                                EpgEvent event = new EpgEvent(start, stop, title, description, channelId);
                                // The channel's list is created the first time its id appears, so
                                // each channel's events collect in document order.
                                epgEvents.computeIfAbsent(channelId, (Function<String, List<EpgEvent>>) new BaixarEProcessarEpg15Function()).add(event);
                            }
                            channelId = null;
                            start = null;
                            stop = null;
                            title = null;
                            description = null;
                        }
                        break;
                }
                eventType = parser.next();
            }
            inputStream.close();
            // Only today's events are returned; entries for other days are parsed and then
            // discarded.
            return filterEpgEventsForToday(epgEvents);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Filtra a programação EPG para incluir apenas eventos que começam hoje.
     */
    static Map<String, List<EpgEvent>> filterEpgEventsForToday(Map<String, List<EpgEvent>> originalEpgMap) {
        Map<String, List<EpgEvent>> filteredEpgMap = new HashMap<>();
        long startOfDay = getStartOfDayMillis();
        long endOfDay = getEndOfDayMillis();

        for (Map.Entry<String, List<EpgEvent>> entry : originalEpgMap.entrySet()) {
            List<EpgEvent> originalEvents = entry.getValue();
            List<EpgEvent> todayEvents = new ArrayList<>();

            for (EpgEvent event : originalEvents) {
                long eventStartTimeMillis = event.getStartTimeMillis();
                // Both ends are inclusive: an event starting at 23:59:59.999 is kept, and one
                // starting at 00:00:00.000 the next day is not. Events are judged by start only,
                // so one that began before midnight and runs into today is dropped.
                if (eventStartTimeMillis >= startOfDay && eventStartTimeMillis <= endOfDay) {
                    todayEvents.add(event);
                }
            }

            // Ordena os eventos pelo horário de início
            Collections.sort(todayEvents, Comparator.comparingLong(EpgEvent::getStartTimeMillis));

            // Channels with no event today are left out rather than mapped to empty lists, so a
            // lookup for them returns null.
            if (!todayEvents.isEmpty()) {
                filteredEpgMap.put(entry.getKey(), todayEvents);
            }
        }
        return filteredEpgMap;
    }

    /**
     * Zeroes the time fields of the current instant in the default zone, giving today's local
     * midnight. startBackgroundUpdate also uses it to detect a guide fetched on an earlier day.
     */
    private static long getStartOfDayMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The last millisecond of the same local day, so together with getStartOfDayMillis it spans
     * the whole day inclusively.
     */
    private static long getEndOfDayMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    // --- Métodos para gerenciar categorias bloqueadas ---

    /**
     * Retorna um Set de IDs de categorias bloqueadas.
     */
    public static Set<String> getBlockedCategories(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A new empty set is returned when the key is absent. Under the SharedPreferences
        // contract, callers must not modify the set it returns.
        return prefs.getStringSet(KEY_BLOCKED_CATEGORIES, new HashSet<>());
    }

    /**
     * Filtra uma lista de Canais, removendo aqueles cujas categorias estão bloqueadas.
     * @param channels A lista de canais a ser filtrada.
     * @param context O contexto para acessar as SharedPreferences.
     * @return Uma nova lista com os canais não bloqueados.
     */
    public static List<Canal> filterBlockedChannels(List<Canal> channels, Context context) {
        Set<String> blockedCategoryIds = getBlockedCategories(context);
        // An empty block set still returns a new list rather than the argument itself.
        if (blockedCategoryIds.isEmpty()) {
            return new ArrayList<>(channels);
        }
        // Keeps channels whose category id is not in the blocked set, preserving input order.
        return channels.stream()
            .filter((Predicate<Canal>) new FilterBlockedChannels16Predicate(blockedCategoryIds))
            .collect(Collectors.toList());
    }

    /**
     * Filtra uma lista de Filmes, removendo aqueles cujas categorias estão bloqueadas.
     * @param movies A lista de filmes a ser filtrada.
     * @param context O contexto para acessar as SharedPreferences.
     * @return Uma nova lista com os filmes não bloqueados.
     */
    public static List<Filme> filterBlockedMovies(List<Filme> movies, Context context) {
        // Same scheme as filterBlockedChannels, applied to movie category ids.
        Set<String> blockedCategoryIds = getBlockedCategories(context);
        if (blockedCategoryIds.isEmpty()) {
            return new ArrayList<>(movies);
        }
        return movies.stream()
            .filter((Predicate<Filme>) new FilterBlockedMovies17Predicate(blockedCategoryIds))
            .collect(Collectors.toList());
    }

    /**
     * Filtra uma lista de Séries, removendo aquelas cujas categorias estão bloqueadas.
     * @param series A lista de séries a ser filtrada.
     * @param context O contexto para acessar as SharedPreferences.
     * @return Uma nova lista com as séries não bloqueadas.
     */
    public static List<Serie> filterBlockedSeries(List<Serie> series, Context context) {
        // Same scheme as filterBlockedChannels, applied to series category ids.
        Set<String> blockedCategoryIds = getBlockedCategories(context);
        if (blockedCategoryIds.isEmpty()) {
            return new ArrayList<>(series);
        }
        return series.stream()
            .filter((Predicate<Serie>) new FilterBlockedSeries18Predicate(blockedCategoryIds))
            .collect(Collectors.toList());
    }

    /**
     * Reports an unsuccessful update. updateListener is read when this runs, not when the work was
     * posted.
     */
    static void _lambda$startBackgroundUpdate$0() {
        updateListener.onCacheUpdateFinished(false);
    }

    /**
     * _lambda$startBackgroundUpdate$1 to $7 each store one download result in its JSON field on a
     * pool thread. A null result from a failed download overwrites any earlier string.
     */
    static void _lambda$startBackgroundUpdate$1(String result) {
        canaisJson = result;
    }

    static void _lambda$startBackgroundUpdate$2(String result) {
        categoriasCanaisJson = result;
    }

    static void _lambda$startBackgroundUpdate$3(String result) {
        filmesJson = result;
    }

    static void _lambda$startBackgroundUpdate$4(String result) {
        categoriasFilmesJson = result;
    }

    static void _lambda$startBackgroundUpdate$5(String result) {
        seriesJson = result;
    }

    static void _lambda$startBackgroundUpdate$6(String result) {
        seriesCategoriasJson = result;
    }

    static void _lambda$startBackgroundUpdate$7(String result) {
        novidadesJson = result;
    }

    static void _lambda$startBackgroundUpdate$8(String epgBaseUrl, SharedPreferences prefs, long currentTime, boolean[] updateSuccess, CountDownLatch latch) {
        try {
            Map<String, List<EpgEvent>> newEpgMap = baixarEProcessarEpg(epgBaseUrl);
            // A null or empty map keeps the current guide and counts as a failure; only a
            // non-empty result replaces it.
            if (newEpgMap != null && !newEpgMap.isEmpty()) {
                // Cleared and refilled in place, keeping the same map object that callers may
                // hold.
                mapEpgEventos.clear();
                mapEpgEventos.putAll(newEpgMap);
                Log.d(TAG, STRINGS[66] + newEpgMap.size() + STRINGS[67]);
                // The guide timestamp is saved only on success, so after a failure the next
                // startBackgroundUpdate fetches the guide again.
                prefs.edit().putLong(PREF_LAST_EPG_UPDATE, currentTime).apply();
                Log.d(TAG, STRINGS[68]);
            } else {
                Log.w(TAG, STRINGS[69]);
                updateSuccess[0] = false;
            }
        } catch (Exception e) {
            Log.e(TAG, STRINGS[70] + e.getMessage());
            updateSuccess[0] = false;
        } finally {
            // Counted down on every path, so the waiting task cannot hang on this download.
            latch.countDown();
        }
    }

    /**
     * Rebuilds the object lists from whatever JSON strings the downloads left in the static
     * fields.
     */
    static void _lambda$startBackgroundUpdate$9(Context context) {
        Log.d(TAG, STRINGS[71]);
        parseAllCachedContent(context);
    }

    /**
     * Passes the shared flag as it stands when this runs.
     */
    static void _lambda$startBackgroundUpdate$10(boolean[] updateSuccess) {
        updateListener.onCacheUpdateFinished(updateSuccess[0]);
    }

    static void _lambda$startBackgroundUpdate$11(String usuario, String senha, boolean shouldUpdateVodLive, boolean shouldUpdateEpg, SharedPreferences prefs, long currentTime, long lastVodLiveUpdateTime, boolean[] updateSuccess, long lastEpgUpdateTime, Context context) {
        // Both URLs are built from BaseConfig.serverUrl with the username and password
        // concatenated into them.
        String baseUrl = BaseConfig.serverUrl + STRINGS[48] + usuario + STRINGS[49] + senha;
        String epgBaseUrl = BaseConfig.serverUrl + STRINGS[50] + usuario + STRINGS[49] + senha;

        // The count matches the downloads queued below: 8 for both, 7 for content only, 1 for the
        // guide only. startBackgroundUpdate queues this task only when at least one flag is true.
        int totalDownloads = (shouldUpdateVodLive ? 7 : 0) + (shouldUpdateEpg ? 1 : 0);
        CountDownLatch latch = new CountDownLatch(totalDownloads);

        if (shouldUpdateVodLive) {
            Log.d(TAG, STRINGS[52]);
            downloadContentFromApi(baseUrl + STRINGS[53], new StartBackgroundUpdate1JsonDownloadCallback(), latch);
            downloadContentFromApi(baseUrl + STRINGS[54], new StartBackgroundUpdate2JsonDownloadCallback(), latch);
            downloadContentFromApi(baseUrl + STRINGS[55], new StartBackgroundUpdate3JsonDownloadCallback(), latch);
            downloadContentFromApi(baseUrl + STRINGS[56], new StartBackgroundUpdate4JsonDownloadCallback(), latch);
            downloadContentFromApi(baseUrl + STRINGS[57], new StartBackgroundUpdate5JsonDownloadCallback(), latch);
            downloadContentFromApi(baseUrl + STRINGS[58], new StartBackgroundUpdate6JsonDownloadCallback(), latch);
            // The seventh download uses a fixed address from the table instead of baseUrl, so no
            // credentials are sent with it.
            downloadContentFromApi(STRINGS[59], new StartBackgroundUpdate7JsonDownloadCallback(), latch);

            // Stored as soon as the downloads are queued, before any completes, so the three-day
            // interval restarts whatever their outcome.
            prefs.edit().putLong(PREF_LAST_VOD_LIVE_UPDATE, currentTime).apply();
            Log.d(TAG, STRINGS[60]);
        } else {
            // Logs the minutes left. With the last fetch one day ago, (259,200,000 − 86,400,000) /
            // 1000 / 60 = 2880.
            Log.d(TAG, STRINGS[61] + ((VOD_LIVE_UPDATE_INTERVAL_MILLIS - (currentTime - lastVodLiveUpdateTime)) / 1000 / 60) + STRINGS[51]);
        }

        if (shouldUpdateEpg) {
            Log.d(TAG, STRINGS[62]);
            // The guide download runs as its own pool job and counts the latch down itself.
            cacheDownloadExecutor.execute(new StartBackgroundUpdate8Runnable(epgBaseUrl, prefs, currentTime, updateSuccess, latch));
        } else {
            // Six hours after the last guide fetch, this logs (86,400,000 − 21,600,000) / 60,000 =
            // 1080 minutes.
            Log.d(TAG, STRINGS[63] + ((EPG_UPDATE_INTERVAL_MILLIS - (currentTime - lastEpgUpdateTime)) / 1000 / 60) + STRINGS[51]);
        }

        try {
            // Blocks this pool thread until every queued download has counted down. Failed
            // downloads count too, so the wait ends.
            latch.await();
            // Posted only after a complete wait. An interrupted wait skips it, so the lists keep
            // their previous content.
            new Handler(Looper.getMainLooper()).post(new StartBackgroundUpdate9Runnable(context));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Log.e(TAG, STRINGS[65]);
            updateSuccess[0] = false;
        } catch (Exception e) {
            Log.e(TAG, STRINGS[64] + e.getMessage());
            updateSuccess[0] = false;
        }

        // Cleared once waiting ends, before the posted parse has necessarily run, so a new update
        // may begin meanwhile.
        isUpdatingSilently = false;
        if (updateListener != null) {
            // When both are posted, this goes to the same looper after the parse step, so it runs
            // after it.
            new Handler(Looper.getMainLooper()).post(new StartBackgroundUpdate10Runnable(updateSuccess));
        }
    }

    /**
     * _lambda$forceRefreshAndNotify$12 reports failure and $13 reports success; both read
     * updateListener at run time.
     */
    static void _lambda$forceRefreshAndNotify$12() {
        updateListener.onCacheUpdateFinished(false);
    }

    static void _lambda$forceRefreshAndNotify$13() {
        updateListener.onCacheUpdateFinished(true);
    }

    static void _lambda$downloadContentFromApi$14(String urlString, JsonDownloadCallback callback, CountDownLatch latch) {
        try {
            // Any exception, including a non-200 status from baixarConteudo, becomes a null passed
            // to the callback.
            String result = baixarConteudo(urlString);
            callback.onDownloadComplete(result);
        } catch (Exception e) {
            // A URL contém as credenciais do usuário, por isso não é registrada
            Log.e(TAG, STRINGS[46] + STRINGS[47] + e.getMessage());
            callback.onDownloadComplete(null);
        } finally {
            latch.countDown();
        }
    }

    /**
     * Ignores the key and returns a fresh list, so each channel gets its own.
     */
    static List<EpgEvent> _lambda$baixarEProcessarEpg$15(String k) {
        return new ArrayList<>();
    }

    /**
     * Returning true keeps the item: it is kept unless its category id is in the blocked set. $17
     * and $18 apply the same test to movies and series.
     */
    static boolean _lambda$filterBlockedChannels$16(Set<String> blockedCategoryIds, Canal canal) {
        return !blockedCategoryIds.contains(canal.getCategoryId());
    }

    static boolean _lambda$filterBlockedMovies$17(Set<String> blockedCategoryIds, Filme filme) {
        return !blockedCategoryIds.contains(filme.getCategoryId());
    }

    static boolean _lambda$filterBlockedSeries$18(Set<String> blockedCategoryIds, Serie serie) {
        return !blockedCategoryIds.contains(serie.getCategoryId());
    }
}
