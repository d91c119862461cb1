package com.cg004.dgsiptvar;

/** LoginActivity's answer to the key check: a valid key goes on, an invalid one ends in the security dialog. */
class LoginActivity$7 implements BaseConfig.ChaveCallback {
    final LoginActivity activity;

    LoginActivity$7(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValida(String origem) {
        activity.validarApp();
    }

    @Override
    public void onInvalida(String mensagem) {
        activity.runOnUiThread(new LoginActivity$7$$ExternalSyntheticLambda1(this, mensagem));
    }

    @Override
    public void onErroDeRede(String mensagemDeRede) {
        activity.runOnUiThread(new LoginActivity$7$$ExternalSyntheticLambda0(this, mensagemDeRede));
    }

    void _lambda$onInvalida$0(String mensagem) {
        activity.showSecurityViolationDialog(mensagem);
    }

    void _lambda$onErroDeRede$1(String mensagemDeRede) {
        activity.mostrarErro(mensagemDeRede);
    }
}
