/*
 * Eagerly created singleton. Its init passes the config's organization, appId and publicKey,
 * together with the given context, to SmAntiFraud.create.
 */
package cn.calrorix.hh.base.manager;

import android.content.Context;

import com.ishumei.smantifraud.SmAntiFraud;

import cn.calrorix.hh.base.net.model.ConfigInfo;

/**
 * Starts the ShuMei device SDK with the channel's settings.
 */
public class ShuMeiManager {

    private static final ShuMeiManager INSTANCE = new ShuMeiManager();

    public static ShuMeiManager getInstance() {
        return INSTANCE;
    }

    /**
     * config must not be null, since its three fields are read directly.
     */
    public void init(Context context, ConfigInfo.ShumeiConfig config) {
        SmAntiFraud.create(context, config.organization, config.appId, config.publicKey);
    }
}
