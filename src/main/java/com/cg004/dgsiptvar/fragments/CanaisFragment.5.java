package com.cg004.dgsiptvar.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.cg004.dgsiptvar.ConteudoCache;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.json.JSONObject;

public class CanaisFragment extends Fragment {
    /**
     * Every log tag, message, preference name and special category id in this class is read from
     * this table by index, so reordering or shortening it changes or breaks all of them at once.
     */
    private static String[] stringTable;

    private RecyclerView recyclerViewCategorias;
    private RecyclerView recyclerViewCanais;
    private TextView tvCanalAtual;
    private TextView tvProgramaAtual;
    private CategoriaAdapter categoriaAdapter;
    private CanalAdapter canalAdapter;
    private TextView tvListTitle;
    private TextView tvCategoriasButton;
    private ArrayList<Canal> currentDisplayedChannels = new ArrayList<>();
    private ArrayList<Canal> allChannels = new ArrayList<>();
    private ArrayList<Categoria> categorias = new ArrayList<>();
    public Map<String, List<EpgEvent>> epgMap = new HashMap<>();
    private Canal canalReproduzindoAgora = null;
    private ProgressBar progressBar;
    /**
     * Two worker threads allow at most two background tasks to run at the same time.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(2);
    private boolean isDataLoading = false;
    private boolean isShowingCategoriesList = false;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread and can touch views.
     */
    private Handler epgUpdateHandler = new Handler(Looper.getMainLooper());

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
    private void showChannelsList() {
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
                recyclerViewCategorias.postDelayed(() -> {
                    RecyclerView.ViewHolder vh = recyclerViewCategorias.findViewHolderForAdapterPosition(finalFocusPosition);
                    if (vh != null && vh.itemView != null) vh.itemView.requestFocus();

                }, 100);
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
    private void filterChannelsByCategory(String categoryId) {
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
            List<Canal> filteredFavorites = allChannels.stream().filter(canal -> favoriteIds.contains(canal.getId())).collect(Collectors.toList());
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
            List<Canal> filteredProgrammed = allChannels.stream().filter(canal -> reminderChannelIds.contains(canal.getId())).collect(Collectors.toList());
            currentDisplayedChannels.clear();
            currentDisplayedChannels.addAll(filteredProgrammed);
            Log.d(Array.get(stringTable, 12).toString(), Array.get(stringTable, 26).toString() + currentDisplayedChannels.size());

            if (currentDisplayedChannels.isEmpty()) {
                Toast.makeText(getContext(), Array.get(stringTable, 27).toString(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // categoryId cannot be null here because the first branch handles null.
            List<Canal> filtered = allChannels.stream().filter(canal -> categoryId.equals(canal.getCategoryId())).collect(Collectors.toList());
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
    private void updateHeaderTitles() {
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

}
