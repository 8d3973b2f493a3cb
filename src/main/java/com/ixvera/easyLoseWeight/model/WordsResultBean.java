/*
 * Serializable holder of one words string, set directly or read from a Parcel.
 */
package com.ixvera.easyLoseWeight.model;

import android.os.Parcel;

import java.io.Serializable;

public class WordsResultBean implements Serializable {

    public WordsResultBean() {
        super();
    }

    protected WordsResultBean(Parcel in) {
        words = in.readString();
    }

    public String words;
}
