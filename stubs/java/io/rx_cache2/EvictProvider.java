// Stand-in for RxCache's EvictProvider: tells a cache provider whether to drop its cached reply.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
