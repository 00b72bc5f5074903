/*
 * Holds a position and a done value that can travel between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must keep the same field order, or the two values
 * swap places.
 */
package com.drareren.ueesu.co.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class MathQuestionMenuModel implements Parcelable {

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only two ints and no file descriptors.
        return 0;
    }

    private int done;
    private int position;

    public final int getDone() {
        return done;
    }

    public final int getPosition() {
        return position;
    }

    public final void setDone(int done) {
        this.done = done;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes position before done; the Creator reads them back in this order.
        parcel.writeInt(this.position);
        parcel.writeInt(this.done);

    }

    public static final Parcelable.Creator<MathQuestionMenuModel> CREATOR = new MathQuestionMenuModel.Creator();

    public static final class Creator implements Parcelable.Creator<MathQuestionMenuModel> {
        @Override
        public final MathQuestionMenuModel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readInt fills position and the
            // second fills done, matching writeToParcel.
            return new MathQuestionMenuModel(in.readInt(), in.readInt());
        }

        @Override
        public final MathQuestionMenuModel[] newArray(int size) {
            return new MathQuestionMenuModel[size];
        }
    }

    public MathQuestionMenuModel(int position, int done) {
        this.position = position;
        this.done = done;
    }

    public MathQuestionMenuModel() {
        this(0, 0);
    }

    public MathQuestionMenuModel(int position) {
        this(position, 0);
    }
}
