package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/**
 * Plain stand-in for the Baidu content-feed SDK's entry (the SDK can't be had): the members the app calls.
 */
public interface IBasicCPUData {
    String getTitle();

    String getType();

    String getBrandName();

    String getAuthor();

    String getUpdateTime();

    int getPlayCounts();

    List<String> getSmallImageUrls();

    void onImpression(View view);

    void handleClick(View view, Object... objArr);
}
