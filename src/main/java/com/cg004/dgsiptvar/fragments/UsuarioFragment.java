/*
 * Shows the signed-in user's account screen. It reads the saved username, password, preferred
 * player and active DNS name from one private preferences file, and offers actions to change the
 * player, pick a DNS option routed through MyVpnService, refresh or block content through
 * ConteudoCache, and log out. onCreateView fills the labels and wires each card's click handler,
 * and the dialogs write back to the same preferences file and then refresh the labels. Choosing a
 * DNS option other than the default stores its servers, copies them into MyVpnService's static
 * fields and starts the service, asking for VPN consent first when needed. All text, keys and
 * addresses come from the decoded string table, indexed by position.
 */
package com.cg004.dgsiptvar.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.VpnService;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cg004.dgsiptvar.ConteudoCache;
import com.cg004.dgsiptvar.LoginActivity;
import com.cg004.dgsiptvar.MyVpnService;
import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;
import java.util.Set;

import protection.runtime.strings.encryption.codec.support.StringDecryptor;

/**
 * Implements the category blocker's callback so that the dialog it opens can report the chosen
 * categories back to this fragment.
 */
public class UsuarioFragment extends Fragment implements CategoryBlockerDialog.OnBlockCategoriesListener {

    // Encrypted string table, decoded once when the class is loaded
    private static String[] stringTable = {
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
    };

    /**
     * These constants mirror table entries 0 to 5, but several methods read those entries directly
     * by index instead of through these names. The index and the constant must stay in step.
     */
    private static final String USERNAME_KEY = Array.get(stringTable, 0).toString();
    private static final String TAG = Array.get(stringTable, 1).toString();
    private static final String PREFS_NAME = Array.get(stringTable, 2).toString();
    private static final String PLAYER_KEY = Array.get(stringTable, 3).toString();
    private static final String PASSWORD_KEY = Array.get(stringTable, 4).toString();
    private static final String ACTIVE_DNS_KEY = Array.get(stringTable, 5).toString();

    /**
     * Lets onActivityResult tell the VPN consent screen's result apart from any other result
     * delivered to this fragment.
     */
    private static final int VPN_PERMISSION_REQUEST_CODE = 1001;

    private TextView tvUsuarioValue;
    private TextView tvSenhaValue;
    private TextView tvPlayerPreferidoValue;
    private TextView tvDnsAtualValue;
    private CardView playerPreferidoCard;
    private CardView btnAtualizarListaCard;
    private CardView btnDeslogarCard;
    private CardView trocarDnsCard;
    private CardView btnBloqueioConteudoCard;
    private CardView cardUsuario;
    private ImageView qrContato;
    private CardView faleConoscoCard;
    private TextView contactInfoTextView;

    /**
     * Fragment subclasses need a public no-argument constructor so the framework can recreate them
     * after configuration changes or process death.
     */
    public UsuarioFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The last argument is false because the fragment manager attaches the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.activity_usuario, container, false);

        tvUsuarioValue = view.findViewById(R.id.tvUsuarioValue);
        tvSenhaValue = view.findViewById(R.id.tvSenhaValue);
        tvPlayerPreferidoValue = view.findViewById(R.id.tvPlayerPreferidoValue);
        tvDnsAtualValue = view.findViewById(R.id.tvDnsAtualValue);
        playerPreferidoCard = view.findViewById(R.id.playerPreferidoCard);
        btnAtualizarListaCard = view.findViewById(R.id.btnAtualizarListaCard);
        btnDeslogarCard = view.findViewById(R.id.btnDeslogarCard);
        trocarDnsCard = view.findViewById(R.id.trocarDnsCard);
        btnBloqueioConteudoCard = view.findViewById(R.id.btnBloqueioConteudoCard);
        cardUsuario = view.findViewById(R.id.card_usuario);
        faleConoscoCard = view.findViewById(R.id.faleConoscoCard);
        qrContato = view.findViewById(R.id.qrContato);

        // Without a context no preferences can be read, so the labels keep their layout text and
        // no card gets a click handler. The QR image load below runs either way and checks the
        // context on its own.
        if (getContext() != null) {
            SharedPreferences prefs = getContext().getSharedPreferences(Array.get(stringTable, 2).toString(), Context.MODE_PRIVATE);

            // Username and password both fall back to entry 42 when unset. The player falls back
            // to entry 23, which is also the first choice in the player dialog, so a fresh install
            // shows that choice as preselected.
            tvUsuarioValue.setText(prefs.getString(USERNAME_KEY, Array.get(stringTable, 42).toString()));
            tvSenhaValue.setText(prefs.getString(Array.get(stringTable, 4).toString(), Array.get(stringTable, 42).toString()));
            tvPlayerPreferidoValue.setText(prefs.getString(Array.get(stringTable, 3).toString(), Array.get(stringTable, 23).toString()));
            updateDnsDisplay();

            // Each card is wired only if the layout contains it. A missing card is logged under
            // TAG with its own message, and the other cards still work.
            if (playerPreferidoCard != null) {
                playerPreferidoCard.setOnClickListener(v -> showPlayerSelectionDialog());
                setupFocusListener(playerPreferidoCard);
            } else {
                Log.e(TAG, Array.get(stringTable, 43).toString());
            }

            if (btnAtualizarListaCard != null) {
                btnAtualizarListaCard.setOnClickListener(v -> {
                    Toast.makeText(getContext(), Array.get(stringTable, 31).toString(), Toast.LENGTH_SHORT).show();
                    ConteudoCache.startBackgroundUpdate(requireContext());
                });
                setupFocusListener(btnAtualizarListaCard);
            } else {
                Log.e(TAG, Array.get(stringTable, 44).toString());
            }

            if (btnDeslogarCard != null) {
                btnDeslogarCard.setOnClickListener(v -> {
                    new AlertDialog.Builder(requireContext())
                            .setTitle(Array.get(stringTable, 32).toString())
                            .setMessage(Array.get(stringTable, 33).toString())
                            .setPositiveButton(Array.get(stringTable, 34).toString(), (dialog, which) -> {
                                // Stored credentials and settings are cleared first, then the
                                // content cache, and only then is LoginActivity opened, so it
                                // starts with no saved user. NEW_TASK with CLEAR_TASK drops the
                                // existing back stack so that Back cannot return here, and the
                                // host activity is finished as well.
                                prefs.edit().clear().apply();
                                ConteudoCache.clearCache();
                                stopVpnService();
                                Intent intent = new Intent(requireContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            })
                            .setNegativeButton(Array.get(stringTable, 35).toString(), null)
                            .show();
                });
                setupFocusListener(btnDeslogarCard);
            } else {
                Log.e(TAG, Array.get(stringTable, 45).toString());
            }

            if (trocarDnsCard != null) {
                trocarDnsCard.setOnClickListener(v -> showDnsSelectionDialog());
                setupFocusListener(trocarDnsCard);
            } else {
                Log.e(TAG, Array.get(stringTable, 46).toString());
            }

            if (btnBloqueioConteudoCard != null) {
                btnBloqueioConteudoCard.setOnClickListener(v -> abrirDialogoBloqueioConteudo());
                setupFocusListener(btnBloqueioConteudoCard);
            } else {
                Log.e(TAG, Array.get(stringTable, 47).toString());
            }

            if (cardUsuario != null) {
                setupFocusListener(cardUsuario);
            } else {
                Log.e(TAG, Array.get(stringTable, 48).toString());
            }
            if (faleConoscoCard != null) {
                setupFocusListener(faleConoscoCard);
            } else {
                Log.e(TAG, Array.get(stringTable, 49).toString());
            }
        }

        loadQrCodeImage();

        return view;
    }

    private void loadQrCodeImage() {
        if (qrContato != null && getContext() != null) {
            // Entry 8 is the image address. Memory and disk caching are both turned off, so each
            // creation of the view downloads the image again, and a changed image shows at once.
            String qrCodeUrl = Array.get(stringTable, 8).toString();

            Glide.with(this)
                    .load(qrCodeUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(qrContato);
        }
    }

    private void setupFocusListener(View view) {
        view.setOnFocusChangeListener((v, hasFocus) -> {
            // Only the logout card reacts here: when it loses focus, its background is set from
            // colour string entry 7, which Color.parseColor rejects with IllegalArgumentException
            // if malformed. Gaining focus leaves colours untouched, and so do all the other cards.
            if (!hasFocus && v.getId() == R.id.btnDeslogarCard) {
                ((CardView)v).setCardBackgroundColor(Color.parseColor(Array.get(stringTable, 7).toString()));
            }
        });
    }

    private void showPlayerSelectionDialog() {
        if (getContext() == null) return;
        final String[] plataformas = {
                Array.get(stringTable, 23).toString(),
                Array.get(stringTable, 24).toString()
        };
        SharedPreferences prefs = getContext().getSharedPreferences(Array.get(stringTable, 2).toString(), Context.MODE_PRIVATE);
        String playerAtual = prefs.getString(Array.get(stringTable, 3).toString(), plataformas[0]);
        // Any stored value other than the second option, including one not in the list, preselects
        // index 0. For example, a stored entry 24 gives 1.
        int itemSelecionadoAtual = playerAtual.equals(plataformas[1]) ? 1 : 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.CustomAlertDialog_Dark);
        builder.setTitle(Array.get(stringTable, 25).toString())
                .setSingleChoiceItems(plataformas, itemSelecionadoAtual, (dialog, which) -> {
                    String playerSelecionado = plataformas[which];
                    // Tapping an option saves it right away, updates the label, shows entry 38
                    // followed by the chosen name and closes the dialog. There is no separate
                    // confirm step.
                    prefs.edit().putString(Array.get(stringTable, 3).toString(), playerSelecionado).apply();
                    tvPlayerPreferidoValue.setText(playerSelecionado);
                    Toast.makeText(getContext(), Array.get(stringTable, 38).toString() + playerSelecionado, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                })
                .setNegativeButton(Array.get(stringTable, 22).toString(), (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void updateDnsDisplay() {
        SharedPreferences prefs = getContext().getSharedPreferences(Array.get(stringTable, 2).toString(), Context.MODE_PRIVATE);
        // Entry 20 is the name shown when no DNS has been chosen. The default option and a refused
        // VPN consent both write this same name back, so all three paths display identical text.
        String currentDnsName = prefs.getString(Array.get(stringTable, 5).toString(), Array.get(stringTable, 20).toString());
        tvDnsAtualValue.setText(currentDnsName);
    }

    private void showDnsSelectionDialog() {
        if (getContext() == null) return;

        // The three arrays are parallel: position i in names, primaries and secondaries describes
        // one option, so any edit must change all three together. Table order is shifted between
        // them; for example, name entry 11 pairs with primary 15, and name 9 pairs with primary 13
        // and secondary 17.
        final String[] nomesDns = {
                Array.get(stringTable, 11).toString(),
                Array.get(stringTable, 12).toString(),
                Array.get(stringTable, 9).toString(),
                Array.get(stringTable, 10).toString()
        };

        final String[] dnsPrimarios = {
                Array.get(stringTable, 15).toString(),
                Array.get(stringTable, 16).toString(),
                Array.get(stringTable, 13).toString(),
                Array.get(stringTable, 14).toString()
        };

        final String[] dnsSecundarios = {
                "",
                Array.get(stringTable, 19).toString(),
                Array.get(stringTable, 17).toString(),
                Array.get(stringTable, 18).toString()
        };

        SharedPreferences prefs = getContext().getSharedPreferences(Array.get(stringTable, 2).toString(), Context.MODE_PRIVATE);
        String currentDnsName = prefs.getString(Array.get(stringTable, 5).toString(), Array.get(stringTable, 20).toString());
        int checkedItem = 0;

        // Preselects the first name equal to the stored one. If the stored name matches
        // nomesDns[2], checkedItem is 2; with no match it stays 0.
        for (int i = 0; i < nomesDns.length; i++) {
            if (nomesDns[i].equals(currentDnsName)) {
                checkedItem = i;
                break;
            }
        }

        new AlertDialog.Builder(getContext(), R.style.CustomAlertDialog_Dark)
                .setTitle(Array.get(stringTable, 21).toString())
                .setSingleChoiceItems(nomesDns, checkedItem, (dialog, which) -> {
                    String dnsName = nomesDns[which];
                    String dns1 = dnsPrimarios[which];
                    String dns2 = dnsSecundarios[which];
                    dialog.dismiss();

                    SharedPreferences.Editor editor = prefs.edit();
                    // The default option is recognized by its primary address equaling entry 15,
                    // not by its index. Choosing it calls stopVpnService and stores the entry-20
                    // name instead of the option's own name, and it saves no server addresses.
                    if (Array.get(stringTable, 15).toString().equals(dns1)) {
                        stopVpnService();
                        editor.putString(Array.get(stringTable, 5).toString(), Array.get(stringTable, 20).toString()).apply();
                        Toast.makeText(getContext(), Array.get(stringTable, 36).toString(), Toast.LENGTH_SHORT).show();
                    } else {
                        // The addresses go into the static fields and under keys 26 and 27.
                        // startVpnService re-reads those keys with defaults 16 and 19, so they
                        // must be stored before it runs. apply updates the in-memory preferences
                        // at once, so that read sees the new values.
                        MyVpnService.CUSTOM_DNS_1 = dns1;
                        MyVpnService.CUSTOM_DNS_2 = dns2;
                        editor.putString(Array.get(stringTable, 26).toString(), dns1);
                        editor.putString(Array.get(stringTable, 27).toString(), dns2);
                        editor.putString(Array.get(stringTable, 5).toString(), dnsName);
                        editor.apply();

                        startVpnService();
                        Toast.makeText(getContext(), Array.get(stringTable, 37).toString() + dnsName, Toast.LENGTH_SHORT).show();
                    }
                    // This runs after either branch, but the service start may still be waiting on
                    // consent. The label already shows the new name, and a later refusal rewrites
                    // it in onActivityResult.
                    updateDnsDisplay();
                })
                .setNegativeButton(Array.get(stringTable, 22).toString(), null)
                .show();
    }

    private void startVpnService() {
        SharedPreferences prefs = getContext().getSharedPreferences(Array.get(stringTable, 2).toString(), Context.MODE_PRIVATE);
        MyVpnService.CUSTOM_DNS_1 = prefs.getString(Array.get(stringTable, 26).toString(), Array.get(stringTable, 16).toString());
        MyVpnService.CUSTOM_DNS_2 = prefs.getString(Array.get(stringTable, 27).toString(), Array.get(stringTable, 19).toString());

        String logMessage = Array.get(stringTable, 28).toString() + MyVpnService.CUSTOM_DNS_1 + Array.get(stringTable, 29).toString() + MyVpnService.CUSTOM_DNS_2;
        Log.d(Array.get(stringTable, 1).toString(), logMessage);

        // VpnService.prepare returns an intent while the user has not yet granted VPN consent to
        // this app, and null once consent exists. In the first case the consent screen opens and
        // this method runs again from onActivityResult on success. Otherwise the service is
        // started with action entry 30, and the launcher activity is relaunched.
        Intent intent = VpnService.prepare(getContext());
        if (intent != null) {
            startActivityForResult(intent, VPN_PERMISSION_REQUEST_CODE);
        } else {
            Intent serviceIntent = new Intent(getContext(), MyVpnService.class);
            serviceIntent.setAction(Array.get(stringTable, 30).toString());
            getContext().startService(serviceIntent);
            restartApp();
        }
    }

    private void stopVpnService() {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VPN_PERMISSION_REQUEST_CODE) {
            // On success, startVpnService is re-entered, prepare now returns null, and the service
            // starts. On refusal, the active DNS name resets to entry 20, while the addresses
            // saved under keys 26 and 27 stay in place.
            if (resultCode == getActivity().RESULT_OK) {
                startVpnService();
            } else {
                Toast.makeText(getContext(), Array.get(stringTable, 39).toString(), Toast.LENGTH_SHORT).show();
                SharedPreferences prefs = getContext().getSharedPreferences(Array.get(stringTable, 2).toString(), Context.MODE_PRIVATE);
                prefs.edit().putString(Array.get(stringTable, 5).toString(), Array.get(stringTable, 20).toString()).apply();
                updateDnsDisplay();
            }
        }
    }

    private void restartApp() {
        Context context = getContext();
        if (context == null) return;

        // getLaunchIntentForPackage gives the app's launcher activity, or null when there is none,
        // in which case nothing is started. CLEAR_TOP with NEW_TASK brings that activity to the
        // front and removes any activities above it in its task.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private void abrirDialogoBloqueioConteudo() {
        // The fragment registers itself as the listener so that onCategoriesBlocked receives the
        // result. The dialog is shown through the parent fragment manager under tag entry 6.
        CategoryBlockerDialog dialog = CategoryBlockerDialog.newInstance();

        dialog.setOnBlockCategoriesListener(this);

        dialog.show(getParentFragmentManager(), Array.get(stringTable, 6).toString());
    }

    @Override
    public void onCategoriesBlocked(Set<String> blockedCategories) {
        // The received set is not used here. Instead, ConteudoCache is forced to refresh and
        // notify, so the new blocking takes effect in the loaded content.
        Toast.makeText(getContext(), Array.get(stringTable, 40).toString(), Toast.LENGTH_SHORT).show();

        if (requireContext() != null) {
            ConteudoCache.forceRefreshAndNotify(requireContext());
        } else {
            Log.e(Array.get(stringTable, 1).toString(), Array.get(stringTable, 41).toString());
        }
    }
}
