/*
 * Looks up the three category buttons of SelectKonsultasiActivity by id under a root view and
 * stores them in its fields. unbind clears them and throws if it is called a second time.
 */
package com.selmenia.sppjjagung.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenia.sppjjagung.R;

public class SelectKonsultasiActivity_ViewBinding implements Unbinder {
  private SelectKonsultasiActivity target;

  @UiThread
  public SelectKonsultasiActivity_ViewBinding(SelectKonsultasiActivity target) {
    // The window's decor view serves as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectKonsultasiActivity_ViewBinding(SelectKonsultasiActivity target, View source) {
    this.target = target;

    target.btDaun = Utils.findRequiredViewAsType(source, R.id.btDaun, "field 'btDaun'", Button.class);
    target.btBatang = Utils.findRequiredViewAsType(source, R.id.btBatang, "field 'btBatang'", Button.class);
    target.btTongkol = Utils.findRequiredViewAsType(source, R.id.btTongkol, "field 'btTongkol'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectKonsultasiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btDaun = null;
    target.btBatang = null;
    target.btTongkol = null;
  }
}
