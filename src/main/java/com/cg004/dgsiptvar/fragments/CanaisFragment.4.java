package com.cg004.dgsiptvar.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cg004.dgsiptvar.ConteudoCache;
import com.cg004.dgsiptvar.models.EpgEvent;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class CanaisFragment extends Fragment {

    private RecyclerView recyclerViewCategorias;
    private RecyclerView recyclerViewCanais;

    private ProgressBar progressBar;

    private boolean isDataLoading = false;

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

        new AsyncTask<Void, Void, Boolean>() {
            private static String[] taskStringTable = new String[23];
            private String canaisJsonString = null;
            private String categoriasCanaisJsonString = null;
            private Exception exception = null;

            static {
                String[] encodedStrings = {};
                taskStringTable[0] = StringDecoder.decode(encodedStrings[0]);
                taskStringTable[3] = StringDecoder.decode(encodedStrings[3]);
                taskStringTable[10] = StringDecoder.decode(encodedStrings[10]);
                taskStringTable[20] = StringDecoder.decode(encodedStrings[20]);
                taskStringTable[8] = StringDecoder.decode(encodedStrings[8]);
                taskStringTable[13] = StringDecoder.decode(encodedStrings[13]);
                taskStringTable[22] = StringDecoder.decode(encodedStrings[22]);
                taskStringTable[19] = StringDecoder.decode(encodedStrings[19]);
                taskStringTable[4] = StringDecoder.decode(encodedStrings[4]);
                taskStringTable[7] = StringDecoder.decode(encodedStrings[7]);
                taskStringTable[15] = StringDecoder.decode(encodedStrings[15]);
                taskStringTable[11] = StringDecoder.decode(encodedStrings[11]);
                taskStringTable[6] = StringDecoder.decode(encodedStrings[6]);
                taskStringTable[9] = StringDecoder.decode(encodedStrings[9]);
                taskStringTable[18] = StringDecoder.decode(encodedStrings[18]);
                taskStringTable[16] = StringDecoder.decode(encodedStrings[16]);
                taskStringTable[17] = StringDecoder.decode(encodedStrings[17]);
                taskStringTable[14] = StringDecoder.decode(encodedStrings[14]);
                taskStringTable[21] = StringDecoder.decode(encodedStrings[21]);
                taskStringTable[2] = StringDecoder.decode(encodedStrings[2]);
                taskStringTable[1] = StringDecoder.decode(encodedStrings[1]);
                taskStringTable[5] = StringDecoder.decode(encodedStrings[5]);
                taskStringTable[12] = StringDecoder.decode(encodedStrings[12]);
            }

            @Override
            protected Boolean doInBackground(Void... voids) {
                String sep = Array.get(taskStringTable, 0).toString();
                String tag = Array.get(taskStringTable, 1).toString();
                try {
                    CountDownLatch latch = new CountDownLatch(3);
                    SharedPreferences prefs = requireActivity().getSharedPreferences(Array.get(taskStringTable, 2).toString(), Context.MODE_PRIVATE);
                    String usuario = prefs.getString(Array.get(taskStringTable, 3).toString(), "");
                    String senha = prefs.getString(Array.get(taskStringTable, 4).toString(), "");
                    String url1 = DNS + Array.get(taskStringTable, 5).toString() + usuario + sep + senha;
                    String url2 = DNS + Array.get(taskStringTable, 6).toString() + usuario + sep + senha;

                    executorService.execute(() -> {
                        String t = Array.get(taskStringTable, 1).toString();
                        try {
                            if (ConteudoCache.canaisJson == null) {
                                ConteudoCache.canaisJson = ConteudoCache.baixarConteudo(url1 + Array.get(taskStringTable, 10).toString());
                                Log.d(t, Array.get(taskStringTable, 11).toString());
                            } else Log.d(t, Array.get(taskStringTable, 12).toString());
                            canaisJsonString = ConteudoCache.canaisJson;
                        } catch (Exception e) {
                            Log.e(t, Array.get(taskStringTable, 13).toString() + e.getMessage());
                            exception = e;
                        } finally {
                            latch.countDown();
                        }
                    });
                    executorService.execute(() -> {
                        String t = Array.get(taskStringTable, 1).toString();
                        try {
                            if (ConteudoCache.mapEpgEventos.isEmpty()) {
                                ConteudoCache.mapEpgEventos.clear();
                                ConteudoCache.mapEpgEventos.putAll(ConteudoCache.baixarEProcessarEpg(url2));
                                Log.d(t, Array.get(taskStringTable, 14).toString());
                            } else {
                                Log.d(t, Array.get(taskStringTable, 15).toString());
                            }
                        } catch (Exception e) {
                            Log.e(t, Array.get(taskStringTable, 16).toString() + e.getMessage());
                            exception = e;
                        } finally {
                            latch.countDown();
                        }
                    });
                    executorService.execute(() -> {
                        String t = Array.get(taskStringTable, 1).toString();
                        try {
                            if (ConteudoCache.categoriasCanaisJson == null) {
                                ConteudoCache.categoriasCanaisJson = ConteudoCache.baixarConteudo(url1 + Array.get(taskStringTable, 17).toString());
                                Log.d(t, Array.get(taskStringTable, 18).toString());
                            } else Log.d(t, Array.get(taskStringTable, 19).toString());
                            categoriasCanaisJsonString = ConteudoCache.categoriasCanaisJson;
                        } catch (Exception e) {
                            Log.e(t, Array.get(taskStringTable, 20).toString() + e.getMessage());
                            exception = e;
                        } finally {
                            latch.countDown();
                        }
                    });
                    latch.await();

                    if (exception != null) return false;

                    if (!ConteudoCache.isObjectCachePopulated) {
                        Log.d(tag, Array.get(taskStringTable, 7).toString());
                        ConteudoCache.parseAllCachedContent(getContext());
                    } else Log.d(tag, Array.get(taskStringTable, 8).toString());

                    return true;
                } catch (Exception e) {
                    Log.e(tag, Array.get(taskStringTable, 9).toString() + e.getMessage());
                    this.exception = e;
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean success) {
                isDataLoading = false;
                if (progressBar != null) progressBar.setVisibility(View.GONE);

                if (!isAdded()) return;
                if (!success) {
                    Toast.makeText(getContext(), Array.get(taskStringTable, 21).toString(), Toast.LENGTH_LONG).show();
                    removerPlayer();
                } else {
                    allChannels.clear();
                    allChannels.addAll(ConteudoCache.filterBlockedChannels(ConteudoCache.listaCanais, requireContext()));
                    epgMap.clear();
                    epgMap.putAll(ConteudoCache.mapEpgEventos);
                    categorias.clear();
                    categorias.addAll(ConteudoCache.listaCategoriasCanais);

                    if (canalAdapter != null) {
                        canalAdapter.setEpgMap(epgMap);
                        filterChannelsByCategory(Array.get(taskStringTable, 22).toString());
                        canalAdapter.notifyDataSetChanged();
                    }
                    if (categoriaAdapter != null) {
                        categoriaAdapter.setCategorias(categorias);
                        categoriaAdapter.notifyDataSetChanged();
                        categoriaAdapter.setSelectedPos(0);
                    }

                    showChannelsList();
                    sincronizarPlayerComEstadoSalvo();
                    updateHeaderTitles();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    public Map<String, List<EpgEvent>> epgMap = new HashMap<>();
    private static final String DNS;
    private static String[] stringTable;
}
