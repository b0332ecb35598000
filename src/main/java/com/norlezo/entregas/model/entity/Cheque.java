/*
 * Parcelable wrapper of one id string: writeToParcel writes only the id and the Parcel constructor
 * reads it back, so the object can go in an Intent or Bundle.
 */
package com.norlezo.entregas.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Cheque whose photos are uploaded; only its id is read.
 */
public class Cheque implements Parcelable {
    private String id;

    /**
     * Any field added later must be read here in the order it is written.
     */
    protected Cheque(Parcel in) {
        id = in.readString();
    }

    public static final Creator<Cheque> CREATOR = new Creator<Cheque>() {
        @Override
        public Cheque createFromParcel(Parcel in) {
            return new Cheque(in);
        }

        @Override
        public Cheque[] newArray(int size) {
            return new Cheque[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    public String getId() {
        return id;
    }
}
