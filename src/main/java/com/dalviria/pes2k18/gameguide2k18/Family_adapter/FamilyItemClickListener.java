/*
 * Callback a list row invokes with the tapped view and its position.
 */
package com.dalviria.pes2k18.gameguide2k18.Family_adapter;

import android.view.View;

public interface FamilyItemClickListener {
    void onItemClick(View view, int pos);
}
