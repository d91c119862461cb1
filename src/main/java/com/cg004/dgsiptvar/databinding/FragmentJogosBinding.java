/*
 * Binds the fragment_jogos layout, whose FrameLayout root holds a single WebView. The inflate
 * overloads create the tree and call bind, which either returns the holder or throws a
 * NullPointerException naming the missing WebView ID.
 */
package com.cg004.dgsiptvar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg004.dgsiptvar.R;

import java.lang.reflect.Array;

import protect.runtime.strings.crypto.support.decode.StringDecryptor;

public final class FragmentJogosBinding implements ViewBinding {
  /**
   * bind puts element 0 in front of the resource name in its exception message.
   */
  private static String[] strings = {StringDecryptor.decrypt((new String[]{})[0])};

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webViewJogos;

  private FragmentJogosBinding(@NonNull FrameLayout rootView, @NonNull WebView webViewJogos) {
    this.rootView = rootView;
    this.webViewJogos = webViewJogos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJogosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJogosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Any attaching happens below, so the returned View is the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_jogos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJogosBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is needed; a failed lookup throws at once.
    int id = R.id.webViewJogos;
    WebView webViewJogos = ViewBindings.findChildViewById(rootView, id);
    if (webViewJogos == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(Array.get(strings, 0).toString().concat(missingId));
    }

    // The cast requires the layout root to be a FrameLayout, otherwise a ClassCastException is
    // thrown.
    return new FragmentJogosBinding((FrameLayout) rootView, webViewJogos);
  }
}
