/*
 * Callback a row uses to report a tap, with its view and position.
 */
package com.garnoria.pes2018.gameguide.Family_adapter;

import android.view.View;

public interface FamilyItemClickListener {
    void onItemClick(View v, int pos);
}
