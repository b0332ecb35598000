/*
 * Describes one image tied to an order, kept as a URI, raw bytes and/or a Base64 string, with int
 * markers for sync and download state and a boolean for whether it is local. The public
 * constructor fills the order and image data. id, serverName, orientation and the int markers keep
 * their defaults until their setters run. writeToParcel and the protected Parcel constructor used
 * by CREATOR move the fields in one shared order, which differs from declaration order.
 */
package com.norlezo.entregas.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Delivery implements Parcelable {
    private long id;
    private long orderId;
    private String imageUri;
    private byte[] image;
    private String base64;
    private String datetime;
    private String name;
    private String serverName;
    private int wasSync;
    private int orientation;
    private int wasDownloaded;
    /**
     * Starts true for objects made with the public constructor; the Parcel constructor overwrites
     * it with the parcelled byte.
     */
    private boolean isLocal = true;

    /**
     * id is not set here, so it stays 0, as do wasSync, orientation and wasDownloaded, and
     * serverName stays null.
     */
    public Delivery(long orderId, String imageUri, byte[] image, String base64, String datetime, String name) {
        this.orderId = orderId;
        this.imageUri = imageUri;
        this.image = image;
        this.base64 = base64;
        this.datetime = datetime;
        this.name = name;
    }

    protected Delivery(Parcel in) {
        id = in.readLong();
        orderId = in.readLong();
        imageUri = in.readString();
        // createByteArray pairs with writeByteArray and gives null back when a null array was
        // written, so image may be null after a round trip.
        image = in.createByteArray();
        base64 = in.readString();
        datetime = in.readString();
        // orientation is read before name here and written before name in writeToParcel, unlike
        // the field declarations; both sides must keep this order.
        orientation = in.readInt();
        name = in.readString();
        serverName = in.readString();
        wasSync = in.readInt();
        wasDownloaded = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        isLocal = in.readByte() != 0;
    }

    public static final Creator<Delivery> CREATOR = new Creator<Delivery>() {
        @Override
        public Delivery createFromParcel(Parcel in) {
            return new Delivery(in);
        }

        @Override
        public Delivery[] newArray(int size) {
            return new Delivery[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWasSync() {
        return wasSync;
    }

    public void setWasSync(int wasSync) {
        this.wasSync = wasSync;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(orderId);
        dest.writeString(imageUri);
        dest.writeByteArray(image);
        dest.writeString(base64);
        dest.writeString(datetime);
        dest.writeInt(orientation);
        dest.writeString(name);
        dest.writeString(serverName);
        dest.writeInt(wasSync);
        dest.writeInt(wasDownloaded);
        // Mirrors the Parcel constructor field for field; for example, isLocal true goes out as
        // byte 1 and reads back as true.
        dest.writeByte((byte) (isLocal ? 1 : 0));
    }

    public int getWasDownloaded() {
        return wasDownloaded;
    }

    public void setWasDownloaded(int wasDownloaded) {
        this.wasDownloaded = wasDownloaded;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
