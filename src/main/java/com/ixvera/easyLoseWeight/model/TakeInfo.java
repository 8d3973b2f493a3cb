/*
 * Serializable result holder with a file name, a log id, a result count and a list of
 * WordsResultBean entries.
 */
package com.ixvera.easyLoseWeight.model;

import android.os.Parcel;

import java.io.Serializable;
import java.util.List;

public class TakeInfo implements Serializable {

    public TakeInfo() {
        super();
    }

    public TakeInfo(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Reads log_id, fileName and then words_result_num, and the Parcel must have been written in
     * that same order.
     */
    protected TakeInfo(Parcel in) {
        log_id = in.readString();
        fileName = in.readString();
        words_result_num = in.readInt();
    }

    public String fileName;
    public String log_id;
    public int words_result_num;
    public List<WordsResultBean> words_result;
}
