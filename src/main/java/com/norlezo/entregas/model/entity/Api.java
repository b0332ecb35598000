/*
 * Parcelable holder of the server block's eight text values, so it can be put in an Intent or
 * Bundle. writeToParcel and the Parcel constructor walk the fields in one fixed order, and CREATOR
 * is the hook Android calls to rebuild an instance from that order. There are no setters, so
 * values are fixed once an instance is built.
 */
package com.norlezo.entregas.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server block sent with every response: app versions, database and server details. All
 * values are text; record_total is the number of records a list matches.
 */
public class Api implements Parcelable {
    private String app_latest;
    private String app_min;
    private String database;
    private String hostname;
    private String server_addr;
    private String remote_addr;
    private String server_name;
    private String record_total;

    /**
     * Reads the values in the exact order writeToParcel writes them; a read that is inserted or
     * moved without the matching write shifts every later value into the wrong field.
     */
    protected Api(Parcel in) {
        app_latest = in.readString();
        app_min = in.readString();
        database = in.readString();
        hostname = in.readString();
        server_addr = in.readString();
        remote_addr = in.readString();
        server_name = in.readString();
        record_total = in.readString();
    }

    public static final Creator<Api> CREATOR = new Creator<Api>() {
        @Override
        public Api createFromParcel(Parcel in) {
            return new Api(in);
        }

        @Override
        public Api[] newArray(int size) {
            return new Api[size];
        }
    };

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field needs a write here and a read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(app_latest);
        dest.writeString(app_min);
        dest.writeString(database);
        dest.writeString(hostname);
        dest.writeString(server_addr);
        dest.writeString(remote_addr);
        dest.writeString(server_name);
        dest.writeString(record_total);
    }

    public String getApp_latest() {
        return app_latest;
    }

    public String getApp_min() {
        return app_min;
    }

    public String getDatabase() {
        return database;
    }

    public String getHostname() {
        return hostname;
    }

    public String getServer_addr() {
        return server_addr;
    }

    public String getRemote_addr() {
        return remote_addr;
    }

    public String getServer_name() {
        return server_name;
    }

    public String getRecord_total() {
        return record_total;
    }
}
