package com.norlezo.entregas.utils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Sends another request body unchanged and reports the percent written so far to a Listener, on
 * the thread that writes the request.
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody mDelegate;
    private final Listener mListener;

    public ProgressRequestBody(RequestBody delegate, Listener listener) {
        this.mDelegate = delegate;
        this.mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mDelegate.contentLength();
    }

    /**
     * Each change of the whole percent is reported once. An unknown length (-1) reports nothing.
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();

        BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
            private long mWritten = 0;
            private int mLastPercent = -1;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                mWritten += byteCount;
                if (total > 0 && mListener != null) {
                    int percent = (int) (100 * mWritten / total);
                    if (percent != mLastPercent) {
                        mLastPercent = percent;
                        mListener.onProgress(percent);
                    }
                }
            }
        });

        mDelegate.writeTo(countingSink);
        countingSink.flush();
    }

    public interface Listener {
        void onProgress(int percent);
    }

}
