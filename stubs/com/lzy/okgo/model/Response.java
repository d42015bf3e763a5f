// Stand-in for the OkGo library (no reachable registry serves it): the result handed to onSuccess.
package com.lzy.okgo.model;

public class Response<T> {

    private final T mBody;

    public Response(T body) {
        mBody = body;
    }

    public T body() {
        return mBody;
    }
}
