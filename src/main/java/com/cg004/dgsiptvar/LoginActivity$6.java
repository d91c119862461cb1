/*
 * Turns the reply to a trial request into a login on the main thread. A JSON reply holding usuario
 * and senha fills the form and logs in. Malformed JSON, a missing key or a failed request hides
 * the overlay and shows a toast instead.
 */
package com.cg004.dgsiptvar;

import org.json.JSONException;
import org.json.JSONObject;

/** LoginActivity's answer to the trial request: a granted trial logs in with its account. */
class LoginActivity$6 implements BaseConfig.Callback {
    final LoginActivity activity;

    LoginActivity$6(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String resultado) {
        try {
            JSONObject json = new JSONObject(resultado);
            // For example {"usuario":"u1","senha":"p1"} leads to preencherEEntrar("u1","p1");
            // getString throws JSONException if either key is absent.
            activity.runOnUiThread(new LoginActivity$6$$ExternalSyntheticLambda0(this,
                    json.getString("usuario"), json.getString("senha")));
        } catch (JSONException e) {
            activity.runOnUiThread(new LoginActivity$6$$ExternalSyntheticLambda1(this));
        }
    }

    @Override
    public void onError(String erro) {
        activity.runOnUiThread(new LoginActivity$6$$ExternalSyntheticLambda2(this));
    }

    void _lambda$onSuccess$0(String usuario, String senha) {
        activity.preencherEEntrar(usuario, senha);
    }

    void _lambda$onSuccess$1() {
        activity.mostrarErro("Resposta inválida do painel");
    }

    void _lambda$onError$2() {
        activity.mostrarErro("Teste não disponível para este aparelho");
    }
}
