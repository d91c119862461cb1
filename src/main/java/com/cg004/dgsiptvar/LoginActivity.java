/*
 * Runs the start-up checks as a chain of callbacks, where each check's callback starts the next
 * one, so onCreate starts only the first. An available update, an inactive device id or a failed
 * id check ends the chain without a login. The login paths (saved credentials, the login button, a
 * trial account and an active device id) all converge on fazerLogin. fazerLogin stores the
 * credentials in usuarioAtual, senhaAtual and the preferences before the key check, and the server
 * lookup and the download task read those fields later. The loading overlay shows while a login is
 * pending, and mostrarErro and the security dialog hide it again.
 */
package com.cg004.dgsiptvar;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cg004.dgsiptvar.models.EpgEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * The launcher: start-up checks with the panel (version block, update, button status, device id),
 * then login with user and password or a trial, the key check, the server, the lists, HomeActivity.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Preferences file holding the last credentials; fazerLogin writes both keys and
     * verificarIdParaAutoLogin reads them on the next start.
     */
    static final String PREFS = "login";
    static final String KEY_USUARIO = "usuario";
    static final String KEY_SENHA = "senha";

    EditText editTextUsername;
    EditText editTextPassword;
    Button buttonLogin;
    Button buttonTeste;
    TextView textDeviceId;
    FrameLayout loadingOverlay;
    /**
     * Read once in inicializarComponents, shown on screen and sent with trial requests.
     */
    String deviceId;
    /**
     * Set by fazerLogin and read by resolverServidor and ResolverServidorCallback, so the lookup
     * and the downloads use the latest login attempt's credentials.
     */
    String usuarioAtual;
    String senhaAtual;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        inicializarComponents();

        // The update check and everything after it run only if this callback reports that no
        // version block is needed.
        BaseConfig.bloquearVersoesAntigas(this, new BaseConfig.BloqueioCallback() {
            @Override
            public void onBloqueioNaoNecessaria() {
                verificarAtualizacao();
            }
        });
    }

    private void verificarAtualizacao() {
        BaseConfig.verificarAtualizacao(this, new BaseConfig.AtualizacaoCallback() {
            @Override
            public void onAtualizacaoDisponivel(String versao, String url) {
                Toast.makeText(LoginActivity.this, "Nova versão " + versao + " disponível", Toast.LENGTH_LONG).show();
                // An available update starts the APK download and does not go on to the button and
                // login checks.
                BaseConfig.iniciarDownloadEInstalacaoApk(LoginActivity.this, url);
            }

            @Override
            public void onAtualizacaoNaoNecessaria() {
                verificarBotoes();
            }

            @Override
            public void onErroAtualizacao() {
                // A failed update check is treated like no update, so login still proceeds.
                verificarBotoes();
            }
        });
    }

    private void verificarBotoes() {
        BaseConfig.fetchButtonStatus(new BaseConfig.ButtonStatusCallback() {
            @Override
            public void onStatus(String status) {
                // Only the exact string "on" shows the trial button; any other value, null
                // included, hides it. On error its visibility is left unchanged.
                buttonTeste.setVisibility("on".equals(status) ? View.VISIBLE : View.GONE);
                verificarIdParaAutoLogin();
            }

            @Override
            public void onError(String error) {
                verificarIdParaAutoLogin();
            }
        });
    }

    /** Saved credentials log in again; else a device id activated on the panel does. */
    void verificarIdParaAutoLogin() {
        SharedPreferences prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String usuario = prefs.getString(KEY_USUARIO, "");
        String senha = prefs.getString(KEY_SENHA, "");
        // Both saved values must be non-empty; missing keys read as "" and fall through to the
        // device-id check.
        if (!usuario.isEmpty() && !senha.isEmpty()) {
            // Posting to the button's queue runs the login on the UI thread after this callback
            // returns.
            buttonLogin.post(new LoginActivity$$ExternalSyntheticLambda4(this, usuario, senha));
        } else {
            // LoginActivity$5 acts only on an active id; an inactive id or an error leaves the
            // screen waiting for manual login.
            BaseConfig.verificarIdStatus(this, new LoginActivity$5(this));
        }
    }

    void _lambda$verificarIdParaAutoLogin$0(String usuario, String senha) {
        preencherEEntrar(usuario, senha);
    }

    /**
     * Shared by the saved-login, device-id and trial paths: the fields show the credentials used,
     * then the same login as the button starts.
     */
    void preencherEEntrar(String usuario, String senha) {
        editTextUsername.setText(usuario);
        editTextPassword.setText(senha);
        fazerLogin(usuario, senha);
    }

    private void inicializarComponents() {
        editTextUsername = findViewById(R.id.editTextUsername);
        editTextPassword = findViewById(R.id.editTextPassword);
        buttonLogin = findViewById(R.id.buttonLogin);
        buttonTeste = findViewById(R.id.buttonTeste);
        textDeviceId = findViewById(R.id.textDeviceId);
        loadingOverlay = findViewById(R.id.loadingOverlay);

        // String.valueOf turns a null ANDROID_ID into "null", so deviceId is never null; such a
        // device shows "ID: NULL".
        deviceId = String.valueOf(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
        textDeviceId.setText("ID: " + deviceId);
        // Hidden at start; each login or trial attempt shows it again.
        loadingOverlay.setVisibility(View.GONE);

        buttonLogin.setOnClickListener(new InicializarComponents2OnClickListener(this));
        buttonTeste.setOnClickListener(new InicializarComponents3OnClickListener(this));
    }

    void _lambda$inicializarComponents$1(String usuario, String senha) {
        fazerLogin(usuario, senha);
    }

    void _lambda$inicializarComponents$2(View v) {
        String usuario = editTextUsername.getText().toString().trim();
        String senha = editTextPassword.getText().toString().trim();
        // Input is trimmed first, so a field holding only spaces counts as empty and stops here
        // before the overlay is shown.
        if (usuario.isEmpty() || senha.isEmpty()) {
            Toast.makeText(this, "Informe usuário e senha", Toast.LENGTH_SHORT).show();
            return;
        }
        loadingOverlay.setVisibility(View.VISIBLE);
        // The login is posted rather than called, so it starts after this click handler returns;
        // the two strings are fixed now, so later edits to the fields do not change them.
        loadingOverlay.post(new InicializarComponents1Runnable(this, usuario, senha));
    }

    void _lambda$inicializarComponents$3(View v) {
        loadingOverlay.setVisibility(View.VISIBLE);
        // The answer arrives in LoginActivity$6, which either logs in with the returned account or
        // hides the overlay through mostrarErro.
        BaseConfig.gerarTesteAutomaticoComId(deviceId, new LoginActivity$6(this));
    }

    /** The key check comes first; only a valid key goes on to the server and the lists. */
    void fazerLogin(String usuario, String senha) {
        // These must be set before the key check, because the server lookup and the download step
        // read them later instead of taking parameters.
        usuarioAtual = usuario;
        senhaAtual = senha;
        // The credentials are saved before they are validated, so the next start finds and retries
        // them whatever this attempt's result.
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_USUARIO, usuario).putString(KEY_SENHA, senha).apply();
        loadingOverlay.setVisibility(View.VISIBLE);
        // LoginActivity$7 calls validarApp on a valid key, opens the security dialog on an invalid
        // one and shows a toast on a network error.
        BaseConfig.validarChaveAPI(this, new LoginActivity$7(this));
    }

    void validarApp() {
        FirebaseUtil.checkStatus(this, new ValidarAppCallback(this));
    }

    void resolverServidor() {
        // ResolverServidorCallback starts the download task with these fields on success.
        BaseConfig.resolverDNS(this, usuarioAtual, senhaAtual, new ResolverServidorCallback(this));
    }

    /**
     * Hides the overlay before the toast so the form can be used again.
     */
    void mostrarErro(String mensagem) {
        loadingOverlay.setVisibility(View.GONE);
        Toast.makeText(this, mensagem, Toast.LENGTH_LONG).show();
    }

    void showSecurityViolationDialog(String mensagemOriginal) {
        loadingOverlay.setVisibility(View.GONE);
        // The dialog cannot be cancelled, so its OK button is the only way on; that button's
        // listener carries the original message.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog_Dark);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_contact_info, null);
        builder.setView(dialogView);
        TextView contactInfoTextView = dialogView.findViewById(R.id.contactInfoTextView);
        contactInfoTextView.setText("Este aparelho não está autorizado. Fale com o suporte.");

        builder.setTitle("Acesso bloqueado")
               .setCancelable(false)
               .setPositiveButton("OK", new ShowSecurityViolationDialog5OnClickListener(this, mensagemOriginal))
               .show();
    }

    /**
     * Leaves the login screen entirely; the second dialog cannot be cancelled either.
     */
    void _lambda$showSecurityViolationDialog$4(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Shows the message captured when the first dialog was built, not the first dialog's fixed
     * text.
     */
    void _lambda$showSecurityViolationDialog$5(String mensagemOriginal, DialogInterface dialog, int which) {
        new AlertDialog.Builder(this, R.style.CustomAlertDialog_Dark)
            .setTitle("Motivo")
            .setMessage(mensagemOriginal)
            .setCancelable(false)
            .setPositiveButton("Sair", new ShowSecurityViolationDialog4OnClickListener(this))
            .show();
    }

    /**
     * Downloads the seven lists and the EPG in parallel from the resolved server, marks each progress
     * row as it arrives, hands them to ConteudoCache, then opens HomeActivity.
     */
    class DownloadAndProcessContentTask extends AsyncTask<Void, Integer, Boolean> {
        /**
         * Query string appended to every list URL; usuario u1 and senha p1 give
         * "?usuario=u1&senha=p1".
         */
        private final String credenciais;
        /**
         * Four threads for eight tasks, so at most four downloads run at once and the rest wait in
         * the pool's queue.
         */
        private final ExecutorService executor = Executors.newFixedThreadPool(4);
        /**
         * Written by any worker that fails and read after the latch opens; if several fail, only
         * the last write is kept.
         */
        private volatile Exception exception;

        DownloadAndProcessContentTask(String usuario, String senha) {
            credenciais = "?usuario=" + usuario + "&senha=" + senha;
        }

        private String lista(String nome) {
            // With the example above, lista("filmes") gives serverUrl +
            // "/lists/filmes?usuario=u1&senha=p1".
            return BaseConfig.serverUrl + "/lists/" + nome + credenciais;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The count must equal the eight submitted tasks, seven lists plus the EPG. Each task
            // counts down in finally, so await returns even when downloads fail.
            CountDownLatch latch = new CountDownLatch(8);
            executor.execute(new DoInBackground0Runnable(this, lista("canais"), latch));
            executor.execute(new DoInBackground1Runnable(this, lista("categorias_canais"), latch));
            executor.execute(new DoInBackground2Runnable(this, lista("filmes"), latch));
            executor.execute(new DoInBackground3Runnable(this, lista("categorias_filmes"), latch));
            executor.execute(new DoInBackground4Runnable(this, lista("series"), latch));
            executor.execute(new DoInBackground5Runnable(this, lista("categorias_series"), latch));
            executor.execute(new DoInBackground6Runnable(this, lista("novidades"), latch));
            executor.execute(new DoInBackground7Runnable(this, latch));
            try {
                latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // An interrupt while waiting counts as failure; the interrupt flag is restored for
                // the thread's owner.
                return false;
            }
            executor.shutdown();
            // A single failed download fails the whole task, even if every other list arrived.
            if (exception != null) {
                return false;
            }
            // Parsing runs only after all eight tasks finished, since it reads the JSON fields the
            // workers wrote; the result is the cache's populated flag after parsing.
            ConteudoCache.parseAllCachedContent(LoginActivity.this);
            return ConteudoCache.isObjectCachePopulated;
        }

        private String baixar(String url, int linha, CountDownLatch latch) {
            try {
                String conteudo = ConteudoCache.baixarConteudo(url);
                // Progress is published only after a successful download, so a failed list never
                // marks its row.
                publishProgress(linha);
                return conteudo;
            } catch (Exception e) {
                exception = e;
                // A failed list leaves its cache field null, and doInBackground returns false
                // because exception is set.
                return null;
            } finally {
                latch.countDown();
            }
        }

        void _lambda$doInBackground$0(String url, CountDownLatch latch) {
            // Two downloads share the channels row, and setting VISIBLE twice is harmless, so the
            // row appears when the first of them finishes, not when both do.
            ConteudoCache.canaisJson = baixar(url, R.id.checkChannels, latch);
        }

        void _lambda$doInBackground$1(String url, CountDownLatch latch) {
            ConteudoCache.categoriasCanaisJson = baixar(url, R.id.checkChannels, latch);
        }

        void _lambda$doInBackground$2(String url, CountDownLatch latch) {
            ConteudoCache.filmesJson = baixar(url, R.id.checkMovies, latch);
        }

        void _lambda$doInBackground$3(String url, CountDownLatch latch) {
            ConteudoCache.categoriasFilmesJson = baixar(url, R.id.checkMovies, latch);
        }

        void _lambda$doInBackground$4(String url, CountDownLatch latch) {
            ConteudoCache.seriesJson = baixar(url, R.id.checkSeries, latch);
        }

        void _lambda$doInBackground$5(String url, CountDownLatch latch) {
            ConteudoCache.seriesCategoriasJson = baixar(url, R.id.checkSeries, latch);
        }

        void _lambda$doInBackground$6(String url, CountDownLatch latch) {
            // New titles also mark the movies row, which therefore has three downloads: filmes,
            // categorias_filmes and novidades.
            ConteudoCache.novidadesJson = baixar(url, R.id.checkMovies, latch);
        }

        void _lambda$doInBackground$7(CountDownLatch latch) {
            try {
                // Unlike the lists, the EPG is parsed on this worker thread and merged into the
                // cache map directly.
                baixarEProcessarEpg(lista("epg"));
                publishProgress(R.id.checkEpg);
            } catch (Exception e) {
                exception = e;
            } finally {
                latch.countDown();
            }
        }

        /** Adds the server's EPG to ConteudoCache's map, channel by channel. */
        private void baixarEProcessarEpg(String url) throws Exception {
            for (Map.Entry<String, List<EpgEvent>> canal : ConteudoCache.baixarEProcessarEpg(url).entrySet()) {
                // A channel already in the map keeps its events and gets the new ones appended;
                // nothing here clears the map or removes repeats.
                ConteudoCache.mapEpgEventos.computeIfAbsent(canal.getKey(),
                        (Function<String, List<EpgEvent>>) new BaixarEProcessarEpg9Function())
                        .addAll(canal.getValue());
            }
        }

        static List<EpgEvent> _lambda$baixarEProcessarEpg$9(String canal) {
            // The key is ignored; each new channel gets its own empty list.
            return new ArrayList<>();
        }

        @Override
        protected void onProgressUpdate(Integer... linhas) {
            // Runs on the UI thread; the value is the view id of the progress row to reveal.
            findViewById(linhas[0]).setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                // HomeActivity opens 500 ms after success, and the progress marks stay on screen
                // for that time.
                loadingOverlay.postDelayed(new OnPostExecute8Runnable(this), 500);
            } else {
                mostrarErro("Falha ao baixar as listas");
            }
        }

        void _lambda$onPostExecute$8() {
            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
            // Finishing removes the login screen, so Back from HomeActivity does not return to it.
            finish();
        }
    }
}
