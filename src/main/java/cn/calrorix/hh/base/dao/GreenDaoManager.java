package cn.calrorix.hh.base.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import cn.calrorix.hh.base.BaseApp;
import cn.calrorix.hh.base.net.model.UserEntity;
import cn.calrorix.hh.base.utils.AppConfig;

/**
 * Keeps the signed-in {@link User}: in memory, and as JSON in the app's preferences so it
 * survives a restart.
 */
public class GreenDaoManager {

    private static final String PREFS = "green_dao";
    private static final String KEY_USER = "user";

    private static GreenDaoManager instance;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    private User user;

    private GreenDaoManager() {
        prefs = BaseApp.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized GreenDaoManager getInstance() {
        if (instance == null) {
            instance = new GreenDaoManager();
        }
        return instance;
    }

    /** The stored user; an empty record when no one has signed in yet. */
    public synchronized User getUserDao() {
        if (user == null) {
            String json = prefs.getString(KEY_USER, null);
            user = json == null ? new User() : gson.fromJson(json, User.class);
        }
        return user;
    }

    public synchronized void updateUser(User user) {
        this.user = user;
        prefs.edit().putString(KEY_USER, gson.toJson(user)).apply();
    }

    /** Copies a loaded profile into the stored user and saves it, and whether it has a second password into AppConfig. */
    public synchronized void updateUser(UserEntity profile) {
        User user = getUserDao();
        user.setUserId(profile.userId);
        user.setNickName(profile.nickName);
        user.setAvatar(profile.avatar);
        user.setIsOfficial(profile.isOfficial);
        user.setWealthLevel(profile.wealthLevel);
        AppConfig.isSecondPwdSet = profile.isSecondPwdSet;
        updateUser(user);
    }
}
