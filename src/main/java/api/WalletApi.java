package api;

import cn.calrorix.hh.base.net.model.AuthInfoEntity;
import cn.calrorix.hh.base.net.model.TransferModel;
import cn.calrorix.hh.base.net.model.WalletEntity;

import java.util.List;

import o7.h_2;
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
    h_2<ResultEntity<WalletEntity>> getWallet();

    /**
     * 实名认证信息
     */
    @GET("api-app/v1/wallet/getAuthInfo")
    h_2<ResultEntity<AuthInfoEntity>> getAuthInfo();

    /**
     * 转账记录, pageSize items after lastId (a null lastId is left out: the first page). The list
     * comes directly in data.
     */
    @GET("api-app/v1/wallet/getTransferHistory")
    h_2<ResultEntity<List<TransferModel>>> getTransferHistory(@Query("pageSize") int pageSize,
                                                              @Query("lastId") String lastId);

    /**
     * 转账. data is 1 when the transfer is done.
     */
    @FormUrlEncoded
    @POST("api-app/v1/wallet/transferCurrency")
    h_2<ResultEntity<Integer>> transferCurrency(@Field("targetUserId") String targetUserId,
                                                @Field("amount") String amount,
                                                @Field("password") String password);

    /**
     * 是否能转账. data is 1 when the user may transfer.
     */
    @GET("api-app/v1/wallet/verifyTransfer")
    h_2<ResultEntity<Integer>> verifyTransfer();
}
