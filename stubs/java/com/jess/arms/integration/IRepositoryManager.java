// Stand-in for MVPArms' IRepositoryManager: hands models the Retrofit services and the cache providers.
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    <T> T obtainCacheService(Class<T> cache);
}
