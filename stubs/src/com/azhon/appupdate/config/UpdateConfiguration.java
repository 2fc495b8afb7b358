// Stand-in for AppUpdate's UpdateConfiguration: only the download listeners are kept.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.util.ArrayList;
import java.util.List;

public class UpdateConfiguration {

    private final List<OnDownloadListener> listeners = new ArrayList<>();

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener listener) {
        listeners.add(listener);
        return this;
    }

    public List<OnDownloadListener> getOnDownloadListener() {
        return listeners;
    }
}
