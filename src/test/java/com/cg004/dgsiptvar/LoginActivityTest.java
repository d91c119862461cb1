/*
 * Robolectric tests of LoginActivity against a PanelServer started for each test, with ANDROID_ID
 * fixed so the device id label is predictable. iniciar builds the activity and waits until the
 * trial button is visible, which shows that the start-up checks have answered. clicar presses a
 * dialog's positive button and drains the main looper. Each test then fills fields, clicks, and
 * checks toasts, dialogs, overlay visibility and whether the activity is finishing.
 */
package com.cg004.dgsiptvar;

import static com.cg004.dgsiptvar.PanelTestSupport.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private PanelServer panel;

    @Before
    public void setUp() throws Exception {
        panel = PanelTestSupport.startPanel();
        // The screen is expected to show this id upper-cased after an "ID: " prefix, so "abc123"
        // becomes "ID: ABC123".
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "abc123");
    }

    @After
    public void tearDown() {
        panel.stop();
    }

    /** Starts the launcher and waits for the start-up checks to reach the button status. */
    private LoginActivity iniciar() throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The tests use buttonTeste becoming visible as the sign that start-up has finished.
        // oldVersionShowsTheBlock builds the activity itself because there the button stays GONE
        // and this wait would time out.
        awaitMain(() -> activity.findViewById(R.id.buttonTeste).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static void clicar(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Drains work posted by the click, so the next dialog or the finish is in place before
        // asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsLoginScreenWithDeviceIdAndTrialButton() throws Exception {
        LoginActivity activity = iniciar();
        assertEquals("ID: ABC123", ((TextView) activity.findViewById(R.id.textDeviceId)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonLogin).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingOverlay).getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void emptyFieldsAreRefusedWithoutRequest() throws Exception {
        LoginActivity activity = iniciar();
        ((EditText) activity.findViewById(R.id.editTextUsername)).setText("ana");
        ((Button) activity.findViewById(R.id.buttonLogin)).performClick();
        assertEquals("Informe usuário e senha", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingOverlay).getVisibility());
        // Sleeping and then idling gives any stray request time to answer. A null dialog
        // afterwards shows that no request followed the missing-password toast.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void loginReachesKeyCheckAndEndsInSecurityDialog() throws Exception {
        LoginActivity activity = iniciar();
        ((EditText) activity.findViewById(R.id.editTextUsername)).setText("ana");
        ((EditText) activity.findViewById(R.id.editTextPassword)).setText("segredo");
        ((Button) activity.findViewById(R.id.buttonLogin)).performClick();
        // Even valid credentials end at the refused key check. First comes an "Acesso bloqueado"
        // dialog, then after its button a second dialog with the reason, and that dialog's button
        // finishes the activity.
        awaitMain(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog bloqueio = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Acesso bloqueado", shadowOf(bloqueio).getTitle().toString());

        clicar(bloqueio);
        AlertDialog motivo = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Chave não autorizada para este aparelho", shadowOf(motivo).getMessage().toString());
        clicar(motivo);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void trialIsRefused() throws Exception {
        LoginActivity activity = iniciar();
        ((Button) activity.findViewById(R.id.buttonTeste)).performClick();
        // The refusal comes as a toast. The overlay must be hidden again and the username left
        // empty.
        awaitMain(() -> "Teste não disponível para este aparelho".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.loadingOverlay).getVisibility());
        assertEquals("", ((EditText) activity.findViewById(R.id.editTextUsername)).getText().toString());
    }

    @Test
    public void oldVersionShowsTheBlock() throws Exception {
        // versionCode and minVersionCode both 2 are expected to block this app. The dialog shows
        // and the trial button is never made visible.
        panel.put("/app/version", "{\"versionCode\":2,\"minVersionCode\":2,\"url\":\"\",\"message\":\"Versão bloqueada\"}");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        awaitMain(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Versão bloqueada", shadowOf(dialog).getMessage().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.buttonTeste).getVisibility());
        clicar(dialog);
        assertTrue(activity.isFinishing());
    }
}
