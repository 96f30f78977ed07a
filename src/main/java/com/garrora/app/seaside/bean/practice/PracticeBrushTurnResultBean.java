/*
 * Holds the result of one practice brush turn, read from JSON by Gson and passed between Android
 * components as a Parcelable. The top-level fields give accuracy, consumed time, shell count and
 * the current and total round numbers. The stat list holds one StatBean per entry, each with its
 * own right, wrong and unanswered counts. The Parcel constructor and writeToParcel must read and
 * write the same fields in the same order, and StatBean goes through the typed-list calls so its
 * CREATOR can rebuild each element.
 */
package com.garrora.app.seaside.bean.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PracticeBrushTurnResultBean implements Parcelable {

    private int accuracy;
    private long consume_time;
    /**
     * record is never written to or read from the parcel, so an instance rebuilt through CREATOR
     * has a null record even when the source instance had one.
     */
    private List<Integer> record;
    private List<StatBean> stat;
    @SerializedName("shell_count")
    private int shellCount;
    @SerializedName("round_num")
    private int currentRound;
    @SerializedName("total_num")
    private int totalRound;

    /**
     * Reads fields in exactly the order writeToParcel writes them: one int, one long, three ints,
     * then the typed StatBean list. A mismatch in type or order would shift every later value.
     */
    protected PracticeBrushTurnResultBean(Parcel in) {
        accuracy = in.readInt();
        consume_time = in.readLong();
        shellCount = in.readInt();
        currentRound = in.readInt();
        totalRound = in.readInt();
        // createTypedArrayList builds each element with StatBean.CREATOR and returns null when
        // writeTypedList was given a null list, so stat can still be null after unparceling.
        stat = in.createTypedArrayList(StatBean.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel;
     * newArray only allocates and leaves every slot null.
     */
    public static final Creator<PracticeBrushTurnResultBean> CREATOR = new Creator<PracticeBrushTurnResultBean>() {
        @Override
        public PracticeBrushTurnResultBean createFromParcel(Parcel in) {
            return new PracticeBrushTurnResultBean(in);
        }

        @Override
        public PracticeBrushTurnResultBean[] newArray(int size) {
            return new PracticeBrushTurnResultBean[size];
        }
    };

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }


    public long getConsume_time() {
        return consume_time;
    }

    public void setConsume_time(long consume_time) {
        this.consume_time = consume_time;
    }

    public List<Integer> getRecord() {
        return record;
    }

    public void setRecord(List<Integer> record) {
        this.record = record;
    }

    public List<StatBean> getStat() {
        return stat;
    }

    public void setStat(List<StatBean> stat) {
        this.stat = stat;
    }

    public int getShellCount() {
        return shellCount;
    }

    public void setShellCount(int shellCount) {
        this.shellCount = shellCount;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public void setCurrentRound(int currentRound) {
        this.currentRound = currentRound;
    }

    public int getTotalRound() {
        return totalRound;
    }

    public void setTotalRound(int totalRound) {
        this.totalRound = totalRound;
    }

    /**
     * Returns 0 because the parcel carries no special objects such as file descriptors; the same
     * holds for StatBean.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract for the Parcel constructor, so a new field has to be
     * appended at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(accuracy);
        dest.writeLong(consume_time);
        dest.writeInt(shellCount);
        dest.writeInt(currentRound);
        dest.writeInt(totalRound);
        dest.writeTypedList(stat);
    }


    /**
     * One statistics row inside stat. It parcels its five ints followed by consume_time as a long,
     * using the same order in its constructor and in its writeToParcel.
     */
    public static class StatBean implements Parcelable {

        /**
         * accuracy : 0
         * wrong_num : 0
         * right_num : 0
         * unanswered_num : 0
         * round_num : 0
         * consume_time : 0
         */

        private int accuracy;
        private int wrong_num;
        private int right_num;
        private int unanswered_num;
        private int round_num;
        private long consume_time;

        /**
         * Must stay in step with StatBean.writeToParcel: five ints in declaration order, then one
         * long.
         */
        protected StatBean(Parcel in) {
            accuracy = in.readInt();
            wrong_num = in.readInt();
            right_num = in.readInt();
            unanswered_num = in.readInt();
            round_num = in.readInt();
            consume_time = in.readLong();
        }

        public static final Creator<StatBean> CREATOR = new Creator<StatBean>() {
            @Override
            public StatBean createFromParcel(Parcel in) {
                return new StatBean(in);
            }

            @Override
            public StatBean[] newArray(int size) {
                return new StatBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(accuracy);
            dest.writeInt(wrong_num);
            dest.writeInt(right_num);
            dest.writeInt(unanswered_num);
            dest.writeInt(round_num);
            dest.writeLong(consume_time);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }

        public int getWrong_num() {
            return wrong_num;
        }

        public void setWrong_num(int wrong_num) {
            this.wrong_num = wrong_num;
        }

        public int getRight_num() {
            return right_num;
        }

        public void setRight_num(int right_num) {
            this.right_num = right_num;
        }

        public int getUnanswered_num() {
            return unanswered_num;
        }

        public void setUnanswered_num(int unanswered_num) {
            this.unanswered_num = unanswered_num;
        }

        public int getRound_num() {
            return round_num;
        }

        public void setRound_num(int round_num) {
            this.round_num = round_num;
        }

        public long getConsume_time() {
            return consume_time;
        }

        public void setConsume_time(long consume_time) {
            this.consume_time = consume_time;
        }
    }
}
