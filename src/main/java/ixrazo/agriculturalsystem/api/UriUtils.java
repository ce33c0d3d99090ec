/*
 * Builds the server endpoint URLs as static strings when the class initializes. SERVER is read
 * from a system property; when it is set, it replaces both the image base and the API base.
 * Otherwise both bases are built from IP. Every endpoint string below is a base with a service
 * path appended. Static initializers run in textual order, so reassigning IP or SERVER afterwards
 * does not change strings that were already built.
 */
package ixrazo.agriculturalsystem.api;

/**
 * 不同接口的分类，所有的路径接口
 */
public class UriUtils {

    /**
     * Used as the middle label of both default host names below.
     */
    public static String IP="farmportal";





    /**
     * 服务器地址的设置：系统属性 agriculturalsystem.server（如 http://127.0.0.1:8080/）给出时，接口和图片都走它
     */
    public static String SERVER=System.getProperty("agriculturalsystem.server");

    /**
     * The property value is used exactly as given, with no slash added, so it should end in a
     * slash for the appended paths to join correctly.
     */
    public static String API_IMAGE_URL=SERVER!=null?SERVER:"https://www."+IP+".example/";

    /**
     * Same rule as the image base. With SERVER set, images and the API share one base; without it,
     * the two hosts differ only in their first label.
     */
    public static String API_SERVER_URL = SERVER!=null?SERVER:"https://websevice."+IP+".example/";

    /**
     * Folder prefixes built on the image base rather than the API base.
     */
    public static String API_IMAGE_sign=API_IMAGE_URL+"picfile/e_sign/";
    public static String image_url=API_IMAGE_URL+"upload/oas/";


    /**
     * 查询村庄
     */
    public static String API_cunzhuang=API_SERVER_URL+"Service1.asmx/NSelect_Apply_village_Info";

    /**
     * 获取版本的接口
     */
    public static String url_banben=API_SERVER_URL+"other.asmx/Version";

    /**

     * 根据票据类型和用户名和村庄名称查询
     */
    public static String API_billlist=API_SERVER_URL+"Service1.asmx/Select_Apply_Info";
    public static String API_billtype=API_SERVER_URL+"Service1.asmx/NSelect_Apply_Info  ";
//队长保存审核信息
    public static String url_saveGRFK=API_SERVER_URL+"Service1.asmx/saveGRFK";
//修改个人信息
    public static String url_updateUserInfo=API_SERVER_URL+"Service1.asmx/updateUserInfo";
//查询个人签字信息
    public static String url_sign_image=API_SERVER_URL+"Service1.asmx/getImage";
//查询公示公告的详情
    public static String url_publicity_details=API_SERVER_URL+"publicity.asmx/details";
//上传个人签名
    public static String url_sign_upload=API_SERVER_URL+"Service1.asmx/uploadImageByGRZL";
//上传影像资料
    public static String url_upload=API_SERVER_URL+"Service1.asmx/uploadImage";
//票据提交和保存
    public static String url_upload_result=API_SERVER_URL+"Service1.asmx/Agricultural_upload_dataByBillType";

//队长公示公告申请
    public static String url_financial_applysNew=API_SERVER_URL+"publicity.asmx/FinancialApplysNew";


    /**
     * 流程信息
     */
    public static String url_prosess_info=API_SERVER_URL+"Service1.asmx/get_process_info";

    /**
     * 附件信息
     */
    public static String url_fujian_info=API_SERVER_URL+"Service1.asmx/download_image";

    /**
     * 会议信息
     */
    public static String getmeetinginfo=API_SERVER_URL+"Service1.asmx/get_Meeting_info";

    /**
     * 获取历史的票据列表信息
     */
    public static String gethistorybill=API_SERVER_URL+"Service1.asmx/getHistoryApplysForSP";
    public static String gethistoryApplysNew=API_SERVER_URL+"publicity.asmx/getHistoryApplysNew";
    public static String getSelectbill=API_SERVER_URL+"Service1.asmx/getSelectApplysForSP";//搜索接口

    /**
     * Like getSelectbill but a separate GJ method on the same service.
     */
    public static String getGjSelectbill=API_SERVER_URL+"Service1.asmx/getSelectGJApplysForSP";//GJ的历史搜索接口
    /**
     * 资金申请
     */
    public static String zijinshenqingDetailurl=API_SERVER_URL+"Capital.asmx/details";

    /**公章申请*/
    public static String gongzhangshenqingDetailurl=API_SERVER_URL+"seal.asmx/details";

    /**合同申请*/
    public static String hetongshenqingDetailurl=API_SERVER_URL+"contract.asmx/details";

    /**请示单申请*/
    public static String qingshidanDetailurl=API_SERVER_URL+"request.asmx/details";

    /**收入申报申请*/
    public static String shourushenbaoDetailurl=API_SERVER_URL+"include.asmx/details";


    /**
     * Addressed on Service2.asmx, while most entries here use Service1.asmx.
     */
    public static String delete_bill=API_SERVER_URL+"Service2.asmx/delApply";


    /**
     * Unlike the other entries, this addresses an XML file under apk/ on the API base, not a
     * web-service method.
     */
    public static String url_server=API_SERVER_URL +"apk/version_info.xml";
}
