package com.valrorio.winjigoteachermoe.domain.controllers.communicator;

/** A list row, or the download button of its attachment at a position, was tapped. */
public interface ListItemDownloadClickCallback extends ListItemClickCallback {
    void onItemDownloadClickListener(Object item, int position);
}
