/*
 * Looks up the logo, email and store images of TentangActivity by id and stores them in its
 * fields. unbind nulls those fields and throws if the bindings were already cleared.
 */
package com.selmenia.sppjjagung.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenia.sppjjagung.R;

public class TentangActivity_ViewBinding implements Unbinder {
  private TentangActivity target;

  @UiThread
  public TentangActivity_ViewBinding(TentangActivity target) {
    // The window's decor view serves as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TentangActivity_ViewBinding(TentangActivity target, View source) {
    this.target = target;

    target.ivLogoApp = Utils.findRequiredViewAsType(source, R.id.ivLogoApp, "field 'ivLogoApp'", ImageView.class);
    target.ivEmail = Utils.findRequiredViewAsType(source, R.id.ivEmail, "field 'ivEmail'", ImageView.class);
    target.ivPlaystore = Utils.findRequiredViewAsType(source, R.id.ivPlaystore, "field 'ivPlaystore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TentangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogoApp = null;
    target.ivEmail = null;
    target.ivPlaystore = null;
  }
}
