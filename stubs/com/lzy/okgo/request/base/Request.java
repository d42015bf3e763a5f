// Stand-in for the OkGo library (no reachable registry serves it): a request that OkHttp runs in the
// background; the callback hears of it on the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

public abstract class Request<T, R extends Request> {

    private final String mUrl;
    private Object mTag;

    protected Request(String url) {
        mUrl = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        mTag = tag;
        return (R) this;
    }

    public void execute(FileCallback callback) {
        callback.onStart((Request) this);
        OkGo.getOkHttpClient().newCall(new okhttp3.Request.Builder().url(mUrl).tag(mTag).build()).enqueue(callback);
    }
}
