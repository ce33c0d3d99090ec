/*
 * Names the app's folder on external storage, with a trailing separator, and creates it on demand.
 */
package ixrazo.agriculturalsystem.utils;

import android.os.Environment;

import java.io.File;

public class UrlUtils {

    /**
     * 应用在存储卡上的文件夹
     */
    public static final String FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "agriculturalsystem" + File.separator;

    /**
     * 文件夹不存在时创建
     */
    public static void CheckFilePath() {
        File dir = new File(FILE_PATH);
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders.
            dir.mkdirs();
        }
    }
}
