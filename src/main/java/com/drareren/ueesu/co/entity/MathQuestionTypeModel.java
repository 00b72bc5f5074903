/*
 * Holds one math question type entry (a title plus three ints: done, count and type) and lets it
 * travel between Android components as a Parcelable. writeToParcel and the nested Creator must
 * stay in step: the fields are written as title, done, count, type, and createFromParcel reads
 * them back in that same order.
 */
package com.drareren.ueesu.co.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class MathQuestionTypeModel implements Parcelable {
    private String title;
    private int done;
    private int count;
    private int type;
    /**
     * Starts with an empty title and zero counters, so the getters return non-null values until
     * setTitle receives null.
     */
    public MathQuestionTypeModel() {
        this("", 0, 0, 0);
    }

    public MathQuestionTypeModel(String title, int done, int count, int type) {
        this.title = title;
        this.done = done;
        this.count = count;
        this.type = type;
    }

    public final int getCount() {
        return count;
    }

    public final int getDone() {
        return done;
    }

    public final String getTitle() {
        return title;
    }

    public final int getType() {
        return type;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setDone(int done) {
        this.done = done;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeInt(done);
        parcel.writeInt(count);
        parcel.writeInt(type);
    }


    public static final Parcelable.Creator<MathQuestionTypeModel> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<MathQuestionTypeModel> {
        @Override
        public final MathQuestionTypeModel createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three readInt calls fill done, count
            // and type in the order writeToParcel wrote them. Adding a field means changing both
            // places at the same position.
            return new MathQuestionTypeModel(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final MathQuestionTypeModel[] newArray(int i) {
            return new MathQuestionTypeModel[i];
        }
    }
}
