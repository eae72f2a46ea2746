// Stand-in for RxCache's Reply: the data a cache provider returns.
package io.rx_cache2;

public class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
