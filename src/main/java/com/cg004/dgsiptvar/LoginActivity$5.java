package com.cg004.dgsiptvar;

/** LoginActivity's answer to the device-id check: an activated device logs in with its account. */
class LoginActivity$5 implements BaseConfig.IdStatusCallback {
    final LoginActivity activity;

    LoginActivity$5(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIdActive(String usuario, String senha, String servidor, String vencimento) {
        activity.runOnUiThread(new LoginActivity$5$$ExternalSyntheticLambda0(this, usuario, senha));
    }

    @Override
    public void onIdInactive(String mensagem) {
    }

    @Override
    public void onErro() {
    }

    void _lambda$onIdActive$0(String usuario, String senha) {
        activity.preencherEEntrar(usuario, senha);
    }
}
