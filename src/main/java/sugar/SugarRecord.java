/*
 * Holds one sugar reading as stored in the record_data_sugar table: an int id, an int year and
 * nine strings, each string checked when the record is built. As a Parcelable it can travel in
 * Intents or Bundles. writeToParcel writes the fields in constructor order, and SugarRecordCreator
 * reads them back in that same order. equals compares every field, and hashCode is built from the
 * same fields.
 */
package sugar;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ChecksKt;

import dbutil.HashUtil;

public final class SugarRecord implements Parcelable {
    /**
     * These three fields can be changed, unlike the rest. Changing one on a record that sits in a
     * list or a hashed set changes its equality and its hash.
     */
    public String ageSpinner;
    public String bsugarSpinneritem;
    public String condSpinner;
    public final String day;
    public final String genderSpinner;
    public final String hour;
    public final String minutes;
    public final String noteadd;
    /**
     * InsertAdapter stores an id of 0 as NULL rather than 0.
     */
    public final int recordId;
    public final String timeAdded;
    public final int year;
    public static final Parcelable.Creator<SugarRecord> CREATOR = new SugarRecordCreator();
    

    public static final class SugarRecordCreator implements Parcelable.Creator<SugarRecord> {
        @Override
        public final SugarRecord createFromParcel(Parcel parcel) {
            ChecksKt.checkNotNullParameter(parcel, "parcel");
            // Reads must follow writeToParcel's order exactly: an int, five strings, an int, then
            // four strings. Reordering either side shifts every later field.
            return new SugarRecord(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final SugarRecord[] newArray(int size) {
            return new SugarRecord[size];
        }
    }

    /**
     * Only the nine strings are checked; recordId and year are ints, so 0 is accepted for both.
     */
    public SugarRecord(int recordId, String bsugarSpinneritem, String condSpinner, String genderSpinner, String ageSpinner, String noteadd, int year, String day, String hour, String minutes, String timeAdded) {
        ChecksKt.checkNotNullParameter(bsugarSpinneritem, "bsugarSpinneritem");
        ChecksKt.checkNotNullParameter(condSpinner, "condSpinner");
        ChecksKt.checkNotNullParameter(genderSpinner, "genderSpinner");
        ChecksKt.checkNotNullParameter(ageSpinner, "ageSpinner");
        ChecksKt.checkNotNullParameter(noteadd, "noteadd");
        ChecksKt.checkNotNullParameter(day, "day");
        ChecksKt.checkNotNullParameter(hour, "hour");
        ChecksKt.checkNotNullParameter(minutes, "minutes");
        ChecksKt.checkNotNullParameter(timeAdded, "timeAdded");
        this.recordId = recordId;
        this.bsugarSpinneritem = bsugarSpinneritem;
        this.condSpinner = condSpinner;
        this.genderSpinner = genderSpinner;
        this.ageSpinner = ageSpinner;
        this.noteadd = noteadd;
        this.year = year;
        this.day = day;
        this.hour = hour;
        this.minutes = minutes;
        this.timeAdded = timeAdded;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SugarRecord)) {
            return false;
        }
        SugarRecord sugarRecord = (SugarRecord) obj;
        // Two records with the same id but, for example, a different note are not equal.
        return this.recordId == sugarRecord.recordId && ChecksKt.areEqual(this.bsugarSpinneritem, sugarRecord.bsugarSpinneritem) && ChecksKt.areEqual(this.condSpinner, sugarRecord.condSpinner) && ChecksKt.areEqual(this.genderSpinner, sugarRecord.genderSpinner) && ChecksKt.areEqual(this.ageSpinner, sugarRecord.ageSpinner) && ChecksKt.areEqual(this.noteadd, sugarRecord.noteadd) && this.year == sugarRecord.year && ChecksKt.areEqual(this.day, sugarRecord.day) && ChecksKt.areEqual(this.hour, sugarRecord.hour) && ChecksKt.areEqual(this.minutes, sugarRecord.minutes) && ChecksKt.areEqual(this.timeAdded, sugarRecord.timeAdded);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in one at a time, starting from recordId * 31. Strings go in through
        // HashUtil.combineHash and year by addition before the next multiply by 31. Because it
        // uses the same fields that equals compares, equal records get equal hashes.
        return this.timeAdded.hashCode() + HashUtil.combineHash(this.minutes, HashUtil.combineHash(this.hour, HashUtil.combineHash(this.day, (HashUtil.combineHash(this.noteadd, HashUtil.combineHash(this.ageSpinner, HashUtil.combineHash(this.genderSpinner, HashUtil.combineHash(this.condSpinner, HashUtil.combineHash(this.bsugarSpinneritem, this.recordId * 31, 31), 31), 31), 31), 31) + this.year) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Every field is listed in constructor order, in the form SugarRecord(recordId=3,
        // bsugarSpinneritem=..., ...).
        StringBuilder d2 = new StringBuilder("SugarRecord(recordId=");
        d2.append(this.recordId);
        d2.append(", bsugarSpinneritem=");
        d2.append(this.bsugarSpinneritem);
        d2.append(", condSpinner=");
        d2.append(this.condSpinner);
        d2.append(", genderSpinner=");
        d2.append(this.genderSpinner);
        d2.append(", ageSpinner=");
        d2.append(this.ageSpinner);
        d2.append(", noteadd=");
        d2.append(this.noteadd);
        d2.append(", year=");
        d2.append(this.year);
        d2.append(", day=");
        d2.append(this.day);
        d2.append(", hour=");
        d2.append(this.hour);
        d2.append(", minutes=");
        d2.append(this.minutes);
        d2.append(", timeAdded=");
        d2.append(this.timeAdded);
        d2.append(')');
        return d2.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        ChecksKt.checkNotNullParameter(parcel, "out");
        // flags is not used, since only ints and strings are written.
        parcel.writeInt(this.recordId);
        parcel.writeString(this.bsugarSpinneritem);
        parcel.writeString(this.condSpinner);
        parcel.writeString(this.genderSpinner);
        parcel.writeString(this.ageSpinner);
        parcel.writeString(this.noteadd);
        parcel.writeInt(this.year);
        parcel.writeString(this.day);
        parcel.writeString(this.hour);
        parcel.writeString(this.minutes);
        parcel.writeString(this.timeAdded);
    }
}
