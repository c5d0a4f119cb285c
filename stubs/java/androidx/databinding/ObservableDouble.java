// Stands in for the androidx data binding runtime (not served): an observable, parcelable double that
// tells its callbacks when set() changes the value.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A double that notifies only when set() changes it; unlike the androidx class, no constructor
 * takes dependency observables.
 */
public class ObservableDouble extends BaseObservable implements Parcelable, Serializable {
    static final long serialVersionUID = 1L;
    private double mValue;

    public ObservableDouble(double value) {
        mValue = value;
    }

    public ObservableDouble() {
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mValue);
    }

    public static final Parcelable.Creator<ObservableDouble> CREATOR = new Parcelable.Creator<ObservableDouble>() {
        @Override
        public ObservableDouble createFromParcel(Parcel in) {
            return new ObservableDouble(in.readDouble());
        }

        @Override
        public ObservableDouble[] newArray(int size) {
            return new ObservableDouble[size];
        }
    };
}
