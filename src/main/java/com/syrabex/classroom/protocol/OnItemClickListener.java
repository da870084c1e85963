/*
 * Callback for row clicks, carrying a click type, the view and the adapter position.
 */
package com.syrabex.classroom.protocol;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int type, View view, int position);
}
