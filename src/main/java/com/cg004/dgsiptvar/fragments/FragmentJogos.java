/*
 * Shows a web page inside the fragment: on view creation it inflates the layout, finds its
 * WebView, enables JavaScript, keeps link navigation inside that WebView and loads the address
 * from the static array's first slot.
 */
package com.cg004.dgsiptvar.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import protection.runtime.strings.decoding.support.util.StringDecryptor;

public class FragmentJogos extends Fragment {
    // Holds the page address loaded into the WebView
    private static String[] encryptedStrings = {StringDecryptor.resolveStrings(new String[]{NativeBridge.decrypt(new byte[]{83, 98, 73, 106, 112, 40, 55, 55, 59, 59, 57, 106, 62, 105, 61, 105, 41, 114, 34, 43, 37, 34, 47, 38, 43, 125, 41, 46, 37, 37, 40, 46, 18, 67, 70, 23, 69, 19, 64, 70, 16, 72, 31, 74, 20, 73, 24, 78, 4, 0, 86, 82, 2, 84, 84, 1, 13, 92, 10, 3, 13, 88, 7, 10, 112, 114, 116, 113, 34, 118, 34, 118, 112, 127, 114, 115, 125, 120, 44, 127, 104, 53, 100, 54, 108, 52, 51, 49, 62, 104, 105, 105, 101, 109, 108, 104, 80, 83, 1, 5, 1, 82})})[0]};
    /**
     * Assigned in onCreateView, so it stays null until the view has been created.
     */
    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jogos, container, false);
        // The layout must hold a WebView with id webViewJogos, or the next line throws.
        this.webView = view.findViewById(R.id.webViewJogos);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes followed links load in this WebView rather than an external
        // browser.
        this.webView.setWebViewClient(new WebViewClient());
        // Reads index 0 through reflection, the same as encryptedStrings[0].
        this.webView.loadUrl(Array.get(encryptedStrings, 0).toString());
        return view;
    }
}
