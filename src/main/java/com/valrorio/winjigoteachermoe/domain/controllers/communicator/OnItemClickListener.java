package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

import android.view.View;

/** Told when a seat cell is tapped. */
public interface OnItemClickListener {
    void onItemClick(View view);
}
