/*
 * Declares an RxCache provider: getUsers caches the users Observable for two minutes, keyed by the
 * DynamicKey, and the EvictProvider can clear that entry.
 */
package com.cytadex.yx.mvp.model.api.cache;

import com.cytadex.yx.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface CommonCache {
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> users, DynamicKey idLastUserQueried, EvictProvider evictProvider);
}
