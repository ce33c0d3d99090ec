package ixrazo.agriculturalsystem.api;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

import ixrazo.agriculturalsystem.bean.CunBillNumberBean;
import ixrazo.agriculturalsystem.bean.FriendBean;
import ixrazo.agriculturalsystem.bean.NoDataBean;
import ixrazo.agriculturalsystem.bean.UserBean;
import ixrazo.agriculturalsystem.bean.base.BaseResponse;

/**
 * 所有的接口类
 */
public interface API {
    //获取好友列表
    @FormUrlEncoded
    @POST("Friend/getFirendLists")
    Observable<BaseResponse<List<FriendBean>>> getFriends(@Field("uid") int uid);

    //登陆接口
    @FormUrlEncoded
    @POST("Service1.asmx/Login")
    Observable<BaseResponse<UserBean>> Login(@Field("username") String userName, @Field("password") String pwd);

    //获取需要审批的票据列表

    @FormUrlEncoded
    @POST("Service1.asmx/Select_Apply_village_Info")
    Observable<BaseResponse<List<CunBillNumberBean>>> getdata(@Field("audit_man") String audit_man);
    // 获取服务器版本说明

    @FormUrlEncoded
    @POST("other.asmx/Version")
    Observable<BaseResponse<String>> getBanBenShuoMing(@Field("Info") String Info);


    //修改密码
    @FormUrlEncoded
    @POST("Service1.asmx/editUserPassword")
    Observable<BaseResponse<NoDataBean>> editUserPassword(
            @Field("username") String username
            , @Field("password") String pwd
            , @Field("newPassword") String newpwd);


}
