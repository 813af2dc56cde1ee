/*
 * Callback that a list row calls with its view and position when tapped.
 */
package com.obmerix.soccer18.newguide.Family_adapter;

import android.view.View;

public interface FamilyItemClickListener {
    void onItemClick(View view, int position);
}
