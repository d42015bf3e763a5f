// Stand-in for the OkGo library (no reachable registry serves it): saves the body of a response in
// the download folder of external storage, reporting progress and the file on the main thread.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;

public abstract class FileCallback implements Callback {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public void onStart(Request<File, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<File> response);

    public void downloadProgress(Progress progress) {
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("OkGo", "download failed: " + call.request().url(), e);
    }

    @Override
    public void onResponse(Call call, okhttp3.Response response) throws IOException {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            File dir = new File(Environment.getExternalStorageDirectory(), "download");
            dir.mkdirs();
            List<String> segments = call.request().url().pathSegments();
            // This stub names the file only from the last path segment of the URL; OkGo's
            // FileCallback first tries the Content-Disposition header of the response.
            final File file = new File(dir, segments.get(segments.size() - 1));
            long total = body.contentLength();
            long current = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    current += len;
                    final Progress progress = new Progress();
                    progress.currentSize = current;
                    progress.totalSize = total;
                    // A progress update is posted for every buffer read, while OkGo limits how
                    // often it reports progress.
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            downloadProgress(progress);
                        }
                    });
                }
            }
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess(new Response<>(file));
                }
            });
        } catch (IOException e) {
            onFailure(call, e);
        }
    }
}
