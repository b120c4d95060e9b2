/*
 * Wraps the application context so SQLite databases sit under PathUtils' file directory, in one
 * subfolder per logged-in user. The user id is read once, at construction, from the JSON stored
 * under login_user_key. getDatabasePath then creates the folder and file when absent, and falls
 * back to the wrapped context's own path if the file cannot be made.
 */
package com.zaldator.healthy.db;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.PathUtils;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.been.user.LoginUser;

import java.io.File;
import java.io.IOException;

public class DatabaseContext extends ContextWrapper {

    /**
     * Must stay declared above userId: field initializers run in order, and getLoginUser reads
     * this field.
     */
    private Context context = BaseApplication.getInstance();
    /**
     * With no stored user, or one whose id is empty, every database goes under the folder
     * "default".
     */
    private String userId = StringUtils.isEmpty(getLoginUser().getId()) ? "default" : getLoginUser().getId();

    public DatabaseContext() {
        super(BaseApplication.getInstance());
    }

    /**
     * 返回文件路径
     *
     * @param name 数据库名
     * @return 文件路径
     */
    @Override
    public File getDatabasePath(String name) {
        String dbDir = PathUtils.getInstance().getFileDir().getPath();
        Logger.d("dbDir路径：" + dbDir);
        //make sure sdcard path exists!
        if (TextUtils.isEmpty(dbDir)) {
            Logger.e("SD卡管理： SD卡不存在，请加载SD卡");
            // Without a storage directory no path is built, and the caller receives null.
            return null;
        }
        File baseFile = new File(dbDir);
        if (!baseFile.exists()) {
            baseFile.mkdirs();
        }
        StringBuffer stringBufferDir = new StringBuffer();
        stringBufferDir.append(baseFile.getPath());
        stringBufferDir.append(File.separator);
        stringBufferDir.append(userId);

        StringBuffer stringBufferFile = new StringBuffer();
        stringBufferFile.append(stringBufferDir.toString());
        stringBufferFile.append(File.separator);
        // The file name combines the database name with the user id.
        stringBufferFile.append(name + "_" +userId);
        stringBufferFile.append(name);

        File userIdDir = new File(stringBufferDir.toString());
        if (!userIdDir.exists()) {
            userIdDir.mkdirs();
        }

        File dbFile = new File(stringBufferFile.toString());
        boolean isFileCreateSuccess = false;
        // An existing file counts as success; otherwise createNewFile decides, and an IOException
        // leaves the flag false.
        if (!dbFile.exists()){
            try {
                isFileCreateSuccess = dbFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            isFileCreateSuccess = true;
        }
        Logger.d("dbDir路径：" + stringBufferFile.toString() + " : " + isFileCreateSuccess +" : "+"dbFile.exists():"+dbFile.exists());

        // On failure the path comes from ContextWrapper, that is, the wrapped context's default
        // database location for this name.
        if (isFileCreateSuccess) {
            return dbFile;
        } else
        {

            Logger.d("dbDir路径：" + super.getDatabasePath(name).toString());
            return super.getDatabasePath(name);
        }
    }

    /**
     * 获得当前信息
     */
    private LoginUser getLoginUser() {
        String userJson = SpUtils.get(context, "login_user_key");
        // An empty stored value yields a blank LoginUser rather than null, so the id check in the
        // field initializer has an object to call.
        if (StringUtils.isEmpty(userJson)) {
            return new LoginUser();
        } else {
            LoginUser loginUser = JsonUtils.fromJson(userJson, LoginUser.class);
            return loginUser;
        }
    }
}
