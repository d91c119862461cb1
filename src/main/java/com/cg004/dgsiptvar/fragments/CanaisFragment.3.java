package com.cg004.dgsiptvar.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.cg004.dgsiptvar.FullscreenPlayerActivity;
import com.cg004.dgsiptvar.adapters.CanalAdapter;
import com.cg004.dgsiptvar.models.Canal;

import java.util.ArrayList;

/**
 * This shows the channel list with an inline player hosted as a child fragment. The playing
 * channel is kept in the preferences file named by stringTable[0].
 */
public class CanaisFragment extends Fragment {
    // Table of the fragment's strings, indexed by position
    private static String[] stringTable;
    private static final String DNS;
    private CanalAdapter canalAdapter;
    private View containerPlayer;
    private RecyclerView recyclerViewCanais;
    private TextView tvCanalAtual;
    private TextView tvProgramaAtual;
    private ArrayList<Canal> currentDisplayedChannels = new ArrayList<>();
    private ArrayList<Canal> allChannels = new ArrayList<>();
    private String canalAtualId = null;
    private PlayerFragment currentPlayerFragment = null;
    private Canal canalReproduzindoAgora = null;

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
                    .filter(c -> c.getId().equals(savedCanalId))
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
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!isAdded() || getView() == null || recyclerViewCanais == null || recyclerViewCanais.getLayoutManager() == null)
                    return;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewCanais.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(finalPosition, 0);
                recyclerViewCanais.postDelayed(() -> {
                    if (recyclerViewCanais == null) return;
                    RecyclerView.ViewHolder viewHolder = recyclerViewCanais.findViewHolderForAdapterPosition(finalPosition);
                    if (viewHolder != null && viewHolder.itemView != null) {
                        viewHolder.itemView.requestFocus();
                        Log.d(stringTable[12], stringTable[60] + finalPosition);
                    } else {
                        Log.w(stringTable[12], stringTable[61] + finalPosition + stringTable[62]);
                        // If the row still has no view holder, focus is tried once more on the
                        // next frame. If that also fails, focus stays where it was.
                        recyclerViewCanais.post(() -> {
                            RecyclerView.ViewHolder vh = recyclerViewCanais.findViewHolderForAdapterPosition(finalPosition);
                            if (vh != null && vh.itemView != null) {
                                vh.itemView.requestFocus();
                            }
                        });
                    }
                }, 200);
            }, 100);
        } else {
            Log.w(stringTable[12], stringTable[33] + canalIdParaFocar + stringTable[34]);
        }
    }

    private void pausarPlayer() {
    }

    private void removerPlayer() {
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
}
