// Stand-in for RxCache: makes a provider interface whose methods cache the loader's reply in memory, per method and DynamicKey, for the @LifeCache time, until an EvictProvider says to drop it.
package io.rx_cache2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Caches each loader reply per method name and dynamic key until its LifeCache time passes or an
 * EvictProvider drops it. This stub keeps entries only in an in-memory map, unlike RxCache, which
 * also persists them to disk.
 */
public class RxCache {
    private final Map<String, Object[]> entries = new HashMap<>();

    public <T> T using(Class<T> providers) {
        return providers.cast(Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        return provide(method, args);
                    }
                }));
    }

    private Observable<Reply<Object>> provide(Method method, Object[] args) {
        Observable<?> loader = null;
        Object dynamicKey = null;
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<?>) arg;
            } else if (arg instanceof DynamicKey) {
                dynamicKey = ((DynamicKey) arg).getDynamicKey();
            } else if (arg instanceof EvictProvider) {
                evict = ((EvictProvider) arg).evict();
            }
        }
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        final long lifeMillis = lifeCache == null ? Long.MAX_VALUE : lifeCache.timeUnit().toMillis(lifeCache.duration());
        final String key = method.getName() + "$" + dynamicKey;
        synchronized (entries) {
            Object[] entry = entries.get(key);
            if (!evict && entry != null && System.currentTimeMillis() < (Long) entry[1]) {
                return Observable.just(new Reply<Object>(entry[0]));
            }
            entries.remove(key);
        }
        return loader.doOnNext(new Consumer<Object>() {
            @Override
            public void accept(Object data) {
                long expiry = lifeMillis == Long.MAX_VALUE ? Long.MAX_VALUE : System.currentTimeMillis() + lifeMillis;
                synchronized (entries) {
                    entries.put(key, new Object[]{data, expiry});
                }
            }
        }).map(new Function<Object, Reply<Object>>() {
            @Override
            public Reply<Object> apply(Object data) {
                return new Reply<Object>(data);
            }
        });
    }
}
