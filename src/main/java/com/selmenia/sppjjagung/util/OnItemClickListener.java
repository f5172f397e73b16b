/*
 * Callback interface reporting a clicked view and its item position.
 */
package com.selmenia.sppjjagung.util;

import android.view.View;

public interface OnItemClickListener {
	void onClick(View view, int position);
}
