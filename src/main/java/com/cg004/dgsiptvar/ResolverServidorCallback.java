/*
 * Continues the login after the server lookup: success starts the download task on the main
 * thread, and failure shows the error through mostrarErro.
 */
package com.cg004.dgsiptvar;

/** LoginActivity's answer to the server lookup: the lists are downloaded from the server found. */
class ResolverServidorCallback implements BaseConfig.Callback {
    final LoginActivity activity;

    ResolverServidorCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String resultado) {
        // The result text is ignored; the credentials are read from the activity at this moment,
        // as last set by fazerLogin.
        activity.runOnUiThread(new OnSuccess0Runnable(this, activity.usuarioAtual, activity.senhaAtual));
    }

    @Override
    public void onError(String erro) {
        activity.runOnUiThread(new OnError1Runnable(this, erro));
    }

    void _lambda$onSuccess$0(String usuario, String senha) {
        activity.new DownloadAndProcessContentTask(usuario, senha).execute();
    }

    void _lambda$onError$1(String erro) {
        activity.mostrarErro(erro);
    }
}
