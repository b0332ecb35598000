package com.norlezo.entregas.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payment of an order. The app reads none of its values, so a Parcel carries nothing.
 */
public class Pago implements Parcelable {

    public static final Creator<Pago> CREATOR = new Creator<Pago>() {
        @Override
        public Pago createFromParcel(Parcel in) {
            return new Pago();
        }

        @Override
        public Pago[] newArray(int size) {
            return new Pago[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
