// Stand-in for the OkGo library (no reachable registry serves it): how far a download has come.
package com.lzy.okgo.model;

public class Progress {

    public long currentSize;
    public long totalSize;
}
