/*
 * Immutable Parcelable value that holds a topic title, an image resource id and a position, and is
 * passed as an Intent extra. writeToParcel writes the fields in a fixed order, and Creator reads
 * them back in that same order. equals and hashCode both cover all three fields, so two values
 * with equal fields are interchangeable.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import checks.NullChecks;

public final class InfoDetailData implements Parcelable {

    /**
     * The Parcelable framework looks up this static CREATOR field to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<InfoDetailData> CREATOR = new Creator();
    public final String topicTitle;
    public final int topicImageResId;
    public final int topicPosition;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InfoDetailData(topicTitle=");
        builder.append(this.topicTitle);
        builder.append(", topicImageResId=");
        builder.append(this.topicImageResId);
        builder.append(", topicPosition=");
        builder.append(this.topicPosition);
        builder.append(')');
        return builder.toString();
    }

    public InfoDetailData(String topicTitle, int topicImageResId, int topicPosition) {
        this.topicTitle = topicTitle;
        this.topicImageResId = topicImageResId;
        this.topicPosition = topicPosition;
    }

    @Override
    public final int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof InfoDetailData))
            return false;
        InfoDetailData infoDetailData = (InfoDetailData) obj;
        if (!NullChecks.areEqual(this.topicTitle, infoDetailData.topicTitle))
            return false;
        if (this.topicImageResId != infoDetailData.topicImageResId)
            return false;
        return this.topicPosition == infoDetailData.topicPosition;
    }

    @Override
    public final int hashCode() {
        String str = this.topicTitle;
        // Uses the usual 31-multiplier scheme, with a null title counting as 0. For example, a
        // null title, image id 5 and position 0 give (0*31+5)*31+0 = 155.
        return ((((str == null ? 0 : str.hashCode()) * 31) + this.topicImageResId) * 31) + this.topicPosition;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        NullChecks.checkParameter(parcel, "out");
        // The order title, image id, position must match the reads in createFromParcel exactly, or
        // the fields come back swapped.
        parcel.writeString(this.topicTitle);
        parcel.writeInt(this.topicImageResId);
        parcel.writeInt(this.topicPosition);
    }

    public static final class Creator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            NullChecks.checkParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the first readInt fills the image id
            // and the second fills the position, matching the write order.
            return new InfoDetailData(parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new InfoDetailData[size];
        }
    }
}
