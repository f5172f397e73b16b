/*
 * Looks up the five views of KonsultasiActivity by id under a root view and stores them in the
 * activity's fields. unbind clears those fields again.
 */
package com.selmenia.sppjjagung.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenia.sppjjagung.R;

public class KonsultasiActivity_ViewBinding implements Unbinder {
  private KonsultasiActivity target;

  @UiThread
  public KonsultasiActivity_ViewBinding(KonsultasiActivity target) {
    // Uses the window's decor view as the root, so all five ids must be present in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KonsultasiActivity_ViewBinding(KonsultasiActivity target, View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.btYa = Utils.findRequiredViewAsType(source, R.id.btYa, "field 'btYa'", Button.class);
    target.btTidak = Utils.findRequiredViewAsType(source, R.id.btTidak, "field 'btTidak'", Button.class);
    target.ivGejala = Utils.findRequiredViewAsType(source, R.id.ivGejala, "field 'ivGejala'", ImageView.class);
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.llQuestion, "field 'llQuestion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KonsultasiActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.btYa = null;
    target.btTidak = null;
    target.ivGejala = null;
    target.llQuestion = null;
  }
}
