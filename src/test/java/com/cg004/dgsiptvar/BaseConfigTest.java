/*
 * Robolectric tests that call the static BaseConfig methods against a PanelServer that is started
 * before each test and stopped after it. Each callback appends a string to the shared events list.
 * await polls the main looper until that list reaches a given size, so a test makes one call,
 * waits for its answer, then changes a panel route with put before the next call. The assertions
 * compare the exact order of those strings, and also check BaseConfig's static fields, the dialogs
 * shown and the intents started.
 */
package com.cg004.dgsiptvar;

import static com.cg004.dgsiptvar.PanelTestSupport.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class BaseConfigTest {
    /**
     * Created again before each test by PanelTestSupport.startPanel, which also sets
     * BaseConfig.painel to this server's url.
     */
    private PanelServer panel;
    /**
     * Shared log of callback results. Many assertions compare its exact order, and await waits on
     * its size.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * JUnit builds a new test instance for every test method, so each test gets its own activity.
     * Finishing state and started intents do not carry over between tests.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void setUp() throws Exception {
        panel = PanelTestSupport.startPanel();
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    /**
     * Blocks until at least count events have been logged. awaitMain gives up with an
     * AssertionError after ten seconds.
     */
    private void await(int count) throws InterruptedException {
        awaitMain(() -> events.size() >= count);
    }

    /**
     * The tests expect this to fire only when the version check lets the app go on. A block leaves
     * events unchanged.
     */
    private final BaseConfig.BloqueioCallback bloqueio = () -> events.add("liberado");

    @Test
    public void versionBlockShowsDialogOnlyBelowPanelMinimum() throws Exception {
        // With the panel's starting data the check passes, so exactly one "liberado" is logged.
        BaseConfig.bloquearVersoesAntigas(activity, bloqueio);
        await(1);
        assertEquals("liberado", events.get(0));

        // A minVersionCode of 2 puts the running app below the minimum. The next call must show a
        // dialog with the panel's message instead of calling back, so events stays at one entry.
        panel.put("/app/version", "{\"versionCode\":3,\"minVersionCode\":2,\"url\":\"" + panel.url()
                + "/app/update.apk\",\"message\":\"Versão antiga\"}");
        BaseConfig.bloquearVersoesAntigas(activity, bloqueio);
        awaitMain(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Versão antiga", shadowOf(dialog).getMessage().toString());
        assertNotNull(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(1, events.size());

        // The negative button is expected to finish the activity. Idling drains anything the click
        // posted to the main looper before isFinishing is checked.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreachablePanelBlocksWithConnectionDialog() throws Exception {
        // Stopping the server first makes the request fail. The test expects a "Sem conexão"
        // dialog and no callback at all.
        panel.stop();
        BaseConfig.bloquearVersoesAntigas(activity, bloqueio);
        awaitMain(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Sem conexão", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(events.isEmpty());
    }

    @Test
    public void updateDownloadsApkAndStartsInstaller() throws Exception {
        // The download must land in the files directory under BaseConfig.APK_FILE with these exact
        // bytes. It must also start an ACTION_VIEW install intent through the FileProvider
        // authority.
        panel.put("/app/update.apk", "APK-BYTES");
        BaseConfig.iniciarDownloadEInstalacaoApk(activity, panel.url() + "/app/update.apk");
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can take it
        // on the next line.
        awaitMain(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("com.cg004.dgsiptvar.fileprovider", intent.getData().getAuthority());
        // Without FLAG_GRANT_READ_URI_PERMISSION, the activity receiving the intent could not read
        // the content URI.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File apk = new File(activity.getFilesDir(), BaseConfig.APK_FILE);
        assertEquals("APK-BYTES", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void updateCheckComparesPanelVersionWithApp() throws Exception {
        BaseConfig.AtualizacaoCallback callback = new BaseConfig.AtualizacaoCallback() {
            @Override public void onAtualizacaoDisponivel(String versao, String url) { events.add(versao + " " + url); }
            @Override public void onAtualizacaoNaoNecessaria() { events.add("atual"); }
            @Override public void onErroAtualizacao() { events.add("erro"); }
        };
        // Three answers in a row. The starting data gives "atual". versionCode 2 gives the
        // available path, logged as versionName and url joined, "2.0 u". A body that is not JSON
        // gives "erro". Each await keeps the calls strictly in sequence.
        BaseConfig.verificarAtualizacao(activity, callback);
        await(1);
        panel.put("/app/version", "{\"versionCode\":2,\"versionName\":\"2.0\",\"url\":\"u\"}");
        BaseConfig.verificarAtualizacao(activity, callback);
        await(2);
        panel.put("/app/version", "not json");
        BaseConfig.verificarAtualizacao(activity, callback);
        await(3);
        assertEquals(List.of("atual", "2.0 u", "erro"), events);
    }

    @Test
    public void colorsAndImagesReachTheFields() throws Exception {
        BaseConfig.ColorsCallback colors = new BaseConfig.ColorsCallback() {
            @Override public void onColorsLoaded() { events.add("cores"); }
            @Override public void onColorsLoadFailed(String error) { events.add(error); }
        };
        // The two loads run at once, so the test checks only that both entries are present, not
        // their order. await(2) waits for both.
        BaseConfig.loadAppColors(activity, colors);
        BaseConfig.carregarImagens(activity, new BaseConfig.ImagesCallback() {
            @Override public void onImagesLoaded() { events.add("imagens"); }
            @Override public void onImagesLoadFailed(String error) { events.add(error); }
        });
        await(2);
        assertTrue(events.containsAll(List.of("cores", "imagens")));
        // These four values come from the panel's starting data, read back through BaseConfig's
        // static fields.
        assertEquals("#FF9800", BaseConfig.dynamicHighlightColor);
        assertEquals("#FFC107", BaseConfig.dynamicVipTextColor);
        assertEquals("http://127.0.0.1:8080/app/logo.png", BaseConfig.logoUrl);
        assertEquals("http://127.0.0.1:8080/app/background.png", BaseConfig.backgroundUrl);

        // One bad colour leaves every colour as it was.
        panel.put("/app/colors", "{\"highlight\":\"laranja\",\"normalText\":\"#000000\",\"selectedTabText\":\"#000000\","
                + "\"tabIndicator\":\"#000000\",\"vipText\":\"#000000\"}");
        // The highlight value cannot be parsed, so the whole load must fail. normalText must keep
        // #FFFFFF rather than take the #000000 sent in the same body.
        BaseConfig.loadAppColors(activity, colors);
        await(3);
        assertEquals("Cor inválida na resposta do painel", events.get(2));
        assertEquals("#FFFFFF", BaseConfig.dynamicNormalTextColor);

        // A body with only highlight lacks the other keys. The test expects this to be reported as
        // a missing colour, a different message from an invalid one.
        panel.put("/app/colors", "{\"highlight\":\"#000000\"}");
        BaseConfig.loadAppColors(activity, colors);
        await(4);
        assertEquals("Cor ausente na resposta do painel", events.get(3));
    }

    @Test
    public void panelContentIsCachedAndReadBack() throws Exception {
        BaseConfig.ContentDownloadCallback callback = new BaseConfig.ContentDownloadCallback() {
            @Override public void onContentDownloaded() { events.add("baixado"); }
            @Override public void onContentLoadedFromCache() { events.add("cache"); }
            @Override public void onContentError(String erro) { events.add("erro"); }
        };
        // Reading the cache before any download is expected to report an error.
        BaseConfig.loadAllContentFromCache(activity, callback);
        await(1);
        BaseConfig.downloadAndCacheAllContent(activity, callback);
        await(2);
        // The field is overwritten first, so the later cache read must be what sets it back to
        // #FF9800.
        BaseConfig.dynamicHighlightColor = "#000000";
        BaseConfig.loadAllContentFromCache(activity, callback);
        await(3);
        assertEquals(List.of("erro", "baixado", "cache"), events);
        assertEquals("#FF9800", BaseConfig.dynamicHighlightColor);
    }

    @Test
    public void statusFlagAndDynamicMessage() throws Exception {
        BaseConfig.StatusJSONCallback status = new BaseConfig.StatusJSONCallback() {
            @Override public void onStatusFetched(boolean isEnabled) { events.add("status " + isEnabled); }
            @Override public void onError(String error) { events.add(error); }
        };
        // The "popup" key is expected to read as enabled. The unknown key "ausente" is expected to
        // give an invalid-response error rather than false.
        BaseConfig.fetchJsonStatus(activity, "popup", status);
        await(1);
        BaseConfig.fetchJsonStatus(activity, "ausente", status);
        await(2);
        // The logged string joins the message, its seconds and minutes values (10 and 30) and the
        // enabled flag.
        BaseConfig.fetchDynamicMessage(activity, new BaseConfig.DynamicMessageCallback() {
            @Override public void onMessageFetched(String message, long secs, long mins, boolean enabled) {
                events.add(message + " " + secs + " " + mins + " " + enabled);
            }
            @Override public void onError(String error) { events.add(error); }
        });
        await(3);
        assertEquals(List.of("status true", "Resposta inválida do painel", "Bem-vindo! 10 30 true"), events);
    }

    @Test
    public void licenceCallsAreRefused() throws Exception {
        // Every licence-style call is expected to reach its refusal callback with its own message,
        // not the success or network paths.
        BaseConfig.validarChaveAPI(activity, new BaseConfig.ChaveCallback() {
            @Override public void onValida(String origem) { events.add("valida"); }
            @Override public void onInvalida(String mensagem) { events.add("chave: " + mensagem); }
            @Override public void onErroDeRede(String mensagemDeRede) { events.add("rede"); }
        });
        await(1);
        BaseConfig.gerarTesteAutomaticoComId("aparelho-1", new BaseConfig.Callback() {
            @Override public void onSuccess(String resultado) { events.add("teste liberado"); }
            @Override public void onError(String erro) { events.add("teste: " + erro); }
        });
        await(2);
        BaseConfig.verificarIdStatus(activity, new BaseConfig.IdStatusCallback() {
            @Override public void onIdActive(String u, String s, String d, String v) { events.add("ativo"); }
            @Override public void onIdInactive(String mensagem) { events.add("id: " + mensagem); }
            @Override public void onErro() { events.add("erro"); }
        });
        await(3);
        assertEquals(List.of("chave: Chave não autorizada para este aparelho",
                "teste: Teste não liberado para este aparelho", "id: Aparelho não ativado"), events);
    }

    @Test
    public void httpErrorAndUnreachablePanelReachErrorCallbacks() throws Exception {
        BaseConfig.ButtonStatusCallback buttons = new BaseConfig.ButtonStatusCallback() {
            @Override public void onStatus(String status) { events.add("botao " + status); }
            @Override public void onError(String error) { events.add(error); }
        };
        // With the starting data the button status is "on".
        BaseConfig.fetchButtonStatus(buttons);
        await(1);
        // A null body for this route is expected to surface as the panel-error message.
        panel.put("/app/buttons", null);
        BaseConfig.fetchButtonStatus(buttons);
        await(2);
        // While the server is up, a refused key goes to onInvalida and not to onErroDeRede.
        BaseConfig.validarChaveAPI(activity, new BaseConfig.ChaveCallback() {
            @Override public void onValida(String origem) { events.add("valida"); }
            @Override public void onInvalida(String mensagem) { events.add("invalida"); }
            @Override public void onErroDeRede(String mensagemDeRede) { events.add(mensagemDeRede); }
        });
        await(3);
        // Once the server is stopped, the same call is expected to report the panel as
        // unreachable.
        panel.stop();
        BaseConfig.fetchButtonStatus(buttons);
        await(4);
        assertEquals(List.of("botao on", "Painel respondeu com erro", "invalida", "Painel inacessível"), events);
    }

    @Test
    public void resolvedServerBecomesTheBaseUrl() throws Exception {
        BaseConfig.Callback callback = new BaseConfig.Callback() {
            @Override public void onSuccess(String resultado) { events.add(resultado); }
            @Override public void onError(String erro) { events.add(erro); }
        };
        // resolverDNS must store the returned dns value in BaseConfig.serverUrl.
        panel.put("/app/dns", "{\"dns\":\"http://127.0.0.1:9\"}");
        BaseConfig.resolverDNS(activity, "ana", "segredo", callback);
        await(1);
        assertEquals("http://127.0.0.1:9", BaseConfig.serverUrl);
        // A body with only a message is expected to reach onError with that text unchanged, as the
        // second logged entry.
        panel.put("/app/dns", "{\"message\":\"Usuário não encontrado\"}");
        BaseConfig.resolverDNS(activity, "ana", "errada", callback);
        await(2);
        assertEquals("Usuário não encontrado", events.get(1));
    }
}
