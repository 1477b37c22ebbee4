package com.valrorio.winjigoteachermoe.presention.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.winjigoteachermoe.presention.presenter.download.BaseDownloadPresenterImpl;
import com.valrorio.winjigoteachermoe.presention.ui.activities.AttachmentsTestActivity;

/**
 * Test-only screen on BaseDownloadFragment, as the app's attachment tabs use it (none of them
 * builds yet): the same attachment rows as AttachmentsTestActivity, in a fragment.
 */
public class AttachmentsTestFragment extends BaseDownloadFragment {
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        AttachmentsTestActivity.Adapter adapter = new AttachmentsTestActivity.Adapter(this);
        list.setAdapter(adapter);
        setBaseDownloadAdapter(adapter);
        setBaseDownloadPresenter(new BaseDownloadPresenterImpl(this));
        return list;
    }

    @Override
    void showProgress(int progress) {
    }
}
