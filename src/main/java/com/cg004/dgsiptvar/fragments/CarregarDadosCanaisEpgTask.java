/*
 * Loads the channel list, the channel categories and the EPG for CanaisFragment off the main
 * thread, then refreshes the fragment's lists. doInBackground reads the user and password from
 * preferences, builds two base URLs and starts three download steps on the fragment's executor.
 * Each step counts down a shared latch of three in its finally block, so the wait ends even when a
 * step fails. A step skips the network when ConteudoCache already holds its data, and any failure
 * is stored in exception, which makes the task return false. onPostExecute then either copies the
 * cached data into the fragment and refreshes its adapters, or shows an error and removes the
 * player.
 */
package com.cg004.dgsiptvar.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.cg004.dgsiptvar.ConteudoCache;

import java.lang.reflect.Array;
import java.util.concurrent.CountDownLatch;

import shield.runtime.strings.cipher.decoder.core.StringDecoder;

/**
 * CanaisFragment's loader: channels, categories and EPG downloaded in parallel, then the lists
 * refreshed.
 */
class CarregarDadosCanaisEpgTask extends AsyncTask<Void, Void, Boolean> {
    final CanaisFragment fragment;
    /**
     * Filled once in the static initializer. Every later use reads an entry by index: entry 1 is
     * the log tag, entry 0 joins user and password in URLs, and the others are preference names,
     * URL parts and messages.
     */
    private static String[] taskStringTable = new String[23];
    private String canaisJsonString = null;
    private String categoriasCanaisJsonString = null;
    /**
     * Written by whichever step fails, on an executor thread. doInBackground reads it only after
     * latch.await, and the latch guarantees that writes made before countDown are visible after
     * await returns. If two steps fail, the later write wins.
     */
    private Exception exception = null;

    CarregarDadosCanaisEpgTask(CanaisFragment fragment) {
        this.fragment = fragment;
    }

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
            // The count of three equals the three steps submitted below. With fewer counts, await
            // would return before every step finished; with more, await would never return.
            CountDownLatch latch = new CountDownLatch(3);
            // requireActivity throws when the fragment is detached; the catch below turns that
            // into a false result.
            SharedPreferences prefs = fragment.requireActivity().getSharedPreferences(Array.get(taskStringTable, 2).toString(), Context.MODE_PRIVATE);
            // Missing keys give empty strings, so the URLs are still built, just with empty
            // credentials.
            String usuario = prefs.getString(Array.get(taskStringTable, 3).toString(), "");
            String senha = prefs.getString(Array.get(taskStringTable, 4).toString(), "");
            // url1 serves both the channel step and the category step, each adding its own suffix
            // from the table; url2 serves only the EPG step.
            String url1 = CanaisFragment.DNS + Array.get(taskStringTable, 5).toString() + usuario + sep + senha;
            String url2 = CanaisFragment.DNS + Array.get(taskStringTable, 6).toString() + usuario + sep + senha;

            fragment.executorService.execute(new DoInBackground0Runnable(this, url1, latch));
            fragment.executorService.execute(new DoInBackground1Runnable(this, url2, latch));
            fragment.executorService.execute(new DoInBackground2Runnable(this, url1, latch));
            // Blocks this background thread with no timeout, so the task continues only after the
            // slowest step has counted down.
            latch.await();

            // A failure in any one step fails the whole load, even if the other two succeeded.
            if (exception != null) return false;

            // Parsing runs only while ConteudoCache reports its object cache as not populated;
            // otherwise the lists parsed earlier are reused.
            if (!ConteudoCache.isObjectCachePopulated) {
                Log.d(tag, Array.get(taskStringTable, 7).toString());
                ConteudoCache.parseAllCachedContent(fragment.getContext());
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
        // The loading flag and the progress bar are reset before the isAdded check, so they are
        // cleared even when the fragment has been detached.
        fragment.isDataLoading = false;
        if (fragment.progressBar != null) fragment.progressBar.setVisibility(View.GONE);

        // requireContext and the fragment's views are needed from here on, and requireContext
        // throws on a detached fragment, so the rest is skipped.
        if (!fragment.isAdded()) return;
        if (!success) {
            Toast.makeText(fragment.getContext(), Array.get(taskStringTable, 21).toString(), Toast.LENGTH_LONG).show();
            fragment.removerPlayer();
        } else {
            // The fragment's collections are refilled in place rather than replaced, so anything
            // else holding these same objects sees the new content.
            fragment.allChannels.clear();
            // Blocked channels are removed before they reach the fragment's list.
            fragment.allChannels.addAll(ConteudoCache.filterBlockedChannels(ConteudoCache.listaCanais, fragment.requireContext()));
            fragment.epgMap.clear();
            fragment.epgMap.putAll(ConteudoCache.mapEpgEventos);
            fragment.categorias.clear();
            fragment.categorias.addAll(ConteudoCache.listaCategoriasCanais);

            // The adapters may not exist yet. The lists are filled regardless, so the adapters can
            // use them once they are created.
            if (fragment.canalAdapter != null) {
                // The adapter gets the EPG map before the filter and the redraw, so the redrawn
                // rows have programme data.
                fragment.canalAdapter.setEpgMap(fragment.epgMap);
                fragment.filterChannelsByCategory(Array.get(taskStringTable, 22).toString());
                fragment.canalAdapter.notifyDataSetChanged();
            }
            if (fragment.categoriaAdapter != null) {
                fragment.categoriaAdapter.setCategorias(fragment.categorias);
                fragment.categoriaAdapter.notifyDataSetChanged();
                // After new categories arrive, the selection goes back to the first position.
                fragment.categoriaAdapter.setSelectedPos(0);
            }

            // Order matters: the list is shown first, then the player is synced with the saved
            // state, then the header titles are updated from the result.
            fragment.showChannelsList();
            fragment.sincronizarPlayerComEstadoSalvo();
            fragment.updateHeaderTitles();
        }
    }

    /**
     * Channel step: it downloads only when ConteudoCache has no channel JSON yet, and it stores
     * the result there so later runs reuse it. On failure the exception is recorded and the cache
     * field keeps its old value.
     */
    void _lambda$doInBackground$0(String url1, CountDownLatch latch) {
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
            // countDown sits in finally so the latch reaches zero even when this step throws;
            // otherwise doInBackground would wait forever.
            latch.countDown();
        }
    }

    void _lambda$doInBackground$1(String url2, CountDownLatch latch) {
        String t = Array.get(taskStringTable, 1).toString();
        try {
            // The EPG map lives in ConteudoCache and is shared. It is downloaded and filled only
            // while it is empty, so a map that is already populated is kept as it is.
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
            // Like the other steps, this counts down on every path, success or failure.
            latch.countDown();
        }
    }

    /**
     * Category step, with the same pattern as the channel step: it downloads with url1 plus its
     * own suffix only when the cache field is null.
     */
    void _lambda$doInBackground$2(String url1, CountDownLatch latch) {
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
            // The third and last countdown; whichever step finishes last releases doInBackground.
            latch.countDown();
        }
    }
}
