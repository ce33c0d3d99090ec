/*
 * Response whose data is a list of DataBean entries, each holding only a file path string,
 * alongside the inherited code and msg.
 */
package ixrazo.agriculturalsystem.bean;

import java.util.List;

/**
 * 单据的图片附件
 */
public class FuJianListBean extends ResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String file_path;

        public String getFile_path() {
            return file_path;
        }
    }
}
