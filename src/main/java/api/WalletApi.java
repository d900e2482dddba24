package api;

import cn.calrorix.hh.base.net.model.AuthInfoEntity;
import cn.calrorix.hh.base.net.model.TransferModel;
import cn.calrorix.hh.base.net.model.WalletEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import x.lib.retrofit.ResultEntity;

/**
 * 钱包
 */
public interface WalletApi {

    /**
     * 钱包信息
     */
    @GET("api-app/v1/wallet/getWallet")
    Observable<ResultEntity<WalletEntity>> getWallet();

    /**
     * 实名认证信息
     */
    @GET("api-app/v1/wallet/getAuthInfo")
    Observable<ResultEntity<AuthInfoEntity>> getAuthInfo();

    /**
     * 转账记录, pageSize items after lastId (a null lastId is left out: the first page). The list
     * comes directly in data.
     */
    @GET("api-app/v1/wallet/getTransferHistory")
    Observable<ResultEntity<List<TransferModel>>> getTransferHistory(@Query("pageSize") int pageSize,
                                                              @Query("lastId") String lastId);

    /**
     * 转账. data is 1 when the transfer is done.
     */
    @FormUrlEncoded
    @POST("api-app/v1/wallet/transferCurrency")
    Observable<ResultEntity<Integer>> transferCurrency(@Field("targetUserId") String targetUserId,
                                                @Field("amount") String amount,
                                                @Field("password") String password);

    /**
     * 是否能转账. data is 1 when the user may transfer.
     */
    @GET("api-app/v1/wallet/verifyTransfer")
    Observable<ResultEntity<Integer>> verifyTransfer();
}
