/*
 * A Retrofit service for paged search. The key, page index and page size are sent as query
 * parameters, and the reply is a ListEntity of SearchEntity inside a ResultEntity.
 */
package api;

import cn.calrorix.hh.base.net.model.ListEntity;
import cn.calrorix.hh.base.net.model.SearchEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

import x.lib.retrofit.ResultEntity;

/**
 * 搜索
 */
public interface SearchApi {

    /**
     * Nothing is sent until the returned Observable is subscribed.
     */
    @GET("api-app/v1/search/search")
    Observable<ResultEntity<ListEntity<SearchEntity>>> search(@Query("key") String key,
                                                       @Query("pageIndex") int pageIndex,
                                                       @Query("pageSize") int pageSize);
}
