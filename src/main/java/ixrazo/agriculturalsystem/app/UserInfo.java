/*
 * Stores the current UserBean as JSON under a single key in an SPUtils store named UserEntity, and
 * reads it back from there. Gson and the store are created lazily on first use and shared through
 * static fields.
 */
package ixrazo.agriculturalsystem.app;

import com.google.gson.Gson;

import ixrazo.agriculturalsystem.bean.UserBean;
import ixrazo.agriculturalsystem.utils.SPUtils;

public class UserInfo {

    public static Gson gson;
    public static SPUtils spUtils;

    /**
     * Returns the constant 0 whatever is stored.
     */
    public static int getAutoLogin() {
        return 0;
    }

    private static void ensureInitialized(){
        if(gson == null){
            gson = new Gson();
        }
        if(spUtils == null){
            spUtils = new SPUtils("UserEntity");
        }
    }

    public static String userKey = "DDUSER-BEAN";
    /**
     * 保存用户实体信息
     * @param user
     */
    public static void setUser(UserBean user){
        // A null user is ignored, so passing null never clears the stored user.
        if(user != null){
            ensureInitialized();
            String json = gson.toJson(user);
            spUtils.put(userKey, json);
        }
    }

    /**
     * 获取实体
     * @return
     */
    public static UserBean getUser(){
        ensureInitialized();
        String userJson = spUtils.getString(userKey);
        return gson.fromJson(userJson, UserBean.class);
    }

    /**
     * 清理信息
     */
    public static void delectUserInfo(){
        ensureInitialized();
        spUtils.clear();
    }
}
